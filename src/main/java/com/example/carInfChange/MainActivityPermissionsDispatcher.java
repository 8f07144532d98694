/*
 * Checks the camera and external-storage write permissions before it calls the activity's
 * getpession. If either permission is missing, it requests both under request code 1. The result
 * callback calls getpession only when every grant succeeded, and it ignores any other request
 * code.
 */
package com.example.carInfChange;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
    private static final String[] PERMISSION_GETPESSION = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_GETPESSION = 1;


    private MainActivityPermissionsDispatcher (){
    }

    static void getpessionWithPermissionCheck(MainActivity target){
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPESSION)) {
            target.getpession();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETPESSION, REQUEST_GETPESSION);
        }
    }


    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETPESSION:
                // A denial of any permission skips the call silently.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getpession();
                }
                break;
            default:
                break;
        }
    }

}
