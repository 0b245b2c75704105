package com.norbetro.ydbleapi.log;

import com.norbetro.ydbleapi.util.MyLogger;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Helpers of the log format and file strategies.
 */
public class YDLogUtils {

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    /**
     * Index of the frame that called MyLogger, the first one after the last MyLogger frame;
     * trace.length when MyLogger is not on the stack.
     */
    public static int getStackOffset(StackTraceElement[] trace) {
        int offset = trace.length;
        for (int i = 0; i < trace.length; i++) {
            if (MyLogger.class.getName().equals(trace[i].getClassName())) {
                offset = i + 1;
            }
        }
        return offset;
    }

    public static String logLevel(int priority) {
        switch (priority) {
            case Logger.VERBOSE:
                return "VERBOSE";
            case Logger.DEBUG:
                return "DEBUG";
            case Logger.INFO:
                return "INFO";
            case Logger.WARN:
                return "WARN";
            case Logger.ERROR:
                return "ERROR";
            case Logger.ASSERT:
                return "ASSERT";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * The .log files of folder, oldest first (their names end in the creation time, see
     * YDDiskLogStrategy); empty when there are none.
     */
    public static List<File> listLogFiles(File folder) {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".log"));
        if (files == null) {
            return new ArrayList<>();
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        Collections.sort(list);
        return list;
    }

    /**
     * name with every character that is not a letter, digit, '.', '-' or '_' replaced by '_'.
     */
    public static String formatFileName(String name) {
        return name.replaceAll("[^\\w.-]", "_");
    }
}
