/*
 * Same shape as IModelChangedListener under a different method name, so one class can implement
 * both.
 */
package com.example.carInfChange;

public interface IModelChangedListener1 {
    public void onModelChanged1(int code, Object... param);
}
