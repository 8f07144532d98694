// Stand-in for TakePhoto 4.x (org.devio.takephoto, not served): capture goes through
// ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT, the gallery through ACTION_PICK; the picture's path comes
// back as takeSuccess. A gallery picture behind a content: URI is copied to the cache first.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int CAPTURE = 1001;
    private static final int PICK = 1002;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private Uri outPutUri;

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        // The URI goes to the camera exactly as given, whereas TakePhoto itself turns a file: URI
        // into a FileProvider URI on newer Android versions before starting the capture.
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        fragment.startActivityForResult(intent, CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CAPTURE && requestCode != PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            Uri uri = requestCode == CAPTURE ? outPutUri : data.getData();
            TResult result = new TResult(new TImage(pathOf(uri)));
            listener.takeSuccess(result);
        } catch (Exception e) {
            listener.takeFail(new TResult(null), e.toString());
        }
    }

    private String pathOf(Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File copy = new File(fragment.getActivity().getCacheDir(), "pick" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = fragment.getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return copy.getAbsolutePath();
    }
}
