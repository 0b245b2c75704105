/*
 * Drives a four-level picker in which each level's list comes from one asynchronous district query
 * on the previous pick's code, country-wide for the first. Picking an item stores it in
 * selected[level] and loads the next level; picking at the last level, or reaching a level with no
 * children, reports the stored picks to the listener. A tab click reloads an earlier level and
 * clears every pick from there down. searchSeq plus the level check let only the newest query fill
 * the list, so quick taps cannot mix results from two levels.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.bradevik.elvalio.coremodule.R;

import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

/**
 * 省、市、区县、街道四级地址选择：上方四个标签显示已选的各级，下方列表列出当前一级的选项。
 * 各级行政区由高德行政区查询取得；选到没有下一级时回调 {@link OnAddressSelectedListener}。
 */
public class AddressSelector {

    private static final int PROVINCE = 0;
    private static final int CITY = 1;
    private static final int COUNTY = 2;
    private static final int STREET = 3;

    private final Context context;
    private final View view;
    private final TextView[] tabs = new TextView[4];
    private final View indicator;
    private final ListView listView;
    private final ProgressBar progressBar;
    private final List<DistrictItem> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    /** 各级已选的行政区 */
    private final DistrictItem[] selected = new DistrictItem[4];
    private int level = PROVINCE;
    /** 最近一次发起的查询序号 */
    private int searchSeq;
    private OnAddressSelectedListener listener;

