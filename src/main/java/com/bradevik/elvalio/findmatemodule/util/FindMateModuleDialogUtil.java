/*
 * Builds and shows four PromptDialog popups: an account-restriction notice, a room detail card
 * with a photo pager, a bottom subway-line picker filled from the local GreenDao store, and a
 * confirmation for a free recommendation. Each static method inflates its layout with the
 * activity's decor view as the parent for layout attributes, without attaching it. It then fills
 * the views from its arguments, wires the clicks to dismiss2 and to the caller's listener, and
 * finally calls show. The caller must pass a live Activity, and nothing is kept between calls.
 */
package com.bradevik.elvalio.findmatemodule.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.bradevik.elvalio.componentmodule.util.GenerateLabelUtil;
import com.bradevik.elvalio.componentmodule.util.MeasureSpecUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.adapter.LevelTwoSubAdapter;
import com.bradevik.elvalio.coremodule.common.bean.TopicRes;
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager;
import com.bradevik.elvalio.coremodule.greendao.Sub;
import com.bradevik.elvalio.coremodule.util.LocationFilterUtil;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.adapter.TopicPagerAdapter;
import com.bradevik.elvalio.findmatemodule.bean.TopicRoomInfo;
import com.bradevik.elvalio.findmatemodule.interfaces.OnFreeRecommendListener;
import com.bradevik.elvalio.findmatemodule.interfaces.OnSubwayClickListener;
import com.bradevik.elvalio.findmatemodule.interfaces.OnTopicGuideListener;

import java.util.List;
import java.util.Locale;

public class FindMateModuleDialogUtil {


    /**
     * type selects the message; a value other than the four cases leaves the layout's own text in
     * place.
     */
    public static void showBandDialog(final @NonNull Activity context, String type, final OnTopicGuideListener listener){

        // Passing the decor view with attachToRoot false lets the inflated root keep its XML
        // layout parameters while the dialog takes ownership of it.
        final View inflateView = LayoutInflater.from(context).inflate(R.layout.dialog_topic_action_band, (ViewGroup)context.getWindow().getDecorView(),false);

        TextView tvBandType = inflateView.findViewById(R.id.band_type);

        switch (type){
            case "comment":
                tvBandType.setText("你的账号暂无评论权限~");
                break;
            case "call":
                tvBandType.setText("你的账号暂无拨打用户电话权限~");
                break;
            case "im":
                tvBandType.setText("你的账号暂无私聊权限~");
                break;
            case "publish":
                tvBandType.setText("你的账号暂无发帖权限~");
                break;
        }




        final PromptDialog promptDialog = new PromptDialog(context).setCustomView(inflateView);

        // Only confirm closes the dialog.
        inflateView.findViewById(R.id.confirm).setOnClickListener(view -> {
            promptDialog.dismiss2();

        });

        // The guide action calls the listener but leaves the dialog open.
        inflateView.findViewById(R.id.guide_action).setOnClickListener(view -> {
            listener.onTopicGuideClick();
        });

        promptDialog.show();
    }



