/*
 * Collects the tenant details needed to confirm a lease: how many people will live there, a name,
 * mobile and ID row for each extra occupant, an emergency contact with a relation code, and an
 * occupation status with its own text fields. bindLeaseDetail copies the server's lease detail
 * into the three info objects and the views. Setting the count text runs livingPersonWatcher,
 * which rebuilds the roommate rows. Watchers and dialogs write into the shared info objects or the
 * roommates list, then call refreshNextButtonState. submitContract sends the three objects as JSON
 * with the contract id and reloads the contract on success.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.FixTextView;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseDetail;
import com.bradevik.elvalio.lifemodule.bean.Roommate;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import java.util.ArrayList;
import java.util.List;

public class SureContractRoommateInfoActivity extends SureContractBaseActivity {
    @BindView(R2.id.tv_next)
    TextView tvNext;
    /**
     * Stored relation and job status codes are 1-based, so code "1" maps to index 0 of these
     * arrays, in both the dialogs and bindLeaseDetail.
     */
    public static final String[] RELATION_OPTIONS = {"家人", "亲戚", "朋友", "其他"};
    public static final String[] JOB_STATUS_OPTIONS = {"在校", "求职", "在职", "其它"};

    @BindView(R2.id.et_living_person)
    EditText etLivingPerson;
    @BindView(R2.id.ll_roommate_info)
    LinearLayout llRoommateInfo;
    @BindView(R2.id.et_emergency_person_name)
    EditText etEmergencyPersonName;
    @BindView(R2.id.et_emergency_person_mobile)
    EditText etEmergencyPersonMobile;
    @BindView(R2.id.ftv_emergency_person_relation)
    FixTextView ftvEmergencyPersonRelation;
    @BindView(R2.id.ftv_occupation)
    FixTextView ftvOccupation;
    @BindView(R2.id.ll_occupation_status_info)
    LinearLayout llOccupationStatusInfo;
    @BindView(R2.id.tv_roommate_tips)
    TextView tvRoommateTips;

    /**
     * Maximum number of residents from the lease detail. The default 0, which stays when the
     * server sends no numeric limit, turns off the check in livingPersonWatcher.
     */
    public int residentsLimit;//限制人数
    /**
     * Holds one entry per extra occupant, kept index-aligned with the child rows of
     * llRoommateInfo. The renter is counted in the resident number but has no entry, so a count of
     * 3 gives two entries.
     */
    public List<Roommate> roommates = new ArrayList<>();
    /**
     * Besides being submitted, its residents number holds the last accepted count.
     * rebuildRoommateViews compares the new count with it to decide whether to add or remove rows.
     */
    public CreateLeaseDetail.ResidentInfo residentInfo = new CreateLeaseDetail.ResidentInfo();
    public CreateLeaseDetail.EmergencyInfo emergencyInfo = new CreateLeaseDetail.EmergencyInfo();
    public CreateLeaseDetail.JobInfo jobInfo = new CreateLeaseDetail.JobInfo();

    /**
     * The annotation uses R2 ids, as ButterKnife requires in a library module, while the body
     * compares against R ids at run time.
     */
    @OnClick({R2.id.ftv_emergency_person_relation, R2.id.ftv_occupation, R2.id.tv_next})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ftv_emergency_person_relation) {
            showEmergencyRelationDialog();
        } else if (viewId == R.id.ftv_occupation) {
            showJobStatusDialog();
        } else if (viewId == R.id.tv_next) {
            submitContract();
        }
    }

    public final void initView() {
        // The refresh entry is always added; the customer service entry is added only when
        // CityUtil.isKeyCity() is true.
        toolbar.addMenuDrawableRes(R.drawable.ic_refresh_page, "刷新");

        if (CityUtil.isKeyCity()) {
            toolbar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
        }
        etLivingPerson.addTextChangedListener(livingPersonWatcher);
        // The emergency name and mobile fields share one watcher, which only re-evaluates the next
        // button.
        etEmergencyPersonName.addTextChangedListener(emergencyPersonWatcher);
        etEmergencyPersonMobile.addTextChangedListener(emergencyPersonWatcher);
    }

    public TextWatcher livingPersonWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text, such as after the reset below, skips rebuilding and only refreshes the
            // button, leaving the previous count in residentInfo.
            if (Util.isNotEmpty(s.toString())) {
                int number = Integer.parseInt(s.toString());
                // The tips show for any positive count, including 1, which builds no rows.
                tvRoommateTips.setVisibility((number > 0) ? View.VISIBLE : View.GONE);

                // A zero limit means none was given. Clearing the field runs this watcher again
                // with empty text, so the rows from the last accepted count stay. For example,
                // with a limit of 4, typing 5 shows the warning and empties the field.
                if (number > residentsLimit && residentsLimit != 0) {
                    SnackbarUtil.showSnackbar(SureContractRoommateInfoActivity.this, "抱歉，当前入住人数超过限定人数", Prompt.WARNING);
                    etLivingPerson.setText("");
                    return;
                }
                // This must run before the count is stored, because rebuildRoommateViews reads the
                // stored value as the previous count.
                rebuildRoommateViews(number);
                residentInfo.setResidents_number(s.toString());
            }
            refreshNextButtonState();
        }
    };

    private final TextWatcher emergencyPersonWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshNextButtonState();
        }
    };

    /**
     * Binds one field of a roommate row to its Roommate object, so the same method serves all
     * three fields of a row.
     */
    public final void addRoommateTextWatcher(final EditText etView, final Roommate roommate) {
        etView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rows share field ids, so the id picks the property and the captured roommate
                // picks the row.
                if (etView.getId() == R.id.et_roommate_name) {
                    roommate.setName(s.toString());
                } else if (etView.getId() == R.id.et_roommate_mobile) {
                    roommate.setMobile(s.toString());
                } else if (etView.getId() == R.id.et_roommate_card) {
                    roommate.setIdcard(s.toString());
                }
                refreshNextButtonState();
            }
        });
    }

    /**
     * Makes llRoommateInfo hold number - 1 rows, one for each occupant besides the renter. It adds
     * or trims against the count last stored in residentInfo, rather than rebuilding, so values
     * already typed survive.
     */
    public final void rebuildRoommateViews(int number) {
        // Counts of 0 or 1 need no roommate rows, so both the views and their Roommate entries are
        // dropped.
        if (number <= 1) {
            llRoommateInfo.removeAllViews();
            roommates.clear();
            return;
        }

        int count = number;
        if (Util.isNotEmpty(residentInfo.getResidents_number())) {//还原从前的状态
            // Shrinking trims from the end, removing the view and the list entry at the same index
            // so the two stay aligned. Going from 5 down to 3 removes indices 3 and 2, leaving two
            // rows.
            if (number < Integer.parseInt(residentInfo.getResidents_number())) {//减少
                for (int n = llRoommateInfo.getChildCount() - 1; n >= number - 1; n--) {
                    llRoommateInfo.removeViewAt(n);
                    roommates.remove(n);
                }
                return;
            } else if (llRoommateInfo.getChildCount() > 0) {//已经有一个了，需要去掉重复的一个
                // Growing with rows present adds only the difference. From 3 to 5, count becomes 5
                // + 1 - 3 = 3, so the loop below runs twice and four rows result.
                count = number + 1 - Integer.parseInt(residentInfo.getResidents_number());
            }
        }

        // The loop runs count - 1 times, so with no rows yet and a count of 3 it adds two rows.
        for (int i = 0; i < count - 1; i++) {
            // The decor view is passed only for layout parameters; attachToRoot is false, and the
            // row is added to llRoommateInfo below.
            View dividerView = LayoutInflater.from(this).inflate(R.layout.layout_roommate_info, (ViewGroup) getWindow().getDecorView(), false);

            EditText etRoommateName = (EditText) dividerView.findViewById(R.id.et_roommate_name);
            EditText etRoommateMobile = (EditText) dividerView.findViewById(R.id.et_roommate_mobile);
            EditText etRoommateCard = (EditText) dividerView.findViewById(R.id.et_roommate_card);

            // When the list already has exactly one entry per row to build, as after
            // bindLeaseDetail loads the server's roommates, the row is filled from the existing
            // entry and nothing is appended. The text is set before the watchers are attached, so
            // filling it does not write back or refresh the button.
            if (Util.isNotEmptyList(roommates) && roommates.size() + 1 == number) {
                Roommate roommate = roommates.get(i);
                etRoommateName.setText(roommate.getName());
                etRoommateMobile.setText(roommate.getMobile());
                etRoommateCard.setText(roommate.getIdcard());
            } else {
                Roommate roommate = new Roommate();
                roommates.add(roommate);
            }
            // the row being added sits at the current child count, matching its roommate's index
            int index = llRoommateInfo.getChildCount();
            addRoommateTextWatcher(etRoommateName, roommates.get(index));
            addRoommateTextWatcher(etRoommateMobile, roommates.get(index));
            addRoommateTextWatcher(etRoommateCard, roommates.get(index));
            llRoommateInfo.addView(dividerView);
        }
    }

    /**
     * Writes a status field's text into jobInfo, choosing the property by the field's tag, and
     * blanks the fields of the other status groups, so jobInfo keeps values only for the group
     * shown. refreshOccupationStatus sets each field's text after this watcher is attached, so
     * showing a group runs this clearing as well.
     */
    public final void addOccupationTextWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String tag = (String) editText.getTag();
                if ("学校名称".equals(tag)) {
                    jobInfo.setSchool_name(s.toString());
                    jobInfo.setCompany_name("");
                    jobInfo.setCompany_address("");
                    jobInfo.setIncome_desc("");
                } else if ("专业".equals(editText.getTag())) {
                    jobInfo.setMajor_name(s.toString());
                    jobInfo.setCompany_name("");
                    jobInfo.setCompany_address("");
                    jobInfo.setIncome_desc("");
                } else if ("公司名称".equals(tag)) {
                    jobInfo.setCompany_name(s.toString());
                    jobInfo.setSchool_name("");
                    jobInfo.setMajor_name("");
                    jobInfo.setIncome_desc("");
                } else if ("公司地址".equals(tag)) {
                    jobInfo.setCompany_address(s.toString());
                    jobInfo.setSchool_name("");
                    jobInfo.setMajor_name("");
                    jobInfo.setIncome_desc("");
                } else if ("经济来源".equals(tag)) {
                    jobInfo.setIncome_desc(s.toString());
                    jobInfo.setSchool_name("");
                    jobInfo.setMajor_name("");
                    jobInfo.setCompany_name("");
                    jobInfo.setCompany_address("");
                }
                refreshNextButtonState();
            }
        });
    }

    /**
     * The button is enabled only when the count is filled, every Roommate has a name, mobile and
     * ID number, and the emergency name, mobile and relation code are set. Job fields are not
     * checked, and an empty roommates list passes the roommate check.
     */
    public final void refreshNextButtonState() {
        boolean enable = true;
        if (TextUtils.isEmpty(etLivingPerson.getText().toString())) {
            enable = false;
        }

        if (Util.isNotEmptyList(roommates)) {
            for (Roommate roommate : roommates) {
                if (TextUtils.isEmpty(roommate.getName()) || TextUtils.isEmpty(roommate.getMobile()) || TextUtils.isEmpty(roommate.getIdcard())) {
                    enable = false;
                    break;
                }
            }
        }

        if (TextUtils.isEmpty(etEmergencyPersonName.getText().toString()) || TextUtils.isEmpty(etEmergencyPersonMobile.getText().toString()) || TextUtils.isEmpty(emergencyInfo.getEmergency_relation())) {
            enable = false;
        }
        tvNext.setEnabled(enable);
        // The background switches too, between the red selector and a flat gray.
        tvNext.setBackgroundResource(enable ? R.drawable.red_button_bg_selector : R.color.commit_gray);
    }

    @Override
    public void gotoNextStep() {
        startActivity(SureContractHouseFacilitiesActivity.class, 0);
    }

    /**
     * Copies the server's lease detail into the info objects and views. A missing section is
     * replaced by an empty object, so later setters and submitContract always have an object to
     * write into.
     */
    public final void bindLeaseDetail() {
        if (leaseDetail == null) {
            SnackbarUtil.showSnackbar(this, "请点击刷新按钮刷新租约信息", Prompt.WARNING);
            return;
        }
        //居住人信息
        residentInfo = leaseDetail.getResidents_info();
        if (residentInfo != null) {
            String limit = residentInfo.getNumber_of_residents_limit();
            // The limit keeps its previous value unless the text is all digits.
            if (!TextUtils.isEmpty(limit) && TextUtils.isDigitsOnly(limit)) {
                residentsLimit = Integer.parseInt(limit);
            }
            String number = residentInfo.getResidents_number();
            if (residentInfo.getResidents_user_info() != null) {
                // The list is replaced before the count text is set, because setting the text runs
                // livingPersonWatcher, and rebuildRoommateViews then fills its rows from this
                // list.
                roommates = residentInfo.getResidents_user_info();
            }
            // Only a positive count is shown, and setting it is what builds the roommate rows.
            if (!TextUtils.isEmpty(number) && Integer.parseInt(number) > 0) {
                etLivingPerson.setText(number);
            }
        } else {
            residentInfo = new CreateLeaseDetail.ResidentInfo();
        }

        //紧急联系人
        emergencyInfo = leaseDetail.getEmergency_info();
        if (emergencyInfo != null) {
            // The name and mobile go straight to the fields; only the relation code needs
            // decoding.
            etEmergencyPersonName.setText(emergencyInfo.getEmergency_name());
            etEmergencyPersonMobile.setText(emergencyInfo.getEmergency_mobile());
            String relation = emergencyInfo.getEmergency_relation();
            if (!TextUtils.isEmpty(relation) && Integer.parseInt(relation) > 0) {
                ftvEmergencyPersonRelation.setText(RELATION_OPTIONS[Integer.parseInt(relation) -
                        1]);
            }
        } else {
            emergencyInfo = new CreateLeaseDetail.EmergencyInfo();
        }

        //职业
        jobInfo = leaseDetail.getJob_info();
        if (jobInfo != null) {
            String job_status = jobInfo.getJob_status();
            if (!TextUtils.isEmpty(job_status) && Integer.parseInt(job_status) > 0) {
                ftvOccupation.setText(JOB_STATUS_OPTIONS[Integer.parseInt(jobInfo.getJob_status
                        ()) - 1]);
            }
            // This runs for any job info, so the fields of the stored status appear filled with
            // their saved values.
            refreshOccupationStatus();
        } else {
            jobInfo = new CreateLeaseDetail.JobInfo();
        }
    }

    public final void submitContract() {
        // The emergency name and mobile watchers only refresh the button. They are read from the fields only at
        // submit time.
        emergencyInfo.setEmergency_name(etEmergencyPersonName.getText().toString());
        emergencyInfo.setEmergency_mobile(etEmergencyPersonMobile.getText().toString());

        // The list may have been replaced or edited since bindLeaseDetail, so it is attached to
        // residentInfo just before serializing.
        residentInfo.setResidents_user_info(roommates);

        // Each info object is sent as its own fastjson string, alongside the contract id.
        String residents_info = JSON.toJSONString(residentInfo);
        String emergency_info = JSON.toJSONString(emergencyInfo);
        String job_info = JSON.toJSONString(jobInfo);
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(LifeApiService.class).confirmRenterInfo(leaseDetail.getContract_id(), residents_info, emergency_info, job_info).compose(lifecycleTransformer()).subscribe(new HttpObserver<String>(this) {
            @Override
            public void onSuccess(String response) {
                loadContract();
            }
        });
    }

    public final void showEmergencyRelationDialog() {
        new AlertDialog.Builder(this).setTitle("与紧急联系人关系").setItems(RELATION_OPTIONS, (dialog, which) -> {
            // Stored as which + 1 to match the 1-based codes decoded in bindLeaseDetail.
            emergencyInfo.setEmergency_relation(String.valueOf(which + 1));
            ftvEmergencyPersonRelation.setText(RELATION_OPTIONS[which]);
            refreshNextButtonState();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }).show();
    }

    /**
     * Stores the chosen status as a 1-based code, the same scheme as the relation dialog, then
     * replaces the status fields to match.
     */
    public final void showJobStatusDialog() {
        new AlertDialog.Builder(this).setTitle("租客当前职业状态").setItems(JOB_STATUS_OPTIONS, (dialog, which) -> {
            ftvOccupation.setText(JOB_STATUS_OPTIONS[which]);
            jobInfo.setJob_status(String.valueOf(which + 1));
            refreshOccupationStatus();
            refreshNextButtonState();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }).show();
    }

    /**
     * Clears and rebuilds the status inputs, each after a divider. Codes 1 and 2 get school and
     * major, 3 gets company name and address, and 4 gets the income description. A null or unknown
     * code leaves the area empty.
     */
    public final void refreshOccupationStatus() {
        llOccupationStatusInfo.removeAllViews();
        String job_status = jobInfo.getJob_status();
        switch (job_status == null ? "" : job_status) {
            case "1"://在校
            case "2"://求职
                llOccupationStatusInfo.addView(createDividerView());
                EditText etView1 = createInfoEditText("学校名称");
                etView1.setText(Util.isNotEmpty(jobInfo.getSchool_name()) ? jobInfo.getSchool_name() : "");
                llOccupationStatusInfo.addView(etView1);

                llOccupationStatusInfo.addView(createDividerView());
                EditText etView2 = createInfoEditText("专业");
                etView2.setText(Util.isNotEmpty(jobInfo.getMajor_name()) ? jobInfo.getMajor_name() : "");
                llOccupationStatusInfo.addView(etView2);
                break;
            case "3"://在职
                llOccupationStatusInfo.addView(createDividerView());
                EditText etView3 = createInfoEditText("公司名称");
                etView3.setText(Util.isNotEmpty(jobInfo.getCompany_name()) ? jobInfo.getCompany_name() : "");
                llOccupationStatusInfo.addView(etView3);

                llOccupationStatusInfo.addView(createDividerView());
                EditText etView4 = createInfoEditText("公司地址");
                etView4.setText(Util.isNotEmpty(jobInfo.getCompany_address()) ? jobInfo.getCompany_address() : "");
                llOccupationStatusInfo.addView(etView4);
                break;
            case "4"://其它
                llOccupationStatusInfo.addView(createDividerView());
                EditText etView5 = createInfoEditText("经济来源");
                etView5.setText(Util.isNotEmpty(jobInfo.getIncome_desc()) ? jobInfo.getIncome_desc() : "");
                llOccupationStatusInfo.addView(etView5);
                break;
        }
    }

    /**
     * A full-width line one pixel high, placed before each status field.
     */
    public final View createDividerView() {
        View dividerView = new View(this);
        dividerView.setBackgroundResource(R.color.common_divider_bg);
        dividerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        return dividerView;
    }

    /**
     * The tag serves as both the hint shown to the user and the key addOccupationTextWatcher uses
     * to pick the jobInfo property. Labels passed here must match the ones checked there.
     */
    public final EditText createInfoEditText(String tag) {
        EditText etView = new EditText(this);
        etView.setTag(tag);
        etView.setHint(tag);
        etView.setHintTextColor(ContextCompat.getColor(this, R.color.color_A0A0A0));
        etView.setTextColor(ContextCompat.getColor(this, R.color.color_1C1C1C));
        etView.setTextSize(14);
        etView.setBackground(null);
        addOccupationTextWatcher(etView);
        return etView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildLayout(R.layout.activity_sure_contract_roommate_info);
        toolbar.setCustomTitle("租住人相关信息");

        // The watcher must be attached before bindLeaseDetail sets the count text, or no roommate
        // rows are built.
        initView();
        bindLeaseDetail();
    }
}
