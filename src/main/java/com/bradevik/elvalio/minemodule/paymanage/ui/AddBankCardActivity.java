/*
 * Form activity for adding a bank card or, when the "from" extra is "edit", for editing one.
 * onCreate binds the views, then initView attaches the watchers, then initData fills the title
 * and, in edit mode, the fields. The chosen branch lives as a BranchInfo tag on tvBankBranch. That
 * tag is set by initData or onActivityResult and read by validateAndSubmit and by the branch
 * picker launch. Commit validates the input, sends it through saveUserAccount, and returns the
 * response string to the caller as the result.
 */
package com.bradevik.elvalio.minemodule.paymanage.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.dialog.BltBottomChoiceDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.IDCardUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.BankBean;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.DialogTransformer;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.AddBankBean;
import com.bradevik.elvalio.minemodule.bean.BankBranchList;
import com.bradevik.elvalio.minemodule.config.MineApis;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/add_bank_card")
public class AddBankCardActivity extends BaseActivity {

    /**
     * Same object as the activity, assigned in onCreate.
     */
    public Context mContext;

    /**
     * Only the value "edit" selects edit mode. null or any other value means add mode.
     */
    public String from;

    /**
     * The card being edited, read from the intent in initData. Its user_account_id is sent as
     * account_id, so edit mode needs it non-null.
     */
    public BankBean bankBean;

    /**
     * Last search text returned by the branch picker, passed back to it the next time it opens.
     */
    public String searchKey;

    /**
     * Request code of the bank branch picker, used by startActivityForResult and onActivityResult.
     */
    public static final int REQUEST_BANK_BRANCH = 1;

    @BindView(8986)
    ConstraintLayout clChoiceType;

    @BindView(9247)
    EditText etCardNum;

    @BindView(9252)
    EditText etIdentityNum;

    @BindView(9253)
    EditText etName;

    @BindView(9255)
    EditText etPhoneNum;

    @BindView(11099)
    LinearLayout llAddTips;

    @BindView(12959)
    SimpleToolbar toolBar;

    @BindView(13201)
    TextView tvBankBranch;

    @BindView(13042)
    TextView tvCardName;

    @BindView(13212)
    TextView tvCardTypeName;

    @BindView(13234)
    Button tvCommit;

    /** Groups the card number into blocks of four digits separated by spaces. */
    public class AddBlankTextWatcher implements TextWatcher {

        /**
         * Copy of the formatted characters, refilled on each formatting pass.
         */
        public char[] chars;

        public int lengthBefore;

        public int lengthAfter;

        /**
         * Receives the full new text in onTextChanged and is rebuilt into the spaced form in
         * afterTextChanged.
         */
        public final StringBuffer buffer;

        /**
         * Set by onTextChanged when a change should be reformatted, and cleared once the formatted
         * text has been written back.
         */
        public boolean needsFormat = false;

        public int selection = 0;

        /**
         * Number of spaces in the text before the change. It is compared with the spaces after
         * formatting to move the cursor.
         */
        public int spaceCountBefore = 0;

        private AddBlankTextWatcher() {
            this.lengthBefore = 0;
            this.lengthAfter = 0;
            this.buffer = new StringBuffer();
            this.lengthBefore = 0;
            this.lengthAfter = 0;
        }

