/*
 * Builds and shows this module's pop-up dialogs: image ads loaded from a bundled drawable or
 * downloaded with Glide, discount and payment detail dialogs, a recommendation prompt whose layout
 * depends on its sub-type, area and subway bottom-sheet filters, and a publish-success notice.
 * Image downloads block on a worker thread, then hop to the UI thread, where the file is decoded
 * scaled to the dialog's width. The filter dialogs share one caller-owned sorts map, which their
 * item, clear and confirm handlers change in place before a listener receives the result. The
 * static currentDialog field tracks the latest recommendation dialog so other code can dismiss it.
 * Every click handler ends by reporting the click to the analytics auto-track helper, including on
 * its early-return paths.
 */
package com.bradevik.elvalio.housemodule.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.elvalio.baseui.util.RoundedRectHelperKt;
import com.bumptech.glide.request.FutureTarget;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.GlideApp;
import com.bradevik.elvalio.componentmodule.util.AnimationUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.SensorHelperKt;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.common.adapter.LevelThreeAreaAdapter;
import com.bradevik.elvalio.coremodule.common.adapter.LevelThreeSubAdapter;
import com.bradevik.elvalio.coremodule.common.adapter.LevelTwoAreaAdapter;
import com.bradevik.elvalio.coremodule.common.adapter.LevelTwoSubAdapter;
import com.bradevik.elvalio.coremodule.common.bean.PicDelete;
import com.bradevik.elvalio.coremodule.common.bean.SelectSub;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonFilterConditionListener;
import com.bradevik.elvalio.coremodule.greendao.Area;
import com.bradevik.elvalio.coremodule.greendao.Sub;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;
import com.bradevik.elvalio.housemodule.interfaces.OnGoodHouseRecommendListener;
import com.bradevik.elvalio.housemodule.view.DiscountDetailDialog;
import com.bradevik.elvalio.housemodule.view.PayWayDetailDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONObject;

import rx.functions.Func1;

/**
 * Stateless apart from currentDialog; every method is static and expects to run on the UI thread,
 * except handleDownloadedFile, which runs on the worker thread that downloadImage starts.
 */
public class HouseModuleDialogUtil {
    /**
     * Set by showGoodHouseRecommendDialog. It is cleared by dismissCurrentDialog, and by the
     * recommendation click handlers only when they close this same instance, so closing an older
     * dialog never drops the reference to a newer one.
     */
    public static PromptDialog currentDialog;

