/*
 * Collects a landlord's name, mobile number, subdistrict and room numbers, checks them with the
 * server, then opens PublishHouseNextActivity. Choosing an address opens NewAddressChooseActivity
 * for a result, and the returned sub_id drives loadTemplates. The templates that come back are
 * laid out two per row as room-number inputs. submitHouse validates the fields, writes each
 * entered number into its template, and sends the mobile number, the subdistrict id and the
 * templates as JSON. On a success code, the same template objects are passed on to the next
 * screen.
 */
package com.bradevik.elvalio.housemodule.publishhouse.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.TemplateBean;
import com.bradevik.elvalio.housemodule.config.HouseApiService;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@WakeAppFromOuter(login = false, source = "/BLTHouseModule/landlordReleaseHouse", target = "/house/landlord_release_house")
@Route(path = "/house/landlord_release_house")
public class PublishHouseActivity extends BaseActivity implements View.OnClickListener {

    public EditText mobileEdit;
    public EditText landlordNameEdit;
    public TextView addressView;
    public TextView addressDetailView;
    public LinearLayout roomLayout;
    public HouseApiService houseApi;

    public String subdistrictId;
    /**
     * Holds two inputs per template row, in row order; the second input of a row counts even when
     * that row has only one template.
     */
    public List<EditText> roomEdits = new ArrayList<>();
    /**
     * Equals the number of templates; submitHouse reads only this many inputs from roomEdits.
     */
    public int roomCount;
    public List<String> roomNumbers = new ArrayList<>();

    /**
     * Set only when a non-empty template list arrives. Entered room numbers are written into these
     * objects before they are sent and passed on.
     */
    public List<TemplateBean.ResultBean> templates;



