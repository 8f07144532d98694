/*
 * Callback contract that reports an update status as a single integer.
 */
package com.example.carInfChange.update;

/**
 * 更新监听器
 */

public interface UpdataChangedListener {
    void onUpdataStatusChanged(int status);

}
