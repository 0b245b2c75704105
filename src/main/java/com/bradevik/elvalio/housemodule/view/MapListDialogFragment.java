/*
 * Shows a centered dialog with no title, listing map choices taken from the fragment arguments
 * under "map" through MapListAdapter. The adapter gets this fragment as its OnMapSelectListener
 * and reports selections to onMapItemSelected, which forwards the position to the ItemClick given
 * at construction. extraData goes to the adapter as passed. Each lifecycle override calls super
 * first and then reports the event to FragmentTrackHelper.
 */
package com.bradevik.elvalio.housemodule.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.housedetail.adapter.MapListAdapter;
import com.bradevik.elvalio.housemodule.housedetail.listener.OnMapSelectListener;

import java.util.List;

import org.json.JSONObject;

/**
 * 地图前往地址选择对话框
 */

public class MapListDialogFragment extends DialogFragment implements OnMapSelectListener {

    /**
     * Set in onCreateDialog and null before the dialog is built.
     */
    public ListView listView;
    public ItemClick itemClickListener;
    public JSONObject extraData;

    /**
     * The framework recreates fragments through this constructor, which leaves itemClickListener
     * and extraData null.
     */
    public MapListDialogFragment() {

    }

    @SuppressLint("ValidFragment")
    public MapListDialogFragment(ItemClick itemClickListener, JSONObject extraData) {
        this.itemClickListener = itemClickListener;
        this.extraData = extraData;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = this.getActivity();
        // Precondition: arguments must be set before the dialog is created, or getArguments()
        // returns null and this line throws; a missing "map" key hands a null list to the adapter.
        List mapList = (List) getArguments().get("map");

        Dialog alertDialog = new Dialog(getActivity());
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content must be set before the findViewById call below, which searches the dialog's
        // content.
        alertDialog.setContentView(R.layout.map_list);
        alertDialog.setCanceledOnTouchOutside(true);
        Window window = alertDialog.getWindow();
        if (window != null) {
            // A fully transparent window background means only the map_list layout is drawn; the
            // width wraps that content.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        listView = (ListView) alertDialog.findViewById(R.id.mListView);
        // Passing this fragment as the selection listener links row taps to onMapItemSelected.
        MapListAdapter mMapListAdapter = new MapListAdapter(mapList, activity, this, extraData);
        listView.setAdapter(mMapListAdapter);
        return alertDialog;
    }

    @Override
    public void onMapItemSelected(int position) {
        // Forwards the row position. itemClickListener is only set through the two-argument
        // constructor, so it is null after the framework recreates the fragment.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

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
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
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

    /**
     * Implemented by the caller to receive the row position picked in the list.
     */
    public interface ItemClick {

        void onItemClick(int position);
    }

}
