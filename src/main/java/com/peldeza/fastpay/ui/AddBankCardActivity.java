/*
 * Runs the screen that adds a bank card or edits an existing one, depending on whether the "from"
 * extra equals "edit". Two kinds of text watchers are attached: one turns the commit button on
 * only when all four fields hold text, and one regroups the card number into blocks of four
 * digits. On commit the input is checked and packed into an AddBankBean, then passed to
 * BankService.saveUserAccount with UIHandler as the reply target. UIHandler either returns the
 * saved card as a result, broadcasting it as well when editing, or shows the error text.
 */
package com.peldeza.fastpay.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.AddBankBean;
import com.peldeza.elvalio.bean.BankBean;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.mine.service.BankService;
import com.bradevik.elvalio.componentmodule.util.IDCardUtil;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;

/**
 * @ClassName: AddBankCardActivity
 * @Description: 添加银行卡
 */
public class AddBankCardActivity extends BaseActivity {
    private LinearLayout ll_back;
    private Button tv_commit;
    private TextView tv_title, textView, tvCardName;
    private Context context;
    private ClearEditText et_name, et_card_num, et_identity_num, et_phone_num;
    /**
     * Only the exact value "edit" selects edit mode; null or any other value means adding a new
     * card.
     */
    private String from = null; // 来至编辑还是添加
    /**
     * Holds the raw card field text, including grouping spaces, as of the last commit press.
     */
    private String card_num;
    /**
     * Set only in edit mode from the "bankinfo" extra; its user_account_id tells the save call
     * which account to update.
     */
    private BankBean bank = null;

