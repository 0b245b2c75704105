/*
 * Binds RouteEvaluateActivity's toolbar, two text views, the willCheckBox and notWillCheckBox
 * pair, the stewardHeader image, name view, rating bar, label flexbox and comment field, plus a
 * submit button whose clicks go to the activity's onClick. The constructor performs eleven
 * required lookups against one root. unbind nulls the ten fields, detaches the submit listener and
 * throws if run twice.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.wishlistmodule.R;

public class RouteEvaluateActivity_ViewBinding implements Unbinder {
    private RouteEvaluateActivity target;

    /**
     * Only the submit button is held here. It has no field on the activity, so this reference is
     * the one unbind uses.
     */
    private View viewBtnSubmitEvaluate;

    @UiThread
    public RouteEvaluateActivity_ViewBinding(RouteEvaluateActivity target) {
        // Resolves views from the decor view, so the layout must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouteEvaluateActivity_ViewBinding(final RouteEvaluateActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", SimpleToolbar.class);
        target.lookHouseTimeView = Utils.findRequiredViewAsType(source, R.id.tv_look_house_time, "field 'tv_look_house_time'", TextView.class);
        target.lookHouseNumView = Utils.findRequiredViewAsType(source, R.id.tv_look_house_num, "field 'tv_look_house_num'", TextView.class);
        // Two separate CheckBox fields are bound, and this binding adds no listener to either box,
        // so checking one does not change the other here.
        target.willCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_will, "field 'cb_will'", CheckBox.class);
        target.notWillCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_not_will, "field 'cb_not_will'", CheckBox.class);
        // stewardHeader is typed as a Fresco SimpleDraweeView and labelLayout as a FlexboxLayout.
        // A layout that declares other classes for these ids makes the lookup throw.
        target.stewardHeader = Utils.findRequiredViewAsType(source, R.id.steward_header, "field 'steward_header'", SimpleDraweeView.class);
        target.stewardNameView = Utils.findRequiredViewAsType(source, R.id.tv_steward_name, "field 'tv_steward_name'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rb_steward_comment, "field 'rb_steward_comment'", RatingBar.class);
        target.labelLayout = Utils.findRequiredViewAsType(source, R.id.steward_comment_list, "field 'steward_comment_list'", FlexboxLayout.class);
        target.commentEdit = Utils.findRequiredViewAsType(source, R.id.et_steward_comments, "field 'et_steward_comments'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_evaluate, "method 'onClick'");
        this.viewBtnSubmitEvaluate = view;
        // The listener is debounced, so a quick double tap on submit calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteEvaluateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.lookHouseTimeView = null;
        target.lookHouseNumView = null;
        target.willCheckBox = null;
        target.notWillCheckBox = null;
        target.stewardHeader = null;
        target.stewardNameView = null;
        target.ratingBar = null;
        target.labelLayout = null;
        target.commentEdit = null;

        this.viewBtnSubmitEvaluate.setOnClickListener(null);
        this.viewBtnSubmitEvaluate = null;
    }
}