        /**
         * Strips all spaces, then inserts a space at indices 4, 9, 14 and 19 of the growing
         * buffer. For example, 23 digits become "1234 5678 9012 3456 7890123": after the fourth
         * space the rest stays in one block. A space is inserted only when a digit follows it, so
         * the text never ends in a space. Typing the fifth digit of "1234" gives "1234 5", and the
         * cursor moves from 5 to 6.
         */
        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
            if (this.needsFormat) {
                this.selection = AddBankCardActivity.this.etCardNum.getSelectionEnd();
                int index = 0;
                while (index < this.buffer.length()) {
                    if (this.buffer.charAt(index) == ' ') {
                        this.buffer.deleteCharAt(index);
                    } else {
                        index++;
                    }
                }
                int spaceCountAfter = 0;
                for (int position = 0; position < this.buffer.length(); position++) {
                    if (position == 4 || position == 9 || position == 14 || position == 19) {
                        this.buffer.insert(position, ' ');
                        spaceCountAfter++;
                    }
                }
                // The cursor shifts forward only when spaces were added. When spaces disappear the
                // cursor is left where it was, and the clamp below keeps it within the text.
                if (spaceCountAfter > this.spaceCountBefore) {
                    this.selection += spaceCountAfter - this.spaceCountBefore;
                }
                this.chars = new char[this.buffer.length()];
                StringBuffer stringBuffer = this.buffer;
                stringBuffer.getChars(0, stringBuffer.length(), this.chars, 0);
                String formattedText = this.buffer.toString();
                int cursor = this.selection;
                if (cursor > formattedText.length()) {
                    this.selection = formattedText.length();
                } else if (cursor < 0) {
                    this.selection = 0;
                }
                // setText fires this watcher again. needsFormat is still true at that point, so
                // the nested onTextChanged clears it and that pass is skipped.
                AddBankCardActivity.this.etCardNum.setText(formattedText);
                Selection.setSelection(AddBankCardActivity.this.etCardNum.getText(), this.selection);
                this.needsFormat = false;
            }
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            // Clears the buffer so the next onTextChanged can append the new text fresh, and
            // counts the spaces in the old text.
            this.lengthBefore = charSequence.length();
            if (this.buffer.length() > 0) {
                StringBuffer stringBuffer = this.buffer;
                stringBuffer.delete(0, stringBuffer.length());
            }
            this.spaceCountBefore = 0;
            for (int index = 0; index < charSequence.length(); index++) {
                if (charSequence.charAt(index) == ' ') {
                    this.spaceCountBefore++;
                }
            }
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            this.lengthAfter = charSequence.length();
            this.buffer.append(charSequence.toString());
            // Reformats only when the length changed and the text is longer than three characters.
            // A same-length replacement is left alone. needsFormat already being true marks the
            // change made by our own setText, which stops the recursion.
            if (this.lengthAfter == this.lengthBefore || this.lengthAfter <= 3 || this.needsFormat) {
                this.needsFormat = false;
            } else {
                this.needsFormat = true;
            }
        }
    }

    /** Enables the commit button only when all input fields are filled. */
    public class ClickEnableTextWatcher implements TextWatcher {
        private ClickEnableTextWatcher() {
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // The non-short-circuit & evaluates all four checks, but the result is the same as
            // with &&. Each field gets its own instance, and every instance checks all four
            // fields. Fields pre-filled by initData also fire this check, because the watchers are
            // attached before it runs.
            if ((AddBankCardActivity.this.etName.getText().length() > 0) & (AddBankCardActivity.this.etCardNum.getText().length() > 0) & (AddBankCardActivity.this.etIdentityNum.getText().length() > 0) & (AddBankCardActivity.this.etPhoneNum.getText().length() > 0)) {
                AddBankCardActivity.this.tvCommit.setEnabled(true);
                AddBankCardActivity.this.tvCommit.setBackgroundResource(R.drawable.button_corner);
                return;
            }
            AddBankCardActivity.this.tvCommit.setEnabled(false);
            AddBankCardActivity.this.tvCommit.setBackgroundResource(R.drawable.button_corner_gray);
        }
    }

    /**
     * The positions follow the order of the list given to setChoices: 0 is "身份证" and 1 is "护照".
     * Any other position leaves the text unchanged, and the dialog is dismissed in every case.
     */
    private void onCardTypeChosen(BltBottomChoiceDialog bltBottomChoiceDialog, BltBottomChoiceDialog clickedDialog, int position) {
        if (position == 0) {
            this.tvCardTypeName.setText("身份证");
        } else if (position == 1) {
            this.tvCardTypeName.setText("护照");
        }
        bltBottomChoiceDialog.dismiss();
    }

    /**
     * When isEdit is true the existing account_id is sent, so the card is saved as an edit of that
     * account.
     */
    public final void submitBankCard(AddBankBean addBankBean, boolean isEdit) {
        // Every value goes into the request under these keys exactly as AddBankBean holds it, so
        // the card number keeps its grouping spaces.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", addBankBean.getUser_id());
        hashMap.put("account_name", addBankBean.getAccount_name());
        hashMap.put("idcard", addBankBean.getIdcard());
        hashMap.put("bank_account", addBankBean.getBank_account());
        hashMap.put("mobile", addBankBean.getMobile());
        hashMap.put("bank_branch_name", addBankBean.getBank_branch_name());
        hashMap.put("bank_line_no_id", addBankBean.getBank_line_no_id());
        if (isEdit) {
            hashMap.put("account_id", addBankBean.getUser_account_id());
        }
        // The loading dialog is handed to DialogTransformer, which wraps the saveUserAccount call
        // with it.
        Dialog dialog = CoreDialogUtil.createLoadingDialog(this);
        MineApis.getService().saveUserAccount(hashMap).compose(new DialogTransformer<>(dialog)).compose(lifecycleTransformer()).subscribe(new HttpObserver<String>(this) {
            @Override // com.bradevik.elvalio.coremodule.http.HttpObserver
            public void onSuccess(String response) {
                Intent intent = new Intent();
                intent.putExtra("bankinfo", response);
                // The caller receives the raw response string under "bankinfo".
                AddBankCardActivity.this.setResult(RESULT_OK, intent);
                // Only edit mode passes the response on to handleSavedBank. Add mode only sets the
                // result and finishes.
                if ("edit".equals(AddBankCardActivity.this.from)) {
                    AddBankCardActivity.this.handleSavedBank(response);
                }
                AddBankCardActivity.this.finish();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure. The ID number is checked only when
     * the chosen type (tvCardTypeName) reads "身份证", and checkIdCard returning "" means it passed.
     * A ParseException is only printed, and validation continues.
     */
    public final void validateAndSubmit() {
        String name = this.etName.getText().toString();
        String cardNum = this.etCardNum.getText().toString();
        String identityNum = this.etIdentityNum.getText().toString();
        String phoneNum = this.etPhoneNum.getText().toString();
        String bankBranchName = this.tvBankBranch.getText().toString();
        // null when no branch was picked and none was restored in edit mode, which blocks
        // submission below.
        BankBranchList.BranchInfo branchInfo = (BankBranchList.BranchInfo) this.tvBankBranch.getTag();
        if ("身份证".equals(this.tvCardTypeName.getText().toString())) {
            try {
                if (!"".equals(IDCardUtil.checkIdCard(identityNum))) {
                    ToastUtil.showText("身份证号输入有误");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Spaces are removed before counting. For example, "1234 5678 901" has 11 digits and is
        // rejected.
        if (cardNum.replace(" ", "").length() < 12) {
            ToastUtil.showText("银行卡输入有误");
        } else if (TextUtils.isEmpty(bankBranchName) || branchInfo == null) {
            ToastUtil.showText("请选择支行信息");
        } else {
            AddBankBean addBankBean = new AddBankBean();
            addBankBean.setUser_id(CommonTool.getUserId(this));
            addBankBean.setAccount_name(name);
            addBankBean.setIdcard(identityNum);
            addBankBean.setBank_account(cardNum);
            addBankBean.setMobile(phoneNum);
            addBankBean.setBank_branch_name(bankBranchName);
            addBankBean.setBank_line_no_id(branchInfo.getId());
            if ("edit".equals(this.from)) {
                // Relies on bankBean being non-null, which initData ensures only when the
                // "bankinfo" extra was present.
                addBankBean.setUser_account_id(this.bankBean.getUser_account_id());
                submitBankCard(addBankBean, true);
            } else {
                submitBankCard(addBankBean, false);
            }
        }
    }

    public void focusAndShowKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        ((InputMethodManager) getSystemService("input_method")).showSoftInput(editText, 0);
    }

    /**
     * Does nothing for an empty response. Otherwise it parses the response with fastjson into a
     * BankBean and announces the update twice: as a broadcast carrying "newbank" and as an
     * EventBus RefreshList tagged "refresh_bank_info".
     */
    public final void handleSavedBank(String response) {
        if (!Util.isNotEmpty(response)) {
            return;
        }
        BankBean bankBean = JSON.parseObject(response, BankBean.class);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.update.bankinfo");
        intent.putExtra("newbank", bankBean);
        sendBroadcast(intent);
        EventBus.getDefault().post(new RefreshList("refresh_bank_info", bankBean, null));
    }

    public final void initData() {
        String fromExtra = IntentTool.getStringExtra(getIntent(), "from");
        this.from = fromExtra;
        // initView has already run with from still null, so the title and tips are set again here
        // for the real mode.
        if ("edit".equals(fromExtra)) {
            this.toolBar.setTitle("编辑银行卡");
            this.llAddTips.setVisibility(View.GONE);
            BankBean bankBean = (BankBean) getIntent().getSerializableExtra("bankinfo");
            this.bankBean = bankBean;
            if (bankBean != null) {
                // String.format turns a null value into the text "null". The phone and branch
                // fields below receive their values directly through setText.
                this.etName.setText(String.format("%s", bankBean.getAccount_name()));
                this.etCardNum.setText(String.format("%s", this.bankBean.getBank_account()));
                this.etIdentityNum.setText(String.format("%s", this.bankBean.getIdcard()));
                this.etPhoneNum.setText(this.bankBean.getMobile());
                this.tvBankBranch.setText(this.bankBean.getBank_branch_name());
                // Rebuilds the branch tag from the stored id and branch name, so an unchanged edit
                // passes the branch check without opening the picker.
                this.tvBankBranch.setTag(new BankBranchList.BranchInfo(this.bankBean.getBank_line_no_id(), this.bankBean.getBank_branch_name()));
                return;
            }
            // With no "bankinfo" extra the edit form stays empty and bankBean stays null.
            return;
        }
        this.toolBar.setTitle("添加银行卡");
        this.llAddTips.setVisibility(View.VISIBLE);
    }

    public final void initView() {
        StatusBarUtil.fitToolbar(this, this.toolBar);
        // Each field gets its own enable watcher. The card number field also gets the formatting
        // watcher, registered after its enable watcher.
        this.etName.addTextChangedListener(new ClickEnableTextWatcher());
        this.etCardNum.addTextChangedListener(new ClickEnableTextWatcher());
        this.etCardNum.addTextChangedListener(new AddBlankTextWatcher());
        this.etIdentityNum.addTextChangedListener(new ClickEnableTextWatcher());
        this.etPhoneNum.addTextChangedListener(new ClickEnableTextWatcher());
        // from is still null here because initData runs later, so this always takes the add branch
        // until initData sets the real mode.
        if ("edit".equals(this.from)) {
            this.toolBar.setTitle("编辑银行卡");
        } else {
            this.toolBar.setTitle("添加银行卡");
            this.llAddTips.setVisibility(View.VISIBLE);
        }
        focusAndShowKeyboard(this.etName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // search_key is kept and passed back the next time the branch picker opens.
        if (requestCode == REQUEST_BANK_BRANCH && resultCode == RESULT_OK && intent != null) {
            this.searchKey = intent.getStringExtra("search_key");
            BankBranchList.BranchInfo branchInfo = (BankBranchList.BranchInfo) intent.getParcelableExtra("bank_branch");
            // A result without a branch leaves the previous selection and its tag in place.
            if (branchInfo != null) {
                this.tvBankBranch.setTag(branchInfo);
                this.tvBankBranch.setText(branchInfo.getBank_name());
            }
        }
    }

    @OnClick({13234, 13201, 8986})
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_commit) {
            // validateAndSubmit runs only when Util.isClickAllowed() returns true.
            if (Util.isClickAllowed()) {
                validateAndSubmit();
            }
        } else if (id == R.id.tv_bank_branch) {
            Intent intent = new Intent(this, ChooseBankBranchActivity.class);
            // Passes the previous search text and the current BranchInfo so the picker can start
            // from them.
            intent.putExtra("search_key", this.searchKey);
            intent.putExtra("bank_branch", (Parcelable) this.tvBankBranch.getTag());
            startActivityForResult(intent, REQUEST_BANK_BRANCH);
        } else if (id == R.id.cl_choice_type) {
            final BltBottomChoiceDialog bltBottomChoiceDialog = new BltBottomChoiceDialog();
            bltBottomChoiceDialog.setTitle("证件类型");
            bltBottomChoiceDialog.setChoices(Arrays.asList("身份证", "护照"));
            // The dialog itself is passed to the handler so that it can dismiss itself after a
            // choice.
            bltBottomChoiceDialog.setItemClickListener((clickedDialog, position) -> onCardTypeChosen(bltBottomChoiceDialog, clickedDialog, position));
            bltBottomChoiceDialog.showWithDefaultTag(getSupportFragmentManager());
        }
        // Records every handled click with the analytics SDK, whichever view it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_bank_card);
        // Must bind before initView and initData, which use the bound fields. initView runs first,
        // so the watchers see the text initData fills in.
        ButterKnife.bind(this);
        this.mContext = this;
        initView();
        initData();
    }
}
