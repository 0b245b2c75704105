package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hjq.permissions.XXPermissions;
import com.noober.background.view.BLEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.bean.QuestionBean;
import com.bradevik.elvalio.coremodule.common.adapter.HouseDetailQuestionListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.common.listener.OnSendWxNumListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.CallPhoneBean;
import com.bradevik.elvalio.housemodule.bean.HouseDetailRecordBean;
import com.bradevik.elvalio.housemodule.bean.HouseFaqData;
import com.bradevik.elvalio.housemodule.bean.HouseFaqInfo;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;
import com.bradevik.elvalio.housemodule.bean.RecommendStewardEntity;
import com.bradevik.elvalio.housemodule.dialog.HaggleDialog;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseDetailBottomQuestionAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseFaqAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseFaqOptionAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.NewHouseDetailLineAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.PhotoTypeCategoryAdapter;
import com.bradevik.elvalio.housemodule.housedetail.ui.BookTimerPickerDialog;
import com.bradevik.elvalio.housemodule.housedetail.ui.NewHousePhotoTypeActivity;
import com.bradevik.elvalio.housemodule.util.VideoHelper;

import callback.CallPermissionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Opened from outside the app through the source path and redirected to this route; login is not
 * required first.
 */
@WakeAppFromOuter(login = false, source = "/BLTHouseModule/houseDetail", target = "/house/new_house_detail")
@Route(path = "/house/new_house_detail")
public class NewHouseDetailActivity extends BaseActivity implements HouseDetailView, View.OnClickListener {

    public NewHouseDetailBean houseDetailBean;
    public TextView answererDescText;
    public View bottomBarView, bottomQuestionDivider;
    public NewHouseDetailLineAdapter lineAdapter;
    public HouseDetailQuestionListAdapter questionAdapter;
    public BltTextView btnBook;
    public String fromSource, lanCoId, mediaType, pushId, consultText2;
    public HouseDetailQuestionListAdapter faqAdapter2;
    public boolean isExpandedPanel = false;
    public View goFaqText, bannerSecondContainer, bottomLine;
    public String sourceUrl, houseType, orderSource;
    public PhotoTypeCategoryAdapter photoTypeAdapter;
    public RecyclerView photoList;
    public NewHouseDetailBean.HouseVideo houseVideo;
    public final HouseFaqAdapter faqAdapter = new HouseFaqAdapter();
    public TextView faqTitleText, faqExpandText, facilitiesQuestionText, consultFeeView;
    public List<NewHouseDetailBean.Position.AroundBean> aroundList;
    public LinearLayoutManager layoutManagerLinear;
    public boolean aroundLoaded = false;
    public HouseDetailBottomQuestionAdapter bottomQuestionAdapter;
    public final List<MultiItemEntity> mediaItems = new ArrayList<>();
    public View faqLayout, historySubLayout;
    public long bookTime;
    public CallPhoneBean callPhoneBean;
    public RecyclerView faqList;

    public final OnSendWxNumListener wxNumListener;
    public final VideoHelper videoHelper;
    /**
     * Main-dispatcher scope, so work launched in it may touch views directly.
     */
    public final CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();

    /**
     * Filled from the "house_id" extra by the injection framework; used as the key for calls,
     * video and photo screens.
     */
    @Inject(name = "house_id")
    public String houseId;

    public HouseDetailPresenterImpl<NewHouseDetailActivity> presenter;

    private void sendConsultMessage(String orderSource) {
        if (Util.isNotEmpty(CommonTool.getUserId(this))) {
            String orderSource1 = houseDetailBean != null && houseDetailBean.getCommon_info() != null ? houseDetailBean.getCommon_info().getHire_way() : null;
            // The hire way is null when the detail has not loaded yet or has no common info.
            presenter.requestChat(orderSource, 0, orderSource1, "", false);
        } else {
            // Request code 17 marks this login so its result can be matched when it returns.
            BltRouterManager.startActivityForResult(this, "/user/login", 17);
        }
    }

    private void call() {
        // Needs a loaded phone record with a non-empty number; otherwise only a warning is shown
        // and nothing is dialed.
        if (callPhoneBean != null && Util.isNotEmpty(callPhoneBean.getMobile())) {
            Uri uri = Uri.parse("tel:" + callPhoneBean.getMobile());
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(uri);
            startActivity(intent);
            // Set only after the dial intent starts; the house id is cached under "call_house_id"
            // at the same point.
            isExpandedPanel = true;
            SharedPreUtil.putCacheInfo("call_house_id", houseId);
        } else {
            SnackbarUtil.showSnackbar(this, "\u62b1\u6b49\uff0c\u6682\u65e0\u624b\u673a\u53f7", Prompt.WARNING);
        }
    }

