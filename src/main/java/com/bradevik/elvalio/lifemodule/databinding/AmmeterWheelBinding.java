/*
 * Holds typed references to the views of the ammeter_wheel layout: a FlexboxLayout, two WheelView
 * instances and two TextViews under a LinearLayout root. The inflate overloads create the tree and
 * delegate to bind, so both entry points share one set of id lookups and one failure path. The
 * fields are final and set once in the constructor, so a binding always refers to the views it was
 * built with.
 */
package com.bradevik.elvalio.lifemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.bradevik.elvalio.componentmodule.view.base.WheelView;
import com.bradevik.elvalio.lifemodule.R;

public final class AmmeterWheelBinding implements ViewBinding {

    @NonNull @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull public final LinearLayout rootLayout;

    @NonNull public final FlexboxLayout flexboxLayout;

    @NonNull public final WheelView singleWheelView;

    @NonNull public final WheelView singleWheelView1;

    @NonNull public final TextView cancelText;

    @NonNull public final TextView wheelYesText;

    public AmmeterWheelBinding(@NonNull LinearLayout rootLayout, @NonNull FlexboxLayout flexboxLayout, @NonNull WheelView singleWheelView, @NonNull WheelView singleWheelView1, @NonNull TextView cancelText, @NonNull TextView wheelYesText) {
        this.rootLayout = rootLayout;
        this.flexboxLayout = flexboxLayout;
        this.singleWheelView = singleWheelView;
        this.singleWheelView1 = singleWheelView1;
        this.cancelText = cancelText;
        this.wheelYesText = wheelYesText;
    }

    @NonNull
    public static AmmeterWheelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmmeterWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ammeter_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmmeterWheelBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and reassigned before each lookup, so when a
        // lookup returns null and breaks out, id still holds that view's id and the exception
        // names the first missing view. For example, if fbl is found but single_wheel_view is not,
        // the message names single_wheel_view and the later lookups never run.
        int id;
        missingId: {
            id = R.id.fbl;
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.single_wheel_view;
            WheelView singleWheelView = ViewBindings.findChildViewById(rootView, id);
            if (singleWheelView == null) {
                break missingId;
            }

            id = R.id.single_wheel_view1;
            WheelView singleWheelView1 = ViewBindings.findChildViewById(rootView, id);
            if (singleWheelView1 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.wheel_yes;
            TextView wheelYesText = ViewBindings.findChildViewById(rootView, id);
            if (wheelYesText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AmmeterWheelBinding((LinearLayout) rootView, flexboxLayout, singleWheelView, singleWheelView1, cancelText, wheelYesText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
