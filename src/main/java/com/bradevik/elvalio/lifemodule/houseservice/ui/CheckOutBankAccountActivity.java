/*
 * Lets a tenant moving out review the charges and enter the bank account that receives the money.
 * onCreate binds the views, reads the contract id and attaches text watchers. It then loads the
 * charge list and any saved account, which prefills the inputs. Watchers on the card field regroup
 * digits in fours and, past six digits, look up the bank name; a watcher on every field enables
 * the commit button only when all five have text. Submitting strips spaces from the card number,
 * posts the account with the contract and user ids, and closes the screen on success.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;
import com.bradevik.elvalio.coremodule.common.bean.BillDetail;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.houseservice.adapter.CheckOutListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退租，录入收款账户
 */

public class CheckOutBankAccountActivity extends BaseActivity {

    @BindView(R2.id.etName)
    ClearEditText etName;
    @BindView(R2.id.etCardNum)
    ClearEditText etCardNum;
    @BindView(R2.id.etBankName)
    ClearEditText etBankName;
    @BindView(R2.id.etSubbranch)
    ClearEditText etSubbranch;
    @BindView(R2.id.etCity)
    ClearEditText etCity;
    @BindView(R2.id.btnCommit)
    Button btnCommit;
    @BindView(R2.id.mListView)
    ListView mListView;
    @BindView(R2.id.llListView)
    LinearLayout llListView;
    @BindView(R2.id.tvTotal)
    TextView tvTotal;

    /**
     * Loading dialog, created in onCreate before the first load shows it.
     */
    public Dialog dialog;
    /**
     * Set only from the "contract_id" extra; when empty, loadCheckOutData sends no request, and
     * submit still sends whatever value it holds.
     */
    public String contractId;
    /**
     * Copies of the account inputs: the load callback fills them from the server, and
     * submitBankAccount overwrites them from the fields.
     */
    public String cardNum;
    public String accountName;
    public String bankName;
    public String city;
    public String subbranch;
    public Context context;

