/*
 * Moves disk writes off the logging thread: log wraps each formatted line in a Message for the
 * given Handler, and WriteHandler, running on its own Looper, appends it to a log file. Messages
 * are handled one at a time in the order they were sent, so lines keep their order. Each line goes
 * to the newest file in the directory until that file reaches maxFileSize. Then a new timestamped
 * file is started, and once maxFileCount files exist the oldest is deleted.
 */
package com.norbetro.ydbleapi.log;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.LogStrategy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class YDDiskLogStrategy implements LogStrategy {

  @NonNull
  public final Handler handler;

  public YDDiskLogStrategy(@NonNull Handler handler) {
    YDLogUtils.checkNotNull(handler);

    this.handler = handler;
  }

  @Override
  public void log(int priority, @Nullable String tag, @NonNull String message) {
    YDLogUtils.checkNotNull(message);

    // The priority travels in Message.what and the line in obj; handleMessage casts obj back to
    // String.
    handler.sendMessage(handler.obtainMessage(priority, message));
  }

  public static class WriteHandler extends Handler {

    @NonNull
    public final String directory;
    public final int maxFileSize;
    public final int maxFileCount;

    public WriteHandler(@NonNull Looper looper, @NonNull String directory, int maxFileSize, int maxFileCount) {
      super(looper);

      this.directory = directory;
      this.maxFileSize = maxFileSize;
      this.maxFileCount = maxFileCount;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
      String content = (String) msg.obj;

      // The target file is chosen again for every message, so rollover is checked before each
      // write.
      File file = getLogFile(directory,"logs");
      FileWriter fileWriter = null;
      try {
        // Opened in append mode, so existing lines are kept.
        fileWriter = new FileWriter(file, true);

        writeContent(fileWriter,content);

        fileWriter.flush();
        fileWriter.close();

      } catch (IOException e) {
        // A failed write is dropped after a best-effort close; the line is lost and nothing is
        // reported to the caller.
        if (fileWriter != null) {
          try {
            fileWriter.flush();
            fileWriter.close();
          } catch (IOException e1) { /* fail silently */ }
        }
      }
    }

    public final void writeContent(@NonNull FileWriter fileWriter, @NonNull String tag) throws IOException {
      YDLogUtils.checkNotNull(fileWriter);
      YDLogUtils.checkNotNull(tag);

      fileWriter.append(tag);
    }

    public final File getLogFile(@NonNull String folderName, @NonNull String fileName) {
      YDLogUtils.checkNotNull(folderName);
      YDLogUtils.checkNotNull(fileName);

      File folder = new File(folderName);
      if (!folder.exists()) {
        //TODO: What if folder is not created, what happens then?
        folder.mkdirs();
      }

      File newFile;
      File existingFile = null;

      // The last entry is taken as the current file and the first as the oldest, so this relies on
      // listLogFiles returning files in that order.
      List<File> files = YDLogUtils.listLogFiles(folder);
      int sizeFiles = files.size();
      if (sizeFiles != 0) {
        existingFile = files.get(sizeFiles - 1);
        // Size is checked before writing, so a file can pass maxFileSize by one line: with a limit
        // of 500000, a 499990-byte file still takes a 100-byte line, and only the next line starts
        // a new file.
        if (existingFile.length() >= maxFileSize) {
          existingFile = null;
        }
      }

      if (existingFile == null) {
        // Named from fileName and the current time in milliseconds, e.g. "logs-<millis>.log", then
        // passed through YDLogUtils.formatFileName.
        newFile = new File(folder, YDLogUtils.formatFileName(String.format("%s-%s.log", fileName, String.valueOf(System.currentTimeMillis()))));

        // With maxFileCount 5 and 5 files present, the oldest is deleted before the new one is
        // written, so 5 remain; only one file is removed per rollover.
        if (files.size() >= (maxFileCount)) {
          File oldestFile = files.get(0);
          if (oldestFile.exists()) {
            oldestFile.delete();
          }
        }
      } else {
        newFile = existingFile;
      }

      return newFile;
    }
  }
}
