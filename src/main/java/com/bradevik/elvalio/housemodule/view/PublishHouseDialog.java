/*
 * Shows two bottom-sheet pickers built on wheel views. One joins room, hall and bathroom counts
 * into a single house-type string, and the other offers a fixed list of orientations. Each method
 * inflates its own layout, fills the wheels and sets each one to its first item. When the confirm
 * text is tapped, it hands the chosen text to the given listener and dismisses the sheet. Both
 * methods are static and keep no state between calls.
 */
package com.bradevik.elvalio.housemodule.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.view.base.WheelView;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.publishhouse.interfaces.HouseTypeListener;
import com.bradevik.elvalio.housemodule.publishhouse.interfaces.OrientationListener;

import java.util.ArrayList;

public class PublishHouseDialog {

    public static void showHouseTypeDialog(Context context, final HouseTypeListener houseTypeListener) {
        // Returns without showing anything when the context is null.
        if (context == null) return;
        ArrayList<String> roomwheel = new ArrayList<>();
        ArrayList<String> hallwheel = new ArrayList<>();
        ArrayList<String> drawingroom_washroom_wheel = new ArrayList<>();
        // The room wheel runs from 1 to 10, while the hall and bathroom wheels run from 0 to 10.
        // Each entry is the number followed by its unit character.
        for (int i = 1; i < 11; i++) {
            roomwheel.add(i + "室");
        }
        for (int i = 0; i < 11; i++) {
            hallwheel.add(i + "厅");
            drawingroom_washroom_wheel.add(i + "卫");

        }
        View view = LayoutInflater.from(context).inflate(R.layout.select_housetype_dialog, null);
        final BottomSheetDialogFx tipsDiag = new BottomSheetDialogFx(context);
        tipsDiag.setContentView(view);
        WheelView wvRoom = view.findViewById(R.id.wheelRoom);
        WheelView wvHall = view.findViewById(R.id.wheelHall);
        WheelView wvToilet = view.findViewById(R.id.wheelToilet);
        TextView yesName = view.findViewById(R.id.wheel_yes);

        wvRoom.setItems(roomwheel);
        wvHall.setItems(hallwheel);
        wvToilet.setItems(drawingroom_washroom_wheel);

        // Starting every wheel at index 0 means an untouched confirm still returns a complete
        // value.
        wvRoom.setSeletion(0);
        wvHall.setSeletion(0);
        wvToilet.setSeletion(0);

        yesName.setOnClickListener(v -> {
            // With a null listener the tap still closes the sheet, it just reports nothing.
            if (houseTypeListener != null)
                houseTypeListener.onHouseTypeSelected(wvRoom.getSeletedItem() + wvHall.getSeletedItem() + wvToilet.getSeletedItem());
            tipsDiag.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tipsDiag.show();
    }

    public static void showOrientationDialog(@NonNull Context context, final OrientationListener orientationListener) {
        // The five options are fixed. A confirm tap passes the single selected label, unchanged,
        // to the listener.
        ArrayList<String> strList = new ArrayList<>();

        strList.add("朝南");
        strList.add("朝西");
        strList.add("朝北");
        strList.add("朝东");
        strList.add("无窗");

        View view = LayoutInflater.from(context).inflate(R.layout.select_orientation_dialog, null);
        final BottomSheetDialogFx tipsDiag = new BottomSheetDialogFx(context);
        tipsDiag.setContentView(view);

        WheelView wheelView = view.findViewById(R.id.single_wheel_view);
        TextView yesName = view.findViewById(R.id.wheel_yes);

        wheelView.setItems(strList);
        wheelView.setSeletion(0);
        yesName.setOnClickListener(v -> {
            if (orientationListener != null)
                orientationListener.onOrientationSelected(wheelView.getSeletedItem());
            tipsDiag.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tipsDiag.show();
    }
}
