/*
 * Shows home entries as a grid and opens each entry's module URL on tap. init sets up a
 * four-column grid and the adapter. updateData swaps in new data, can change the column count, and
 * stores the city code. onItemClick checks the URL against known module paths by substring. Some
 * of these handle the tap themselves and return, and the rest open the URL through the wake-URL
 * interceptor with a bundle of extras.
 */
package com.bradevik.elvalio.housemodule.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.housemodule.bean.HomeDataEntity;
import com.bradevik.elvalio.housemodule.houselist.adapter.HomeTenGridAdapter;
import com.bradevik.elvalio.housemodule.houselist.ui.HouseResActivity;

import java.util.List;

import org.json.JSONObject;

public class HomeTenGridView extends RecyclerView implements BaseQuickAdapter.OnItemClickListener {
    public HomeTenGridAdapter adapter;
    public String cityCode;
    public JSONObject extras;

    /**
     * All three constructors call this, so the adapter exists before any data arrives.
     */
    public final void init(Context context) {
        setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new HomeTenGridAdapter();
        adapter.bindToRecyclerView(this);
        adapter.setOnItemClickListener(this);
    }

    public HomeTenGridView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HomeTenGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeTenGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * If the adapter is missing, nothing is stored. A spanCount of 0 or less keeps the current
     * layout manager, and 5 gives five columns.
     */
    public void updateData(List<HomeDataEntity.HomeModuleContentEntity> list, int spanCount, String city, JSONObject extras) {
        if (adapter != null) {
            cityCode = city;
            this.extras = extras;
            if (spanCount > 0) setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            adapter.setNewData(list);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every route that uses the bundle carries is_index "1".
        Bundle bundle = new Bundle();
        bundle.putString("is_index", "1");
        HomeDataEntity.HomeModuleContentEntity moduleContentEntity = (HomeDataEntity.HomeModuleContentEntity) adapter.getData().get(position);
        String jumpUrl = moduleContentEntity.getModule_url();
        // Checks run in order and the first substring match wins. The map page only adds a source
        // tag, then falls through to the generic open below.
        if (jumpUrl.contains("/BLTHouseModule/mapFindHouse")) {
            bundle.putString("module_source", "house_map");
        } else if (jumpUrl.contains("/BLTFindRoommateModule/topicTabbarPage")) {
            // Only when the blacklist check passes does the tap end here, after a warning.
            // Otherwise it continues to the path check below.
            if (CommonTool.isBlacklist(getContext())) {
                SnackbarUtil.showSnackbar((Activity) getContext(), "功能维护中，请稍后再试", Prompt.WARNING);
                return;
            }
        } else if (jumpUrl.contains("/BLTFindRoommateModule/topicPublishPage")) {
            // If the login check returns false, nothing returns here and the URL is opened
            // generically below.
            if (CoreModuleUtil.checkLoginForResult((Activity) getContext(), 36)) {
                String nickname = CommonTool.getNickname(getContext());
                String portrait = CommonTool.getHeadUrl(getContext());
                if (TextUtils.isEmpty(nickname) || TextUtils.isEmpty(portrait)) {
                    BltRouterManager.startActivity(getContext(), "/findmate/edit_nickname_info", "type", "publish_topic");
                } else {
                    BltRouterManager.startActivity((Activity) getContext(), "/findmate/publish_topic_type");
                }
                return;
            }
        } else if (jumpUrl.contains("/BLTApartmentModule/bltBrandApartment")) {
            // 集中化公寓列表页跳转传参不一样
            if (CityUtil.isShopSupportedCity(cityCode)) {
                BltRouterManager.startActivity(getContext(), "/apartment/home_page", bundle);
            } else {
                bundle.putString("hire_way", "3");
                bundle.putString("house_list_entrance", "4");
                Intent intent = new Intent(getContext(), HouseResActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
            return;
        }

        // If parsing fails, uri stays null and the tap falls through to the generic open.
        Uri uri = null;
        try {
            uri = Uri.parse(jumpUrl);
        } catch (Exception ignored) {

        }
        // This matches only the exact path, so a query string doesn't affect it, unlike the
        // substring checks above.
        if (uri != null && "/BLTFindRoommateModule/topicTabbarPage".equals(uri.getPath())) {
            // 话题tab页
            BltRouterManager.startActivityForResult((Activity) getContext(), "/findmate/findmate", 295);
            return;
        }
        // Any URL not handled above is passed to the interceptor with the bundle built so far.
        WakeAppInterceptor.getInstance().openWakeUrl(getContext(), jumpUrl, bundle);
    }
}