    /**
     * Returns silently, showing nothing, when the activity is null or finishing or the share info
     * has no image URL. Otherwise it picks a bundled-drawable path or a network download path
     * based on the URL prefix.
     */
    public static void showShareDialog(final Activity activity, @NonNull final ShareInfo shareInfo, final JSONObject view) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(shareInfo.getImage_url())) {
            return;
        }
        // For the resource scheme, the URL text from a fixed offset onward is parsed as an integer
        // drawable id; a non-numeric tail makes parseInt throw NumberFormatException out of this
        // method.
        if (shareInfo.getImage_url().startsWith("res://com.peldeza.elvalio/")) {
            int resID = Integer.parseInt(shareInfo.getImage_url().substring(24));
            showResImageDialog(activity, resID, shareInfo, view);
        } else {
            // The download finishes on a worker thread, and onImageDownloaded moves the dialog
            // creation back to the UI thread.
            downloadImage(activity, shareInfo.getImage_url(), file -> onImageDownloaded(activity, shareInfo, view, file));
        }
    }

    /**
     * Synchronous path: the drawable is already in the APK, so the picture is set directly with no
     * size measuring or temporary file to clean up. Its content description combines the current
     * activity title with the share title.
     */
    public static void showResImageDialog(final Activity activity, @DrawableRes int resId, final @NonNull ShareInfo shareInfo, final JSONObject jsonObject) {
        // Inflated against the decor view only so the root's layout params resolve; attachToRoot
        // is false, and the PromptDialog hosts the view.
        View domView = LayoutInflater.from(activity).inflate(R.layout.show_ad_dialog, ((ViewGroup) activity.getWindow().getDecorView()), false);
        // Copies the analytics properties onto the whole view tree before the listeners are
        // attached, so later clicks carry them.
        SensorsAnalysisUtil.setViewPropertiesRecursive(domView, jsonObject);
        final PromptDialog dialog = new PromptDialog(activity, R.style.transcutestyle).setCustomView(domView);
        ImageView ivClose = domView.findViewById(R.id.iv_ad_close);
        ivClose.setOnClickListener(view -> onResAdDialogCloseClick(dialog, view));
        ImageView ivPicture = domView.findViewById(R.id.iv_ad_picture);
        ivPicture.setContentDescription(SensorHelperKt.getActivityTitle(activity) + "弹窗-" + shareInfo.getTitle());
        ivPicture.setImageResource(resId);
        ivPicture.setOnClickListener(view -> onAdPictureClick(shareInfo, activity, dialog, view));
        dialog.show();
    }

    /**
     * Network path: the file is already on disk, and only its pixel bounds are read here. The real
     * decode waits until the ImageView has a width.
     */
    public static void showNetworkImageDialog(final Activity activity, final File file, final @NonNull ShareInfo shareInfo, final JSONObject jsonObject) {
        View domView = LayoutInflater.from(activity).inflate(R.layout.show_ad_dialog, ((ViewGroup) activity.getWindow().getDecorView()), false);
        SensorsAnalysisUtil.setViewPropertiesRecursive(domView, jsonObject);
        final PromptDialog dialog = new PromptDialog(activity, R.style.transcutestyle).setCustomView(domView);
        ImageView ivClose = domView.findViewById(R.id.iv_ad_close);
        ivClose.setOnClickListener(view -> onAdDialogCloseClick(dialog, view));
        ImageView ivPicture = domView.findViewById(R.id.iv_ad_picture);
        ivPicture.setContentDescription("首页弹窗-" + shareInfo.getTitle());
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile returns no bitmap but fills outWidth and
        // outHeight, which loadImageIntoView needs to compute the scaled height.
        bitmapOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bitmapOptions);
        // Posting queues the decode behind dialog.show() on the UI thread, so the view has a
        // chance to be laid out and getWidth() reflects the dialog's width.
        ivPicture.post(() -> loadImageIntoView(activity, ivPicture, bitmapOptions, file, dialog));
        ivPicture.setOnClickListener(view -> onShareDialogClick(shareInfo, activity, dialog, view));
        dialog.show();
    }

    /**
     * Decodes the downloaded image directly at the view's width and sets a matching height,
     * keeping the aspect ratio. If decoding fails, it closes the dialog instead of showing an
     * empty frame. The options must already hold the bounds from a bounds-only decode.
     */
    public static void loadImageIntoView(Activity activity, ImageView view, BitmapFactory.Options bitmapOptions, File file, PromptDialog promptDialog) {
        // The runnable can run after the user has left the screen, so it does nothing once the
        // activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        int picWidth = view.getWidth();
        // Height keeps the source aspect ratio. Example: a 1000x1500 image in a 600 px wide view
        // gives 600 / 1000 * 1500 = 900 px.
        int picHeight = (int) (picWidth * 1.0f / bitmapOptions.outWidth * bitmapOptions.outHeight);
        bitmapOptions.inJustDecodeBounds = false;
        // Setting inDensity to the source width and inTargetDensity to the view width makes
        // BitmapFactory scale during decode; in the example, the bitmap comes out about 600 px
        // wide instead of 1000, so the full-size image is never held in memory.
        bitmapOptions.inDensity = bitmapOptions.outWidth;
        bitmapOptions.inTargetDensity = picWidth;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), bitmapOptions);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = picHeight;
            // Clips the picture to a rounded rectangle with a 6 dp corner radius.
            RoundedRectHelperKt.setRoundedRectOutline(view, Util.dp2px(activity, 6f), false, 1f);
            view.setLayoutParams(layoutParams);
            // The downloaded file is removed only when the dialog closes, and only on this success
            // branch, because the view no longer needs it once the bitmap is decoded.
            promptDialog.setOnDismissListener(() -> deleteFile(file));
        } else {
            promptDialog.dismiss2();
        }
    }

    /**
     * Checks existence first, so calling it twice, or after the cache has already removed the
     * file, is harmless. The boolean result of delete() is ignored.
     */
    public static void deleteFile(File file) {
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Shows nothing when the bean has no public info or its discount list is null or empty, so
     * callers can call it unconditionally.
     */
    public static void showDiscountDetailDialog(final @NonNull Activity activity, NewHouseDetailBean mNewHouseBean) {
        if (mNewHouseBean.getPublic_info() == null || !Util.isListNotEmpty(mNewHouseBean.getPublic_info().getDiscounts_info())) {
            return;
        }
        DiscountDetailDialog dialog = new DiscountDetailDialog(activity);
        dialog.bindDiscounts(mNewHouseBean.getPublic_info().getDiscounts_info());
        dialog.show();
    }

    /**
     * The price goes both to the dialog constructor and to updatePayDetails alongside the list.
     */
    public static void showPayWayDetailDialog(final @NonNull Activity activity, List<NewHouseDetailBean.BaseIno.PayDetail> payDetails, String houseID, String price) {
        PayWayDetailDialog dialog = new PayWayDetailDialog(activity, price);
        dialog.updatePayDetails(payDetails, price);
        dialog.showDialog();
    }

    /**
     * Chooses one of five layouts by sub-type ("2" to "5"; anything else, including "1", null or
     * unknown, gets the default layout), fills in the counts and rent range, and records the
     * dialog in currentDialog. The view ids looked up below are assumed to exist in every variant.
     */
    public static void showGoodHouseRecommendDialog(final @NonNull Activity activity, JSONObject jsonObject, final SelectSub recommendInfo, final OnGoodHouseRecommendListener onGoodHouseRecommendListener, final String page_name, final String ad_source_info) {
        View domView;
        // Sub-type "2" starts a looping scan animation and "5" loads an animated map logo scaled
        // to 42 dp; the other layouts have no animated element.
        if ("2".equals(recommendInfo.getSub_type())) {
            domView = LayoutInflater.from(activity).inflate(R.layout.dialog_good_house_recommend_style_two, ((ViewGroup) activity.getWindow().getDecorView()), false);
            ImageView imageView = domView.findViewById(R.id.iv_radar_scan);
            AnimationUtil.startAnimation(imageView);
        } else if ("3".equals(recommendInfo.getSub_type())) {
            domView = LayoutInflater.from(activity).inflate(R.layout.dialog_good_house_recommend_style_three, ((ViewGroup) activity.getWindow().getDecorView()), false);
        } else if ("4".equals(recommendInfo.getSub_type())) {
            domView = LayoutInflater.from(activity).inflate(R.layout.dialog_good_house_recommend_style_four, ((ViewGroup) activity.getWindow().getDecorView()), false);
        } else if ("5".equals(recommendInfo.getSub_type())) {
            domView = LayoutInflater.from(activity).inflate(R.layout.dialog_good_house_recommend_style_five, ((ViewGroup) activity.getWindow().getDecorView()), false);
            ImageView imageView = domView.findViewById(R.id.iv_map_logo);
            GlideUtil.loadGifResourceScaled(activity, R.mipmap.ic_map_logo, imageView, Util.dp2px(activity, 42f));
        } else {
            domView = LayoutInflater.from(activity).inflate(R.layout.dialog_good_house_recommend, ((ViewGroup) activity.getWindow().getDecorView()), false);
        }
        SensorsAnalysisUtil.setViewPropertiesRecursive(domView, jsonObject);
        // The recommendation dialog takes 85% of the window width, unlike the ad dialogs, which
        // keep the style's width.
        final PromptDialog dialog = new PromptDialog(activity, R.style.transcutestyle).setWidthPercent(0.85f).setCustomView(domView);
        // Assigned before show(), so currentDialog points to this dialog even when the finishing
        // check below skips showing it.
        currentDialog = dialog;
        TextView goodHouseRecommendInfo = domView.findViewById(R.id.tv_good_house_info);
        TextView goodHouseNewShelves = domView.findViewById(R.id.tv_good_house_new_shelves);
        TextView goodHouseRecommendRentRange = domView.findViewById(R.id.tv_good_house_recommend_rent_range);
        BltTextView tvHaveSee = domView.findViewById(R.id.blt_have_see);
        TextView tvNoInterest = domView.findViewById(R.id.tv_no_interest);
        // The "have a look" button's analytics description encodes which layout variant was shown;
        // the fallback uses the server-provided is_text instead.
        if ("1".equals(recommendInfo.getSub_type())) {
            tvHaveSee.setContentDescription("搜索弹窗-第二版");
        } else if ("2".equals(recommendInfo.getSub_type())) {
            tvHaveSee.setContentDescription("搜索弹窗-第一版");
        } else if ("3".equals(recommendInfo.getSub_type())) {
            tvHaveSee.setContentDescription("搜索弹窗-带看小哥");
        } else if ("4".equals(recommendInfo.getSub_type())) {
            tvHaveSee.setContentDescription("搜索弹窗-喜庆");
        } else if ("5".equals(recommendInfo.getSub_type())) {
            tvHaveSee.setContentDescription("搜索弹窗-动效");
        } else {
            tvHaveSee.setContentDescription(String.format("看一看-%s", recommendInfo.getIs_text()));
        }
        // The nearby-house count line is filled only when a sub-type is present and it is not "4".
        // A null or empty sub-type skips it, even though it uses the default layout.
        if (Util.isNotEmpty(recommendInfo.getSub_type()) && !"4".equals(recommendInfo.getSub_type())) {
            TextView nearbyHouseNum = domView.findViewById(R.id.tv_nearby_house_num);
            String actionType = recommendInfo.getAction_type();
            // Normalised to "" because a switch on a null String throws NullPointerException; an
            // empty value then falls to the default wording.
            if (TextUtils.isEmpty(actionType)) {
                actionType = "";
            }
            String goodHouseSorc;
            // action_type "1" to "4" picks a location-specific phrase; any other value gets the
            // generic "nearby" wording. The count is formatted into all of them.
            switch (actionType) {
                case "1":
                    goodHouseSorc = String.format("小区附近有%s套优质房源", recommendInfo.getHouse_more_cnt());
                    break;
                case "2":
                    goodHouseSorc = String.format("商圈附近有%s套优质房源", recommendInfo.getHouse_more_cnt());
                    break;
                case "3":
                    goodHouseSorc = String.format("地铁站附近有%s套优质房源", recommendInfo.getHouse_more_cnt());
                    break;
                case "4":
                    goodHouseSorc = String.format("公寓附近有%s套优质房源", recommendInfo.getHouse_more_cnt());
                    break;
                default:
                    goodHouseSorc = String.format("周边有%s套优质房源", recommendInfo.getHouse_more_cnt());
                    break;
            }
            // Colours the occurrence of the count inside the sentence red, so the number stands
            // out from the surrounding text.
            RichTextHelper.from(activity, goodHouseSorc).addText(recommendInfo.getHouse_more_cnt()).setTextColorRes(R.color.color_ff3e33).applyTo(nearbyHouseNum);
        }
        goodHouseRecommendInfo.setText(recommendInfo.getSubdistrict_name());
        // Sub-types "3" and "5" show the weekly new count in red through inline HTML, "4" shows it
        // as plain text, and the others leave the layout's own text untouched.
        if ("3".equals(recommendInfo.getSub_type()) || "5".equals(recommendInfo.getSub_type())) {
            goodHouseNewShelves.setText(Html.fromHtml(String.format("本周上新<font color=\"#FF3E33\">%s</font>套", recommendInfo.getHouse_new_cnt())));
        } else if ("4".equals(recommendInfo.getSub_type())) {
            goodHouseNewShelves.setText(String.format("本周上新%s套", recommendInfo.getHouse_new_cnt()));
        }
        goodHouseRecommendRentRange.setText(recommendInfo.getMonth_rents());
        tvNoInterest.setContentDescription(String.format("不感兴趣-%s", recommendInfo.getIs_text()));
        // Click handlers capture the dialog instance so they can check it against currentDialog
        // before clearing that field.
        tvHaveSee.setOnClickListener(view -> onRecommendHaveSeeClick(recommendInfo, activity, onGoodHouseRecommendListener, page_name, ad_source_info, dialog, view));
        tvNoInterest.setOnClickListener(view -> onRecommendNoInterestClick(dialog, view));
        // Guards show() only; the views are already inflated and bound, and nothing is shown for a
        // finishing activity.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Two-column area picker without a "no limit" row. The left list holds parent areas; the right
     * list holds the checked parent's children. Selections are written into the caller's sorts map
     * as they are made; the map is handed to the listener only on confirm, and the clear button
     * keeps the sheet open.
     */
    public static void showAreaOnlyFilterDialog(Activity activity, final Map<String, Object> sorts, final OnCommonFilterConditionListener onCommonFilterConditionListener) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.filter_area_or_metro, null);
        ListView lvLevelTwo = (ListView) view.findViewById(R.id.lv_level_two);
        final ListView lvLevelThree = (ListView) view.findViewById(R.id.lv_level_three);
        String areaIds = (String) sorts.get("area_ids");
        // The child column starts visible only when the incoming filter already has area ids to
        // show.
        lvLevelThree.setVisibility(Util.isNotEmpty(areaIds) ? View.VISIBLE : View.GONE);
        final List<Area> areas = CommonFilterUtil.loadAreaOptions(sorts);
        // With no area options, the method returns before the dialog gets content, so nothing
        // appears.
        if (!Util.isListNotEmpty(areas)) {
            return;
        }
        final LevelTwoAreaAdapter levelTwoAreaAdapter = new LevelTwoAreaAdapter(activity, areas, R.color.filter_list_item_pressed);
        lvLevelTwo.setAdapter(levelTwoAreaAdapter);
        // The right column starts with the children of whichever parent is currently checked, so
        // an existing selection is shown on open.
        final List<Area> data = CommonFilterUtil.buildCheckedAreaChildren(sorts, areas);
        final LevelThreeAreaAdapter levelThreeAreaAdapter = new LevelThreeAreaAdapter(data, activity);
        lvLevelThree.setAdapter(levelThreeAreaAdapter);
        lvLevelTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Lives for as long as this dialog's listener does. It remembers the last non-empty
            // area ids so that switching back to the original parent restores its checked children
            // after area_ids has been removed from sorts.
            public String lastAreaIds;

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommonFilterUtil.singleSelectItem(areas, position);
                levelTwoAreaAdapter.notifyDataSetChanged();
                lvLevelThree.setVisibility(View.VISIBLE);
                // area_ids is removed on every parent switch, so a different parent's children are
                // built with nothing checked. It is put back only when the remembered ids belong
                // to the clicked parent.
                String areaIds = (String) sorts.remove("area_ids");
                if (Util.isNotEmpty(areaIds)) {
                    lastAreaIds = areaIds;
                }
                // Example: if the remembered ids belong to the parent with id "12" and the user
                // taps that parent again, the equality holds and the old child selection is
                // restored.
                String fatherIdFromAreaIds = CommonFilterUtil.getAreaFidFromIds(lastAreaIds);
                boolean needRestoreChecked = fatherIdFromAreaIds.equals(areas.get(position).getId());
                if (needRestoreChecked) {
                    sorts.put("area_ids", lastAreaIds);
                }
                levelThreeAreaAdapter.setAreas(CommonFilterUtil.buildCheckedAreaChildren(sorts, areas));
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // The area-only child click, unlike the full area filter's, leaves the distance key in
        // sorts alone.
        lvLevelThree.setOnItemClickListener((parent, view1, position, id) -> onAreaOnlyItemClick(levelThreeAreaAdapter, sorts, parent, view1, position, id));
        TextView clean = (TextView) view.findViewById(R.id.filter_clean);
        Button sure = (Button) view.findViewById(R.id.filter_sure);
        clean.setOnClickListener(view12 -> onAreaOnlyCleanClick(sorts, levelTwoAreaAdapter, levelThreeAreaAdapter, view12));
        sure.setOnClickListener(view13 -> onAreaOnlySureClick(dialog, onCommonFilterConditionListener, levelThreeAreaAdapter, sorts, view13));
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Full area picker: like the area-only version, but with a synthetic "不限" row (id "0") at the
     * top of the left list, and it treats area ids and distance as mutually exclusive filters in
     * sorts.
     */
    public static void showAreaFilterDialog(final Activity activity, final Map<String, Object> sorts, final OnCommonFilterConditionListener onCommonFilterConditionListener) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.filter_area_or_metro, null);
        ListView lvLevelTwo = (ListView) view.findViewById(R.id.lv_level_two);
        final ListView lvLevelThree = (ListView) view.findViewById(R.id.lv_level_three);
        String areaIds = (String) sorts.get("area_ids");
        lvLevelThree.setVisibility(Util.isNotEmpty(areaIds) ? View.VISIBLE : View.GONE);
        final List<Area> areas = CommonFilterUtil.loadAreaOptions(sorts);
        if (!Util.isListNotEmpty(areas)) {
            return;
        }
        Area limitArea = new Area();
        limitArea.setId("0");
        limitArea.setName("不限");
        // Inserted at index 0 in the list the adapter shares. Position 0 with that name is how the
        // click and confirm handlers recognise the no-limit choice.
        areas.add(0, limitArea);
        final LevelTwoAreaAdapter levelTwoAreaAdapter = new LevelTwoAreaAdapter(activity, areas, R.color.filter_list_item_pressed);
        lvLevelTwo.setAdapter(levelTwoAreaAdapter);
        // buildAreaOptions, rather than buildCheckedAreaChildren as in the area-only dialog,
        // builds the right column here.
        final List<Area> data = CommonFilterUtil.buildAreaOptions(sorts, areas);
        final LevelThreeAreaAdapter levelThreeAreaAdapter = new LevelThreeAreaAdapter(data, activity);
        lvLevelThree.setAdapter(levelThreeAreaAdapter);
        lvLevelTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Same role as in the area-only dialog, but it is also cleared when a distance filter
            // is set, so a distance choice wins over an older area selection.
            public String lastAreaIds;

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommonFilterUtil.singleSelectItem(areas, position);
                levelTwoAreaAdapter.notifyDataSetChanged();
                // Choosing the no-limit row only hides the child column; sorts is left unchanged
                // here, and the confirm handler turns that choice into the final filter.
                if (position == 0 && "不限".equals(areas.get(position).getName())) {
                    lvLevelThree.setVisibility(View.GONE);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                lvLevelThree.setVisibility(View.VISIBLE);
                String distance = (String) sorts.get("distance");
                // When sorts holds a distance, any remembered area ids are forgotten before
                // area_ids is read again, so only a current area_ids value can be restored.
                if (Util.isNotEmpty(distance)) {
                    lastAreaIds = null;
                }
                String areaIds = (String) sorts.remove("area_ids");
                if (Util.isNotEmpty(areaIds)) {
                    lastAreaIds = areaIds;
                }
                String fatherIdFromAreaIds = CommonFilterUtil.getAreaFidFromIds(lastAreaIds);
                boolean needRestoreChecked = fatherIdFromAreaIds.equals(areas.get(position).getId());
                if (needRestoreChecked) {
                    sorts.put("area_ids", lastAreaIds);
                }
                levelThreeAreaAdapter.setAreas(CommonFilterUtil.buildAreaOptions(sorts, areas));
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        lvLevelThree.setOnItemClickListener((parent, view1, position, id) -> onLevelThreeAreaItemClick(levelThreeAreaAdapter, sorts, parent, view1, position, id));
        TextView clean = (TextView) view.findViewById(R.id.filter_clean);
        Button sure = (Button) view.findViewById(R.id.filter_sure);
        clean.setOnClickListener(view12 -> onAreaFilterCleanClick(sorts, limitArea, levelTwoAreaAdapter, levelThreeAreaAdapter, lvLevelThree, view12));
        sure.setOnClickListener(view13 -> onAreaFilterSureClick(dialog, areas, sorts, onCommonFilterConditionListener, levelThreeAreaAdapter, view13));
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Subway equivalent of the full area picker: the left list holds lines, with a "不限" row at
     * index 0, and the right list holds their stations. The filter key is "subway_ids", no
     * distance handling is done, and the result goes to onFilterUpdated instead of onFilterTag.
     */
    public static void showSubwayFilterDialog(Activity activity, final Map<String, Object> sorts, final OnCommonFilterConditionListener onCommonFilterConditionListener) {

        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.filter_area_or_metro, null);
        ListView lvLevelTwo = (ListView) view.findViewById(R.id.lv_level_two);
        final ListView lvLevelThree = (ListView) view.findViewById(R.id.lv_level_three);
        String subwayIds = (String) sorts.get("subway_ids");
        lvLevelThree.setVisibility(Util.isNotEmpty(subwayIds) ? View.VISIBLE : View.GONE);
        final List<Sub> subs = CommonFilterUtil.loadSubwayOptions(sorts);
        if (!Util.isListNotEmpty(subs)) {
            return;
        }

        Sub limitSub = new Sub();
        limitSub.setId("0");
        limitSub.setName("不限");
        // Same index-0 sentinel convention as the area dialog; the confirm handler checks
        // subs.get(0) for it.
        subs.add(0, limitSub);
        final LevelTwoSubAdapter levelTwoSubAdapter = new LevelTwoSubAdapter(activity, subs, R.color.filter_list_item_pressed);
        lvLevelTwo.setAdapter(levelTwoSubAdapter);
        final List<Sub> data = CommonFilterUtil.buildSubwayOptions(sorts, subs);
        final LevelThreeSubAdapter levelThreeSubAdapter = new LevelThreeSubAdapter(data, activity);
        lvLevelThree.setAdapter(levelThreeSubAdapter);

        lvLevelTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Remembers the last non-empty subway ids so switching back to their line restores its
            // checked stations.
            public String lastSubwayIds;

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommonFilterUtil.singleSelectItem(subs, position);
                levelTwoSubAdapter.notifyDataSetChanged();
                if (position == 0 && "不限".equals(subs.get(position).getName())) {
                    lvLevelThree.setVisibility(View.GONE);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                lvLevelThree.setVisibility(View.VISIBLE);
                // Despite its name, this local holds the removed subway ids; removing the key
                // resets station checks when another line is picked.
                String areaIds = (String) sorts.remove("subway_ids");
                if (Util.isNotEmpty(areaIds)) {
                    lastSubwayIds = areaIds;
                }
                // The line is matched against the father id derived from the remembered station
                // ids; only an equal id restores the selection.
                String fatherIdFromSubwayIds = CommonFilterUtil.getSubwayFid(lastSubwayIds);
                boolean needRestoreChecked = fatherIdFromSubwayIds.equals(subs.get(position).getId());
                if (needRestoreChecked) {
                    sorts.put("subway_ids", lastSubwayIds);
                }
                levelThreeSubAdapter.setSubs(CommonFilterUtil.buildSubwayOptions(sorts, subs));
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        lvLevelThree.setOnItemClickListener((parent, view1, position, id) -> onLevelThreeSubItemClick(levelThreeSubAdapter, sorts, parent, view1, position, id));

        TextView clean = (TextView) view.findViewById(R.id.filter_clean);
        Button sure = (Button) view.findViewById(R.id.filter_sure);
        clean.setOnClickListener(view12 -> onSubwayFilterCleanClick(sorts, limitSub, levelTwoSubAdapter, levelThreeSubAdapter, lvLevelThree, view12));
        sure.setOnClickListener(view13 -> onSubwayFilterSureClick(dialog, subs, sorts, onCommonFilterConditionListener, levelThreeSubAdapter, view13));

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Shows a fixed-width, centred, non-cancel-on-outside notice after publishing. When the
     * activity is already finishing, it posts a PicDelete event instead of showing the dialog.
     * Nothing happens at all when the dialog has no window.
     */
    public static void showPublishSuccessDialog(@NonNull final Activity activity, JSONObject jsonObject) {
        // The width is the screen width minus 150 px. That is raw pixels, not dp, so the side
        // margin looks different across screen densities.
        int dialogWidth = ScreenUtil.getScreenWidth(activity) - 150;
        final Dialog dialog = new Dialog(activity, R.style.alertView);
        dialog.setContentView(R.layout.publish_house_success);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            SensorsAnalysisUtil.setViewPropertiesRecursive(dialog.getWindow().getDecorView().getRootView(), jsonObject);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = dialogWidth;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Dims the content behind the dialog to 60% so the notice stands out.
            params.dimAmount = 0.6f;
            // Gravity is written onto the window's current attributes object before setAttributes
            // applies params together with the width, height and dim values.
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(params);
            TextView textView = dialog.findViewById(R.id.tv_know);
            textView.setOnClickListener(view -> onPublishSuccessKnowClick(dialog, view));
            if (!activity.isFinishing()) {
                dialog.show();
            } else {
                // Posted with a different second argument from the one onPublishSuccessKnowClick
                // uses, so receivers can tell an unshown dialog apart from an acknowledged one.
                EventBus.getDefault().post(new PicDelete("publish_house", 862));
            }
        }
    }


    /**
     * Lets code outside the dialog close the latest recommendation prompt; it is a no-op when none
     * is tracked. Clearing the field avoids a second dismiss on the same instance.
     */
    public static void dismissCurrentDialog() {
        if (currentDialog != null) {
            currentDialog.dismiss2();
            currentDialog = null;
        }
    }

    /**
     * submit() starts Glide's download-only request without blocking. The new thread waits on the
     * FutureTarget so the UI thread never blocks; the callback then runs on that worker thread,
     * not the UI thread.
     */
    public static void downloadImage(final Activity activity, String imageUrl, Func1<File, Unit> callback) {
        final FutureTarget<File> futureTarget = GlideApp.with(activity)
                .downloadOnly()
                .load(imageUrl)
                .submit();
        Thread thread = new Thread(() -> handleDownloadedFile(futureTarget, activity, callback));
        thread.start();
    }

    /**
     * Runs on the download thread. It blocks until Glide finishes, then passes the file to the
     * callback, or null if get() threw. The callback is skipped in both cases once the activity is
     * finishing.
     */
    public static void handleDownloadedFile(FutureTarget<File> futureTarget, Activity activity, Func1<File, Unit> callback) {
        File file = null;
        try {
            // On Android a positive priority value means a lower priority, so this download wait
            // yields slightly to the UI and other default-priority work.
            android.os.Process.setThreadPriority(1);
            file = futureTarget.get();
            if (!activity.isFinishing()) {

                callback.call(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!activity.isFinishing()) {
                // On failure, the callback gets null; onImageDownloaded checks for that and shows
                // no dialog.
                callback.call(null);
            }
        }
    }

    /**
     * Download callback, called on the worker thread. It shows the dialog only for an existing
     * file and posts that work to the UI thread, since views may only be touched there. It returns
     * Unit.INSTANCE to satisfy the Func1<File, Unit> signature.
     */
    public static Unit onImageDownloaded(final Activity activity, final ShareInfo shareInfo, final JSONObject jsonObject, File file) {
        if (file != null && file.exists()) {
            activity.runOnUiThread(() -> showNetworkAdOnUiThread(activity, file, shareInfo, jsonObject));
        }
        return Unit.INSTANCE;
    }

    /**
     * Thin wrapper that keeps the UI-thread hop in onImageDownloaded readable.
     */
    public static void showNetworkAdOnUiThread(Activity activity, File file, ShareInfo shareInfo, JSONObject jsonObject) {
        showNetworkImageDialog(activity, file, shareInfo, jsonObject);
    }

    /**
     * Picture click for downloaded ads. A module URL wins over a web URL, and the web URL opens
     * only if the login check passes.
     */
    @SensorsDataInstrumented
    public static void onShareDialogClick(ShareInfo shareInfo, final Activity activity, PromptDialog dialog, View view) {
        // Rapid repeat taps are dropped by the shared click throttle but still reported to
        // analytics before the early return.
        if (!Util.canClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (Util.isNotEmpty(shareInfo.getModule_url())) {
            WakeAppInterceptor.getInstance().openUrl(activity, shareInfo.getModule_url());
        } else if (!TextUtils.isEmpty(shareInfo.getWeb_url()) && CoreModuleUtil.checkLogin(activity)) {
            WebInterceptorManager.getInstance().openWebUrl(activity, shareInfo, 0, 1);
        }
        // The dialog closes only for a logged-in user, so it stays up when the login check
        // redirected a signed-out user instead of opening the link.
        if (!TextUtils.isEmpty(CommonTool.getUserId(activity))) {
            dialog.dismiss2();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Close button for downloaded-image ads. Dismissing fires the dismiss listener set in
     * loadImageIntoView, which deletes the temporary file.
     */
    @SensorsDataInstrumented
    public static void onAdDialogCloseClick(PromptDialog dialog, View view) {
        dialog.dismiss2();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Close button for drawable-based ads; no file cleanup is involved because the image came from
     * resources.
     */
    @SensorsDataInstrumented
    public static void onResAdDialogCloseClick(PromptDialog dialog, View view) {
        dialog.dismiss2();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same routing and dismissal rules as onShareDialogClick, wired to the drawable-based ad
     * picture.
     */
    @SensorsDataInstrumented
    public static void onAdPictureClick(final ShareInfo shareInfo, final Activity activity, PromptDialog dialog, View view) {
        if (!Util.canClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (Util.isNotEmpty(shareInfo.getModule_url())) {
            WakeAppInterceptor.getInstance().openUrl(activity, shareInfo.getModule_url());
        } else if (!TextUtils.isEmpty(shareInfo.getWeb_url()) && CoreModuleUtil.checkLogin(activity)) {
            WebInterceptorManager.getInstance().openWebUrl(activity, shareInfo, 0, 1);
        }
        if (!TextUtils.isEmpty(CommonTool.getUserId(activity))) {
            dialog.dismiss2();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Toggles the tapped child area and merges the rebuilt area params back into sorts, with the
     * last argument false.
     */
    @SensorsDataInstrumented
    public static void onLevelThreeAreaItemClick(LevelThreeAreaAdapter levelThreeAreaAdapter, Map<String, Object> sorts, AdapterView<?> parent, View view, int position, long id) {
        CommonFilterUtil.toggleCheck(levelThreeAreaAdapter.getAreas(), position);
        levelThreeAreaAdapter.notifyDataSetChanged();
        List<Area> areaAdapterAreas = levelThreeAreaAdapter.getAreas();
        sorts.putAll(CommonFilterUtil.buildAreaParams(new LinkedList<>(), areaAdapterAreas, sorts, false));
        // Picking any specific area removes a distance filter, so the two never reach the listener
        // together.
        sorts.remove("distance");

        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Resets the area choice to distance "0" and rebuilds both columns from freshly loaded
     * options. The same limitArea object is put back at the top of the new left-column list, and
     * the child column is hidden, matching the no-limit state.
     */
    @SensorsDataInstrumented
    public static void onAreaFilterCleanClick(Map<String, Object> sorts, Area limitArea, LevelTwoAreaAdapter levelTwoAreaAdapter, LevelThreeAreaAdapter levelThreeAreaAdapter, ListView lvLevelThree, View view) {
        sorts.remove("area_ids");
        sorts.put("distance", "0");
        List<Area> cleanAreas = CommonFilterUtil.loadAreaOptions(sorts);
        cleanAreas.add(0, limitArea);
        levelTwoAreaAdapter.setAreas(cleanAreas);
        // The child column is built from a separate load that has no no-limit row, so its
        // positions line up with real areas only.
        levelThreeAreaAdapter.setAreas(CommonFilterUtil.buildAreaOptions(sorts, CommonFilterUtil.loadAreaOptions(sorts)));
        lvLevelThree.setVisibility(View.GONE);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Dismisses first, then reports. If the no-limit row is checked, the caller's sorts map is
     * cleared and left holding only area_ids "1"; otherwise the params are built with the last
     * argument true.
     */
    @SensorsDataInstrumented
    public static void onAreaFilterSureClick(BottomSheetDialog dialog, List<Area> areas, Map<String, Object> sorts, OnCommonFilterConditionListener onCommonFilterConditionListener, LevelThreeAreaAdapter levelThreeAreaAdapter, View view) {
        dialog.dismiss();
        if (areas.get(0).getChecked() != null && areas.get(0).getChecked()) {
            sorts.clear();
            sorts.put("area_ids", "1");
            onCommonFilterConditionListener.onFilterTag(sorts);
        } else {
            List<Area> areaAdapterAreas = levelThreeAreaAdapter.getAreas();
            onCommonFilterConditionListener.onFilterTag(CommonFilterUtil.buildAreaParams(new LinkedList<>(), areaAdapterAreas, sorts, true));
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Unlike the full filter's toggle, this uses checkItem with false, and it leaves distance in
     * sorts untouched.
     */
    @SensorsDataInstrumented
    public static void onAreaOnlyItemClick(LevelThreeAreaAdapter levelThreeAreaAdapter, Map<String, Object> sorts, AdapterView<?> parent, View view, int position, long id) {
        CommonFilterUtil.checkItem(levelThreeAreaAdapter.getAreas(), position, false);
        levelThreeAreaAdapter.notifyDataSetChanged();
        List<Area> areaAdapterAreas = levelThreeAreaAdapter.getAreas();
        sorts.putAll(CommonFilterUtil.buildAreaParams(new LinkedList<>(), areaAdapterAreas, sorts, false));

        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Clears only the area choice and reloads both columns. It adds no no-limit row and leaves the
     * child column's visibility unchanged.
     */
    @SensorsDataInstrumented
    public static void onAreaOnlyCleanClick(Map<String, Object> sorts, LevelTwoAreaAdapter levelOneAreaAdapter, LevelThreeAreaAdapter levelTwoAreaAdapter, View view) {
        sorts.remove("area_ids");
        levelOneAreaAdapter.setAreas(CommonFilterUtil.loadAreaOptions(sorts));
        levelTwoAreaAdapter.setAreas(CommonFilterUtil.buildCheckedAreaChildren(sorts, CommonFilterUtil.loadAreaOptions(sorts)));

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reports the area-only selection without the no-limit shortcut, since this dialog has no such
     * row.
     */
    @SensorsDataInstrumented
    public static void onAreaOnlySureClick(BottomSheetDialog dialog, OnCommonFilterConditionListener onCommonFilterConditionListener, LevelThreeAreaAdapter levelTwoAreaAdapter, Map<String, Object> sorts, View view) {
        dialog.dismiss();
        List<Area> areaAdapterAreas = levelTwoAreaAdapter.getAreas();
        onCommonFilterConditionListener.onFilterTag(CommonFilterUtil.buildAreaParams(new LinkedList<>(), areaAdapterAreas, sorts, true));

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Closes the recommendation prompt with no follow-up action, clearing currentDialog only if it
     * still refers to this dialog.
     */
    @SensorsDataInstrumented
    public static void onRecommendNoInterestClick(PromptDialog dialog, View view) {
        dialog.dismiss2();
        if (currentDialog == dialog) {
            currentDialog = null;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * With a module URL, it opens the URL and notifies the listener with false, but leaves the
     * dialog open. Otherwise it requires login and, on success, notifies with true and closes the
     * dialog. A failed login check does nothing except record the click.
     */
    @SensorsDataInstrumented
    public static void onRecommendHaveSeeClick(SelectSub recommendInfo, final Activity activity, OnGoodHouseRecommendListener onGoodHouseRecommendListener, String page_name, String ad_source_info, PromptDialog dialog, View view) {
        if (Util.isNotEmpty(recommendInfo.getModule_url())) {
            WakeAppInterceptor.getInstance().openUrl(activity, recommendInfo.getModule_url());
            onGoodHouseRecommendListener.onGoodHouseRecommend(recommendInfo.getDistinct_ids(), recommendInfo.getAction_type(), recommendInfo.getIs_text(), recommendInfo.getSub_type(), page_name, ad_source_info, false);
        } else if (CoreModuleUtil.checkLoginForResult(activity, 134)) {
            onGoodHouseRecommendListener.onGoodHouseRecommend(recommendInfo.getDistinct_ids(), recommendInfo.getAction_type(), recommendInfo.getIs_text(), recommendInfo.getSub_type(), page_name, ad_source_info, true);

            dialog.dismiss2();
            if (currentDialog == dialog) {
                currentDialog = null;
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Subway version of the child toggle. It merges the rebuilt subway params into sorts and
     * touches no distance key.
     */
    @SensorsDataInstrumented
    public static void onLevelThreeSubItemClick(LevelThreeSubAdapter levelThreeSubAdapter, Map<String, Object> sorts, AdapterView<?> parent, View view, int position, long id) {
        CommonFilterUtil.toggleCheck(levelThreeSubAdapter.getSubs(), position);
        levelThreeSubAdapter.notifyDataSetChanged();
        List<Sub> subAdapterSubs = levelThreeSubAdapter.getSubs();
        sorts.putAll(CommonFilterUtil.buildSubwayParams(new LinkedList<>(), subAdapterSubs, sorts, false));

        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Clears only subway_ids, reloads the line list with the original no-limit row at index 0,
     * rebuilds stations from a separate load without that row, and hides the station column.
     */
    @SensorsDataInstrumented
    public static void onSubwayFilterCleanClick(Map<String, Object> sorts, Sub limitSub, LevelTwoSubAdapter levelOneSubAdapter, LevelThreeSubAdapter levelTwoSubAdapter, ListView lvLevelThree, View view) {
        sorts.remove("subway_ids");
        List<Sub> cleanSubs = CommonFilterUtil.loadSubwayOptions(sorts);
        cleanSubs.add(0, limitSub);
        levelOneSubAdapter.setSubs(cleanSubs);
        levelTwoSubAdapter.setSubs(CommonFilterUtil.buildSubwayOptions(sorts, CommonFilterUtil.loadSubwayOptions(sorts)));
        lvLevelThree.setVisibility(View.GONE);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * If the no-limit row is checked, the caller's sorts map is cleared and left holding only
     * subway_ids "1"; otherwise the final subway params are built from the station column. Both
     * reach the listener through onFilterUpdated.
     */
    @SensorsDataInstrumented
    public static void onSubwayFilterSureClick(BottomSheetDialog dialog, List<Sub> subs, Map<String, Object> sorts, OnCommonFilterConditionListener onCommonFilterConditionListener, LevelThreeSubAdapter levelTwoSubAdapter, View view) {
        dialog.dismiss();
        if (subs.get(0).getChecked() != null && subs.get(0).getChecked()) {
            sorts.clear();
            sorts.put("subway_ids", "1");
            onCommonFilterConditionListener.onFilterUpdated(sorts);
        } else {
            List<Sub> subAdapterSubs = levelTwoSubAdapter.getSubs();
            onCommonFilterConditionListener.onFilterUpdated(CommonFilterUtil.buildSubwayParams(new LinkedList<>(), subAdapterSubs, sorts, true));
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The isShowing check means repeated taps post the PicDelete event at most once per display of
     * the dialog.
     */
    @SensorsDataInstrumented
    public static void onPublishSuccessKnowClick(Dialog dialog, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
            EventBus.getDefault().post(new PicDelete("publish_house", -1));
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
