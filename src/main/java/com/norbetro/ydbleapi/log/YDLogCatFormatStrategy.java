/*
 * Formats log lines for logcat output: each call builds a bracket with the thread name and the
 * calling frame's file, line and method, appends " - " and the message, and hands the text to the
 * configured LogStrategy. Unlike the disk format it adds no date or level, and it is built only
 * through newBuilder.
 */
package com.norbetro.ydbleapi.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogStrategy;

public class YDLogCatFormatStrategy implements FormatStrategy {

  public static final String newLine = "\n";
  public static final String space = " ";
  public static final String openBracket = "[";
  public static final String closeBracket = "]";
  public static final String separator = " - ";
  public static final String emptyH = "";
  public static final String emptyI = "";
  public static final String emptyJ = "";
  public static final String emptyK = "";
  public static final String emptyL = "";

  @NonNull public final LogStrategy logStrategy;
  @Nullable public final String tag;

  private YDLogCatFormatStrategy(@NonNull Builder builder) {
    YDLogUtils.checkNotNull(builder);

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

    StringBuilder builder = new StringBuilder();

    //调用栈数组
    StackTraceElement[] webXmlList = Thread.currentThread().getStackTrace();
    //调用栈的层级
    int webXmlListIndex = YDLogUtils.getStackOffset(webXmlList);
    // 线程名称
    String threadName = Thread.currentThread().getName();

    builder
            .append(openBracket);

    if (threadName != null) {
      builder.append(emptyJ)
              .append(threadName)
              .append(space);
    }
    // When getStackOffset points past the stack, the frame details are skipped and only the thread
    // name is written.
    if (webXmlListIndex <= webXmlList.length -1){
      builder.append(emptyK).append(webXmlList[webXmlListIndex].getFileName())
              .append(space)
              .append(emptyL).append(webXmlList[webXmlListIndex].getLineNumber())
              .append(emptyH)
              .append(space)
              .append(emptyI).append(webXmlList[webXmlListIndex].getMethodName());
    }

    builder.append(closeBracket)
            .append(separator)
            .append(message)
            .append(newLine);


    // Uses the tag passed to this call; the builder's tag field is hidden by the parameter here.
    logStrategy.log(priority, tag, builder.toString());
  }

  public static final class Builder {
    public LogStrategy logStrategy;
    /**
     * Default tag, replaceable through setTag.
     */
    public String tag = "YD_PRETTY_LOGGER";

    private Builder() {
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
    public YDLogCatFormatStrategy build() {
      // Sets no defaults, so setLogStrategy must be called first or log has nothing to pass lines
      // to.
      return new YDLogCatFormatStrategy(this);
    }
  }
}
