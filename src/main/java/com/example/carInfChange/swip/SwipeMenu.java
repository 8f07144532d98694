package com.example.carInfChange.swip;

/**
 * The menu that a SwipeMenuCreator fills.
 */
public class SwipeMenu {
}
