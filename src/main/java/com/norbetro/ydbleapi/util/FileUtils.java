package com.norbetro.ydbleapi.util;

import android.content.Context;

import com.norbetro.ydbleapi.stack.CRC16;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * Files of the BLE library in the app's private files directory: the uuid-to-address maps, the
 * fingerprint template and the firmware images handed in by the app.
 */
public class FileUtils {

    /**
     * The folder dir (for example "/fingerprint/") under the app's files directory, created if
     * needed; the path ends with dir, so a file name can follow it directly.
     */
    public static String ensureSubDir(Context context, String dir) {
        String path = context.getFilesDir().getAbsolutePath() + dir;
        new File(path).mkdirs();
        return path;
    }

    /**
     * The map saved under name, or an empty map when there is none.
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> readMap(Context context, String name) {
        try (ObjectInputStream is = new ObjectInputStream(context.openFileInput(name))) {
            return (HashMap<String, String>) is.readObject();
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    public static void writeMap(Context context, HashMap<String, String> map, String name) {
        try (ObjectOutputStream os = new ObjectOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE))) {
            os.writeObject(map);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The whole file; null when it can't be read.
     */
    public static byte[] readFileBytes(String path) {
        File file = new File(path);
        try (FileInputStream is = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = is.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] readFileAllBytes(String path) {
        return readFileBytes(path);
    }

    public static byte[] readFileContent(String path) {
        return readFileBytes(path);
    }

    /**
     * CRC16 of the whole file, the same checksum the BLE frames carry.
     */
    public static int fileCrc16(String path) {
        return CRC16.calculate(readFileBytes(path));
    }

    /**
     * Saves a template read from the lock where uploadFingerprintTemplateToServer reads it.
     */
    public static void saveFingerprintTemplate(byte[] data, Context context) {
        try (FileOutputStream os = new FileOutputStream(ensureSubDir(context, "/fingerprint/") + "template.jpeg")) {
            os.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
