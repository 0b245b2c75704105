/*
 * Handles images that the user shoots or picks: it opens the camera or gallery, maps the returned
 * Uri back to a file path, and rewrites that file upright and smaller. openCamera stores its
 * target file in MyConst.cacheDir, where the camera app writes the photo. rotateImageFile turns
 * the pixels to match the EXIF orientation and passes the file to compressFile. compressFile
 * decodes it downsampled through decodeSampledBitmap and calculateInSampleSize and overwrites it
 * as JPEG. The class also loads Uris into Fresco views at a reduced decode size and renders text
 * as a QR code bitmap.
 */
package com.peldeza.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.Toast;

import com.alibaba.mobileim.appmonitor.tiptool.DensityUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.peldeza.elvalio.config.MyConst;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;

public class ImageUtil {

    /**
     * 自适应压缩成一张图片
     *
     * @param pathName
     * @throws java.io.IOException
     */
    public static void compressFile(String pathName) throws IOException {
        // Overwrites the file in place, as compressBitmapFile does.
        compressBitmapFile(pathName);
    }

    //计算图片的缩放值
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, String filePath) {
        // Raw height and width of image
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int inSampleSize = 1;
        // outHeight and outWidth are -1 when the bounds-only decode failed. In that case the EXIF
        // length and width are used, with 1 as the default for a missing tag. If the EXIF read
        // fails, they stay at -1 and the method returns 1.
        if (options.outHeight == -1 || options.outWidth == -1) {
            try {
                ExifInterface exifInterface = new ExifInterface(filePath);
                outHeight = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);
                outWidth = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Example with reqWidth 400 and reqHeight 800: a 3000 x 4000 photo gives heightRatio
        // round(5.0) = 5 and widthRatio round(7.5) = 8, so the method returns 5. BitmapFactory
        // rounds a sample size down to a power of two, so the photo is decoded at 1/4 scale, 750 x
        // 1000.
        if (outHeight > reqHeight || outWidth > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) outHeight / (float) reqHeight);
            // A side far below the request rounds to 0, for example round(100 / 400). Then 0 can
            // be the result, and BitmapFactory treats any value of 1 or less as 1, meaning no
            // downsampling.
            final int widthRatio = Math.round((float) outWidth / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmap(String srcPath) {
        // The first pass only fills in outWidth and outHeight without allocating pixels. The
        // second pass decodes with the sample size for a 400-wide, 800-high target. The result is
        // null if the file is not a decodable image.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, 400, 800, srcPath);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(srcPath, options);
    }

    /**
     * 对文件重新压缩
     *
     * @param outPath
     * @throws java.io.IOException
     */
    public static void compressBitmapFile(String outPath) throws IOException {

        Bitmap bmp = null;
        bmp = decodeSampledBitmap(outPath);
        // An undecodable file is left as it was. Otherwise it is overwritten as JPEG at quality
        // 80, whatever its earlier format or file extension.
        if (bmp != null) {
            FileOutputStream out = null;
            try {
                File file = new File(outPath);
                out = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.flush();
            } catch (Exception e) {
                // Errors while opening or writing are printed and swallowed. Only an IOException
                // from close reaches the caller.
                e.printStackTrace();
            } finally {
                if (out != null)
                    out.close();
                if (bmp != null)
                    bmp.recycle();
            }
        }

    }


    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees. Mirrored orientations, unknown
     * values and unreadable files all give 0, so callers rotate only for these three pure
     * rotations.
     */
    public static int getExifRotation(String srcpath) {
        int rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(srcpath);
            int result = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (result) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                    rotation = 0;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rotation;
    }

    /**
     * 相机回调获取图片路径
     *
     * @param context
     * @param contentUri
     * @param souceFile
     * @return
     */
    public static File getFileFromUri(Context context, Uri contentUri, File souceFile) {

        // Starts as the caller's file, which is returned unchanged when contentUri is null or the
        // lookup throws (for example when the DATA value is null).
        File localFile = souceFile;

        if (contentUri != null) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor actualimagecursor = null;
            try {
                actualimagecursor = context.getContentResolver().query(contentUri,
                        proj, null, null, null);
                // A row gives the stored file path from the DATA column. A null or empty cursor
                // falls back to the Uri text itself.
                if (actualimagecursor != null && actualimagecursor.getCount() > 0) {
                    actualimagecursor.moveToFirst();
                    int actual_image_column_index = actualimagecursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    String image_path = actualimagecursor
                            .getString(actual_image_column_index);
                    localFile = new File(image_path);
                } else {
                    // 截去uri字符串开头的7个字符（如 file://）
                    localFile = new File(contentUri.toString().substring(7));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (actualimagecursor != null)
                    actualimagecursor.close();
            }
        }

        return localFile;
    }

    public static void openCamera(Activity activity, int requestCode) {
        String status = Environment.getExternalStorageState();
        // Nothing is launched unless external storage is mounted.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            File dstFile = new File(Util.photoDir);
            if (!dstFile.exists())
                dstFile.mkdirs();

            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The target is a new JPEG named by the current milliseconds under Util.photoDir. It
            // is held in the shared MyConst.cacheDir, where the camera app writes through
            // EXTRA_OUTPUT, and each call replaces the earlier value.
            MyConst.cacheDir = new File(Util.photoDir, System.currentTimeMillis() + ".jpg");
            camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(MyConst.cacheDir));
            camera.putExtra("orientation", 0);
            activity.startActivityForResult(camera, requestCode);
        } else {
            Toast.makeText(activity, "您还没有内存卡哦~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 对文件进行旋转和压缩后覆盖原文件
     *
     * @param file
     */
    public static void rotateImageFile(File file) {
        if (file == null || !file.exists() || !Util.isNotEmpty(file.getAbsolutePath()))
            return;

        Bitmap bmp = null;
        try {
            int rotation = getExifRotation(file.getAbsolutePath());
            // Pixels are rewritten only for a 90, 180 or 270 degree tag, first at JPEG quality
            // 100. Bitmap.compress writes no EXIF orientation, so calling this again does not
            // rotate the image a second time.
            if (rotation > 0) {
                bmp = rotateBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()),
                        rotation);

                if (bmp != null) {
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    try {
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                    } finally {
                        bos.close();
                    }
                }
            }
            // Runs for every file, rotated or not, so each file ends up downsampled and stored at
            // JPEG quality 80.
            compressFile(file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError from decoding a full-size photo is caught and printed, so the
            // method still returns normally.
            e.printStackTrace();
        } finally {
            // rotateBitmap has already recycled the decoded original, so only the rotated copy is
            // freed here.
            if (bmp != null)
                bmp.recycle();
        }
    }

    /**
     * 旋转Bitmap
     *
     * @param bmp
     * @param rotation
     * @return
     */
    public static Bitmap rotateBitmap(Bitmap bmp, int rotation) {

        // Rotates about the center. createBitmap sizes the result to the rotated bounds, so 90 or
        // 270 degrees swaps the sides, turning 3000 x 4000 into 4000 x 3000. The source is
        // recycled, so callers must use only the returned bitmap. A zero rotation or a null bitmap
        // is returned as it is.
        if (rotation != 0 && bmp != null) {
            Matrix m = new Matrix();
            m.setRotate(rotation, bmp.getWidth() / 2, bmp.getHeight() / 2);
            Bitmap rotated = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);

            if (!bmp.isRecycled()) {
                bmp.recycle();
            }
            bmp = rotated;
        }
        return bmp;

    }

    public static void showPickerDialog(final Activity activity, final int requestCode, final int albumRequestCode) {
        new ActionSheetDialog(activity).createDialog().setCancelable(false).setCanceledOnTouchOutside(false).addItem("拍照", ActionSheetDialog.SheetItemColor.DarkGray, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // If no activity handles ACTION_IMAGE_CAPTURE, choosing this item does nothing.
                if (hasCamera(activity))
                    openCamera(activity, requestCode);
            }
        }).addItem("从相册选取", ActionSheetDialog.SheetItemColor.DarkGray, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // The picked image comes back to the activity under albumRequestCode, separate
                // from the camera's requestCode.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                activity.startActivityForResult(intent, albumRequestCode);
            }
        }).show();
    }

    @SuppressLint("NewApi")
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        String path = null;
        // Document Uris exist only from API 19 on, so older devices go straight to the plain
        // content and file cases.
        boolean above19 = Build.VERSION.SDK_INT >= 19;
        if (above19 && DocumentsContract.isDocumentUri(context, contentUri)) {
            if (isExternalStorageDocument(contentUri)) {
                final String docId = DocumentsContract.getDocumentId(contentUri);
                // Ids take the form "primary:DCIM/x.jpg". Only the primary volume is mapped, to
                // the external storage root + "/" + the part after the colon. Other volumes leave
                // path null, and an id with no colon throws ArrayIndexOutOfBoundsException.
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("primary".equalsIgnoreCase(type))
                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(contentUri)) {
                final String id = DocumentsContract.getDocumentId(contentUri);
                // A downloads document id is "raw:" and the file's path, "msf:" and a media-store
                // id, or a plain number in the public downloads table.
                if (id.startsWith("raw:"))
                    path = id.substring(4);
                else if (id.startsWith("msf:"))
                    path = getDataColumn(context, MediaStore.Files.getContentUri("external"), "_id=?",
                            new String[] {id.substring(4)});
                else {
                    // A plain id must be numeric. Otherwise Long.valueOf throws
                    // NumberFormatException, which is not caught here.
                    contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    path = getDataColumn(context, contentUri, null, null);
                }
            } else if (isMediaDocument(contentUri)) {
                final String docId = DocumentsContract.getDocumentId(contentUri);
                final String[] split = docId.split(":");
                final String type = split[0];
                // Example: id "image:42" queries the images table with _id = 42. Any type other
                // than image, video or audio leaves path null.
                Uri _contentUri = null;
                if ("image".equals(type))
                    _contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                else if ("video".equals(type))
                    _contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                else if ("audio".equals(type))
                    _contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

                final String selection = "_id=?";
                final String[] selectionArgs = new String[] {
                        split[1]
                };
                if (_contentUri != null)
                    path = getDataColumn(context, _contentUri, selection, selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            // For Google Photos Uris the last path segment is returned directly, with no query.
            if (isGooglePhotosUri(contentUri))
                path = contentUri.getLastPathSegment();
            else
                path = getDataColumn(context, contentUri, null, null);
        } else if ("file".equalsIgnoreCase(contentUri.getScheme()))
            path = contentUri.getPath();
        // Schemes other than content and file, and every unmatched document case, return null.
        return path;
    }

    /**
     * Returns the _data value of the first matching row, or null when the query gives no cursor or
     * no rows. The cursor is always closed, but an exception from the query, or from a missing
     * column, reaches the caller.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor == null) return null;
            if (cursor.moveToFirst())
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * These four checks compare only the Uri authority with each provider's fixed authority
     * string.
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * True when any installed activity resolves the capture intent that openCamera launches; it
     * does not check the camera hardware.
     */
    public static boolean hasCamera(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0)
            return true;
        else
            return false;
    }

    public static void loadImage(Context context, Uri uri, SimpleDraweeView view,
                                 int width, int height, boolean isDp) {
        ImageRequest imageRequest;
        // With isDp the sizes are in dp and are converted to pixels for this context's density;
        // without it they are already pixels. ResizeOptions lets Fresco decode the image down to
        // roughly that size instead of at full resolution.
        if (isDp){
            imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(DensityUtil.dip2px(context, width), DensityUtil.dip2px(context, height)))
                    .build();
        } else {
            imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(width, height))
                    .build();
        }

        // Passing the view's current controller lets Fresco reuse it. The attached listener
        // overrides nothing, so it reacts to no event.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(view.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>()).build();
        view.setController(controller);
    }

    public static Bitmap createQrCode(String qrCodeText, int width, int height) {
        Bitmap bitmap = null;
        try {
            // Null or empty text returns null before any encoding happens.
            if (qrCodeText == null || "".equals(qrCodeText) ||
                    qrCodeText.length() < 1) {
                return null;
            }

            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            // The UTF-8 hint lets non-ASCII text, such as the Chinese used elsewhere in this app,
            // be encoded.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(qrCodeText, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hst);
            // Pixels are stored row by row at index y * width + x. For 200 x 200 that is 40000
            // entries, and the module at x = 5, y = 2 is at index 405. Dark modules become opaque
            // black, and the rest get the light background color.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xfff7f8f8;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            // An encoding failure is printed and the method returns null.
            e.printStackTrace();
        }

        return bitmap;
    }
}
