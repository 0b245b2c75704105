/*
 * Stand-in for BackgroundLibrary (com.noober.background:core, not served): lets every view inflated
 * for an activity take its background from bl_* layout attributes, not only the BL* views.
 */
package com.noober.background;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class BackgroundLibrary {

    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

    private BackgroundLibrary() {
    }

    /**
     * Call before super.onCreate: installs the inflater factory (it also does AppCompat's view
     * substitution, which AppCompat can then no longer install itself). Returns the inflater.
     */
    public static LayoutInflater inject(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater.getFactory() != null || inflater.getFactory2() != null) {
            return inflater;
        }
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context viewContext, AttributeSet attrs) {
                View view = context instanceof AppCompatActivity
                        ? ((AppCompatActivity) context).getDelegate().createView(parent, name, viewContext, attrs)
                        : null;
                if (!BackgroundFactory.hasBackgroundAttributes(attrs)) {
                    return view;
                }
                if (view == null) {
                    view = createView(name, viewContext, attrs);
                }
                if (view != null) {
                    BackgroundFactory.setViewBackground(viewContext, attrs, view);
                }
                return view;
            }

            @Override
            public View onCreateView(String name, Context viewContext, AttributeSet attrs) {
                return onCreateView(null, name, viewContext, attrs);
            }
        });
        return inflater;
    }

    /** The view the inflater would make for this tag; null leaves it to the inflater. */
    private static View createView(String name, Context context, AttributeSet attrs) {
        if ("view".equals(name) || "fragment".equals(name) || "blink".equals(name)) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        String[] prefixes = name.indexOf('.') >= 0 ? new String[]{null} : PREFIXES;
        for (String prefix : prefixes) {
            try {
                View view = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? inflater.createView(context, name, prefix, attrs)
                        : inflater.createView(name, prefix, attrs);
                if (view != null) {
                    return view;
                }
            } catch (ClassNotFoundException | RuntimeException ignored) {
                // try the next prefix; at the end the inflater makes it itself
            }
        }
        return null;
    }
}
