/*
 * Helpers for the app's picture files: a public save directory, turning a gallery Uri into a file
 * path, shrinking and straightening a camera photo in place, and drawing a QR code bitmap.
 * getImagePath uses getDataColumn to read the file-path column of a content provider row.
 * processImageFile chains calculateInSampleSize, getExifRotation and rotateBitmap, and replaces
 * the original file only when the new JPEG was fully written and renamed. Every alias of
 * getImageDir returns the same directory.
 */
package com.bradevik.elvalio.coremodule.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;

/**
 * 图片工具：保存目录、相册图片路径、拍照图片的旋转压缩、二维码
 */
public class ImageUtil {

    /**
     * 图片保存目录（系统相册可见）：Pictures/elvalio/，不存在时创建
     */
    public static String getImageDir() {
        // The folder sits under the shared Pictures directory so saved images appear in the
        // gallery; its name comes from CoreModuleUtil.appDirName.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), CoreModuleUtil.appDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Ends in a separator so callers can append a file name directly, e.g. getImageDir() +
        // "a.jpg".
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getSaveDirectory() {
        return getImageDir();
    }

    public static String getSaveImageDir() {
        return getImageDir();
    }

    public static String getImageDirPath() {
        return getImageDir();
    }

    public static String getImageSaveDir() {
        return getImageDir();
    }

    /**
     * 相册返回的Uri对应的本地路径，无法解析时为null
     */
    public static String getImagePath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // "primary:DCIM/a.jpg" -> <external storage>/DCIM/a.jpg
                String[] split = docId.split(":");
                // Only the primary volume is mapped; document ids on any other volume leave path
                // null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    // Download document ids must be numeric; any other id makes parseLong throw,
                    // which gives null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    path = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    path = null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // "image:42" -> _id 42 of the images table
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null && split.length > 1) {
                    // Looks the row up by _id in the matching media table; a type other than
                    // image, video or audio gives null.
                    path = getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A plain content Uri is queried directly for its path column.
            path = getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        }
        return path;
    }

    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor; any failure in the query, such as a provider that
        // lacks the column, is logged and gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 拍照返回的图片：按EXIF方向转正，并压缩(长边不超过800)后覆盖原文件。文件不存在时返回null
     */
    public static File processImageFile(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        String path = file.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Targets about 400x800. A 4000x3000 photo gives ratios of 4 and 10, so the sample size is
        // 4 and the decoded bitmap is 1000x750.
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, 400, 800);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            // An image that cannot be decoded is returned untouched.
            return file;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Sampling only shrinks roughly; this step caps the long side at exactly 800 and keeps the
        // ratio, so 1000x750 becomes 800x600.
        if (longSide > 800) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * 800f / longSide)),
                    Math.max(1, Math.round(bitmap.getHeight() * 800f / longSide)), true);
            if (scaled != bitmap) {
                // The old bitmap is recycled only when a new one was made, since
                // createScaledBitmap may return the same bitmap.
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        // EXIF is read from the original file before it is overwritten. The JPEG written below
        // carries no orientation tag, so the rotation must be applied to the pixels.
        bitmap = rotateBitmap(bitmap, getExifRotation(path));
        // Writing to a side file first keeps the original intact if compression or the write
        // fails.
        File tmp = new File(path + ".tmp");
        boolean written = false;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(tmp))) {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            written = false;
            e.printStackTrace();
        } finally {
            bitmap.recycle();
        }
        // A failed write or rename deletes the side file and leaves the original; in every case
        // the same File is returned.
        if (!written || !tmp.renameTo(file)) {
            tmp.delete();
        }
        return file;
    }

    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Shrinks only when a side exceeds its target, and uses the smaller ratio so that neither
        // side drops far below its target.
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            // max(1) guards against a ratio that rounds to 0. For a 100x1000 image, widthRatio is
            // round(0.25) = 0 and heightRatio is round(1.25) = 1, so the min is 0 and this makes
            // it 1.
            inSampleSize = Math.max(1, Math.min(heightRatio, widthRatio));
        }
        return inSampleSize;
    }

    public static int getExifRotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are mapped; normal and mirrored orientations give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // EXIF that cannot be read counts as no rotation.
            return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        if (rotation == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // Rotates about the centre, and createBitmap sizes the result to fit, so 90 or 270 swaps
        // width and height.
        matrix.setRotate(rotation, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            // The input is recycled whenever a new bitmap comes back, so the caller must use only
            // the returned one.
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * 生成二维码图片，内容为空或编码失败时返回null
     */
    public static Bitmap createQrBitmap(String content, int width, int height) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            // Sets UTF-8 so that non-ASCII text, such as Chinese, encodes correctly.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row at index y*width+x: opaque black for a set
                    // module, opaque white otherwise.
                    pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the rows are packed with no gaps.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
