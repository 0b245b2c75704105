/*
 * Formats log lines for a disk log: each call stamps the current time, the level, the thread name
 * and the calling frame's file, line and method, then hands the finished text to the configured
 * LogStrategy. Instances are built only through newBuilder, whose build fills in a Date and a date
 * format when none were set. logStrategy has no default, so it must be set before build for
 * logging to work.
 */
package com.norbetro.ydbleapi.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogStrategy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class YDDiskLogFormatStrategy implements FormatStrategy {

  public static final String newLine = "\n";
  public static final String space = " ";
  public static final String openBracket = "[";
  public static final String closeBracket = "]";
  public static final String separator = " - ";
  public static final String emptyJ = "";
  public static final String emptyK = "";
  public static final String emptyL = "";
  public static final String emptyM = "";
  public static final String emptyN = "";

  /**
   * One Date reused by every log call; log resets its time before formatting instead of creating a
   * new object.
   */
  @NonNull public final Date date;
  @NonNull public final SimpleDateFormat dateFormat;
  @NonNull public final LogStrategy logStrategy;
  @Nullable public final String tag;

  private YDDiskLogFormatStrategy(@NonNull Builder builder) {
    YDLogUtils.checkNotNull(builder);

    date = builder.date;
    dateFormat = builder.dateFormat;
    logStrategy = builder.logStrategy;
    tag = builder.tag;
  }

  @NonNull
  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public void log(int priority, @Nullable String tag, @NonNull String message) {
    YDLogUtils.checkNotNull(message);

    // Must run before the date is formatted, or the line would carry the previous call's time.
    date.setTime(System.currentTimeMillis());

    StringBuilder builder = new StringBuilder();

    //调用栈数组
    StackTraceElement[] webXmlList = Thread.currentThread().getStackTrace();
    //调用栈的层级
    int webXmlListIndex = YDLogUtils.getStackOffset(webXmlList);
    // 线程名称
    String threadName = Thread.currentThread().getName();

    // Layout: formatted date, the level in brackets, then a second bracket holding the thread name
    // and the caller's file, line and method, then " - ", the message and a newline.
    builder.append(dateFormat.format(date))
            .append(space)
            .append(openBracket)
            .append(YDLogUtils.logLevel(priority))
            .append(closeBracket)
            .append(space)
            .append(openBracket);

    if (threadName != null) {
      builder.append(emptyJ)
              .append(threadName)
              .append(space);
    }
    // getStackOffset can return an index past the end of the stack; the frame details are then
    // left out and the bracket holds only the thread name.
    if (webXmlListIndex <= webXmlList.length -1){
      builder.append(emptyK).append(webXmlList[webXmlListIndex].getFileName())
              .append(space)
              .append(emptyL).append(webXmlList[webXmlListIndex].getLineNumber())
              .append(emptyM)
              .append(space)
              .append(emptyN).append(webXmlList[webXmlListIndex].getMethodName());
    }

    builder.append(closeBracket)
            .append(separator)
            .append(message)
            .append(newLine);


    // Passes the tag given to this call, not the builder's tag field, which the parameter hides
    // here.
    logStrategy.log(priority, tag, builder.toString());
  }

  public static final class Builder {
    public Date date;
    public SimpleDateFormat dateFormat;
    public LogStrategy logStrategy;
    /**
     * Default tag; setTag may replace it, with null allowed.
     */
    public String tag = "YD_PRETTY_LOGGER";

    /**
     * Private, so newBuilder is the only way to get a Builder.
     */
    private Builder() {
    }

    @NonNull
    public Builder setDate(@Nullable Date val) {
      date = val;
      return this;
    }

    @NonNull
    public Builder setDateFormat(@Nullable SimpleDateFormat val) {
      dateFormat = val;
      return this;
    }
    @NonNull
    public Builder setLogStrategy(@Nullable LogStrategy val) {
      logStrategy = val;
      return this;
    }

    @NonNull
    public Builder setTag(@Nullable String tag) {
      this.tag = tag;
      return this;
    }

    @NonNull
    public YDDiskLogFormatStrategy build() {
      // A Date made here is later reset on every log call, so its initial time does not matter.
      if (date == null) {
        date = new Date();
      }
      if (dateFormat == null) {
        dateFormat = new SimpleDateFormat("", Locale.CHINA);
      }
      return new YDDiskLogFormatStrategy(this);
    }
  }
}