    /**
     * show room info dialog
     *
     * @param context  当前Activity
     * @param roomInfo 房间信息
     */
    public static void showRoomInfoDialog(final @NonNull Activity context, TopicRoomInfo roomInfo) {
        final View inflateView = LayoutInflater.from(context).inflate(R.layout.show_room_info, (ViewGroup) context.getWindow().getDecorView(), false);
        // Cancelable and closable by an outside touch, unlike the restriction and recommendation
        // dialogs.
        final PromptDialog promptDialog = new PromptDialog(context, R.style.transcutestyle).setCustomView(inflateView).setCancelable2(true).setCanceledOnTouchOutside(true);

        ViewPager vpRoomPhoto = inflateView.findViewById(R.id.topicPager);
        TextView tvCurrent = inflateView.findViewById(R.id.tvCurrent);
        TextView tvTotal = inflateView.findViewById(R.id.tvTotal);

        TextView tvTopicRoomTitle = inflateView.findViewById(R.id.tv_topic_room_title);
        TextView tvTopicRoomRent = inflateView.findViewById(R.id.tv_topic_room_rent);
        ImageView imgRoomType = inflateView.findViewById(R.id.iv_topic_room_type);
        TextView tvTopicRoomType = inflateView.findViewById(R.id.tv_topic_room_type);
        ImageView ivTopicRoomSex = inflateView.findViewById(R.id.iv_topic_room_sex);
        TextView tvTopicRoomSex = inflateView.findViewById(R.id.tv_topic_room_sex);
        TextView tvTopicRoomCheckinDate = inflateView.findViewById(R.id.tv_topic_room_checkin_date);
        LinearLayout llRoomTagsLl = inflateView.findViewById(R.id.room_tags_ll);
        TextView tvRoomDesc = inflateView.findViewById(R.id.tv_room_desc);

        tvTopicRoomTitle.setText(roomInfo.getRoom_title());
        // The amount is shown after a yuan sign, as given.
        tvTopicRoomRent.setText(String.format("¥%s", roomInfo.getAmount()));
        String roomType = roomInfo.getRoom_type();
        // Room type "1" and "2" choose icon and label; any other value leaves the layout defaults.
        if ("1".equals(roomType)) {
            imgRoomType.setImageResource(R.drawable.ic_add_room);
            tvTopicRoomType.setText("单间");
        } else if ("2".equals(roomType)) {
            imgRoomType.setImageResource(R.drawable.ic_add_bed);
            tvTopicRoomType.setText("床位");
        }
        String roommateReq = roomInfo.getRoommate_req();


        // Codes "1", "2" and "3" mean no limit, women only and men only; other values leave the
        // layout defaults.
        if ("1".equals(roommateReq)) {
            ivTopicRoomSex.setImageResource(R.drawable.ic_live_people);
            tvTopicRoomSex.setText("不限");
        } else if ("2".equals(roommateReq)) {
            ivTopicRoomSex.setImageResource(R.drawable.ic_woman);
            tvTopicRoomSex.setText("限女");
        } else if ("3".equals(roommateReq)) {
            ivTopicRoomSex.setImageResource(R.drawable.ic_man);
            tvTopicRoomSex.setText("限男");
        }

        tvTopicRoomCheckinDate.setText(String.format("%s入住", roomInfo.getCheckin_date()));

        String roomDesc = roomInfo.getRoom_desc();

        // The description row is hidden when the text is empty, so no blank gap remains.
        if(Util.isNotEmpty(roomDesc)){
            tvRoomDesc.setVisibility(View.VISIBLE);
            tvRoomDesc.setText(roomDesc);
        }else
            tvRoomDesc.setVisibility(View.GONE);



        String roomTags = roomInfo.getRoom_tags();

        // Tags may fill 80% of the screen width minus 30 dp; on a 1080 px screen at density 3 that
        // is 864 - 90 = 774 px.
        int maxWidth = (int) (ScreenUtil.getScreenWidth(context)*0.8 - Util.dp2px(context, 30));


        // When the tag string is empty, the tag row's visibility is left as the layout sets it.
        if (Util.isNotEmpty(roomTags)) {

            String[] split = roomTags.split(",");
            // A non-empty string can still split to zero parts: ",,," gives an empty array because
            // trailing empty strings are dropped, which hides the row.
            if (split.length > 0){
                llRoomTagsLl.setVisibility(View.VISIBLE);
                llRoomTagsLl.removeAllViews();

                int mWidthSum = 0;

                for (String aSplit : split) {
                    TextView textView = GenerateLabelUtil.obtainLabel(context, aSplit);
                    // Each tag adds its measured width plus an 8 dp gap to the running sum.
                    mWidthSum = mWidthSum + MeasureSpecUtil.measureWidth(textView) + Util.dp2px(context, 8);
                    // The first tag that pushes the sum past maxWidth ends the loop, so the row
                    // holds one line, and shorter tags after it are not tried.
                    if (mWidthSum > maxWidth) {
                        break;
                    } else {
                        llRoomTagsLl.addView(textView);
                    }
                }
            }else
                llRoomTagsLl.setVisibility(View.GONE);
        }

        // The photo list must be non-null, since its size is read at once.
        List<TopicRes> room_photo_list = roomInfo.getRoom_photo_list();

        // Shows the total as "/N"; the current index beside it keeps the layout's text until a
        // page is selected.
        tvTotal.setText(String.format(Locale.getDefault(), "/%d", room_photo_list.size()));

        // The cast requires the pager's parent in show_room_info to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vpRoomPhoto.getLayoutParams();

        // The height is 9/16 of 80% of the screen width; for 1080 px that is 1080 * 9 * 0.8 / 16 =
        // 486 px.
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(context) * 9 * 0.8 / 16.0);

