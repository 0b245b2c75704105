/*
 * Shows a centred dialog listing community information rows from a list the caller supplies
 * through setCommunityInfos. onCreateDialog builds the dialog from its layout, wires the close
 * icon and fills the RecyclerView through CommunityInfoAdapter. The list must therefore be set
 * before the dialog is created, because later changes to the field are not shown. onResume sizes
 * the window to eight tenths of the screen width, using the context saved in onAttach.
 */
package com.bradevik.elvalio.housemodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.SubdistrictShop;
import com.bradevik.elvalio.housemodule.housedetail.adapter.CommunityInfoAdapter;

import java.util.List;

public class CommunityInfoDialog extends DialogFragment {

    /**
     * Saved by both onAttach overloads. onResume needs it for the screen width, and it is set only
     * once the fragment is attached.
     */
    public Context context;
    public List<SubdistrictShop.CommunityInfo> communityInfos;
    public RecyclerView rvCommunityInfo;

    public final void bindViews(Dialog dialog) {
        rvCommunityInfo = dialog.findViewById(R.id.rvCommunityInfo);
        // The method reference routes the close icon to onCloseClick, which dismisses only for
        // that id.
        dialog.findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
    }

    public final void onCloseClick(View view) {
        if (view.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    public final void initData() {
        // When Util.isListNotEmpty rejects the list, no adapter is created and the RecyclerView is
        // left without one.
        if (Util.isListNotEmpty(communityInfos)) {
            CommunityInfoAdapter adapter = new CommunityInfoAdapter(R.layout.item_community_info2);
            adapter.bindToRecyclerView(rvCommunityInfo);
            adapter.setNewData(communityInfos);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The content is built here rather than in onCreateView, so its views exist as soon as the
        // dialog does and bindViews and initData can run at once.
        AppCompatDialog dialog = new AppCompatDialog(getActivity());
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background means only the layout's own shape is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_community_info);
        bindViews(dialog);
        initData();
        return dialog;
    }


    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // Width is recomputed on each resume. For example, a 1080 px wide screen gives
            // (int)(1080 * 0.8) = 864 px, and the cast drops any fraction.
            params.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            getDialog().getWindow().setAttributes(params);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }


    //<editor-fold desc="setter">
    public void setCommunityInfos(List<SubdistrictShop.CommunityInfo> communityInfos) {
        this.communityInfos = communityInfos;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

//</editor-fold>

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
