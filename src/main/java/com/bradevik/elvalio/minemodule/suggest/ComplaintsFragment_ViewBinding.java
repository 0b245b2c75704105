/*
 * ButterKnife uses this class to connect every annotated view field of ComplaintsFragment to its
 * view in the inflated layout and to wire the launch button's click to the fragment's onClick. The
 * constructor looks each id up in source. It fails if a view is missing or, for typed fields, is
 * of the wrong class, so the layout must contain all eighteen ids. unbind reverses this: it nulls
 * every field, removes the click listener and may run only once.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.CheckedImageView;
import com.bradevik.elvalio.minemodule.R;

public class ComplaintsFragment_ViewBinding implements Unbinder {
    public ComplaintsFragment target;

    /**
     * Kept so unbind can remove the click listener after the fragment's own field has been
     * cleared.
     */
    public View goComplaintView;

    @UiThread
    public ComplaintsFragment_ViewBinding(final ComplaintsFragment target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click binding, which is why the error
        // message names both.
        view = Utils.findRequiredView(source, R.id.tv_go_complaint, "field 'tvGoComplaint' and method 'onClick'");
        target.tvGoComplaint = Utils.castView(view, R.id.tv_go_complaint, "field 'tvGoComplaint'", TextView.class);
        goComplaintView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
        // processes its re-enable post, so quick repeat taps on the launch button collapse into
        // one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvShowList gets no listener here; the fragment attaches one itself when history is
        // shown.
        target.ctvStep1 = Utils.findRequiredViewAsType(source, R.id.ctv_step1, "field 'ctvStep1'", CheckedTextView.class);
        target.ivStep1 = Utils.findRequiredViewAsType(source, R.id.iv_step1, "field 'ivStep1'", CheckedImageView.class);
        target.ctvStep2 = Utils.findRequiredViewAsType(source, R.id.ctv_step2, "field 'ctvStep2'", CheckedTextView.class);
        target.ivStep2 = Utils.findRequiredViewAsType(source, R.id.iv_step2, "field 'ivStep2'", CheckedImageView.class);
        target.ctvStep3 = Utils.findRequiredViewAsType(source, R.id.ctv_step3, "field 'ctvStep3'", CheckedTextView.class);
        target.ivStep3 = Utils.findRequiredViewAsType(source, R.id.iv_step3, "field 'ivStep3'", CheckedImageView.class);
        target.ctvStep4 = Utils.findRequiredViewAsType(source, R.id.ctv_step4, "field 'ctvStep4'", CheckedTextView.class);
        target.ivStep4 = Utils.findRequiredViewAsType(source, R.id.iv_step4, "field 'ivStep4'", CheckedImageView.class);
        target.ctvStep5 = Utils.findRequiredViewAsType(source, R.id.ctv_step5, "field 'ctvStep5'", CheckedTextView.class);
        target.ivStep5 = Utils.findRequiredViewAsType(source, R.id.iv_step5, "field 'ivStep5'", CheckedImageView.class);
        target.viewFlag1 = Utils.findRequiredView(source, R.id.view_flag1, "field 'viewFlag1'");
        target.viewFlag2 = Utils.findRequiredView(source, R.id.view_flag2, "field 'viewFlag2'");
        target.viewFlag3 = Utils.findRequiredView(source, R.id.view_flag3, "field 'viewFlag3'");
        target.viewFlag4 = Utils.findRequiredView(source, R.id.view_flag4, "field 'viewFlag4'");
        target.tvTimeWaittingStep2 = Utils.findRequiredViewAsType(source, R.id.tv_time_waitting_step2, "field 'tvTimeWaittingStep2'", TextView.class);
        target.tvTimeWaittingStep3 = Utils.findRequiredViewAsType(source, R.id.tv_time_waitting_step3, "field 'tvTimeWaittingStep3'", TextView.class);
        target.tvShowList = Utils.findRequiredViewAsType(source, R.id.tv_show_list, "field 'tvShowList'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintsFragment target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvGoComplaint = null;
        target.ctvStep1 = null;
        target.ivStep1 = null;
        target.ctvStep2 = null;
        target.ivStep2 = null;
        target.ctvStep3 = null;
        target.ivStep3 = null;
        target.ctvStep4 = null;
        target.ivStep4 = null;
        target.ctvStep5 = null;
        target.ivStep5 = null;
        target.viewFlag1 = null;
        target.viewFlag2 = null;
        target.viewFlag3 = null;
        target.viewFlag4 = null;
        target.tvTimeWaittingStep2 = null;
        target.tvTimeWaittingStep3 = null;
        target.tvShowList = null;

        // Detaching the listener releases its reference to the fragment, which the anonymous
        // listener captured as target.
        goComplaintView.setOnClickListener(null);
        goComplaintView = null;
    }
}
