/*
 * Screen-size, file-URI and bitmap helpers for the picker. Screen sizes are reported as if the
 * device were in landscape. decodeScaledBitmap chains the bitmap steps: it reads the image bounds,
 * decodes a subsampled bitmap through calculateInSampleSize, then rescales the result with
 * scaleBitmapToScreen to fit those landscape sizes.
 */
package com.bradevik.elvalio.componentmodule.pickphoto;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.content.FileProvider;

import java.io.File;

// Utils of picker

public class PickUtils{



    /**
     * screen width measured in landscape orientation
     *
     * @return width
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int ori = context.getResources().getConfiguration().orientation; //portrait or landscape
        int screenWidth = 0;
        // Portrait swaps the axes, so a 1080x2340 portrait screen returns 2340 here and 1080 from
        // getScreenHeight; any other orientation value returns 0.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = dm.widthPixels;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            screenWidth = dm.heightPixels;
        }
        return screenWidth;
    }

    /**
     * screen height measured in landscape orientation
     *
     * @return height
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int ori = context.getResources().getConfiguration().orientation; //portrait or landscape
        int screenHeight = 0;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            screenHeight = dm.heightPixels;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            screenHeight = dm.widthPixels;
        }
        return screenHeight;
    }

    /**
     * getFileUri
     * @param context context
     * @param file File
     * @return Uri
     */
    public static Uri getFileUri(Context context, File file) {
        Uri imageUrl;
        // From API 24 on, a FileProvider content URI is built with the authority packageName +
        // ".FileProvider", which must match a provider declared in the manifest or getUriForFile
        // throws; older releases get a plain file URI.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            String packageName = context.getApplicationInfo().packageName;
            imageUrl = FileProvider.getUriForFile(context.getApplicationContext(), packageName + ".FileProvider", file);
        } else {
            imageUrl = Uri.fromFile(file);
        }
        return imageUrl;
    }

    public static boolean isAppResUri(String uri) {
        // Matches the fixed prefix anywhere in the string, not only at the start; a null uri
        // throws.
        return uri.contains("res://com.peldeza.elvalio/");
    }

    public final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // A zero bound means no subsampling, and returning here also keeps the ratios below from
        // dividing by zero.
        if (reqWidth == 0 || reqHeight == 0) {
            return 1;
        }
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // The smaller ratio wins: a 4000x3000 image with a 1000x1000 request gives
            // round(3.0)=3 and round(4.0)=4, so 3.
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        return inSampleSize;
    }


    public Bitmap decodeScaledBitmap(Context context, String path, int maxWidth, int maxHeight) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only fills outWidth and outHeight without allocating pixels; the
            // second pass decodes with the computed inSampleSize.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
            options.inJustDecodeBounds = false;
            final Bitmap decodeFile = BitmapFactory.decodeFile(path, options);
            // If decodeFile returns null for an unreadable file, scaleBitmapToScreen throws on it
            // and the catch turns that into a null result.
            return scaleBitmapToScreen(context, decodeFile);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final Bitmap scaleBitmapToScreen(Context context, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Takes the smaller of landscape height over bitmap width and landscape width over bitmap
        // height: on a 1080x2340 portrait screen a 2000x1500 bitmap gives min(0.54, 1.56)=0.54, so
        // 1080x810. Small bitmaps get a scale above 1 and are enlarged.
        float scale = Math.min(getScreenHeight(context) / (float) bitmap.getWidth(), getScreenWidth(context) / (float) bitmap.getHeight());
        matrix.setScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }
}
