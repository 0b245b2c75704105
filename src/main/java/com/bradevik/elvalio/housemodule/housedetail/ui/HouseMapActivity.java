/*
 * Shows a place on an AMap map with nearby points of interest. onCreate forwards the lifecycle to
 * the MapView, parses the coordinates, centres and marks them, then builds the tab row and the
 * expert section. A tab tap runs an async POI search around the centre, and onPoiSearched swaps
 * the old POI markers for new ones and describes the first result. onMarkerClick describes
 * whichever POI marker is tapped. center and poiMarkers are the state these steps share, and the
 * MapView receives each lifecycle call the activity gets.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.AskQuestion;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseMapTabAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseMapTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a house (or a topic's or shop's place) is (route /house/house_map):
 * the map centred on latNew/lonNew with the place's marker, and a tab
 * row of surroundings (bus, subway, shops, hospitals, schools, banks). A tab searches that kind of
 * place within two kilometres (AMap POI search) and marks the results; the nearest, or a tapped
 * marker, is described at the bottom with its distance. With specialAnswerInfo (from the house
 * detail) the community expert's answer about the area is shown, with a chat button.
 */
@Route(path = "/house/house_map")
public class HouseMapActivity extends BaseActivity implements AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener {

    /**
     * Search radius in metres: two kilometres.
     */
    private static final int SEARCH_RADIUS_M = 2000;

    SimpleToolbar toolbar;
    MapView mMapView;
    ConstraintLayout clPoiDesc;
    TextView tvPoiTitle;
    TextView tvPoiDesc;
    TextView tvPoiDistance;
    RecyclerView rvMapTab;
    View rlSpecialEval;
    SimpleDraweeView ivQuestionAvatar;
    TextView tvTokerName;
    TextView tvTokerDesc;
    ImageView ivChat;
    ImageView ivCall;
    LinearLayout llEvals;
    TextView tvMore;

