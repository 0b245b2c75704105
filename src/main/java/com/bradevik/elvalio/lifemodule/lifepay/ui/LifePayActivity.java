/*
 * Lets the user add one utility payment (electricity, internet, water or other) to a pending list,
 * choosing the form from the "life_pay_name" extra. For electricity, loadMeterInfo fetches the
 * user's meters and settings into shared fields (lifePayTypes, hasMeter, publicMeterHide,
 * isFengdian, video links), then updatePayView builds either a meter recharge form or the plain
 * amount-and-photo form. The meter radio group, the refresh call and the quick-amount tags all
 * rewrite the same fields (feeName, payTypeCode, meterId, useType) that submission later reads.
 * Pressing the add button builds a LifePayItem, appends it with its photo, finishes the screen and
 * posts a sticky RefreshPayList event carrying both lists and the meter and video data.
 */
package com.bradevik.elvalio.lifemodule.lifepay.ui;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.util.MediaUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.LifePayItem;
import com.bradevik.elvalio.lifemodule.bean.LifePayType;
import com.bradevik.elvalio.lifemodule.bean.RefreshPayList;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.smartdevice.ui.AmmeterDetailActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * <h1>生活缴费-充值</h1>
 */
@Route(path = "/life/life_pay_electricity")
public class LifePayActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.toolbar)
    SimpleToolbar toolbar;
    @BindView(R2.id.tv_life_pay_type)
    TextView tv_life_pay_type;
    @BindView(R2.id.iv_life_pay_type)
    ImageView iv_life_pay_type;
    @BindView(R2.id.life_pay_container)
    FrameLayout life_pay_container;
    @BindView(R2.id.ll_pay_obj)
    LinearLayout ll_pay_obj;
    @BindView(R2.id.tv_pay_obj)
    TextView tv_pay_obj;
    @BindView(R2.id.life_pay_add)
    Button life_pay_add;
    @BindView(R2.id.rg_meter_type)
    RadioGroup rg_meter_type;
    @BindView(R2.id.rb_public_meter)
    RadioButton rb_public_meter;
    @BindView(R2.id.rb_private_meter)
    RadioButton rb_private_meter;

    private LinearLayout feeNameLayout;
    private View feeNameDivider;
    private EditText feeNameInput;
    private EditText amountInput;
    private SimpleDraweeView photoView;
    private EditText electricChargeInput;
    private TextView restElectric;
    private TextView twentyTag;
    private TextView fiftyTag;
    private TextView hundredTag;
    private FlexboxLayout chargeContent;
    private TextView ammeterStatus;
    private TextView refreshTime;
    private TextView currentValue;
    /**
     * Voucher photo waiting to be submitted; set by either the camera or the gallery callback and
     * reset to null once it is added to photoFiles.
     */
    private File photoFile;       // 凭证照片
    /**
     * Gets one entry per submitted item, null when no photo was attached, so its size stays equal
     * to that of payItems.
     */
    private List<File> photoFiles = new ArrayList<>();
    private String lifePayName;   // 生活缴费名称
    private String payTypeCode;
    private List<LifePayType> lifePayTypes;
    private String feeName;     // 费用名称
    /**
     * Created empty in initData and gets at most one item before the screen finishes; it is sent
     * with the sticky event.
     */
    private List<LifePayItem> payItems;
    private String payObj;
    /**
     * True only when the server returned a non-empty "meter" array; it selects both the meter form
     * and the electric submit path.
     */
    private boolean hasMeter = false;                     // 是否有电表
    /**
     * Sent to the server by refreshMeter; it follows whichever meter is currently selected.
     */
    private String meterId;                               // 电表编号
    private String meterOnline;                           // 是否在线
    /**
     * A value of "1" disables recharging whenever the public (use_type "1") meter is selected.
     */
    private String publicMeterHide;                       // 公共电表是否展示
    private String useType;
    /**
     * Read only when the first meter is shown: "1" together with meter status "0" reveals the
     * Wi-Fi reconnect link.
     */
    private String isFengdian;
    private String brand;            // 电表型号
    private String videoOnline;             // 视频教程（在线充）
    private String videoOffline;            // 视频教程（离线充）
    private String video;                   // 默认视频教程

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before content is set, so this call comes ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_pay);
        ButterKnife.bind(this);
        StatusBarUtil.fitToolbar(this, toolbar);
        // initView runs before initData so the radio listener is already registered when
        // updatePayView checks a meter button programmatically.
        initView();
        initData();
    }

    /**
     * 初始化设置和监听
     */
    private void initView() {
        // This listener also fires when updatePayView calls setChecked, so it runs on the first
        // display as well as on user taps. The private meter maps to use_type "0" and pay type
        // "100", the public meter to use_type "1" and pay type "103".
        rg_meter_type.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_private_meter) {
                // 私人电表
                setChargeEnabled(true);
                // If no meter has the matching use_type the fields keep their previous values, and
                // only the charge area is toggled.
                LifePayType meter = findMeterByUseType("0");
                if (meter != null) {
                    payTypeCode = "100";
                    feeName = meter.getFee_name();
                    tv_life_pay_type.setText(feeName);
                    String remain = meter.getRemaining_capacity();
                    restElectric.setText((Util.isNotEmpty(remain)) ? remain : "");
                    useType = meter.getUse_type();
                    meterId = meter.getMeter_id();
                }
            } else if (checkedId == R.id.rb_public_meter) {
                // 公区电表
                setChargeEnabled(!"1".equals(publicMeterHide));
                LifePayType meter = findMeterByUseType("1");
                if (meter != null) {
                    payTypeCode = "103";
                    feeName = meter.getFee_name();
                    tv_life_pay_type.setText(feeName);
                    String remain = meter.getRemaining_capacity();
                    restElectric.setText((Util.isNotEmpty(remain)) ? remain : "");
                    useType = meter.getUse_type();
                    meterId = meter.getMeter_id();
                }
            }

            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }

    /**
     * A switch on a String needs a non-null value, so a missing "life_pay_name" extra throws
     * NullPointerException here; an unknown name falls to default and no form is built.
     */
    private void initData() {
        payItems = new ArrayList<>();
        lifePayName = getIntent().getStringExtra("life_pay_name");
        payObj = getIntent().getStringExtra("pay_obj");

        if (!TextUtils.isEmpty(payObj)) {
            ll_pay_obj.setVisibility(View.VISIBLE);
            tv_pay_obj.setText(payObj);
        }

        switch (lifePayName) {
            case "电费":
                iv_life_pay_type.setImageResource(R.drawable.icon_bill_electric);
                // For electricity the form is not built here: loadMeterInfo calls updatePayView
                // from its callbacks once it knows whether a meter exists.
                loadMeterInfo();
                payTypeCode = "100";
                break;
            case "网费":
                iv_life_pay_type.setImageResource(R.drawable.icon_bill_net);
                payTypeCode = "120";
                tv_life_pay_type.setText(lifePayName);
                updatePayView();
                break;
            case "水费":
                iv_life_pay_type.setImageResource(R.drawable.icon_bill_water);
                payTypeCode = "110";
                tv_life_pay_type.setText(lifePayName);
                updatePayView();
                break;
            case "其他":
                iv_life_pay_type.setImageResource(R.drawable.icon_bill_other);
                payTypeCode = "130";
                tv_life_pay_type.setText(lifePayName);
                updatePayView();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the contents of life_pay_container each time it is called, so a repeated call swaps
     * forms instead of stacking them. The views from whichever layout is not inflated keep their
     * earlier references, which may still be null.
     */
    private void updatePayView() {
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();

        if (hasMeter && lifePayName.contains("电费")) {
            // The selector is useful only with at least two meters; with exactly one it stays
            // hidden.
            rg_meter_type.setVisibility(lifePayTypes.size() > 1 ? View.VISIBLE : View.GONE);

            life_pay_container.removeAllViews();
            // Passing the decor view as parent with attachToRoot false only supplies layout
            // params; the view is attached to the container on the next line.
            View itemView = LayoutInflater.from(this).inflate(R.layout.electric_pay_item, rootView, false);
            life_pay_container.addView(itemView);
            electricChargeInput = itemView.findViewById(R.id.et_electric_charge);
            twentyTag = itemView.findViewById(R.id.tv_twenty_tag);
            ammeterStatus = itemView.findViewById(R.id.ammeter_status);
            refreshTime = itemView.findViewById(R.id.refreshTime_tv);
            currentValue = itemView.findViewById(R.id.current_value);
            TextView refresh_tv = itemView.findViewById(R.id.refresh_tv);
            twentyTag.setOnClickListener(LifePayActivity.this);
            refresh_tv.setOnClickListener(LifePayActivity.this);

            fiftyTag = itemView.findViewById(R.id.tv_fifty_tag);
            TextView wifi = itemView.findViewById(R.id.tv_configure_wifi);
            wifi.setOnClickListener(this);
            fiftyTag.setOnClickListener(LifePayActivity.this);
            hundredTag = itemView.findViewById(R.id.tv_hundred_tag);
            hundredTag.setOnClickListener(LifePayActivity.this);
            chargeContent = itemView.findViewById(R.id.charge_content);
            TextView electricDetail = itemView.findViewById(R.id.tv_electric_detail);
            electricDetail.setOnClickListener(this);
            // restElectric and chargeContent are assigned before the setChecked calls below,
            // because the radio listener those calls trigger writes to restElectric and toggles
            // chargeContent.
            restElectric = itemView.findViewById(R.id.tv_rest_electric);

            // The first meter in the server list is the default selection; hasMeter being true
            // guarantees the list is non-empty.
            LifePayType lifePayType = lifePayTypes.get(0);
            if (lifePayType != null) {
                feeName = lifePayType.getFee_name();
                tv_life_pay_type.setText(feeName);
                restElectric.setText(lifePayType.getRemaining_capacity());

                if ("1".equals(lifePayType.getUse_type())) {
                    rb_public_meter.setChecked(true);
                } else {
                    rb_private_meter.setChecked(true);
                }

                meterId = lifePayType.getMeter_id();
                String status = lifePayType.getMeter_status();
                String statusName = lifePayType.getMeter_status_name();
                // The prefix "电表在线状态:" plus two spaces is nine characters, so setColoredText
                // colours exactly the status name that follows it.
                String content = "电表在线状态:  " + statusName;

                // The reconnect link appears only when isFengdian is "1" and the meter status is
                // "0"; in every other case it is hidden and the status text stays black.
                if (!TextUtils.isEmpty(isFengdian) && "1".equals(isFengdian) && "0".equals(status)) {            // 封电并离线时可以重连
                    setColoredText(ammeterStatus, content, getResources().getColor(R.color.theme_color));
                    wifi.setVisibility(View.VISIBLE);
                    wifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);              // 设置文本加下划线
                    wifi.setTextColor(Color.BLUE);                                  // 设置文本颜色
                } else {
                    setColoredText(ammeterStatus, content, getResources().getColor(R.color.main_text_black));
                    wifi.setVisibility(View.GONE);
                }

                useType = lifePayType.getUse_type();
                currentValue.setText(String.format("%s%s", getString(R.string.ammeter_current_value), lifePayType.getCurrent_value()));
                refreshTime.setText(String.format("%s%s", getString(R.string.ammeter_refresh_time), lifePayType.getMeter_power_time()));
                // Re-applied after the listener has run so the button state matches the first
                // meter: it is disabled only when publicMeterHide is "1" and that meter is public.
                setChargeEnabled(!("1".equals(publicMeterHide) && "1".equals(lifePayType.getUse_type())));
            }
        } else {
            rg_meter_type.setVisibility(View.GONE);

            life_pay_container.removeAllViews();
            View itemView = LayoutInflater.from(this).inflate(R.layout.life_pay_item, rootView, false);
            life_pay_container.addView(itemView);

            feeNameLayout = itemView.findViewById(R.id.fee_name_ll);
            feeNameDivider = itemView.findViewById(R.id.fee_name_divider);
            feeNameInput = itemView.findViewById(R.id.et_fee_name);
            amountInput = itemView.findViewById(R.id.et_fee_amount);
            photoView = itemView.findViewById(R.id.life_pay_photo);
            photoView.setOnClickListener(LifePayActivity.this);

            // Only "其他" asks for a free-text fee name; the fixed categories use lifePayName as the
            // name.
            if ("其他".equals(lifePayName)) {
                setFeeNameVisible(true);
            } else {
                setFeeNameVisible(false);
            }
        }
    }

    /**
     * 电表刷新
     */
    private void refreshMeter() {
        // The dialog is closed in both the success and the error handler, so every completed
        // request dismisses it.
        showDefaultProgress();        // 显示加载对话框和文字
        Retrofit retrofit = RetrofitUtil.getRetrofit();
        LifeApiService service = retrofit.create(LifeApiService.class);
        // The network call runs on the io scheduler and results come back on the main thread;
        // bindUntilEvent(DESTROY) drops a response that arrives after the activity is destroyed.
        service.refreshAmmeterInfo(meterId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(
                bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<HttpResultBase<LifePayType>>() {
            @Override
            public void call(HttpResultBase<LifePayType> base) {
                handleRefreshResult(base);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleRefreshError(throwable);
            }
        });
    }

    /**
     * 更新电表信息
     */
    private void handleRefreshResult(HttpResultBase<LifePayType> base) {
        dismissProgressDialog();
        // A null result or a non-zero code only closes the dialog, with no message and no change
        // to the displayed meter data.
        if (base != null && base.getCode() == 0) {
            SnackbarUtil.showSnackbar(this, "电表刷新成功", Prompt.SUCCESS);
            showMeterInfo(base.getResult());
        }
    }

    /**
     * 错误提示
     */
    private void handleRefreshError(Throwable throwable) {
        dismissProgressDialog();
        throwable.printStackTrace();
        SnackbarUtil.showSnackbar(this, "亲~网络不给力,请稍候再试", Prompt.ERROR);
    }

    /**
     * Unlike updatePayView this only recolours the status, with status "0" in the theme colour,
     * and does not change the reconnect link's visibility. It also rewrites the remaining
     * capacity, current value and refresh time.
     */
    private void showMeterInfo(LifePayType meter) {
        if (meter == null) {
            return;
        }
        String status = meter.getMeter_status();
        String statusName = meter.getMeter_status_name();
        String content = "电表在线状态:  " + statusName;

        if ("0".equals(status)) {
            setColoredText(ammeterStatus, content, getResources().getColor(R.color.theme_color));
        } else {
            setColoredText(ammeterStatus, content, getResources().getColor(R.color.main_text_black));
        }

        restElectric.setText(meter.getRemaining_capacity());
        currentValue.setText(String.format("%s%s", getString(R.string.ammeter_current_value), meter.getCurrent_value()));
        refreshTime.setText(String.format("%s%s", getString(R.string.ammeter_refresh_time), meter.getMeter_power_time()));
    }

    private void loadMeterInfo() {
        Retrofit retrofit = RetrofitUtil.getRetrofit();
        LifeApiService service = retrofit.create(LifeApiService.class);
        // The "meter" field holds a JSON array that fastjson parses into LifePayType objects.
        // Every other key is optional and leaves its field unchanged when absent. An empty result
        // skips parsing, so hasMeter stays false and the plain form is built.
        service.showMeterDetail(CommonTool.getUserId(this)).compose(lifecycleTransformer()).subscribe(new HttpObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                try {
                    if (Util.isNotEmpty(result)) {
                        JSONObject data = new JSONObject(result);
                        if (data.has("meter")) {
                            String meter = data.getString("meter");
                            lifePayTypes = JSON.parseArray(meter, LifePayType.class);
                            hasMeter = Util.hasItems(lifePayTypes);
                        } else {
                            hasMeter = false;
                            tv_life_pay_type.setText("电费");
                        }

                        if (data.has("meter_online")) {
                            meterOnline = data.getString("meter_online");
                        }

                        if (data.has("public_meter_hide")) {
                            publicMeterHide = data.getString("public_meter_hide");
                        }

                        if (data.has("is_fengdian")) {
                            isFengdian = data.getString("is_fengdian");
                        }

                        if (data.has("brand")) {
                            brand = data.getString("brand");
                        }

                        if (data.has("video_list")) {
                            JSONObject video_list = data.getJSONObject("video_list");
                            if (video_list.has("video_online")) {
                                videoOnline = video_list.getString("video_online");
                            }

                            if (video_list.has("video_offline")) {
                                videoOffline = video_list.getString("video_offline");
                            }

                            if (video_list.has("video")) {
                                video = video_list.getString("video");
                            }
                        }


                    }

                    // The form is built after all the optional fields are read, because
                    // updatePayView uses publicMeterHide and isFengdian.
                    updatePayView();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed payload still builds a form; hasMeter keeps whatever value it
                    // had before the exception, false unless the "meter" array had already been
                    // parsed.
                    updatePayView();
                }

            }

            // On this path the screen is forced into the plain form with the title "电费" after the
            // base class has shown the message.
            @Override
            public void showToast(String msg) {
                super.showToast(msg);
                hasMeter = false;
                tv_life_pay_type.setText("电费");
                updatePayView();
            }
        });
    }
    
    private void setFeeNameVisible(boolean visible) {
        if (visible) {
            feeNameLayout.setVisibility(View.VISIBLE);
            feeNameDivider.setVisibility(View.VISIBLE);
        } else {
            feeNameLayout.setVisibility(View.GONE);
            feeNameDivider.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife binds only the add button to this method; the other ids reach it through
     * setOnClickListener calls in updatePayView.
     */
    @OnClick({R2.id.life_pay_add})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.refresh_tv) {
            refreshMeter();
        } else if (id == R.id.life_pay_photo) {
            showPhotoSheet();
        } else if (id == R.id.life_pay_add) {
            // The electric path is used only when meters were loaded. Electricity without a meter
            // goes through submitPay like the other categories.
            if (hasMeter && "电费".equals(lifePayName)) {
                submitElectricPay();
            } else {
                submitPay();
            }

            // The event is posted after either submit path returns, including when validation
            // returned early, in which case payItems and photoFiles still hold no new entry. It is
            // sticky, so a subscriber registered later still receives it.
            RefreshPayList payList = new RefreshPayList("life_pay_list", meterOnline, photoFiles, payItems);
            payList.setBrand(brand);
            payList.setVideo(video);
            payList.setVideoOnline(videoOnline);
            payList.setVideoOffline(videoOffline);
            EventBus.getDefault().postSticky(payList);
        } else if (id == R.id.tv_twenty_tag) {
            // Each quick-amount tag carries its preset amount as the view's tag object. The text
            // is copied into the input and the cursor is placed at its end.
            String content = twentyTag.getTag().toString();
            electricChargeInput.setText(content);
            electricChargeInput.setSelection(content.length());
        } else if (id == R.id.tv_fifty_tag) {
            String content = fiftyTag.getTag().toString();
            electricChargeInput.setText(content);
            electricChargeInput.setSelection(content.length());
        } else if (id == R.id.tv_hundred_tag) {
            String content = hundredTag.getTag().toString();
            electricChargeInput.setText(content);
            electricChargeInput.setSelection(content.length());
        } else if (id == R.id.tv_electric_detail) {
            Intent intent = new Intent(this, AmmeterDetailActivity.class);
            // The detail screen gets the house device id of the meter whose fee name is currently
            // selected, or "" if none matches.
            intent.putExtra("house_device_id", findHouseDeviceId(feeName));
            intent.putExtra("from", "life_pay");
            intent.putExtra("use_type", useType);
            startActivity(intent);
        } else if (id == R.id.tv_configure_wifi) {
            startActivity(new Intent(this, LifeWifiActivity.class));
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns quietly when the plain form was never inflated. Validation failures show a warning
     * and leave the screen open with nothing added.
     */
    private void submitPay() {
        if (feeNameInput == null || amountInput == null) {
            return;
        }
        LifePayItem payItem = new LifePayItem();
        payItem.setName(lifePayName);
        payItem.setType(payTypeCode);

        if ("其他".equals(lifePayName)) {
            String feeNameInputString = feeNameInput.getText().toString().trim();
            if (Util.isNotEmpty(feeNameInputString)) {
                // A custom name containing any built-in category is rejected, for example "水费补缴"
                // because it contains "水费". The user is sent back to the matching category.
                if (feeNameInputString.contains("电费") || feeNameInputString.contains("水费") || feeNameInputString.contains("网费")) {
                    SnackbarUtil.showSnackbar(this, "请去相应的缴费项目下进行充值哦~", Prompt.WARNING);
                    return;
                }
                payItem.setName(feeNameInputString);
            } else {
                SnackbarUtil.showSnackbar(this, "请填写正确的缴费名称哦~", Prompt.WARNING);
                return;
            }
        } else {
            payItem.setName(lifePayName);
        }
        String amountInputString = amountInput.getText().toString().trim();
        // The amount is only checked for being non-empty after trimming; its numeric format is not
        // validated here.
        if (Util.isNotEmpty(amountInputString)) {
            payItem.setMoney(amountInputString);
        } else {
            SnackbarUtil.showSnackbar(this, "请填写正确的缴费金额哦~", Prompt.WARNING);
            return;
        }
        // has_detail records whether a voucher photo (camera or gallery) is attached.
        if (photoFile != null) {
            payItem.setHas_detail(true);
        } else {
            payItem.setHas_detail(false);
        }
        // photoFile may be null here, and that null is stored so photoFiles stays aligned with
        // payItems.
        photoFiles.add(photoFile);
        photoFile = null;
        payItems.add(payItem);
        finish();
    }

    private void submitElectricPay() {
        if (electricChargeInput == null) {
            return;
        }
        // Only a blank amount is rejected. The item name and pay type come from the current meter
        // selection, not from lifePayName.
        String electricCharge = electricChargeInput.getText().toString().trim();
        LifePayItem payItem = new LifePayItem();
        payItem.setName(feeName);
        payItem.setType(payTypeCode);
        payItem.setHouse_device_id(findHouseDeviceId(feeName));
        if (Util.isNotEmpty(electricCharge)) {
            payItem.setMoney(electricCharge);
        } else {
            SnackbarUtil.showSnackbar(this, "请填写正确的缴费金额哦~", Prompt.WARNING);
            return;
        }
        // Electric items never count as having a voucher, even if a photo had been chosen earlier
        // on this screen.
        payItem.setHas_detail(false);
        photoFiles.add(photoFile);
        photoFile = null;
        payItems.add(payItem);
        finish();
    }

    /**
     * Linear search that returns the house device id of the first meter with an equal fee name, or
     * "" when none matches. It expects lifePayTypes to be loaded, which holds on the electric
     * paths that call it.
     */
    private String findHouseDeviceId(String feeName) {
        String houseDeviceId = "";
        for (int i = 0; i < lifePayTypes.size(); i++) {
            if (lifePayTypes.get(i).getFee_name().equals(feeName)) {
                houseDeviceId = lifePayTypes.get(i).getHouse_device_id();
                break;
            }
        }
        return houseDeviceId;
    }

    /**
     * Returns the first meter whose use_type equals the given code, or null when the list is null,
     * empty or has no match.
     */
    private LifePayType findMeterByUseType(String useType) {
        if (Util.hasItems(lifePayTypes)) {
            for (LifePayType meter : lifePayTypes) {
                if (useType.equals(meter.getUse_type())) {
                    return meter;
                }
            }
        }
        return null;
    }


    /**
     * 设置可点击
     */
    @SuppressLint("InflateParams")
    private void setChargeEnabled(boolean enabled) {
        if (enabled) {
            life_pay_add.setText("添加");
            life_pay_add.setEnabled(true);
            life_pay_add.setBackgroundResource(R.drawable.red_button_bg_selector);
            // When the meter form has not been inflated yet, a detached copy of its charge area is
            // inflated so the call below has a non-null target; that copy is never attached, so
            // its visibility has no visible effect.
            if (chargeContent == null) {
                chargeContent = LayoutInflater.from(this).inflate(R.layout.electric_pay_item, null).findViewById(R.id.charge_content);
            }
            chargeContent.setVisibility(View.VISIBLE);
        } else {
            life_pay_add.setText("暂不支持充值");
            life_pay_add.setEnabled(false);
            life_pay_add.setBackgroundResource(R.color.commit_gray);
            if (chargeContent == null) {
                chargeContent = LayoutInflater.from(this).inflate(R.layout.electric_pay_item, null).findViewById(R.id.charge_content);
            }
            chargeContent.setVisibility(View.GONE);
        }
    }

    private void setColoredText(TextView ammeterStatus, String content, int color) {
        if (Util.isNotEmpty(content)) {
            SpannableStringBuilder spanStr = new SpannableStringBuilder(content);
            // Colouring starts at index 9, just after the fixed nine-character prefix. For
            // "电表在线状态:  在线" only "在线" is coloured.
            spanStr.setSpan(new ForegroundColorSpan(color), 9, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ammeterStatus.setText(spanStr);
        }
    }

    private void showPhotoSheet() {
        // The sheet cannot be dismissed by tapping outside or by cancelling; each item first
        // checks its permission before opening the camera or the gallery.
        new ActionSheetDialog(this).createDialog()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addItem("拍照", ActionSheetDialog.SheetItemColor.DarkGray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                requestCameraPermission(position);
                            }
                        })
                .addItem("从相册选取", ActionSheetDialog.SheetItemColor.DarkGray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                requestStoragePermission(position);
                            }
                        }).show();
    }

    /**
     * 请求摄像机权限
     */
    private void requestCameraPermission(int position) {
        if (hasPermissions(Manifest.permission.CAMERA)) {
            openCamera();
        } else {
            // Request code 1 is matched in onRequestPermissionsResult, which opens the camera once
            // the user grants access.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission(int position) {
        if (hasPermissions(READ_EXTERNAL_STORAGE)) {
            pickPhoto();
        } else {
            // Request code 2 is matched in onRequestPermissionsResult, which opens the gallery
            // picker once the user grants access.
            ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE}, 2);
        }
    }

    // 校验权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults array counts as denied. When the rationale check returns
                // false after a denial, the system will not show the prompt again, so the user is
                // pointed to the settings screen instead.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    // 并且勾选不再提示[true]
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        showSettingsDialog("您未允许示例应用获取手机相机权限，可前往系统设置中开启");
                    }
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickPhoto();
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, READ_EXTERNAL_STORAGE)) {
                        showSettingsDialog("您未允许示例应用获取SD卡权限，可前往系统设置中开启");
                    }
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 调起相机拍照
     */
    private void openCamera() {
        // The callback returns Unit because MediaUtils takes a Kotlin function; the result arrives
        // in onPhotoTaken.
        MediaUtils.pickCompressedFile(this, this::onPhotoTaken);
    }

    /**
     * 处理拍照结果
     */
    private Unit onPhotoTaken(File image) {
        if (image != null) {
            photoFile = image;
            FrescoManager.loadUriImage(Uri.parse("file://" + photoFile.getAbsolutePath()), photoView, 70, 70, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * 图片选择
     */
    private void pickPhoto() {
        // Picked paths are delivered to onPhotosPicked.
        new BltPhotoPicker(1).start(this, this::onPhotosPicked);
    }

    private Unit onPhotosPicked(List<String> strings) {
        // An empty or null list keeps the current photo; only the first returned path becomes the
        // voucher and is previewed.
        if (Util.hasItems(strings)) {
            // Only the first path is used.
            photoFile = new File(strings.get(0));
            FrescoManager.loadUriImage(Uri.parse("file://" + strings.get(0)), photoView, 70, 70, true);
        }
        return Unit.INSTANCE;
    }
}
