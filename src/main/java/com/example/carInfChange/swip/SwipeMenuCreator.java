/*
 * Single-method callback: create is handed a SwipeMenu.
 */
package com.example.carInfChange.swip;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
