/*
 * Binds house entries that carry video info into cards showing a cover image, title and monthly
 * rent, with the video view hidden. setNewData drops entries without video info before the base
 * adapter stores them, so the null check in convert is a second guard. Each bound video view is
 * collected in videoViews so that destroyVideoViews can release them later, and each view carries
 * its row holder as a tag. Once attached to a RecyclerView, an item decoration adds a 7 dp gap to
 * the left of the first card and to the right of the last.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalio.baseui.util.RoundedRectHelperKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HouseVideoAdapter extends BaseQuickAdapter<NewHouseRes, BaseViewHolder> {
    /**
     * Every video view that convert has bound. ArraySet keeps a recycled view only once when it is
     * bound again, and nothing here removes entries.
     */
    public final Set<TXCloudVideoView> videoViews = new ArraySet<>();

    public HouseVideoAdapter() {
        super(R.layout.subitem_house_list_videos);
    }

    @Override
    public void convert(BaseViewHolder helper, NewHouseRes item) {
        NewHouseRes.HouseVideoInfo videoInfo = item.getVideo_info();
        if (videoInfo == null) {
            return;
        }

        // A non-empty cover URL wins. Otherwise the main house image is used, and it may be null,
        // which is why the next line maps null to an empty string.
        String imageUrl = !TextUtils.isEmpty(videoInfo.getVideoCoverUrl())
                ? videoInfo.getVideoCoverUrl()
                : item.getHouse_main_image();
        imageUrl = imageUrl != null ? imageUrl : "";
        ImageView houseImageView = helper.getView(R.id.ivHousePhoto);
        GlideUtil.loadImageWithErrorAndPlaceholder(mContext, imageUrl, houseImageView, R.mipmap.ic_load_error, R.mipmap.ic_loading);
        // The video view is hidden on every bind, so a recycled row that showed video falls back
        // to the cover image.
        helper.setVisible(R.id.videoView, false)
                .setText(R.id.tvHouseTitle, item.getHouse_title())
                .setText(R.id.tvMonthRent, item.getMonth_rent());
        TXCloudVideoView videoView = helper.getView(R.id.videoView);
        videoViews.add(videoView);
        // The tag is keyed by R.id.videoView, so code holding only the video view can reach its
        // row's holder.
        videoView.setTag(R.id.videoView, helper);
    }

    /**
     * Calls onDestroy on each collected view. The set is not cleared, so a later call reaches the
     * same views again.
     */
    public void destroyVideoViews() {
        for (TXCloudVideoView videoView : videoViews) {
            videoView.onDestroy();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A new decoration is added on every attach.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // With a single item, position 0 takes only the first branch, so it gets the left
                // 7 dp and no right gap. Middle positions get no offset.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.set(Util.dp2px(HouseVideoAdapter.this.mContext, 7), 0, 0, 0);
                } else if (position == getItemCount() - 1) {
                    outRect.set(0, 0, Util.dp2px(HouseVideoAdapter.this.mContext, 7), 0);
                }
            }
        });
    }

    @Override
    public void setNewData(@Nullable List<NewHouseRes> data) {
        // Filters into a fresh list. A null list becomes empty, and items with null video info are
        // dropped; for example, three items with one lacking video info leave two.
        List<NewHouseRes> newHouseRes = new ArrayList<>();
        if (data != null) {
            for (NewHouseRes item : data) {
                if (item.getVideo_info() != null) {
                    newHouseRes.add(item);
                }
            }
        }
        super.setNewData(newHouseRes);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // After the base bind, both the video view and the cover image get an 8 dp rounded
        // outline, and each is skipped if the layout lacks it.
        super.onBindViewHolder(holder, position);
        TXCloudVideoView videoView = holder.getView(R.id.videoView);
        ImageView houseImageView = holder.getView(R.id.ivHousePhoto);
        if (videoView != null) {
            RoundedRectHelperKt.setRoundedRectOutline(videoView, Util.dp2px(mContext, 8), false, 1);
        }
        if (houseImageView != null) {
            RoundedRectHelperKt.setRoundedRectOutline(houseImageView, Util.dp2px(mContext, 8), false, 1);
        }
    }
}
