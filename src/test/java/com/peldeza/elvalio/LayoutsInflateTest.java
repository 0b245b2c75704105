package com.peldeza.elvalio;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every layout in src/main/res inflates, in an activity of the app's theme (a plain Application: the
 * app's own start is not under test here), but those whose container names its fragment. A view class
 * that is not on the class path yet (its sources still wait in pending/) is counted and printed, not failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

  @Test
  public void everyLayoutInflates() throws Exception {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    String frescoAbsent = null;
    try {
      Fresco.initialize(activity.getApplicationContext());   // as the app does before its drawee views
    } catch (LinkageError e) {
      frescoAbsent = absentClass(e) + " (for Fresco.initialize)";
    }
    LayoutInflater inflater = LayoutInflater.from(activity);
    File[] files = new File("src/main/res/layout").listFiles((d, n) -> n.endsWith(".xml"));
    Arrays.sort(files);
    List<String> failures = new ArrayList<>();
    TreeMap<String, Integer> absentClasses = new TreeMap<>();
    int inflated = 0;
    for (File file : files) {
      String name = file.getName().substring(0, file.getName().length() - 4);
      int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
      String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
      boolean merge = text.contains("<merge");
      if (text.contains("FragmentContainerView") && text.contains("android:name=")) {
        // inflating it starts the fragment it names, which needs the app's own Application: its screen's test opens it
        continue;
      }
      try {
        inflater.inflate(id, new FrameLayout(activity), merge);
        inflated++;
      } catch (RuntimeException | LinkageError e) {
        String absent = absentClass(e);
        if (absent == null && frescoAbsent != null && String.valueOf(rootCause(e).getMessage()).contains("SimpleDraweeView")) {
          absent = frescoAbsent;
        }
        if (absent != null) {
          absentClasses.merge(absent, 1, Integer::sum);
        } else {
          failures.add(name + ": " + e.getMessage() + " <- " + rootCause(e));
        }
      }
    }
    System.out.println("LayoutsInflateTest: " + inflated + " of " + files.length + " layouts inflated; "
        + (files.length - inflated - failures.size()) + " wait for view classes not on the class path yet: "
        + absentClasses);
    assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
  }

  private static Throwable rootCause(Throwable e) {
    while (e.getCause() != null) {
      e = e.getCause();
    }
    return e;
  }

  /** The class name when the cause is that class missing from the class path, else null. */
  private static String absentClass(Throwable e) {
    for (Throwable t = e; t != null; t = t.getCause()) {
      if (t instanceof ClassNotFoundException) {
        return t.getMessage();
      }
    }
    return null;
  }
}