    @SensorsDataInstrumented
    private void showLabelAlert(NewHouseDetailBean.BaseIno.Label label, View view) {
        BltMessageDialog bltMessageDialog = new BltMessageDialog();
        bltMessageDialog.setMessage(label.getAlert_text());
        bltMessageDialog.setTitle("\u63d0\u793a");
        bltMessageDialog.setButtonMode(1);
        bltMessageDialog.setNatureText("\u786e\u8ba4");
        bltMessageDialog.show2(getSupportFragmentManager());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onQuestionItemClick2(NewHouseDetailBean bean, BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
            BltRouterManager.startActivity(this, "/user/login", "entrance", "5");
            return;
        }
        QuestionBean questionBean = (QuestionBean) questionAdapter.getData().get(position);
        consultText2 = questionBean.getSend_text();
        // A "1" from_kdy flag sends the house info instead of opening a chat; tag "1" marks this
        // list, the bottom bar uses "2".
        if ("1".equals(bean.getFrom_kdy())) {
            presenter.sendHouseInfo(bean, consultText2, "1");
        } else {
            String orderSource = bean.getCommon_info() == null ? null : bean.getCommon_info().getHire_way();
            // consultText2 keeps the question's send text for the later steward chat, while the
            // facilities text goes out as the shown text.
            presenter.requestChat("2", 2, orderSource, facilitiesQuestionText.getText().toString(), true);
        }
    }

    private void onSecondQuestionClick(NewHouseDetailBean bean, BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
            BltRouterManager.startActivity(this, "/user/login", "entrance", "5");
            return;
        }

