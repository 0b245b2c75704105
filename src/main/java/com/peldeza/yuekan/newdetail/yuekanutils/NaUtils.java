/*
 * Starts two actions from the house-detail screens: dialing a phone number and opening the house
 * detail screen for one house id. Both act through Intents on the given Context and return
 * nothing. openHouseDetailFrom is the short form of openHouseDetail that leaves service_type and
 * mobile unset.
 */
package com.peldeza.yuekan.newdetail.yuekanutils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.peldeza.util.Util;
import com.peldeza.zhaofang.housedetail.ui.HouseDetailActivity;

import java.util.ArrayList;

public class NaUtils {
    private FragmentManager fragmentManager;

    public NaUtils() {
    }

    /**
     * A null or empty number shows a toast. ACTION_CALL needs the CALL_PHONE permission, and any
     * exception shows a toast, so a failed call gives feedback.
     */
    public static void callPhone(String phoneNumber, Context mContext) {
        if (!Util.isNotEmpty(phoneNumber)) {
            Toast.makeText(mContext, "暂无电话号码", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // The "tel:" scheme with ACTION_CALL places the call directly rather than opening
                // the dialer.
                Uri uri = Uri.parse("tel:" + phoneNumber);
                Intent it = new Intent("android.intent.action.CALL");
                it.setData(uri);
                mContext.startActivity(it);
            } catch (Exception e) {
                Toast.makeText(mContext, "拨打电话失败", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Does nothing for an empty house_id. from must not be null, since it is compared with equals.
     * service_type and mobile are added only when from is "contact_list", so other callers may
     * pass null for them.
     */
    public static void openHouseDetail(String house_id, Context context, String from, String service_type, String mobile) {
        if (Util.isNotEmpty(house_id)) {
            Intent intent = new Intent(context, HouseDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("from", from);
            bundle.putString("house_id", house_id);
            if (from.equals("contact_list")) {
                bundle.putString("service_type", service_type);
                bundle.putString("mobile", mobile);
            }

            // The id list holds only this house, so the detail screen receives a list of one
            // element along with needLoadMoreId set to false.
            ArrayList<String> house_ids = new ArrayList();
            house_ids.add(house_id);
            bundle.putStringArrayList("house_ids", house_ids);
            bundle.putString("searchStr", null);
            bundle.putBoolean("needLoadMoreId", false);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

    }

    public static void openHouseDetailFrom(String house_id, Context context, String from) {
        // Passes null for service_type and mobile. They are used only when from is "contact_list",
        // so such a caller sends null values in the bundle.
        openHouseDetail(house_id, context, from, null, null);
    }
}
