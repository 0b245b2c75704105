/*
 * Static helpers that the H5 list pages call to turn web taps into Android actions: a phone call
 * or the house detail activity. Both detail methods put the same extras into a Bundle and differ
 * only in where the house_ids list comes from.
 */
package com.peldeza.yuekan.h5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.peldeza.util.Util;
import com.peldeza.zhaofang.housedetail.ui.HouseDetailActivity;

import java.util.ArrayList;

public class H5Action {
    /**
     * 拨打电话
     */
    public static void callPhone(String mobile, Context context) {
        // When Util.isNotEmpty rejects the number, a toast is shown and no call starts.
        if (!Util.isNotEmpty(mobile)) {
            Toast.makeText(context, "暂无电话号码", Toast.LENGTH_SHORT).show();
        } else {
            try {
                Uri uri = Uri.parse("tel:" + mobile);
                // ACTION_CALL dials at once instead of opening the dialer and needs the CALL_PHONE
                // permission; a failure to start it is caught below and only printed. Example:
                // mobile 12345 becomes tel:12345.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开房源详情页
     */
    public static void openHouseDetail(String houseId, Context context, String from, String service_type, String mobile) {
        //房屋ID不为空，打开房屋详细信息
        if (Util.isNotEmpty(houseId)) {
            // Reached only when Util.isNotEmpty accepts houseId; otherwise nothing starts.
            Intent intent = new Intent(context, HouseDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("from", from);
            bundle.putString("house_id", houseId);
            // from must be non-null here; only the contact_list value adds service_type and
            // mobile, and other values leave those keys unset.
            if (from.equals("contact_list")) {//与我联系
                bundle.putString("service_type", service_type);
                bundle.putString("mobile", mobile);
            }
            // A one-element list holding only houseId, paired with needLoadMoreId false below.
            ArrayList<String> house_ids = new ArrayList<>();
            house_ids.add(houseId);
            bundle.putStringArrayList("house_ids", house_ids);
            bundle.putString("searchStr", null);
            bundle.putBoolean("needLoadMoreId", false);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * 打开房源详情页
     */
    public static void openHouseDetailWithIds(String houseId, Context context, String from, String service_type, String mobile,ArrayList<String> house_ids) {
        //房屋ID不为空，打开房屋详细信息
        if (Util.isNotEmpty(houseId)) {
            Intent intent = new Intent(context, HouseDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("from", from);
            bundle.putString("house_id", houseId);
            if (from.equals("contact_list")) {//与我联系
                bundle.putString("service_type", service_type);
                bundle.putString("mobile", mobile);
            }
            // Uses the caller's list as given; unlike openHouseDetail, houseId is not added to it
            // here.
            bundle.putStringArrayList("house_ids", house_ids);
            bundle.putString("searchStr", null);
            bundle.putBoolean("needLoadMoreId", false);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
