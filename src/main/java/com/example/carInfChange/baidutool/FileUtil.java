package com.example.carInfChange.baidutool;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.example.carInfChange.home_serch.ImageFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files of the licence pictures.
 */
public class FileUtil {

    /**
     * Where the OCR camera writes picture number n.
     */
    public static File getSaveFile(Context context, int n) {
        return new File(context.getFilesDir(), "pic" + n + ".jpg");
    }

    /**
     * The picture as base64: type 1 the file as it is, type 2 scaled to 800 by 1000 as JPEG; "" when
     * it can't be read.
     */
    public static String GetPotoshopBase64(int type, String path, Context context) {
        InputStream is = null;
        try {
            byte[] data;
            if (type == 1) {
                is = new FileInputStream(path);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                data = out.toByteArray();
            } else {
                data = jpeg(path, context);
            }
            return Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes the picture scaled to 800 by 1000 as JPEG beside it and gives that file's path.
     */
    public static String ImgCompress(String path) throws IOException {
        File out = new File(path + ".small.jpg");
        FileOutputStream fos = new FileOutputStream(out);
        try {
            fos.write(jpeg(path, null));
        } finally {
            fos.close();
        }
        return out.getAbsolutePath();
    }

    private static byte[] jpeg(String path, Context context) throws IOException {
        Bitmap bitmap = new ImageFactory(context).ratio(path, 800f, 1000f);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