    /**
     * The mobile field starts with its cursor hidden and shows it on the first touch-down.
     */
    private void onMobileTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            mobileEdit.setCursorVisible(true);
        }
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 38 matches the address-picker launch in onClick.
        if (resultCode == RESULT_OK && requestCode == 38) {
            if (data != null) {
                String address = data.getStringExtra("address");
                String placeName = data.getStringExtra("place_name");
                // Replaces any earlier choice, and the template request below uses this id.
                subdistrictId = data.getStringExtra("sub_id");
                addressView.setText(placeName);
                addressDetailView.setText(address);
                loadTemplates();
            }
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.publish_house_address_ll) {
            // Both actions run only when Util.canClick() returns true.
            if (Util.canClick()) {
                Intent mapIntent = new Intent(this, NewAddressChooseActivity.class);
                startActivityForResult(mapIntent, 38);
            }
        } else if (id == R.id.btn_next) {
            if (Util.canClick()) {
                submitHouse();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before setContentView adds any content, so it
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_house);
        initView();
        // houseApi is created here, after the views; it is first used only after user input (an
        // address result or the next button).
        initData();
    }

    public final void initData() {
        houseApi = RetrofitUtil.getRetrofit().create(HouseApiService.class);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView() {
        SimpleToolbar tool_bar = findViewById(R.id.tool_bar);
        ImageView bannerView = findViewById(R.id.iv_publish_house_banner);
        mobileEdit = findViewById(R.id.et_landlord_mobile);
        landlordNameEdit = findViewById(R.id.et_landlord_name);
        addressView = findViewById(R.id.tv_house_address);
        LinearLayout addressLayout = findViewById(R.id.publish_house_address_ll);
        Button nextButton = findViewById(R.id.btn_next);
        addressDetailView = findViewById(R.id.tv_address_detail);
        roomLayout = findViewById(R.id.ll_room);

        int screenWidth = ScreenUtil.getScreenWidth(PublishHouseActivity.this);

        // The banner keeps a width-to-height ratio of 1.92. A 1080-pixel-wide screen gives 562.5,
        // which is truncated to a 562-pixel height.
        double m = screenWidth / (1.92);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, (int)m);
        bannerView.setLayoutParams(params);


        addressLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        mobileEdit.setCursorVisible(false);
        mobileEdit.setOnTouchListener((v, event) -> {
            onMobileTouch(v, event);
            // Returning false lets the EditText handle the touch as usual (focus, keyboard) after
            // the cursor is shown.
            return false;
        });

        StatusBarUtil.setupToolbar(PublishHouseActivity.this, tool_bar);
    }


    public final void loadTemplates() {
        // The request runs on the IO scheduler, and the result is delivered on the main thread
        // because the handlers touch views.
        houseApi.getTemplate(subdistrictId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTemplatesLoaded, this::onTemplatesError);
    }


    private void onTemplatesLoaded(TemplateBean templateBean) {
        // A success code is the string "0". Any other code leaves the current inputs as they are.
        if ("0".equals(templateBean.getCode())) {
            // Old rows and inputs are dropped before rebuilding. If the new list is empty,
            // roomEdits stays empty, so submitHouse will stop at the missing room-number check.
            roomLayout.removeAllViews();
            roomEdits.clear();
            if (templateBean.getResult().size() != 0) {
                templates = templateBean.getResult();
                buildRoomInputs(templateBean.getResult());
            }
        }
    }

    @SuppressLint("InflateParams")
    public final void buildRoomInputs(List<TemplateBean.ResultBean> result) {
        roomCount = result.size();
        for (int i = 0; i < result.size(); i += 2) {
            // Inflating with a null parent drops the root layout params of template_layout.
            View itemView = getLayoutInflater().inflate(R.layout.template_layout, null);

            TextView tvTemplateOne = itemView.findViewById(R.id.tv_template_one);
            TextView tvTemplateTwo = itemView.findViewById(R.id.tv_template_two);
            EditText etTemplateOne = itemView.findViewById(R.id.et_template_one);
            EditText etTemplateTwo = itemView.findViewById(R.id.et_template_two);

            roomEdits.add(etTemplateOne);
            roomEdits.add(etTemplateTwo);

            tvTemplateOne.setText(result.get(i).getAttr_name());
            if(i + 1 < result.size()){
                tvTemplateTwo.setText(result.get(i+1).getAttr_name());
            }

            roomLayout.addView(itemView);
        }
    }

    private void onTemplatesError(Throwable throwable) {
        SnackbarUtil.showErrorMessage(this, getString(R.string.net_error), Prompt.ERROR);
    }


    public final void submitHouse() {
        // Checks run in this order: name, mobile, chosen address, address detail, room numbers.
        // Only the first failure is reported before returning.
        if (TextUtils.isEmpty(landlordNameEdit.getText().toString().trim())) {
            SnackbarUtil.showMessage(this, "请输入房东姓名", Prompt.WARNING);
            return;
        }
        if (TextUtils.isEmpty(mobileEdit.getText().toString().trim())) {
            SnackbarUtil.showMessage(this, "请输入房东手机号", Prompt.WARNING);
            return;
        }

        if (TextUtils.isEmpty(addressView.getText().toString().trim())) {
            SnackbarUtil.showMessage(this, "请选择小区", Prompt.WARNING);
            return;
        }
        if (TextUtils.isEmpty(addressDetailView.getText().toString().trim())) {
            SnackbarUtil.showMessage(this, "请输入具体地址", Prompt.WARNING);
            return;
        }

        // Rebuilt on every submit so edits made since the last attempt are picked up.
        roomNumbers.clear();


        // Takes the first roomCount inputs. Input i belongs to template i because both were added
        // in the same order.
        for(int i = 0;i< roomCount;i++){
            if(roomEdits.size() > i){
                roomNumbers.add(roomEdits.get(i).getText().toString());
            }
        }


        if(roomNumbers.size() == 0){
            SnackbarUtil.showMessage(this, "请输入具体门牌号", Prompt.WARNING);
            return;
        }


        boolean emptyRoomNumberExist = false;
        for (int i = 0; i < roomNumbers.size(); i++) {
            if (TextUtils.isEmpty(roomNumbers.get(i))) {
                emptyRoomNumberExist = true;
                break;
            }
        }

        if (emptyRoomNumberExist) {
            SnackbarUtil.showMessage(this, "请输入具体门牌号！", Prompt.SUCCESS);
            return;
        }


        for (int i = 0; i< roomNumbers.size(); i++) {
            // Stores each number in the template at the same index, so the JSON below and the list
            // passed to the next screen carry the entered values.
            templates.get(i).setAttr_val(roomNumbers.get(i));
        }



        houseApi.checkLanInfo(mobileEdit.getText().toString(),
                subdistrictId, JSON.toJSONString(templates))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPublishResult, this::onPublishError);
    }


    private void onPublishResult(HttpResultBase base) {
        // A numeric code of 0 means the check passed. This activity stays in the back stack under
        // the next screen.
        if (base.getCode() == 0) {
            Intent intent = new Intent(PublishHouseActivity.this, PublishHouseNextActivity.class);
            intent.putExtra("name", landlordNameEdit.getText().toString());
            intent.putExtra("mobile", mobileEdit.getText().toString());
            intent.putExtra("subdistrict_id", subdistrictId);


            Bundle bundle = new Bundle();//创建包裹
            // The cast requires the list returned by getResult() to be an ArrayList of Parcelable
            // elements.
            bundle.putParcelableArrayList("templateBeanList", (ArrayList<? extends Parcelable>) templates);
            intent.putExtras(bundle);

            startActivity(intent);
        } else {
            // On a non-zero code, the mobile number is highlighted in the theme colour and the
            // server's message is shown.
            mobileEdit.setTextColor(getResources().getColor(R.color.theme_color));
            SnackbarUtil.showMessage(PublishHouseActivity.this, base.getMsg(), Prompt.SUCCESS);
        }
    }


    private void onPublishError(Throwable throwable) {
        SnackbarUtil.showErrorMessage(this, getString(R.string.net_error), Prompt.ERROR);
    }
}