    /**
     * 数据加载
     */
    public final void loadCheckOutData(){

        // Without a contract id there is nothing to fetch, so the list stays empty and the dialog
        // is never shown.
        if (Util.isNotEmpty(contractId)){
            CoreDialogUtil.showDialogSafely(dialog, this);
            RetrofitUtil.getRetrofit().create(LifeApiService.class)
                    .checkList(CommonTool.getUserId(CheckOutBankAccountActivity.this), contractId)
                    .compose(lifecycleTransformer())
                    .subscribe(new HttpObserver<String>(CheckOutBankAccountActivity.this) {
                        @Override
                        public void onSuccess(String s) {

                            // getString throws when a key is absent, so the first missing key
                            // skips every field after it; the catch only logs.
                            try {
                                if (Util.isNotEmpty(s)){
                                    JSONObject object = new JSONObject(s);

                                    // 费用列表
                                    String amountStr = object.getString("all_amount_list");
                                    if (Util.isNotEmpty(amountStr)){
                                        List<BillDetail> amountList = JSON.parseArray(amountStr, BillDetail.class);
                                        CheckOutListAdapter adapter = new CheckOutListAdapter(CheckOutBankAccountActivity.this, amountList);
                                        mListView.setAdapter(adapter);
                                    }
                                    // 费用总计
                                    String totalMoney = object.getString("total_amount");
                                    if (Util.isNotEmpty(totalMoney)){
                                        tvTotal.setText(totalMoney);
                                    }
                                    // 收款账号
                                    cardNum = object.getString("account_no");
                                    if (Util.isNotEmpty(cardNum)){
                                        // setText fires the card watchers too, so the number gets
                                        // grouped and, past six digits, a bank-name lookup starts.
                                        etCardNum.setText(cardNum);
                                    }
                                    // 账号姓名
                                    accountName = object.getString("account_name");
                                    if (Util.isNotEmpty(accountName)){
                                        // The text is set before the filter is installed because
                                        // TextView runs filters on setText as well; in the reverse
                                        // order this filter would return an empty span and blank
                                        // the prefill.
                                        etName.setText(accountName);
                                        // 设置etName的过滤器，已有姓名时禁止修改
                                        InputFilter filter = new InputFilter() {
                                            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                                                // Every edit puts back the replaced span, so neither a
                                                // deletion nor an insertion over a selection changes
                                                // the name text by typing.
                                                return dest.subSequence(dstart, dend);
                                            }
                                        };
                                        // setFilters replaces every filter already on the field,
                                        // including any length limit from the layout.
                                        etName.setFilters(new InputFilter[]{filter});
                                    }
                                    // 开户银行
                                    bankName = object.getString("bank_name");
                                    if (Util.isNotEmpty(bankName)){
                                        etBankName.setText(bankName);
                                    }
                                    // 开户城市
                                    city = object.getString("bank_city");
                                    if (Util.isNotEmpty(city)){
                                        etCity.setText(city);
                                    }
                                    // 开户支行
                                    subbranch = object.getString("bank_branch_name");
                                    if (Util.isNotEmpty(subbranch)){
                                        etSubbranch.setText(subbranch);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * 初始化控件
     */
    public final void initView(){
        // Each field gets its own textChange instance, and every one of them recomputes the same
        // five-field check.
        etName.addTextChangedListener(new textChange());
        etCardNum.addTextChangedListener(new textChange());
        // Registration order fixes the callback order on the card field: enable check first, then
        // grouping, then bank lookup.
        etCardNum.addTextChangedListener(new myWatcher());
        etCardNum.addTextChangedListener(new getBankBin());
        etBankName.addTextChangedListener(new textChange());
        etSubbranch.addTextChangedListener(new textChange());
        etCity.addTextChangedListener(new textChange());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_out_bank_account);

        context = this;
        // Binding needs the inflated layout, so it follows setContentView.
        ButterKnife.bind(this);
        dialog = CoreDialogUtil.createLoadingDialog(this);
        // initData must run before loadCheckOutData, which needs contractId.
        initData();
        initView();
        loadCheckOutData();
    }

    /**
     * 初始化数据
     */
    public final void initData(){
        if (getIntent().hasExtra("contract_id")){
            contractId = getIntent().getStringExtra("contract_id");
        }
    }

    /**
     * ButterKnife in a library module needs the constant R2 ids in annotations, while the body
     * compares the runtime R ids.
     */
    @OnClick({R2.id.llBack, R2.id.btnCommit, R2.id.rlShowList})
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llBack) {
            this.finish();
        } else if (id == R.id.btnCommit) {
            submitBankAccount();
        } else if (id == R.id.rlShowList) {
            // Toggles only between GONE and VISIBLE; an INVISIBLE list is left unchanged.
            if (llListView.getVisibility() == View.GONE){
                llListView.setVisibility(View.VISIBLE);
            }else if (llListView.getVisibility() == View.VISIBLE){
                llListView.setVisibility(View.GONE);
            }
        }
        // Every click is reported to analytics after its action, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 账号录入提交
     */
    public final void submitBankAccount() {
        cardNum = etCardNum.getText().toString();
        accountName = etName.getText().toString();
        bankName = etBankName.getText().toString();
        city = etCity.getText().toString();
        subbranch = etSubbranch.getText().toString();

        Map<String, Object> map = new HashMap<>();
        map.put("contract_id", contractId);
        map.put("user_id", CommonTool.getUserId(context));
        // The grouping watcher puts display spaces between blocks of four, so they are removed
        // before sending; e.g. "6222 0212 34" goes as "6222021234".
        map.put("account_no", cardNum.replace(" ", ""));
        map.put("account_name", accountName);
        map.put("bank_name", bankName);
        map.put("bank_city", city);
        map.put("bank_branch_name", subbranch);

        // There is no field check here; the only gate is btnCommit's enabled state, which
        // textChange keeps.
        CoreDialogUtil.showDialogSafely(dialog, this);
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .uploadOutMoneyAccount(map)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        SnackbarUtil.showSnackbar(CheckOutBankAccountActivity.this, "账号录入成功", Prompt.SUCCESS);
                        CheckOutBankAccountActivity.this.finish();
                    }
                });
    }

    /**
     * 输入框改变监听
     */
    public class textChange implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The non-short-circuit & evaluates every length but gives the same result as && here;
            // e.g. four filled fields and an empty city give false.
            boolean bool = (etName.getText().length() > 0)
                    & (etCardNum.getText().length() > 0)
                    & (etBankName.getText().length() > 0)
                    & (etSubbranch.getText().length() > 0)
                    & (etCity.getText().length() > 0);

            if (bool){
                btnCommit.setEnabled(true);
                // The colour follows the enabled state, so a disabled button also looks inactive.
                btnCommit.setBackgroundColor(getResources().getColor(R.color.theme_color));
            }else {
                btnCommit.setEnabled(false);
                btnCommit.setBackgroundColor(getResources().getColor(R.color.commit_gray));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    /**
     * 输入银行卡号
     */
    public class myWatcher implements TextWatcher {
        public int lastLength = 0;
        public int currentLength = 0;
        /**
         * Marks a pending reformat; it stays true while afterTextChanged calls setText, which
         * stops the nested callbacks from reformatting again.
         */
        public boolean formatting = false;
        public int cursorPos = 0;
        public char[] chars;
        public StringBuffer buffer = new StringBuffer();
        /**
         * Spaces in the text before the change, compared with the spaces after regrouping to shift
         * the cursor.
         */
        public int spaceCount = 0;

        /**
         * 文字改变前
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastLength = s.length();
            if (buffer.length() > 0) {
                buffer.delete(0, buffer.length());
            }
            spaceCount = 0;
            for (int i = 0; i < s.length(); ++i) {
                if (s.charAt(i) == ' ') {
                    spaceCount++;
                }
            }
        }

        /**
         * 文字改变ing
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            currentLength = s.length();
            buffer.append(s.toString());
            // Only a change of length with more than three characters reformats; a same-length
            // replacement or a very short number is left as typed.
            if (currentLength != lastLength && currentLength > 3) {
                if (!formatting) {
                    formatting = true;
                    return;
                }
            }
            // Reached in the nested callbacks during setText, when formatting is already true;
            // clearing it here makes the nested afterTextChanged do nothing.
            formatting = false;
        }

        /**
         * 文字改变后
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (formatting) {
                int selectionEnd = etCardNum.getSelectionEnd();
                cursorPos = selectionEnd;
                // Decrementing i after a deletion rechecks the character that slid into position
                // i.
                for (int i = 0; i < buffer.length(); ++i) {
                    if (buffer.charAt(i) == ' ') {
                        buffer.deleteCharAt(i);
                        i--;
                    }
                }
                int spaceCount2 = 0;
                for (int i = 0; i < buffer.length(); i++) {
                    // Once earlier spaces are in place, positions 4, 9, 14 and 19 are every fifth
                    // slot; e.g. "123456789" becomes "1234 5678 9". Digits past the twentieth run
                    // on without spaces.
                    if (i == 4 || i == 9 || i == 14 || i == 19) {
                        buffer.insert(i, ' ');
                        spaceCount2++;
                    }
                }
                // The cursor moves right only when regrouping added spaces; e.g. typing a fifth
                // digit with the cursor at 5 adds one space, so the cursor lands at 6, after the
                // new digit.
                if (spaceCount2 > spaceCount)
                    cursorPos += spaceCount2 - spaceCount;
                chars = new char[buffer.length()];
                buffer.getChars(0, buffer.length(), chars, 0);
                String formatted = buffer.toString();
                // The clamp keeps setSelection inside the new text, which can be shorter than the
                // old cursor position.
                if (cursorPos > formatted.length()) {
                    cursorPos = formatted.length();
                } else if (cursorPos < 0) {
                    cursorPos = 0;
                }
                etCardNum.setText(formatted);
                Selection.setSelection(etCardNum.getText(), cursorPos);
                formatting = false;
            }
        }
    }

    /**
     * 根据银行卡号查询对应银行名称
     */
    public class getBankBin implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field rather than s and strips spaces; seven or more digits trigger a
            // lookup, e.g. "1234 567" gives "1234567". This runs on every change, including the
            // text set by regrouping.
            String binStr = etCardNum.getText().toString().replace(" ", "");
            boolean bool = binStr.length() > 6;
            if (bool){
                requestBankName();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Looks up the bank for the typed card number and copies a non-empty "bank_name" into both
     * bankName and the field, overwriting what the user or the initial load put there. Unlike the
     * other two requests it shows no loading dialog, and a reply without the key is only logged.
     */
    public final void requestBankName() {
        String cardNo = etCardNum.getText().toString();
        String accountNo = cardNo.replace(" ", "");
        String userId = CommonTool.getUserId(context);

        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .getBankInfoByCardBin(userId, accountNo)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            if (Util.isNotEmpty(s)){
                                JSONObject object = new JSONObject(s);
                                bankName = object.getString("bank_name");
                                if (Util.isNotEmpty(bankName)){
                                    etBankName.setText(bankName);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
