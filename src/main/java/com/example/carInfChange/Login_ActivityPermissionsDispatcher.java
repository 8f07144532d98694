/*
 * Holds the permission check for Login_Activity.getpession and the handler for the request's
 * result. It calls getpession directly when camera and storage access are held; otherwise it
 * requests them under code 0.
 */
package com.example.carInfChange;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class Login_ActivityPermissionsDispatcher {
  private static final int REQUEST_GETPESSION = 0;

  private static final String[] PERMISSION_GETPESSION = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Has no instances; only the static methods are used.
   */
  private Login_ActivityPermissionsDispatcher() {
  }

  static void getpessionWithPermissionCheck(Login_Activity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPESSION)) {
      target.getpession();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETPESSION, REQUEST_GETPESSION);
    }
  }

  static void onRequestPermissionsResult(Login_Activity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETPESSION:
      // getpession runs only when request code 0 returns with every permission granted; any other
      // code is ignored.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getpession();
      }
      break;
      default:
      break;
    }
  }
}
