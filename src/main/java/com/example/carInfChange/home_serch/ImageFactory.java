package com.example.carInfChange.home_serch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;

/**
 * Reads a picture scaled down to fit a size.
 */
public class ImageFactory {

    public ImageFactory(Context context) {
    }

    /**
     * The picture at path, halved until it fits within width by height.
     */
    public Bitmap ratio(String path, float width, float height) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0) {
            throw new FileNotFoundException(path);
        }
        int sample = 1;
        while (options.outWidth / sample > width || options.outHeight / sample > height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
