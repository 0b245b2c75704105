/*
 * Gives BLE code tagged loggers over the static Logger facade. The first getInstance call builds
 * one root logger: it starts a HandlerThread, wraps its looper in a disk-write handler and
 * registers a logcat adapter and a disk adapter. getLogger hands out tagged loggers that share the
 * root's directory, and print sends lines through whatever adapters are registered. release undoes
 * setup under the same class lock.
 */
package com.norbetro.ydbleapi.util;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;

import com.norbetro.ydbleapi.log.YDDiskLogFormatStrategy;
import com.norbetro.ydbleapi.log.YDDiskLogStrategy;
import com.norbetro.ydbleapi.log.YDLogCatFormatStrategy;
import com.norbetro.ydbleapi.log.YDLogUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

/**
 * The BLE library's logger over com.orhanobut.logger. The first use installs two adapters: logcat
 * (YDLogCatFormatStrategy) and log files in YDBleLog on external storage (YDDiskLogFormatStrategy,
 * written by YDDiskLogStrategy on a thread of its own). Each logger prints under the tag it was
 * made with; setEnabled(false) silences all of them.
 */
public class MyLogger {

    public static final String LOG_DIR = "YDBleLog";
    /**
     * 500 * 1024 = 512000; passed to the write handler together with MAX_FILE_COUNT.
     */
    public static final int MAX_FILE_SIZE = 500 * 1024;
    public static final int MAX_FILE_COUNT = 10;

    public static MyLogger instance;
    public static boolean enabled = true;

    public final String tag;
    public File logDir;
    /**
     * Set only on the root logger and null on tagged ones, which is why release quits
     * instance.writeThread rather than its own.
     */
    public HandlerThread writeThread;

    public MyLogger(String tag) {
        this.tag = tag;
    }

    public static synchronized MyLogger getInstance() {
        if (instance == null) {
            MyLogger logger = new MyLogger("YDBleManager");
            logger.logDir = new File(Environment.getExternalStorageDirectory(), LOG_DIR);
            logger.writeThread = new HandlerThread(LOG_DIR);
            // Must start before getLooper, which returns null for a thread that is not yet
            // running.
            logger.writeThread.start();
            Handler writeHandler = new YDDiskLogStrategy.WriteHandler(logger.writeThread.getLooper(),
                    logger.logDir.getAbsolutePath(), MAX_FILE_SIZE, MAX_FILE_COUNT);
            // Adapters are added only while instance is null, and release clears them first, so a
            // rebuild does not register them twice and print every line twice.
            Logger.addLogAdapter(new AndroidLogAdapter(YDLogCatFormatStrategy.newBuilder()
                    .setLogStrategy(new LogcatLogStrategy()).build()));
            Logger.addLogAdapter(new DiskLogAdapter(YDDiskLogFormatStrategy.newBuilder()
                    .setLogStrategy(new YDDiskLogStrategy(writeHandler)).build()));
            instance = logger;
        }
        return instance;
    }

    /**
     * Calls getInstance first, so the first tagged logger also triggers setup; each call returns a
     * new object, never a cached one.
     */
    public static MyLogger getLogger(String tag) {
        MyLogger logger = new MyLogger(tag);
        logger.logDir = getInstance().logDir;
        return logger;
    }

    /**
     * forTag, withTag, tagged, jLog and d each just call getLogger.
     */
    public static MyLogger forTag(String tag) {
        return getLogger(tag);
    }

    public static MyLogger withTag(String tag) {
        return getLogger(tag);
    }

    public static MyLogger tagged(String tag) {
        return getLogger(tag);
    }

    public static MyLogger jLog(String tag) {
        return getLogger(tag);
    }

    public static MyLogger d(String tag) {
        return getLogger(tag);
    }

    public void print(int priority, String message) {
        if (enabled) {
            Logger.log(priority, tag, message, null);
        }
    }

    public void verbose(String message) {
        print(Logger.VERBOSE, message);
    }

    public void trace(String message) {
        print(Logger.VERBOSE, message);
    }

    public void debug(String message) {
        print(Logger.DEBUG, message);
    }

    public void log(String message) {
        print(Logger.DEBUG, message);
    }

    public void c(String message) {
        print(Logger.DEBUG, message);
    }

    public void info(String message) {
        print(Logger.INFO, message);
    }

    public void error(String message) {
        print(Logger.ERROR, message);
    }

    public void setEnabled(boolean enabled) {
        MyLogger.enabled = enabled;
    }

    public List<File> getLogFiles() {
        return YDLogUtils.listLogFiles(logDir);
    }

    /**
     * Deletes each file getLogFiles lists; one that cannot be removed is left in place and the
     * loop goes on.
     */
    public void clearLog() {
        for (File file : getLogFiles()) {
            file.delete();
        }
    }

    /**
     * Removes the adapters and stops the writer thread; the next use starts them again.
     */
    public void release() {
        // Same lock as the static synchronized getInstance, so a rebuild cannot interleave with
        // this teardown.
        synchronized (MyLogger.class) {
            Logger.clearLogAdapters();
            if (instance != null) {
                // quitSafely lets messages already due, such as queued writes, run before the
                // looper stops.
                instance.writeThread.quitSafely();
            }
            // Until getInstance runs again, loggers made earlier still call print, but the adapter
            // list is empty.
            instance = null;
        }
    }
}