        vpRoomPhoto.setLayoutParams(layoutParams);

        TopicPagerAdapter pagerAdapter = new TopicPagerAdapter(context, room_photo_list, null);
        vpRoomPhoto.setAdapter(pagerAdapter);

        vpRoomPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // The pager position is zero-based, so 1 is added for display.
                tvCurrent.setText(position + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        promptDialog.show();
    }

    /**
     * A full-width sheet pinned to the bottom that closes on back or outside touch.
     */
    public static void showSubwayDialog(final @NonNull Activity context, final @NonNull OnSubwayClickListener listener) {
        final View inflateView = LayoutInflater.from(context).inflate(R.layout.show_subway_layout, (ViewGroup) context.getWindow().getDecorView(), false);

        final PromptDialog promptDialog = new PromptDialog(context, R.style.BottomSheetDialogFx).setWidthPercent(1f).setCustomView(inflateView).setGravity(Gravity.BOTTOM).setCancelable2(true).setCanceledOnTouchOutside(true);

        ListView subwayLv = inflateView.findViewById(R.id.subway_lv);


        // Loads the Sub rows whose fid is "0"; when none come back, the sheet still opens with an
        // empty list.
        final List<Sub> subs = GreenDaoManager.getInstance().obtainSubSet("fid", "0");

        if (Util.isListNotEmpty(subs)) {
            final LevelTwoSubAdapter levelTwoSubAdapter = new LevelTwoSubAdapter(context, subs);

            subwayLv.setAdapter(levelTwoSubAdapter);

            // position indexes subs directly because the adapter is built on that same list.
            subwayLv.setOnItemClickListener((parent, view, position, id) -> {
                promptDialog.dismiss2();
                String classify_name = subs.get(position).getName();
                String id_c = subs.get(position).getId();
                // The selection state is updated in the adapter before the caller receives the
                // name, id and position.
                LocationFilterUtil.selectItem(subs, position, levelTwoSubAdapter);
                listener.onSubwayClick(classify_name, id_c, position);
            });
        }

        promptDialog.show();
    }

    /**
     * Not cancelable through the builder here, unlike the room and subway dialogs.
     */
    public static void showFreeRecommendDialog(final @NonNull Activity context, final @NonNull OnFreeRecommendListener listener) {

        final View inflateView = LayoutInflater.from(context).inflate(R.layout.free_recommend_topic_dialog, (ViewGroup) context.getWindow().getDecorView(), false);
        final PromptDialog promptDialog = new PromptDialog(context).setCustomView(inflateView);

        TextView okBtn = inflateView.findViewById(R.id.dialog_settop_ok);
        TextView cancelBtn = inflateView.findViewById(R.id.dialog_settop_cancel);


        // The dialog closes first; the listener runs only when Util.canProceed returns true.
        okBtn.setOnClickListener(v -> {
            promptDialog.dismiss2();
            if(Util.canProceed())
                listener.onFreeRecommendClick();

        });
        cancelBtn.setOnClickListener(v -> {
            promptDialog.dismiss2();
        });

        promptDialog.show();
    }
}
