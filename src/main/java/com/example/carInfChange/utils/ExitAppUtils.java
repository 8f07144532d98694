package com.example.carInfChange.utils;

import android.app.Activity;

/**
 * Leaves the app: finishes the screen and every screen of the app below it.
 */
public class ExitAppUtils {
    public static void ExitApp(Activity activity) {
        activity.finishAffinity();
    }
}
