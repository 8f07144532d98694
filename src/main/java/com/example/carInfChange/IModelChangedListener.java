/*
 * Callback contract: an implementer receives an int event code plus any number of untyped
 * arguments.
 */
package com.example.carInfChange;

public interface IModelChangedListener {
    public void onModelChanged(int code, Object... param);
}