    /**
     * Wrapped in runOnUiThread so a caller that is not on the main thread can still show the
     * toast.
     */
    private void TipsError(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_bank_card);
        context = this;
        // "from" is read before initView and initFrom, since both branch on it to set the title
        // and to prefill the fields.
        if (getIntent() != null && getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        }
        initView();
        // Runs after initView because it fills the EditText fields that initView looks up; setting
        // their text fires the watchers, so prefilled data enables the button and gets formatted.
        initFrom();
    }

    /**
     * @Description: 广播编辑后的银行卡，通知更新银行卡列表和账单支付页面
     */
    private void updateBankListAndBillPayPage(String newbank) {
        // Parses the JSON string returned by the save call into a BankBean and broadcasts it under
        // ACTION_UPDATE_BANK_INFO; an empty string sends nothing.
        if (Util.isNotEmpty(newbank)) {
            BankBean mBankBean = JSON.parseObject(newbank, BankBean.class);
            Intent intentupdate = new Intent();
            intentupdate.setAction(Constant.ACTION_UPDATE_BANK_INFO);
            intentupdate.putExtra("newbank", mBankBean);
            sendBroadcast(intentupdate);
        }
    }

    private void initFrom() {
        if ("edit".equals(from)) {
            // The card to edit comes in as a Serializable extra; if it is missing, the fields stay
            // empty.
            bank = (BankBean) getIntent().getSerializableExtra("bankinfo");
            if (bank != null) {
                et_name.setText("" + bank.getAccount_name());
                et_card_num.setText("" + bank.getBank_account());
                et_identity_num.setText("" + bank.getIdcard());
                et_phone_num.setText(bank.getMobile());

            }
        }
    }

    private void initView() {
        tvCardName = (TextView) findViewById(R.id.tvCardName);
        tv_title = (TextView) findViewById(R.id.tv_title);
        textView = (TextView) findViewById(R.id.textView);
        et_name = (ClearEditText) findViewById(R.id.et_name);
        et_name.addTextChangedListener(new textChange());
        et_card_num = (ClearEditText) findViewById(R.id.et_card_num);
        et_card_num.addTextChangedListener(new textChange());
        // The card field has both watchers: textChange updates the button state and myWatcher
        // inserts the grouping spaces.
        et_card_num.addTextChangedListener(new myWatcher());

        et_identity_num = (ClearEditText) findViewById(R.id.et_identity_num);
        et_identity_num.addTextChangedListener(new textChange());

        et_phone_num = (ClearEditText) findViewById(R.id.et_phone_num);
        et_phone_num.addTextChangedListener(new textChange());

        if ("edit".equals(from)) {
            tv_title.setText("编辑银行卡");
        } else {
            tv_title.setText("添加银行卡");
            // The hint text view is shown only in add mode.
            textView.setVisibility(View.VISIBLE);
        }
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_commit = (Button) findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString();
                // Stored in the field rather than a local; the grouping spaces stay in the value
                // sent to the server.
                card_num = et_card_num.getText().toString();
                String identity_num = et_identity_num.getText().toString();
                String phone_num = et_phone_num.getText().toString();
                // The ID number is checked only when the document label reads 身份证; validate
                // returns "" for a valid number. A ParseException is treated as an invalid number,
                // and submission stops.
                if ("身份证".equals(tvCardName.getText().toString())) {
                    try {
                        if (!"".equals(IDCardUtil.checkIdCard(identity_num))) {
                            Util.showToast(context, "身份证号输入有误!");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        Util.showToast(context, "身份证号输入有误!");
                        return;
                    }
                }
                // Spaces are removed before counting, so "1234 5678 901" has 11 digits and is
                // rejected, while 12 or more digits pass.
                if (card_num.replace(" ", "").length() < 12) {
                    Util.showToast(context, "银行卡输入有误!");
                    return;
                }
                AddBankBean mAddBankBean = new AddBankBean();
                mAddBankBean.setUser_id(CommonTool.getUserId(AddBankCardActivity.this));
                mAddBankBean.setAccount_name(name);
                mAddBankBean.setIdcard(identity_num);
                mAddBankBean.setBank_account(card_num);
                mAddBankBean.setMobile(phone_num);
                // Edit mode adds the existing account id and passes true to the save call; add
                // mode passes false.
                if ("edit".equals(from)) {
                    mAddBankBean.setUser_account_id(bank.getUser_account_id());
                    BankService.saveUserAccount(context, UIHandler, mAddBankBean, true);
                } else {
                    BankService.saveUserAccount(context, UIHandler, mAddBankBean, false);
                }

            }
        });
    }

    /**
     * Handler
     */
    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message codes 24 and 25 are the success and failure replies from
            // BankService.saveUserAccount; both carry a String in obj.
            switch (msg.what) {
                case 24: // 保存成功
                    String newbank = (String) msg.obj;
                    Intent intent = new Intent();
                    intent.putExtra("bankinfo", newbank);
                    // The saved card's JSON string goes back to the caller under "bankinfo" before
                    // the activity finishes.
                    AddBankCardActivity.this.setResult(Activity.RESULT_OK, intent);
                    if ("edit".equals(from)) {
                        // Only edits are broadcast, so other open screens can swap in the changed
                        // card.
                        updateBankListAndBillPayPage(newbank);
                    }
                    AddBankCardActivity.this.finish();
                    break;
                case 25: // 保存失败
                    String err = (String) msg.obj;
                    TipsError(err);
                    break;
            }
            // Returning false tells the Handler that the callback did not fully handle the
            // message.
            return false;
        }
    });

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end calls come in pairs across onResume and onPause, so the analytics
        // library counts time spent on this screen.
        MobclickAgent.onPageStart("AddBankCardActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AddBankCardActivity");
        MobclickAgent.onPause(this);
    }

    // 监听输入框变化
    class textChange implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Uses & instead of &&, so all four lengths are read every time; the button is enabled
            // and turns from gray to the normal style only when none of the fields is empty.
            boolean isEnabled = (et_name.getText().length() > 0) & (et_card_num.getText().length() > 0) & (et_identity_num.getText().length() > 0) & (et_phone_num.getText().length() > 0);
            if (isEnabled) {
                tv_commit.setEnabled(true);
                tv_commit.setBackgroundResource(R.drawable.button_corner);
            } else {
                tv_commit.setEnabled(false);
                tv_commit.setBackgroundResource(R.drawable.button_corner_gray);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    /**
     * Regroups the card number as "1234 5678 9012 ..." while the user types. The grouping spaces
     * are not tied to where the edit happened, so the whole text is rebuilt each time.
     */
    class myWatcher implements TextWatcher {

        /**
         * Lengths before and after the current change; formatting happens only when they differ
         * and the new length is over 3.
         */
        int prevLength = 0, curLength = 0;
        /**
         * setText inside afterTextChanged calls this watcher again while the flag is still true.
         * The nested onTextChanged then either flips it to false or sets it false, so the nested
         * afterTextChanged does not format again.
         */
        boolean formatPending = false;
        int cursorPos = 0;
        private char[] charBuffer;// 保存原文本的字符串中由char值组成的字符数组

        private StringBuffer textBuffer = new StringBuffer();// 存字符串的可变字符序列

        /**
         * Spaces counted in the text before the edit; compared with the spaces after rebuilding to
         * shift the cursor.
         */
        int spaceCount = 0;// 原文本中的空格字符的个数

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            curLength = s.length();
            // textBuffer was cleared in beforeTextChanged, so it now holds just the new full text.
            textBuffer.append(s.toString());
            if (curLength != prevLength && curLength > 3) {// 如果文本改变且长度大于3
                formatPending = !formatPending; // for only doing text changed once
            } else {
                formatPending = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Clearing the buffer and counting spaces here prepares the state that
            // afterTextChanged compares against.
            prevLength = s.length(); // 在文本改变之前取得文本的长度
            if (textBuffer.length() > 0)
                textBuffer.delete(0, textBuffer.length());// 从0开始删除整个字符序列
            spaceCount = 0;
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    spaceCount++;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formatPending) {// 文本改变且长度大于3
                // The cursor position is read before setText moves it, so it can be put back after
                // the rebuild.
                cursorPos = et_card_num.getSelectionEnd();// 取得光标所在的位置

                // 移除字符
                int i = 0;
                // Removes every existing space first, so grouping starts from plain digits no
                // matter where the user typed or deleted.
                while (i < textBuffer.length()) {
                    if (textBuffer.charAt(i) == ' ') {
                        textBuffer.deleteCharAt(i);
                    } else {
                        i++;
                    }
                }

                // 插入字符
                int spaceCount = 0;
                for (i = 0; i < textBuffer.length(); i++) {
                    // Indices 4, 9, 14 and 19 are where a space lands after each full block of
                    // four digits once earlier spaces are counted. For example, "12345" becomes
                    // "1234 5", and digits after the twentieth stay ungrouped.
                    if ((i == 4) || (i == 9) || (i == 14) || (i == 19)) {
                        textBuffer.insert(i, ' ');
                        spaceCount++;
                    }
                }

                // The cursor moves right only when spaces were added. Typing "12345" after "1234"
                // adds one space, so a cursor at 5 moves to 6. When spaces are removed, the cursor
                // is left where it was.
                if (spaceCount > this.spaceCount) {
                    cursorPos += (spaceCount - (this.spaceCount));
                }
                charBuffer = new char[textBuffer.length()];// 以文本长度创建字符数组

                textBuffer.getChars(0, textBuffer.length(), charBuffer, 0);// 把文本的字符序列写入charBuffer

                String str = textBuffer.toString();

                // Keeps the cursor inside 0..length so setSelection gets a valid index.
                if (cursorPos > str.length()) {
                    cursorPos = str.length();
                } else if (cursorPos < 0) {
                    cursorPos = 0; // avoid “index less than zero” bug
                }
                et_card_num.setText(str);
                Selection.setSelection(et_card_num.getText(), cursorPos);
                // Cleared after setText so the next real edit starts from a known state.
                formatPending = false;
            }
        }

    }
}