    private AMap aMap;
    private LatLng center;
    private HouseMapTabAdapter tabAdapter;
    private final List<HouseMapTabBean> tabs = new ArrayList<>();
    /**
     * POI markers from the last search, kept so the next search can remove them; the centre marker
     * is never among them.
     */
    private final List<Marker> poiMarkers = new ArrayList<>();
    private AskQuestion.Answer answer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_map);
        // The MapView gets its own onCreate with the saved state before getMap is used; the
        // overrides at the end forward resume, pause, state saving and destroy.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setOnMarkerClickListener(this);
        toolbar.setCustomTitle("位置及周边");
        clPoiDesc.setVisibility(View.GONE);

        double lat = parse(getIntent().getStringExtra("latNew"));
        double lon = parse(getIntent().getStringExtra("lonNew"));
        // If either coordinate is missing or unreadable there is no center: the camera stays where
        // it is, no marker is drawn and tab searches return at once.
        if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
            center = new LatLng(lat, lon);
            // Zoom level 15 around the place.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 15));
            // Only the centre marker gets z-index 10; the POI markers set none.
            aMap.addMarker(new MarkerOptions().position(center).zIndex(10)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location)));
        }
        initTabs();
        showSpecialAnswer(getIntent().getParcelableExtra("specialAnswerInfo"));
    }

    private static double parse(String value) {
        try {
            // Empty or null gives NaN, as does unparsable text such as "abc", so callers test with
            // Double.isNaN instead of catching.
            return TextUtils.isEmpty(value) ? Double.NaN : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private void initTabs() {
        String[] names = {"公交", "地铁", "购物", "医院", "学校", "银行"};
        for (String name : names) {
            tabs.add(new HouseMapTabBean(name, R.mipmap.icon_my_location, R.mipmap.icon_my_location));
        }
        tabAdapter = new HouseMapTabAdapter(tabs);
        rvMapTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvMapTab.setAdapter(tabAdapter);
        // -1 starts with no tab selected.
        tabAdapter.setSelectedPosition(-1);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            tabAdapter.setSelectedPosition(position);
            // The tab's text is the search keyword, e.g. 医院 for hospitals.
            searchAround(tabs.get(position).getText());
        });
    }

    /** Searches the kind of place around the centre; the results come to onPoiSearched. */
    private void searchAround(String keyword) {
        if (center == null) {
            return;
        }
        try {
            // Keyword only, with empty category and city; the bound set below limits the area.
            PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
            // At most ten places per search.
            query.setPageSize(10);
            PoiSearch search = new PoiSearch(this, query);
            // The true flag asks AMap to sort by distance, so pois.get(0) in onPoiSearched is the
            // nearest.
            search.setBound(new PoiSearch.SearchBound(new LatLonPoint(center.latitude, center.longitude), SEARCH_RADIUS_M, true));
            search.setOnPoiSearchListener(this);
            search.searchPOIAsyn();
        } catch (Exception e) {
            clPoiDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // Old markers are removed first so switching tabs never leaves the previous kind of place
        // on the map.
        for (Marker marker : poiMarkers) {
            marker.remove();
        }
        poiMarkers.clear();
        List<PoiItem> pois = result == null ? null : result.getPois();
        // What shows depends only on the POI list: a null result or no POIs hides the card.
        if (pois == null || pois.isEmpty()) {
            clPoiDesc.setVisibility(View.GONE);
            return;
        }
        for (PoiItem poi : pois) {
            LatLonPoint point = poi.getLatLonPoint();
            // A POI without coordinates gets no marker, though it can still be the first one
            // described below.
            if (point == null) {
                continue;
            }
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(point.getLatitude(), point.getLongitude()))
                    .title(poi.getTitle())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location)));
            // The PoiItem rides on the marker so onMarkerClick can describe it.
            marker.setObject(poi);
            poiMarkers.add(marker);
        }
        showPoi(pois.get(0));
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getObject() instanceof PoiItem) {
            showPoi((PoiItem) marker.getObject());
            // Returning true consumes the tap. The centre marker carries no PoiItem, so it returns
            // false and the map handles it in its default way.
            return true;
        }
        return false;
    }

    private void showPoi(PoiItem poi) {
        clPoiDesc.setVisibility(View.VISIBLE);
        tvPoiTitle.setText(poi.getTitle());
        tvPoiDesc.setText(poi.getSnippet());
        int distance = poi.getDistance();
        // 1500 m shows as 1.5km; 800 m shows as 800m.
        tvPoiDistance.setText(distance >= 1000 ? String.format("%.1fkm", distance / 1000f) : distance + "m");
    }

    /** The community expert's answer about the area, if the house detail handed one over. */
    private void showSpecialAnswer(AskQuestion.Answer info) {
        answer = info;
        // Without an answer or its user, the whole section hides.
        if (info == null || info.getUser() == null) {
            rlSpecialEval.setVisibility(View.GONE);
            return;
        }
        rlSpecialEval.setVisibility(View.VISIBLE);
        AskQuestion.User user = info.getUser();
        if (Util.isNotEmpty(user.getHead_img())) {
            ivQuestionAvatar.setImageURI(user.getHead_img());
        }
        tvTokerName.setText(user.getName());
        tvTokerDesc.setText(user.getDesc());
        llEvals.removeAllViews();
        if (info.getList() != null) {
            for (AskQuestion.AnswerBean bean : info.getList()) {
                TextView text = new TextView(this);
                // Each line is title：content, or only the content when the title is empty.
                text.setText(Util.isNotEmpty(bean.getTitle()) ? bean.getTitle() + "：" + bean.getContent() : bean.getContent());
                llEvals.addView(text);
            }
        }
        ivCall.setVisibility(View.GONE);
        tvMore.setVisibility(View.GONE);
        ivChat.setOnClickListener(v -> {
            // Chat needs a logged-in user and a non-empty toker id; otherwise the tap does
            // nothing.
            if (CoreModuleUtil.checkLogin(this) && Util.isNotEmpty(user.getToker_id())) {
                RongIMManager.getInstance().startPrivateChat2(this, user.getToker_id());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The MapView is destroyed before super.onDestroy, the reverse of its creation order.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
