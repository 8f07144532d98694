// Stand-in for TakePhoto 4.x (org.devio.takephoto, not served): hands back the TakePhoto it is given.
package org.devio.takephoto.permission;

import org.devio.takephoto.app.TakePhoto;

public class TakePhotoInvocationHandler {

    public static TakePhotoInvocationHandler of(InvokeListener listener) {
        return new TakePhotoInvocationHandler();
    }

    public Object bind(TakePhoto delegate) {
        return delegate;
    }
}
