package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.CenterLayoutManager;
import com.bradevik.elvalio.coremodule.common.adapter.HouseDetailQuestionListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.HouseDetailOtherHouseEntity;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseDetailPhotoAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseFeeAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.PhotoTypeCategoryAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.RecommendedHouseAdapter;
import com.bradevik.elvalio.housemodule.util.VideoHelper;
import java.util.ArrayList;
import java.util.List;

@WakeAppFromOuter(login = false, source = "/BLTHouseModule/houseDetail", target = "/house/new_house_detail")
@Route(path = "/house/new_house_detail")
public class NewHouseDetailActivity extends BaseActivity implements
        HouseDetailView,
        View.OnClickListener {

    public Handler mainHandler;
    public String fromSource;
    public String lanCoId;
    public LinearLayoutManager layoutManagerLinear;
    public String sourceUrl;
    public NewHouseDetailBean.HouseVideo houseVideo;
    public String houseType;
    public HouseDetailPhotoAdapter photoAdapter;
    public String orderSource;
    public RecyclerView categoryList;
    public RecyclerView photoList;
    public String mediaType;
    public TextView consultFeeView;
    public HouseDetailQuestionListAdapter faqAdapter2;
    public RecommendedHouseAdapter recommendedHouseAdapter;  // 推荐房源
    public TextView facilitiesQuestionText;
    public PhotoTypeCategoryAdapter photoTypeAdapter;
    public HouseDetailQuestionListAdapter qaListAdapter;
    public String pageSource;

    public final List<HousePic> categoryPics = new ArrayList<>();
    public final List<List<NewHouseDetailBean.HouseImage>> houseImageGroups = new ArrayList<>();
    public final List<MultiItemEntity> mediaItems = new ArrayList<>();
    public final VideoHelper videoHelper;

    @Override
    public void showOtherHouse(final HouseDetailOtherHouseEntity otherHouse, boolean isFirst) {
        // pageSource is overwritten only by a non-empty value, so an earlier value survives an
        // empty one.
        if (!TextUtils.isEmpty(otherHouse.getSensor_need_info())) {
            pageSource = otherHouse.getSensor_need_info();
        }
        if (Util.isListNotEmpty(otherHouse.getOther_house_list())) {
            // 首次加载时展开“附近房源”区域
            if (isFirst) {
                // Only the first call inflates the stub, because a ViewStub can be inflated only
                // once. Later calls reuse the views it created.
                ViewStub vs = findViewById(R.id.vs_nearyby_house);
                vs.inflate();
            }
            final RecyclerView lvOtherHouses = (RecyclerView) findViewById(R.id.lv_other_houses);
            TextView mCheckAllHouse = findViewById(R.id.tv_check_all_house);
            List houseListEntity = otherHouse.getOther_house_list();
            // "View all" is shown only when there are 8 or more houses.
            mCheckAllHouse.setVisibility(houseListEntity.size() >= 8 ? View.VISIBLE : View.GONE);
            mCheckAllHouse.setOnClickListener(v -> onRetryClick2(v));
            // The adapter and its decoration are created once. Later calls only swap the data, so
            // offsets are not stacked.
            if (recommendedHouseAdapter == null) {
                recommendedHouseAdapter = new RecommendedHouseAdapter();
                recommendedHouseAdapter.setShowHotHouseCover(true);
                recommendedHouseAdapter.setNewData(houseListEntity);
                lvOtherHouses.setAdapter(recommendedHouseAdapter);
                lvOtherHouses.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        int itemPosition = parent.getChildAdapterPosition(view);
                        // With fewer than 3 items, each item gets only a 7dp top gap.
                        if(getRecommendedHouseAdapter(NewHouseDetailActivity.this).getData().size()<3){
                            outRect.set(0,  ScreenUtil.dp2px(7), 0, 0);
                        }else {
                            // With 3 or more items, every item except the last two (even count) or
                            // the last one (odd count) also gets a 7dp bottom gap. With 6 items,
                            // positions 0 to 3 get it. With 5 items, positions 0 to 3 get it and 4
                            // does not.
                            if (getRecommendedHouseAdapter(NewHouseDetailActivity.this).getData().size() % 2 == 0) {
                                if (itemPosition <= getRecommendedHouseAdapter(NewHouseDetailActivity.this).getData().size() - 3) {
                                    outRect.set(0, ScreenUtil.dp2px(7), 0, ScreenUtil.dp2px(7));
                                } else {
                                    outRect.set(0, ScreenUtil.dp2px(7), 0, 0);
                                }
                            } else {
                                if (itemPosition <= getRecommendedHouseAdapter(NewHouseDetailActivity.this).getData().size() - 2) {
                                    outRect.set(0, ScreenUtil.dp2px(7), 0, ScreenUtil.dp2px(7));
                                } else {
                                    outRect.set(0, ScreenUtil.dp2px(7), 0, 0);
                                }
                            }
                        }
                    }
                });
            } else {
                recommendedHouseAdapter.setNewData(houseListEntity);
            }
            // The listener is set again on every call so that it captures the current
            // houseListEntity and otherHouse.
            recommendedHouseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                onRecommendedHouseItemClick(houseListEntity, otherHouse, adapter, view, position);
            });
        }
    }
    /**
     * Does nothing when fee_info is null. Otherwise it fills the question list, fee list and
     * consult button from it.
     */
    public final void showFeeInfo(NewHouseDetailBean houseDetail) {
        if (houseDetail.getFee_info() != null) {
            // ViewStub.inflate() removes the stub from the layout, so a second call finds no stub.
            // This method must run at most once per page.
            ViewStub vs = findViewById(R.id.vs_fee);
            View vsView = vs.inflate();
            RecyclerView mRvFeeQuestion2 = vsView.findViewById(R.id.rv_fee_questions);
            if (Util.isListNotEmpty(houseDetail.getFee_info().getQuestion_list())) {
                mRvFeeQuestion2.setVisibility(View.VISIBLE);
                faqAdapter2 = new HouseDetailQuestionListAdapter();
                faqAdapter2.setOnItemClickListener((adapter, view, position) -> {
                    onSecondQuestionClick(houseDetail, adapter, view, position);
                });
                faqAdapter2.setNewData(houseDetail.getFee_info().getQuestion_list());
                mRvFeeQuestion2.setAdapter(faqAdapter2);
                // Adds the divider only if none exists yet, so dividers do not stack.
                if (mRvFeeQuestion2.getItemDecorationCount() <= 0) {
                    mRvFeeQuestion2.addItemDecoration(new HouseDetailQuestionListAdapter.QuestionItemDecoration());
                }
            } else {
                mRvFeeQuestion2.setVisibility(View.GONE);
            }
            // 费用RecyclerView
            final RecyclerView rvFee = vsView.findViewById(R.id.rv_fee);
            TextView emptyText = vsView.findViewById(R.id.tv_empty_text);
            // 咨询价格按钮
            consultFeeView = vsView.findViewById(R.id.tv_consult_fee);
            // The click listener is still set while the button is hidden.
            if (houseDetail.getCommon_info() != null && !"0".equals(houseDetail.getCommon_info().getHouse_status())) { // 房源状态不为"0"时不展示咨询费用入口
                consultFeeView.setVisibility(View.GONE);
            }
            consultFeeView.setOnClickListener(v -> {
                sendFeeInquiry(houseDetail, v);
            });
            // 显示数据
            List<NewHouseDetailBean.Fee.FeeBean> list = houseDetail.getFee_info().getFee_list();
            // An empty fee list shows the placeholder text from fee_info instead.
            if (Util.isListNotEmpty(list)) {
                BaseQuickAdapter adapter = new HouseFeeAdapter();
                adapter.bindToRecyclerView(rvFee);
                adapter.setNewData(list);
                rvFee.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
            } else {
                rvFee.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText(houseDetail.getFee_info().getPlace_holder());
            }
        }
    }
    /**
     * Appends to categoryPics, houseImageGroups and mediaItems without clearing them. Running it
     * twice would duplicate tabs and media.
     */
    public final void showHouseMedia(@NonNull NewHouseDetailBean houseDetail) {
        List<NewHouseDetailBean.HouseImage> imagesList = houseDetail.getHouse_images();
        houseVideo = houseDetail.getHouse_video();
        // A video is accepted if it has either a URL or an appid.
        if (houseVideo != null && (Util.isStringNotEmpty(houseVideo.getVideo_url()) || Util.isStringNotEmpty(houseVideo.appid))) {
            fromSource = houseVideo.video_url;
            lanCoId = houseVideo.getVideo_cover_url();
            sourceUrl = houseVideo.appid;
            houseType = houseVideo.fileid;
            orderSource = houseVideo.token;
            mediaType = "house";
            mediaItems.add(houseVideo);
            videoHelper.setVideoSource(this, fromSource, lanCoId, sourceUrl, houseType, orderSource);
        }
        List<String> photoSource = new ArrayList<>();
        if (Util.isListNotEmpty(imagesList)) {
            // 按类型将相邻图片分组
            String type = "";
            for (NewHouseDetailBean.HouseImage pic : imagesList) {
                photoSource.add(pic.getPhoto_url());
                // Groups only adjacent images of the same type, so types A, A, B, A give three
                // groups [A, A], [B], [A]. The size check starts the first group even when its
                // type equals the initial "", which keeps get(size - 1) from running on an empty
                // list.
                if (houseImageGroups.size() == 0 || !TextUtils.equals(type, pic.getType())) {
                    List<NewHouseDetailBean.HouseImage> groups = new ArrayList<>();
                    groups.add(pic);
                    houseImageGroups.add(groups);
                    type = pic.getType();
                } else {
                    houseImageGroups.get(houseImageGroups.size() - 1).add(pic);
                }
            }
        }
        // 缩略图加视频
        int startIndex = 0;
        if (Util.isStringNotEmpty(fromSource)) {
            HousePic video = new HousePic();
            // The video tab covers one item at position 0.
            video.setCagegory_name ("视频");
            video.setPhoto_type_count(1);
            video.setFirstPos(0);
            categoryPics.add(video);
        }
        // startIndex is the position in mediaItems where each group begins, and the video takes
        // index 0. With a video and groups of 3 and 2 images, the groups start at 1 and 4.
        startIndex += TextUtils.isEmpty(fromSource) ? 0 : 1;
        for (List<NewHouseDetailBean.HouseImage> item : houseImageGroups) {
            addHousePic(item, false, startIndex);
            startIndex += item.size();
            mediaItems.addAll(item);
        }
        // With no video and no images, a placeholder image built from the resource id keeps the
        // photo list from being empty.
        if (!Util.isListNotEmpty(mediaItems)) {  // 无视频无图
            NewHouseDetailBean.HouseImage photo = new NewHouseDetailBean.HouseImage(
                    "android.resource://com.peldeza.elvalio/drawable/" + R.mipmap.loadingpic);
            mediaItems.add(photo);
        }
        // TabLayout
        if (Util.isListNotEmpty(categoryPics)) {
            categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            photoTypeAdapter = new PhotoTypeCategoryAdapter();
            photoTypeAdapter.bindToRecyclerView(categoryList);
            photoTypeAdapter.setNewData(categoryPics);
            photoTypeAdapter.setIndicatorShown(true);
            photoTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                onPicTabClick(adapter, view, position);
            });
        } else {
            categoryList.setVisibility(View.GONE);
        }
        //设置横向间隔
        layoutManagerLinear = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        photoList.setLayoutManager(layoutManagerLinear);
        photoAdapter = new HouseDetailPhotoAdapter(videoHelper);
        photoAdapter.bindToRecyclerView(photoList);
        photoAdapter.setNewData(mediaItems);
        photoList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                // getChildAdapterPosition returns -1 for views no longer bound, such as views
                // being removed.
                if (itemPosition < 0) { // 无效位置,不处理
                    return;
                }
                if (itemPosition == 0) { // 第一个位置
                    // A lone item gets 15dp on both sides. Otherwise the first item gets 15dp left
                    // and 10dp right.
                    if (photoAdapter.getData().size() > 1) {
                        outRect.left = Util.dip2px(NewHouseDetailActivity.this, 15);
                        outRect.right = Util.dip2px(NewHouseDetailActivity.this, 10);
                    } else {
                        outRect.left = Util.dip2px(NewHouseDetailActivity.this, 15);
                        outRect.right = Util.dip2px(NewHouseDetailActivity.this, 15);
                    }
                } else if (itemPosition == getMultiItemList(NewHouseDetailActivity.this).size() - 1) { // 最后一个位置
                    outRect.right = Util.dip2px(NewHouseDetailActivity.this, 15);
                } else { // 其他位置
                    outRect.right = Util.dip2px(NewHouseDetailActivity.this, 10);
                }
            }
        });
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onMediaItemClick(imagesList, adapter, view, position);
        });
        photoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Tabs are recomputed only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 在"IDLE"状态计算
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (getPhotoTypeAdapter(NewHouseDetailActivity.this) == null || !(layoutManager instanceof LinearLayoutManager)) {
                        return;
                    }
                    // The edges are checked before the centre item. At either end, the first or
                    // last tab is selected even if the centre item belongs to another category.
                    if (!getSubRecyclerView(NewHouseDetailActivity.this).canScrollHorizontally(-1)) {
                        getPhotoTypeAdapter(NewHouseDetailActivity.this).setSelectedPosition(0);
                        getPhotoTypeAdapter(NewHouseDetailActivity.this).notifyDataSetChanged();
                        return;
                    }
                    if (!getSubRecyclerView(NewHouseDetailActivity.this).canScrollHorizontally(1)) {
                        getPhotoTypeAdapter(NewHouseDetailActivity.this).setSelectedPosition(getPhotoTypeAdapter(NewHouseDetailActivity.this).getData().size() - 1);
                        getPhotoTypeAdapter(NewHouseDetailActivity.this).notifyDataSetChanged();
                        return;
                    }
                    int firstItem = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
                    int lastItem = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
                    // Integer division picks the middle visible item, for example first 4 and last
                    // 7 give 5.
                    int centerIndex = (firstItem + lastItem) / 2;
                    MultiItemEntity item = photoAdapter.getItem(centerIndex);
                    // A video in the centre maps to tab 0, which is the video tab added above.
                    if (item instanceof NewHouseDetailBean.HouseVideo) { // 视频
                        getPhotoTypeAdapter(NewHouseDetailActivity.this).setSelectedPosition(0);
                        getPhotoTypeAdapter(NewHouseDetailActivity.this).notifyDataSetChanged();
                        return;
                    }
                    if (item instanceof NewHouseDetailBean.HouseImage) {
                        NewHouseDetailBean.HouseImage houseImage = (NewHouseDetailBean.HouseImage) item;
                        getPhotoTypeAdapter(NewHouseDetailActivity.this).selectCategory(houseImage.getCagegory_name());
                    }
                }
            }
        });
        photoList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Playback starts when the item holding the player scrolls into view and pauses
                // when it leaves.
                if (view.findViewById(R.id.cloudPlayer) != null) {
                    getVideoHelper(NewHouseDetailActivity.this).startPlayback();
                }
            }
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (view.findViewById(R.id.cloudPlayer) != null) {
                    getVideoHelper(NewHouseDetailActivity.this).pausePlayer();
                }
            }
        });
    }
}
