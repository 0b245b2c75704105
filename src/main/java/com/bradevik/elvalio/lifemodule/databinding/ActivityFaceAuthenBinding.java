/*
 * Binds the activity_face_authen layout to typed final fields: inflate builds the view tree from
 * that layout and hands its root to bind, which looks up the toolbar and the FrameLayout by id and
 * stores them with the LinearLayout root. Callers either inflate a fresh tree or call bind on a
 * tree they already have. Both paths end in the same lookups, and a missing id or a root of
 * another type fails at once instead of returning a partly filled binding.
 */
package com.bradevik.elvalio.lifemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public final class ActivityFaceAuthenBinding implements ViewBinding {

    @NonNull @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull public final LinearLayout rootLayout;

    @NonNull public final SimpleToolbar toolbar;

    @NonNull public final FrameLayout webViewContainer;

    public ActivityFaceAuthenBinding(@NonNull LinearLayout rootLayout, @NonNull SimpleToolbar toolbar, @NonNull FrameLayout webViewContainer) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.webViewContainer = webViewContainer;
    }

    @NonNull
    public static ActivityFaceAuthenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceAuthenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given false so it returns the new root rather than the parent, while a
        // given parent still supplies layout parameters; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_face_authen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceAuthenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tool_bar;
            SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webViewContainer;
            FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            return new ActivityFaceAuthenBinding((LinearLayout) rootView, toolbar, webViewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
