/*
 * Shrinks a picture file into a JPEG copy in the cache dir before it is used, for example before
 * upload. The bounds are read first without loading any pixels. A power-of-two sample size is then
 * chosen so that both sides fit within MAX_SIDE, the scaled bitmap is decoded, and it is written
 * out at QUALITY. Any failure hands back the original path, so callers always get a usable path.
 */
package com.fenlania.sws.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenlania.sws.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture helpers.
 */
public class BitmapUtils {

    /** Longest side of a compressed picture, in pixels. */
    private static final int MAX_SIDE = 1280;
    /** JPEG quality of a compressed picture. */
    private static final int QUALITY = 80;

    /**
     * Writes a scaled-down JPEG copy of the picture at path into the app cache dir and returns the
     * copy's path. When the picture cannot be read or written, the original path is returned.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills only outWidth and outHeight and allocates no pixels, so a huge
        // photo cannot run out of memory here.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size until both sides fit. For example, 4000x3000 needs 4 (2000 is
        // still over 1280; 1000x750 fits), so roughly a 1000x750 bitmap is decoded. When the
        // bounds cannot be read the sizes are negative, the loop stops at 1, and the decode below
        // returns null.
        while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        // Must be reset, otherwise the second decode would again return only bounds and bitmap
        // would be null.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File file;
        FileOutputStream out = null;
        try {
            // createTempFile gives each call a new unique name, so copies never overwrite each
            // other. They stay in the cache dir until something such as
            // PhoneCacheUtil.clearAllCache removes them.
            file = File.createTempFile("compress_", ".jpg", MyApplication.getContext().getCacheDir());
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // The finally block still runs after this return, so the bitmap is recycled and the
            // stream closed on the failure path too.
            return path;
        } finally {
            // Frees the pixel memory on both paths; the bitmap must not be touched after this
            // point.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when the try block completed, because the catch returns, so file is always
        // assigned here.
        return file.getAbsolutePath();
    }
}
