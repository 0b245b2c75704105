/*
 * Reads, writes, copies and deletes files and streams for the component module, and decodes a
 * downscaled image drawable from a file path. Downloads are saved with writeResponseToFile, which
 * replaces any file already at the target path. Files are read back as bytes with readFileBytes,
 * or as text with readFileToString. Stream copies use fixed-size buffers, and most I/O failures
 * are printed and turned into a null return rather than thrown. The cache subfolder that holds
 * source files is built by getSourceDirPath, and findJsonFileName locates the JSON file inside
 * such a folder.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

//文件工具类
public class FileUtil {

    public static final String png3xSuffix = "@3x.png";
    public static final String suffix3x = "@3x";
    public static final String sourceFolder = "source";
    public static final String appName = "elvalio";

    public static void copy(InputStream from, OutputStream to)
            throws IOException {

        // 0x2000 is 8192 bytes. Neither stream is closed here, so the caller keeps ownership of
        // both and must close them.
        byte[] buf = new byte[0x2000]; // 8K

        for (int r; (r = from.read(buf)) != -1; ) {
            to.write(buf, 0, r);
        }
    }

    /**
     * Children are deleted before their directory because File.delete only removes empty
     * directories. A missing path is a no-op, and failed deletes are not reported.
     */
    public static void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null when the directory cannot be listed, so the directory itself
            // is still attempted.
            if (files == null || files.length == 0) {
                file.delete();
                return;
            }
            for (int i = 0; i < files.length; i++) {
                deleteRecursively(files[i]);
            }

        }
        file.delete();
    }

    //返回压缩过的图片 返回后为是了避免OOM
    public static Drawable loadSampledDrawable(Context context, String path) {
        try {

            File file = new File(path);
            // 根据文件信息加载， 从文件中解析成Bitmap
            BitmapFactory.Options opts = new BitmapFactory.Options();

            //如果为true的话解析bitmap不返回,只是把图片的长宽放到options中,所以很轻量
            opts.inJustDecodeBounds = true;
            // First pass reads only the header to learn width and height without allocating
            // pixels. The stream is then reopened for the real decode because this one has been
            // consumed.
            FileInputStream boundsStream = new FileInputStream(file);
            BitmapFactory.decodeStream(boundsStream, null, opts);
            boundsStream.close();
            int size = 1;
            int maxSize = 600;
            int h = opts.outHeight;
            int w = opts.outWidth;
            // The sample size is 2 raised to round(log(600 / longest side) / log(0.5)). For
            // 2400x1200 that is 600/2400 = 0.25, log ratio 2, size 4, so the image decodes at
            // about 600x300. For a 1000px side the ratio is 0.6, log ratio about 0.74, which
            // rounds to 1, giving size 2. Images at or under 600px keep size 1.
            if (h > maxSize || w > maxSize) {
                size = (int) Math.pow(
                        2.0,
                        (int) Math.round(Math.log(maxSize
                                / (double) Math.max(h, w))
                                / Math.log(0.5)));
            }

            BitmapFactory.Options factory = new BitmapFactory.Options();
            factory.inSampleSize = size;

            FileInputStream bitmapStream = new FileInputStream(file);
            Bitmap loadBitmap = BitmapFactory.decodeStream(
                    bitmapStream, null, factory);
            bitmapStream.close();

            return new BitmapDrawable(context.getResources(), loadBitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 得到数组中的item的大小不会超过1M
     */
    public static int getItemsWithinSizeLimit(List<String> itemList) {
        // A list that fails Util.isNotEmpty yields 0.
        if (Util.isNotEmpty(itemList)) {
            long size = 0;
            int i = 0;
            for (; i < itemList.size(); i++) {
                // Each trimmed character counts as 8 toward a 1,048,576 limit, so about 131072
                // characters in total. With items of 65536 characters, the running size reaches
                // 1048576 at index 1 and 1 is returned.
                size += itemList.get(i).trim().length() * 8;//粗略按每个字符8位估算
                if (size >= 1024 * 1024) {
                    // Returns the count of items before the one that reached the limit. If no item
                    // reaches it, the whole list size is returned.
                    return i;
                }
            }
            return itemList.size();
        }
        return 0;
    }


    /**
     * Gets the extension of a filename.
     * <p>
     * This method returns the textual part of the filename after the final
     * period.
     * <p>
     * If there's no period present after the last {@link File#separator},
     * then the empty string is returned.
     * <p>
     * The filename is not checked for invalid characters or existence.
     *
     * @param filename the filename to retrieve the extension of.
     * @return the extension of the file or an empty string if none exists or
     * the filename is blank.
     */
    public static String getFileExtension(final String filename) {
        if (isBlank(filename)) {
            return "";
        }
        // Only a dot after the last separator counts. For example, "a/b.tar.gz" gives "gz", while
        // "dir.v1/file" gives "" because the separator lies after the dot.
        final int extensionPos = filename.lastIndexOf('.');
        final int lastSeparator = filename.lastIndexOf(File.separator);
        return extensionPos == -1 || lastSeparator >= extensionPos ? ""
                : filename.substring(extensionPos + 1);

    }


    /**
     * 在目录下寻找文件名包含.json的文件 返回json文件名
     */
    public static String findJsonFileName(String path) {
        File file = new File(path);
        // listFiles is null when the path is not a directory or cannot be read. The first name
        // containing ".json" anywhere is returned, in whatever order listFiles yields, so a name
        // like "x.json.bak" also matches.
        File[] files = file.listFiles();
        if (files == null) {
            return null;
        }
        for (int i = 0; i < files.length; i++) {
            if (Util.isNotEmpty(files[i].getName()) && files[i].getName().contains(".json")) {
                return files[i].getName();
            }
        }
        return null;
    }

    /**
     * 读取文件字节
     */
    public static byte[] readFileBytes(File file) {
        // Returns null for a null file or on any IOException, and otherwise returns the whole file
        // content in memory.
        if (file == null) {
            return null;
        }
        byte[] temp = null;
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = is.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            is.close();
            bos.close();
            temp = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return temp;
    }

    public static boolean isBlank(final String str) {
        final int strLen;
        // A string counts as blank when it is null, empty, or made only of characters that
        // Character.isWhitespace accepts.
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 根据文件路径读取内容 返回文件内容
     */
    public static String readFileToString(String filePath) {
        File file = new File(filePath);
        String fileContent = null;
        // Returns null when the path is not an existing regular file.
        if (file.isFile() && file.exists()) { //判断文件是否存在
            StringBuffer sb = new StringBuffer();
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(file));
                String text;
                while ((text = reader.readLine()) != null) {
                    // readLine strips line terminators, so lines are joined with no separator
                    // between them.
                    sb.append(text);
                }
                fileContent = sb.toString();
            } catch (IOException e) {
                e.printStackTrace();
                // On a read error the text gathered so far is returned rather than null.
                fileContent = sb.toString();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
        return fileContent;
    }

    /**
     * 将输入流写到指定路径下面
     *
     * @param body
     * @param filePath 文件保存的全路径
     * @return
     */
    public static File writeResponseToFile(ResponseBody body, String filePath) {

        if (body == null) {
            return null;
        }
        int len;
        FileOutputStream fos = null;
        InputStream is;
        byte[] buf = new byte[1024];
        File file = new File(filePath);
        is = body.byteStream();
        try {
            // An existing file is deleted and then recreated by FileOutputStream. Otherwise the
            // parent directories are created first so the output stream can be opened.
            if (file.exists()) {
                deleteRecursively(file);
            } else {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                // The response stream is closed here as well, so the body cannot be read again
                // after this call.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // The returned file is fully flushed. Null means the body was null or an I/O error
        // occurred.
        return file;
    }

    /**
     * 获得保存动画文件的父目录的全路径
     */
    public static String getSourceDirPath(Context context) {
        // Produces cacheDir/<packageName>_source under the app's cache directory.
        return context.getCacheDir() + File.separator + context.getPackageName() + "_" + sourceFolder;
    }
}