        consultText2 = faqAdapter2.getItem(position).getSend_text();
        String value = bean != null && bean.getCommon_info() != null ? bean.getCommon_info().getHire_way() : null;
        presenter.requestChat("2", 2, value, consultFeeView.getText().toString(), true);
    }

    @SensorsDataInstrumented
    private void sendFeeInquiry(NewHouseDetailBean bean, View view) {
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
            BltRouterManager.startActivity(this, "/user/login", "entrance", "5");
        } else {
            String CONTENT = "\u4f60\u597d\uff0c\u54a8\u8be2\u8d39\u7528\u3002";
            consultText2 = CONTENT;
            String value = bean != null && bean.getCommon_info() != null ? bean.getCommon_info().getHire_way() : null;
            presenter.requestChat("2", 2, value, CONTENT, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPicTabClick(BaseQuickAdapter adapter, View view, int position) {
        final HousePic item = (HousePic) adapter.getData().get(position);
        photoTypeAdapter.setSelectedPosition(position);
        // The full refresh also redraws the previously selected tab so only one stays highlighted.
        photoTypeAdapter.notifyDataSetChanged();
        // A negative first position means the category has no photo to scroll to; the tab is still
        // marked selected.
        if (item != null && item.getFirstPos() >= 0) {
            photoList.smoothScrollToPosition(item.getFirstPos());
        }
    }

    private void onMediaItemClick(List items, BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Child button ids are checked before the item body, so taps on the fullscreen or play
        // icons never open the gallery.
        if (id == R.id.ivVideoFull) {
            if (houseVideo != null) {
                Bundle bundle = new Bundle();
                bundle.putString("videoUrl", houseVideo.video_url);
                bundle.putString("appId", houseVideo.appid);
                bundle.putString("fileId", houseVideo.fileid);
                bundle.putString("videoSign", houseVideo.token);
                bundle.putString("house_id", houseId);
                bundle.putString("videoId", String.valueOf(houseVideo.video_id));
                BltRouterManager.startActivity(this, "/findmate/play_video", bundle);
            }
        } else if (id == R.id.ivPlayVideo) {
            videoHelper.pausePlayer();
        } else if (!(mediaItems.get(position) instanceof NewHouseDetailBean.HouseImage)
                || !("android.resource://com.peldeza.elvalio/drawable/" + R.mipmap.loadingpic)
                .equals(((NewHouseDetailBean.HouseImage) mediaItems.get(position)).photo_url)) {
            // The loading placeholder image is not clickable
            if (mediaItems.get(position) instanceof NewHouseDetailBean.HouseVideo) {
                NewHouseDetailBean.HouseVideo video = (NewHouseDetailBean.HouseVideo) mediaItems.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("videoUrl", fromSource);
                bundle.putString("appId", sourceUrl);
                bundle.putString("fileId", houseType);
                bundle.putString("videoSign", orderSource);
                bundle.putString("house_id", houseId);
                bundle.putString("videoId", String.valueOf(video.video_id));
                BltRouterManager.startActivity(this, "/findmate/play_video", bundle);
            } else {
                openPhotoGallery(items, position);
            }
        }
    }

    @SensorsDataInstrumented
    private void openSpecialModule(NewHouseDetailBean.HouseSpecialInfo data, View view) {
        WakeAppInterceptor.getInstance().openUrl(this, data.getModule_url());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void submitViewingTime(EditText inputText, TextView timeText, BottomSheetDialogFx sheet, View view) {
        String extraContent = inputText.getText().toString().trim();
        Date bookTime = (Date) timeText.getTag();
        // This local Date hides the long field of the same name; it comes from the tag that
        // applyViewingTime sets, and null means no time was picked yet.
        if (bookTime == null) {
            ToastUtil.showWarning("\u8bf7\u9009\u62e9\u770b\u623f\u65f6\u95f4\uff5e");
            // Every exit path reports the click, so the early return repeats the tracking call.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        presenter.reserveViewing(bookTime, extraContent, null);
        // The sheet closes only after a valid time has been handed to the presenter.
        sheet.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Without a phone record the steward is requested first; with one, the flow goes straight to
     * the permission check before dialing.
     */
    public final void contactSteward() {
        if (callPhoneBean == null) {
            presenter.requestSteward(pushId);
        } else {
            checkCallPermission();
        }
    }

    @SensorsDataInstrumented
    public static void dismissPopup(BottomSheetDialogFx sheet, View view) {
        view.setContentDescription("\u5173\u95ed\u5f39\u7a97");
        sheet.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void openPhotoGallery(List<NewHouseDetailBean.HouseImage> photos, int startPos) {
        Intent intent = new Intent(this, NewHousePhotoTypeActivity.class);
        // The photo list travels as a JSON string, so the receiving screen must parse it back.
        intent.putExtra("photo_urls", JSON.toJSONString(photos));
        intent.putExtra("net_video_url", fromSource);
        intent.putExtra("video_cover_url", lanCoId);
        intent.putExtra("video_type", mediaType);
        intent.putExtra("appid", sourceUrl);
        intent.putExtra("fileid", houseType);
        intent.putExtra("psign", orderSource);
        intent.putExtra("house_detail", houseDetailBean);
        intent.putExtra("scroll_pos", startPos);
        // houseDetailBean must already be loaded, since it is read here without a null check.
        if (houseDetailBean.getQuestion() != null) {
            // The questions are copied into an ArrayList because the parcelable-list extra accepts
            // only that type.
            intent.putParcelableArrayListExtra("bottom_questions", new ArrayList<>(houseDetailBean.getQuestion()));
        }
        startActivity(intent);
    }

    @SensorsDataInstrumented
    private void openInfoCard(HouseDetailRecordBean data, View view) {
        // An empty URL means the document is not available yet, so a notice is shown instead of a
        // page.
        if (TextUtils.isEmpty(data.getInfo_card_url())) {
            ToastUtil.showInfo("\u4e0a\u4f20\u4e2d...");
        } else {
            openWebPage(data.getInfo_card_url());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openLicense(HouseDetailRecordBean data, View view) {
        if (TextUtils.isEmpty(data.getLicense_url())) {
            ToastUtil.showInfo("\u4e0a\u4f20\u4e2d...");
        } else {
            openWebPage(data.getLicense_url());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openEconomicRecord(HouseDetailRecordBean data, View view) {
        if (TextUtils.isEmpty(data.getEconomic_record_url())) {
            ToastUtil.showInfo("\u4e0a\u4f20\u4e2d...");
        } else {
            openWebPage(data.getEconomic_record_url());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openProtocolModel(HouseDetailRecordBean data, View view) {
        if (TextUtils.isEmpty(data.getProtocol_model())) {
            ToastUtil.showInfo("\u4e0a\u4f20\u4e2d...");
        } else {
            openWebPage(data.getProtocol_model());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openServiceModel(HouseDetailRecordBean data, View view) {
        if (TextUtils.isEmpty(data.getService_model())) {
            ToastUtil.showInfo("\u4e0a\u4f20\u4e2d...");
        } else {
            openWebPage(data.getService_model());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void submitBargainPrice(NewHouseDetailBean bean, HaggleDialog dialog, int position, String text) {
        if (Util.isNotEmpty(text)) {
            // The entered amount is inserted into the message template, e.g. "200" fills the %s
            // slot.
            consultText2 = String.format("\u8fd9\u5957\u623f\u80fd\u4fbf\u5b9c%s\u5143\u5417\uff1f", text);
            presenter.submitBargain(bean, consultText2, null, false);
            dialog.dismiss();
            // Each question can be asked once; when the last one is removed, the bar and its
            // divider are hidden.
            bottomQuestionAdapter.remove(position);
            if (bottomQuestionAdapter.getData().isEmpty()) {
                bottomBarView.setVisibility(View.GONE);
                bottomQuestionDivider.setVisibility(View.GONE);
            }
        }
    }

    private void onBottomQuestionClick(NewHouseDetailBean bean, BaseQuickAdapter adapter, View view, int position) {
        QuestionBean questionBean = bottomQuestionAdapter.getItem(position);
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
            BltRouterManager.startActivity(this, "/user/login", "entrance", "5");
            return;
        }
        // The from_kdy check comes first, so even the haggle and chat labels send house info when
        // the flag is "1".
        if (questionBean != null && "1".equals(bean.getFrom_kdy())) {
            presenter.sendHouseInfo(bean, questionBean.getSend_text(), "2");
        } else if (questionBean != null && "\u6211\u8981\u780d\u4ef7".equals(questionBean.getShow_text())) {
            HaggleDialog dialog = new HaggleDialog();
            dialog.show(getSupportFragmentManager(), "haggleInfo");
            dialog.setCallback(result -> submitBargainPrice(bean, dialog, position, result));
        } else if (questionBean != null && "\u52a0\u5fae\u4fe1\u804a".equals(questionBean.getShow_text())) {
            presenter.requestSubdistrictChat(bean.getCommon_info().getSubdistrict_id(), bean.house_id);
        } else {
            consultText2 = questionBean.getSend_text();
            String value = bean != null && bean.getCommon_info() != null ? bean.getCommon_info().getHire_way() : null;
            presenter.requestChat("2", 2, value, questionBean.getShow_text(), true);
            bottomQuestionAdapter.remove(position);
            if (bottomQuestionAdapter.getData().isEmpty()) {
                bottomBarView.setVisibility(View.GONE);
                bottomQuestionDivider.setVisibility(View.GONE);
            }
        }
    }

    private void requestCallPermission(BltBaseDialog dialog, int type) {
        // Only type 0 asks for CALL_PHONE; every type dismisses the dialog.
        if (type == 0) {
            XXPermissions.with(this).permission("android.permission.CALL_PHONE").request(new CallPermissionListener(this));
        }
        dialog.dismissSafely();
    }

    @Override
    public void showHouseFaq(HouseFaqData faqData) {

        // A null result leaves the FAQ views exactly as they were.
        if (faqData == null) return;
        // Hire way "3" hides both the FAQ block and the line under it, whatever the answer holds.
        if (houseDetailBean != null && houseDetailBean.getCommon_info() != null
                && "3".equals(houseDetailBean.getCommon_info().getHire_way())) {
            faqLayout.setVisibility(View.GONE);

            bottomLine.setVisibility(View.GONE);
            return;
        }
        List<HouseFaqInfo> questions = faqData.getList() == null ? Collections.emptyList() : faqData.getList();
        if (questions.isEmpty()) {
            faqLayout.setVisibility(View.GONE);
            return;
        }
        faqLayout.setVisibility(View.VISIBLE);
        // The title counts all questions even when only two are listed, e.g. 5 questions shows a
        // count of 5 with 2 rows.
        faqTitleText.setText(String.format("\u623f\u6e90\u63d0\u95ee(%d)", questions.size()));
        // With more than two questions only the first two are listed and the expand link gets the
        // full list.
        if (questions.size() > 2) {
            faqExpandText.setVisibility(View.VISIBLE);
            // subList is a view of the backing list, so that list must not change while the
            // adapter holds it.
            faqAdapter.setNewData(questions.subList(0, 2));
            faqExpandText.setOnClickListener(view -> onFaqQuestionClick(questions, view));
        } else {
            faqAdapter.setNewData(questions);
            faqExpandText.setVisibility(View.GONE);
        }
        faqList.setAdapter(faqAdapter);
        goFaqText.setOnClickListener(view -> onReloadClick(view));
    }

    @SensorsDataInstrumented
    private void submitFaqQuestion(HouseFaqOptionAdapter adapter, BLEditText inputEditText, BottomSheetDialogFx sheet, View view) {
        String selectedIds = adapter.getSelectedIds();
        // An empty id string means no option was selected, and nothing is sent.
        if (selectedIds.isEmpty()) {
            ToastUtil.showWarning("\u672a\u9009\u62e9\u95ee\u9898");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        String extraContent = inputEditText.getText().toString().trim();
        String selectedTitles = adapter.getSelectedTitles();
        askQuickQuestion(selectedTitles, extraContent, selectedIds, sheet);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onStewardItemClick(List data, BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.iv_contact_steward) {
            // pushId is stored first so requestSteward and later calls target the tapped steward.
            pushId = ((RecommendStewardEntity) data.get(position)).getReal_operator_user_id();
            if (callPhoneBean == null) {
                presenter.requestSteward(pushId);
            } else {
                checkCallPermission();
            }

        } else if (id == R.id.iv_consult_steward) {
            if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
                BltRouterManager.startActivity(this, "/user/login", "entrance", "5");

            } else {
                // consultText2 carries the last question text picked elsewhere on the page, or
                // null if none was picked.
                presenter.sendChatMessage(((RecommendStewardEntity) data.get(position)).getAgency_user_id(),
                        ((RecommendStewardEntity) data.get(position)).getNick_name(),
                        ((RecommendStewardEntity) data.get(position)).getHead_portrait(), houseDetailBean, consultText2);
            }
        }
    }

    @SensorsDataInstrumented
    private void toggleAroundExpand(int itemCount, View view) {
        // The flag flips before the label, icon and list are updated, so all three reflect the new
        // state.
        aroundLoaded = !aroundLoaded;
        btnBook.setText(aroundLoaded ? "\u6536\u8d77" : "\u5c55\u5f00");
        btnBook.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, aroundLoaded ? R.drawable.ic_arrow_top_more : R.drawable.ic_arrow_bottom_more, 0);
        if (aroundLoaded) {
            lineAdapter.setItems(aroundList, itemCount);
        } else {
            // Collapsing keeps one row, so aroundList must hold at least one item.
            lineAdapter.setItems(aroundList.subList(0, 1), itemCount);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void dismissSheetAndReload(BottomSheetDialogFx sheet, View view) {
        sheet.dismiss();
        checkCallPermission();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void applyViewingTime(TextView timeText,
                                        BookTimerPickerDialog dialog,
                                        BookTimerPickerDialog dialog2,
                                        int year,
                                        int month,
                                        int day,
                                        int hour,
                                        int minute) {
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        calendar.set(Calendar.YEAR, year);
        // The picker gives 1-based months while Calendar counts from 0, e.g. month 3 becomes
        // Calendar.MARCH (2).
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and millis are zeroed, so picking the current minute fails the check below: at
        // 10:30:15, choosing 10:30 gives 10:30:00, which is earlier.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date selectedTime = calendar.getTime();

        // Only a time strictly after now is accepted; otherwise the picker stays open for another
        // choice.
        if (selectedTime.getTime() - now.getTime() > 0) {
            String display = new SimpleDateFormat("MM\u6708dd\u65e5 HH:mm", Locale.CHINA).format(selectedTime);
            timeText.setText(display);
            // The Date goes on the tag so submitViewingTime can read it back without parsing the
            // shown text.
            timeText.setTag(selectedTime);
            dialog.dismiss();
        } else {
            ToastUtil.showWarning("\u8bf7\u9009\u62e9\u5f53\u524d\u5927\u4e8e\u5f53\u524d\u7684\u65f6\u95f4");
        }
    }

    @SensorsDataInstrumented
    private void showTimePicker(TextView timeText, View view) {
        BookTimerPickerDialog dialog = new BookTimerPickerDialog();
        dialog.setOnTimeSelectedListener((dialog2, year, month, day, hour, minute) -> applyViewingTime(timeText, dialog, dialog2, year, month, day, hour, minute));
        dialog.show(getSupportFragmentManager());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
