/*
 * Turns the fragment_mine_new layout into typed references to its views, checking that each one it
 * needs is present. The two inflate overloads build the view tree and pass its root to bind. bind
 * looks up twenty-two views by id in the order the fields are declared and stops at the first that
 * is missing, throwing an exception that names its resource id. When every lookup succeeds, it
 * casts the root to FrameLayout and hands everything to the constructor, which only stores the
 * views. The fields are final, so a binding always refers to the same view objects for its whole
 * life.
 */
package com.bradevik.elvalio.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvalio.baseui.widget.DotView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.DragFloatActionLayout;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton;
import com.bradevik.elvalio.minemodule.R;

public final class FragmentMineNewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * Looked up with R.id.bltTvSignIn, not an id named after the field, and typed as ImageView;
     * searching the layout for "signIn" will not find it.
     */
    @NonNull
    public final ImageView signIn;
    /**
     * Bound from R.id.clHeader; the field name drops the prefix that the id has.
     */
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final DotView dotView;
    /**
     * Bound from R.id.dragfloatButton, which is spelled with a lower-case f unlike the field;
     * dragFloatButtonRabbit likewise comes from R.id.dragfloatButtonRabbit.
     */
    @NonNull
    public final DragFloatActionButton dragFloatButton;
    @NonNull
    public final DragFloatActionLayout dragFloatButtonRabbit;
    @NonNull
    public final SimpleDraweeView draweeViewHeader;
    @NonNull
    public final ImageView ivCustomerService;
    @NonNull
    public final ImageView ivLeaseScan;
    @NonNull
    public final ImageView ivRabbit;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final LinearLayout llRabbitFloat;
    @NonNull
    public final LinearLayout llVipOrNot;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final BltRefreshLayout smartRefreshLayout;
    @NonNull
    public final BltTextView tvName;
    @NonNull
    public final TextView tvRabbitFloat;
    @NonNull
    public final BLTextView tvRabbitFloatKnow;
    @NonNull
    public final TextView tvRabbitName;
    @NonNull
    public final BltTextView tvVipOrNot;
    @NonNull
    public final TextView tvWelcomeTips;
    @NonNull
    public final ViewPager2 viewpagerNotice;

    /**
     * Stores its arguments without checks; many parameters share a type (five ImageViews, three
     * LinearLayouts, three TextViews, two BltTextViews), so a reordered call still compiles but
     * puts views in the wrong fields.
     */
    public FragmentMineNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView signIn,
            @NonNull ConstraintLayout header, @NonNull DotView dotView,
            @NonNull DragFloatActionButton dragFloatButton,
            @NonNull DragFloatActionLayout dragFloatButtonRabbit,
            @NonNull SimpleDraweeView draweeViewHeader, @NonNull ImageView ivCustomerService,
            @NonNull ImageView ivLeaseScan, @NonNull ImageView ivRabbit,
            @NonNull ImageView ivSetting, @NonNull LinearLayout llNotice,
            @NonNull LinearLayout llRabbitFloat, @NonNull LinearLayout llVipOrNot,
            @NonNull RecyclerView rvData, @NonNull BltRefreshLayout smartRefreshLayout,
            @NonNull BltTextView tvName, @NonNull TextView tvRabbitFloat,
            @NonNull BLTextView tvRabbitFloatKnow, @NonNull TextView tvRabbitName,
            @NonNull BltTextView tvVipOrNot, @NonNull TextView tvWelcomeTips,
            @NonNull ViewPager2 viewpagerNotice) {
        this.rootView = rootView;
        this.signIn = signIn;
        this.header = header;
        this.dotView = dotView;
        this.dragFloatButton = dragFloatButton;
        this.dragFloatButtonRabbit = dragFloatButtonRabbit;
        this.draweeViewHeader = draweeViewHeader;
        this.ivCustomerService = ivCustomerService;
        this.ivLeaseScan = ivLeaseScan;
        this.ivRabbit = ivRabbit;
        this.ivSetting = ivSetting;
        this.llNotice = llNotice;
        this.llRabbitFloat = llRabbitFloat;
        this.llVipOrNot = llVipOrNot;
        this.rvData = rvData;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvName = tvName;
        this.tvRabbitFloat = tvRabbitFloat;
        this.tvRabbitFloatKnow = tvRabbitFloatKnow;
        this.tvRabbitName = tvRabbitName;
        this.tvVipOrNot = tvVipOrNot;
        this.tvWelcomeTips = tvWelcomeTips;
        this.viewpagerNotice = viewpagerNotice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree; the caller attaches getRoot() where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with false gives the root layout params suited to the
        // parent without attaching it, so the explicit addView below is the only attach.
        View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineNewBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below breaks out of this labeled block on null, skipping the return and
        // falling through to the throw with id still set to the id that failed.
        missingId: {
            id = R.id.bltTvSignIn;
            // findChildViewById returns null when no view below rootView has the id; the generic
            // result is cast on assignment, so a view of the wrong class throws ClassCastException
            // instead of taking the missing-view path.
            ImageView signIn = ViewBindings.findChildViewById(rootView, id);
            if (signIn == null) {
                break missingId;
            }

            id = R.id.clHeader;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.dotView;
            DotView dotView = ViewBindings.findChildViewById(rootView, id);
            if (dotView == null) {
                break missingId;
            }

            id = R.id.dragfloatButton;
            DragFloatActionButton dragFloatButton = ViewBindings.findChildViewById(rootView, id);
            if (dragFloatButton == null) {
                break missingId;
            }

            id = R.id.dragfloatButtonRabbit;
            DragFloatActionLayout dragFloatButtonRabbit = ViewBindings.findChildViewById(rootView, id);
            if (dragFloatButtonRabbit == null) {
                break missingId;
            }

            id = R.id.draweeViewHeader;
            SimpleDraweeView draweeViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (draweeViewHeader == null) {
                break missingId;
            }

            id = R.id.ivCustomerService;
            ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerService == null) {
                break missingId;
            }

            id = R.id.ivLeaseScan;
            ImageView ivLeaseScan = ViewBindings.findChildViewById(rootView, id);
            if (ivLeaseScan == null) {
                break missingId;
            }

            id = R.id.ivRabbit;
            ImageView ivRabbit = ViewBindings.findChildViewById(rootView, id);
            if (ivRabbit == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.llNotice;
            LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
            if (llNotice == null) {
                break missingId;
            }

            id = R.id.llRabbitFloat;
            LinearLayout llRabbitFloat = ViewBindings.findChildViewById(rootView, id);
            if (llRabbitFloat == null) {
                break missingId;
            }

            id = R.id.llVipOrNot;
            LinearLayout llVipOrNot = ViewBindings.findChildViewById(rootView, id);
            if (llVipOrNot == null) {
                break missingId;
            }

            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            // A BltRefreshLayout is required here; a plain refresh layout at this id would fail
            // the cast on assignment.
            id = R.id.smartRefreshLayout;
            BltRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvName;
            BltTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRabbitFloat;
            TextView tvRabbitFloat = ViewBindings.findChildViewById(rootView, id);
            if (tvRabbitFloat == null) {
                break missingId;
            }

            id = R.id.tvRabbitFloatKnow;
            BLTextView tvRabbitFloatKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvRabbitFloatKnow == null) {
                break missingId;
            }

            id = R.id.tvRabbitName;
            TextView tvRabbitName = ViewBindings.findChildViewById(rootView, id);
            if (tvRabbitName == null) {
                break missingId;
            }

            id = R.id.tvVipOrNot;
            BltTextView tvVipOrNot = ViewBindings.findChildViewById(rootView, id);
            if (tvVipOrNot == null) {
                break missingId;
            }

            id = R.id.tvWelcomeTips;
            TextView tvWelcomeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeTips == null) {
                break missingId;
            }

            id = R.id.viewpagerNotice;
            ViewPager2 viewpagerNotice = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerNotice == null) {
                break missingId;
            }

            // rootView must be a FrameLayout; any other root passes all the lookups above and then
            // throws ClassCastException at this cast.
            return new FragmentMineNewBinding((FrameLayout) rootView, signIn, header, dotView,
                    dragFloatButton, dragFloatButtonRabbit, draweeViewHeader, ivCustomerService,
                    ivLeaseScan, ivRabbit, ivSetting, llNotice, llRabbitFloat, llVipOrNot, rvData,
                    smartRefreshLayout, tvName, tvRabbitFloat, tvRabbitFloatKnow, tvRabbitName,
                    tvVipOrNot, tvWelcomeTips, viewpagerNotice);
        }
        // Example: with every view present except tvName, id is R.id.tvName at the break and
        // getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
