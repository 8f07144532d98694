// Stand-in for TakePhoto 4.x (org.devio.takephoto, not served): the fragment that TakePhoto's calls
// are made for. The runtime permissions are the app's own (Login_Activity asks for them).
package org.devio.takephoto.permission;

public interface InvokeListener {
}