    public AddressSelector(Context context) {
        this.context = context;
        // Inflated without a parent; the caller places getView() in its own container.
        view = LayoutInflater.from(context).inflate(R.layout.address_selector, null);
        tabs[PROVINCE] = view.findViewById(R.id.textViewProvince);
        tabs[CITY] = view.findViewById(R.id.textViewCity);
        tabs[COUNTY] = view.findViewById(R.id.textViewCounty);
        tabs[STREET] = view.findViewById(R.id.textViewStreet);
        indicator = view.findViewById(R.id.indicator);
        // 四个标签排成一行，下面一条短横线指示当前一级
        ((LinearLayout) view.findViewById(R.id.layout_tab)).setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams indicatorParams = indicator.getLayoutParams();
        if (indicatorParams != null) {
            // 2 dp in whole pixels, e.g. 5 px at density 2.75 (5.5 truncated).
            indicatorParams.height = (int) (2 * context.getResources().getDisplayMetrics().density);
        }
        indicator.setBackgroundColor(Color.parseColor("#FF3E33"));
        listView = view.findViewById(R.id.listView);
        progressBar = view.findViewById(R.id.progressBar);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, itemView, position, id) -> onItemPicked(position));
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            tabs[i].setOnClickListener(v -> {
                // Only the current or an earlier level reacts, and only once the level above it is
                // picked; e.g. at COUNTY, tapping CITY reloads cities and drops the city pick.
                if (tabLevel <= level && (tabLevel == PROVINCE || selected[tabLevel - 1] != null)) {
                    load(tabLevel);
                }
            });
        }
        // The first query starts inside the constructor, before any listener can be set.
        load(PROVINCE);
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /** 列出 targetLevel 一级的选项：省份查全国，其余查上一级所选的行政区。 */
    private void load(int targetLevel) {
        level = targetLevel;
        // Each query is tagged with the new counter; a response whose tag no longer equals
        // searchSeq is dropped.
        final int seq = ++searchSeq;
        // Picks at this level and below are cleared before refreshTabs, while the pick one level
        // up stays and supplies the keyword below.
        for (int i = targetLevel; i < selected.length; i++) {
            selected[i] = null;
        }
        refreshTabs();
        items.clear();
        adapter.clear();
        progressBar.setVisibility(View.VISIBLE);
        // Above PROVINCE this needs selected[targetLevel - 1], which both onItemPicked and the tab
        // guard ensure is set.
        String keywords = targetLevel == PROVINCE ? "中国" : selected[targetLevel - 1].getAdcode();
        try {
            // Privacy flags are set before DistrictSearch is built; a failure there lands in the
            // catch, which only hides the spinner and leaves the list empty.
            ServiceSettings.updatePrivacyShow(context, true, true);
            ServiceSettings.updatePrivacyAgree(context, true);
            DistrictSearch search = new DistrictSearch(context.getApplicationContext());
            DistrictSearchQuery query = new DistrictSearchQuery();
            query.setKeywords(keywords);
            // One sub-level, so the first district in the result carries the children for this
            // level's list.
            query.setSubDistrict(1);
            search.setQuery(query);
            search.setOnDistrictSearchListener(result -> {
                progressBar.setVisibility(View.GONE);
                if (seq != searchSeq || level != targetLevel || result == null || result.getDistrict() == null
                        || result.getDistrict().isEmpty()) {
                    return;
                }
                List<DistrictItem> children = result.getDistrict().get(0).getSubDistrict();
                // No children means the previous pick is the deepest available, so the picks so
                // far are reported; e.g. a county without streets finishes with a null street.
                if (children == null || children.isEmpty()) {
                    finish();
                    return;
                }
                // items and the adapter are filled in the same order, so a list position indexes
                // items directly.
                items.addAll(children);
                for (DistrictItem item : children) {
                    adapter.add(item.getName());
                }
            });
            search.searchDistrictAsyn();
        } catch (AMapException e) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void onItemPicked(int position) {
        if (position >= items.size()) {
            return;
        }
        selected[level] = items.get(position);
        if (level == STREET) {
            finish();
        } else {
            load(level + 1);
        }
    }

    /** 已选的标签显示名称，当前一级显示“请选择”并标红，下一级以后隐藏。 */
    private void refreshTabs() {
        for (int i = 0; i < tabs.length; i++) {
            if (i < level) {
                tabs[i].setVisibility(View.VISIBLE);
                tabs[i].setText(selected[i] == null ? "" : selected[i].getName());
                tabs[i].setTextColor(Color.parseColor("#333333"));
            } else if (i == level) {
                tabs[i].setVisibility(View.VISIBLE);
                tabs[i].setText("请选择");
                tabs[i].setTextColor(Color.parseColor("#FF3E33"));
            } else {
                tabs[i].setVisibility(View.GONE);
            }
        }
        final TextView current = tabs[level];
        // Posted so it runs after the new tab texts are laid out, giving the indicator the current
        // tab's updated width and x.
        current.post(() -> {
            ViewGroup.LayoutParams params = indicator.getLayoutParams();
            params.width = current.getWidth();
            indicator.setLayoutParams(params);
            indicator.setX(current.getX());
        });
    }

    private void finish() {
        // Without a listener the picks stay stored but nothing is reported.
        if (listener == null) {
            return;
        }
        // Unpicked levels become null models; levels past the one that finished are always null
        // because load cleared them.
        listener.onAddressSelected(toModel(new Province(), selected[PROVINCE]),
                toModel(new City(), selected[CITY]), toModel(new County(), selected[COUNTY]),
                toModel(new Street(), selected[STREET]));
    }

    private static <M> M toModel(M model, DistrictItem item) {
        if (item == null) {
            return null;
        }
        int id = 0;
        try {
            // Adcodes are parsed as integers; a non-numeric one leaves id at 0 while the name is
            // still copied.
            id = Integer.parseInt(item.getAdcode());
        } catch (NumberFormatException ignored) {
            // 街道没有独立的行政区划码
        }
        // A model of any other type is returned unchanged with nothing set.
        if (model instanceof Province) {
            ((Province) model).id = id;
            ((Province) model).name = item.getName();
        } else if (model instanceof City) {
            ((City) model).id = id;
            ((City) model).name = item.getName();
        } else if (model instanceof County) {
            ((County) model).id = id;
            ((County) model).name = item.getName();
        } else if (model instanceof Street) {
            ((Street) model).id = id;
            ((Street) model).name = item.getName();
        }
        return model;
    }
}
