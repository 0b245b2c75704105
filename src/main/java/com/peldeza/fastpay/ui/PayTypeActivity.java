/*
 * Lets the user pick a bank card and toggle automatic withholding before committing the choice.
 * onCreate loads the card list through BankService, passing UIHandler, whose messages show or hide
 * the loading dialog, fill the list from a PayTypeBean and report the outcome of setting the
 * account. The selected card is tracked in user_account_id and by is_default "0" in
 * bankAdapterList, which Check, getDefaultBank, the update receiver and onActivityResult read or
 * change. The where extra decides the end of the flow: "mine" shows a toast, while "bill_pay"
 * returns the chosen card as JSON and finishes.
 */
package com.peldeza.fastpay.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.BankBean;
import com.peldeza.elvalio.bean.PayTypeBean;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.mine.adapter.BankAdapter;
import com.peldeza.mine.interfaces.BankCheckListener;
import com.peldeza.mine.service.BankService;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.MyListView;
import com.peldeza.view.base.PSAlertView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 添加银行卡选择行走路线
 */
public class PayTypeActivity extends BaseActivity implements View.OnClickListener, BankCheckListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content is set, so it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_type);
        initView();
        // initView must run first: it assigns the intent field read here and sets the context and
        // user_id that getBankList uses.
        if (getIntent() != null && getIntent().hasExtra("where")) {
            where = intent.getStringExtra("where");
        }
        getBankList();
        // The receiver is registered here and unregistered in onDestroy, so the registration lasts
        // exactly as long as the activity.
        registUpdateReciver();
        initLoadingDialog();
    }

    /*
     * 银行卡信息更新之后的广播接收器
     */
    private BroadcastReceiver updateBankinfoReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Constant.ACTION_UPDATE_BANK_INFO)) {
                BankBean newbank = (BankBean) intent.getSerializableExtra("newbank");
                // An updated card replaces every list entry with the same account id; with a null
                // card, a missing id, or a null or empty list nothing changes. The adapter refresh
                // is posted to the UI thread.
                if (newbank != null && Util.isNotEmpty(newbank.getUser_account_id()) && bankAdapterList != null && bankAdapterList.size() > 0) {
                    for (int i = 0; i < bankAdapterList.size(); i++) {
                        if (bankAdapterList.get(i).getUser_account_id().equals(newbank.getUser_account_id())) {
                            bankAdapterList.set(i, newbank);
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    };

    private void initLoadingDialog() {
        // Builds a non-cancelable, wrap-content, centred loading dialog with dimAmount 0, so the
        // screen behind is not darkened; it is shown and hidden only by messages 9 and 18.
        loading_dialog = new Dialog(this, R.style.CustomProgressDialog);
        loading_dialog.setContentView(R.layout.loading_process_dialog_with_msg);
        loading_dialog.setCancelable(false);
        WindowManager.LayoutParams lp = loading_dialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0;
        loading_dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        loading_dialog.getWindow().setAttributes(lp);
        TextView textview = (TextView) loading_dialog.findViewById(R.id.loading_process_dialog_progressBar_msg);
        textview.setText("正在获取中...");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(updateBankinfoReciever);
    }

    private void registUpdateReciver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.ACTION_UPDATE_BANK_INFO);
        registerReceiver(updateBankinfoReciever, filter);
    }

    private Intent intent;
    private LinearLayout ll_add_card, ll_daikou, ll_back;
    private BankAdapter adapter;
    /**
     * Stays null until the first PayTypeBean arrives in message 16; the methods below check it for
     * null before use.
     */
    private List<BankBean> bankAdapterList = null;
    private Dialog loading_dialog;
    private Context context;
    private MyListView mListView;
    private RelativeLayout rl_commit;
    private ImageView iv_agent;
    /**
     * is_withholding holds "0" or "1" for the withholding switch and starts at "0";
     * user_account_id stays null until a card is checked.
     */
    private String is_withholding = "0", user_id, user_account_id, where;

    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 9:
                    // Both dialog messages are skipped once the activity is finishing, so the
                    // dialog is not shown or dismissed on a closing window.
                    if (!isFinishing()) {
                        loading_dialog.show();
                    }
                    break;
                case 18:
                    if (loading_dialog != null && loading_dialog.isShowing() && !isFinishing()) {
                        loading_dialog.dismiss();
                    }
                    break;
                case 16:
                    PayTypeBean payTypeBean = (PayTypeBean) msg.obj;
                    bankAdapterList = payTypeBean.getBank_card_list();
                    is_withholding = payTypeBean.getIs_withholding();
                    // A new adapter is built for every message 16, replacing the one set before.
                    adapter = new BankAdapter(context, bankAdapterList, PayTypeActivity.this);
                    mListView.setAdapter(adapter);
                    // Concatenating with "" turns the flag into a string whatever its type, so a
                    // null becomes "null", matches neither branch and leaves the withholding row
                    // as laid out.
                    String enableKoukuan = "" + payTypeBean.getDaikou_enable();
                    if (enableKoukuan.equals("0")) {
                        ll_daikou.setVisibility(View.GONE);
                    } else if (enableKoukuan.equals("1")) {
                        ll_daikou.setVisibility(View.VISIBLE);
                        // initWhere can override the visibility just set: for bill_pay the row is
                        // hidden again even though withholding is enabled.
                        initWhere();
                        if (is_withholding.equals("0")) {
                            iv_agent.setImageResource(R.drawable.pay_close);
                        } else {
                            iv_agent.setImageResource(R.drawable.pay_open);
                        }
                    }
                    break;
                case 20:// 设置银行卡状态了，进入下一步
                    final String result = (String) msg.obj;
                    // For "mine" the message text is toasted; for "bill_pay" the card with
                    // is_default "0" is returned as the bankinfo extra and the activity finishes,
                    // but with no such card it stays open.
                    if (where.equals("mine")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else if (where.equals("bill_pay")) {
                        Intent intent = new Intent();
                        BankBean bean = PayTypeActivity.this.getDefaultBank();
                        if (bean != null) {
                            intent.putExtra("bankinfo", JSON.toJSONString(bean));
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    break;
                // Messages 21 to 23 only toast the string carried in obj.
                case 21:
                    String result1 = (String) msg.obj;
                    TipsResult(result1);
                    break;
                case 22:
                    String result2 = (String) msg.obj;
                    TipsResult(result2);
                    break;
                case 23:
                    String result3 = (String) msg.obj;
                    TipsResult(result3);
                    break;
                default:
                    break;
            }
            // Returning false reports the message as not fully handled by this callback.
            return false;
        }
    });

    /**
     * The toast is posted through runOnUiThread, so this can be called from any thread.
     */
    private void TipsResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Commits the checked card; without an earlier Check call user_account_id is empty and only a
     * toast is shown.
     */
    private void setBankStatus() {
        if (Util.isNotEmpty(user_account_id)) {
            BankService.setUserAccount(context, UIHandler, user_id, user_account_id);
        } else {
            Toast.makeText(context, "您还木有选择银行卡呢-_-!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any where value other than "mine" or "bill_pay" leaves the row's visibility unchanged.
     */
    private void initWhere() {
        if (where.equals("mine")) {
            ll_daikou.setVisibility(View.VISIBLE);
        } else if (where.equals("bill_pay")) {
            ll_daikou.setVisibility(View.GONE);
        }
    }

    private void getBankList() {
        BankService.getBankCardList(context, UIHandler, user_id);
    }

    private void initView() {
        context = this;
        intent = getIntent();
        user_id = (String) SharedPreUtil.getUserSharedPreInfo(context, "user_id", CommonTool.getUserId(context));
        mListView = (MyListView) findViewById(R.id.mListView);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_add_card = (LinearLayout) findViewById(R.id.ll_add_card);
        iv_agent = (ImageView) findViewById(R.id.iv_agent);
        ll_daikou = (LinearLayout) findViewById(R.id.ll_daikou);
        rl_commit = (RelativeLayout) findViewById(R.id.rl_commit);
        rl_commit.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        ll_add_card.setOnClickListener(this);
        iv_agent.setOnClickListener(this);
    }

    /**
     * Confirming switches withholding off to "0" and shows the closed icon; cancelling has no
     * listener, so withholding stays on.
     */
    private void pop() {
        PSAlertView os = PSAlertView.create(this, "提示信息", "确认取消代自动交租服务？\n每期手动交租会很麻烦哦！\n若超时交租，信誉也会受到影响哦！", "确定", new PSAlertView.OnAlertViewClickListener() {
            @Override
            public void OnAlertViewClick() {
                is_withholding = "0"; //取消代扣
                iv_agent.setImageResource(R.drawable.pay_close);
            }

        }, new String[]{"取消"}, null);
        os.show();


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back: {
                finish();
                break;
            }
            case R.id.rl_commit: {
                // Committing needs a non-empty list; otherwise a toast asks the user to add a card
                // first.
                if (bankAdapterList != null && bankAdapterList.size() > 0) {
                    setBankStatus();
                } else {
                    Toast.makeText(context, "您还木有添加银行卡呢-_-!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.ll_add_card: {
                Intent intent = new Intent(this, AddBankCardActivity.class);
                intent.putExtra("from", "pay_list");
                // Request code 39 lets onActivityResult recognise the add-card result and append
                // the new card to the list.
                startActivityForResult(intent, 39);
                break;
            }
            case R.id.iv_agent: {  // 代扣
                // A missing or empty list opens the add-card prompt, but the toggle below still flips.
                if (bankAdapterList == null || bankAdapterList.size() == 0) {
                    popAddBank();
                }
                // Turning withholding on takes effect at once, while turning it off ("1" to "0")
                // goes through the confirmation in pop().
                if (is_withholding.equals("0")) {
                    iv_agent.setImageResource(R.drawable.pay_open);
                    is_withholding = "1";
                } else {
                    pop();
                }

                break;
            }
            default:
                break;
        }

    }

    /**
     * The add-card screen is started here without a request code, so a card added from this dialog
     * does not reach the request-39 branch of onActivityResult.
     */
    private void popAddBank() {
        PSAlertView os = PSAlertView.create(this, "提示信息", "请添加银行卡", "确定", new PSAlertView.OnAlertViewClickListener() {
            @Override
            public void OnAlertViewClick() {
                Intent intent = new Intent(PayTypeActivity.this, AddBankCardActivity.class);
                PayTypeActivity.this.startActivity(intent);
            }

        }, new String[]{"取消"}, null);
        os.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 39 && resultCode == RESULT_OK) {// 添加银行卡
            if (data != null) {
                String bankinfo = data.getStringExtra("bankinfo");
                BankBean bean = JSON.parseObject(bankinfo, BankBean.class);
                // The new card gets is_default "1", which under the convention kept by Check means
                // not selected, and it is appended only if the list was already loaded.
                bean.setIs_default("1");
                if (bankAdapterList != null) {
                    bankAdapterList.add(bean);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 49 && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("account_id")) {
                String bankid = data.getStringExtra("account_id");
                if (bankAdapterList != null && bankAdapterList.size() > 0) {
                    // The loop keeps the last matching index, so with duplicate ids only the last
                    // occurrence is removed; with no match the list is untouched.
                    int needDeleteIndex = -1;
                    for (int i = 0; i < bankAdapterList.size(); i++) {
                        if (bankAdapterList.get(i).getUser_account_id().equals(bankid)) {
                            needDeleteIndex = i;
                        }
                    }
                    if (needDeleteIndex != -1) {
                        bankAdapterList.remove(needDeleteIndex);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void Check(String account_id) {
        // is_default "0" marks the checked card and "1" every other one; checking B in [A, B, C]
        // gives A=1, B=0, C=1, and getDefaultBank later picks the first "0".
        user_account_id = account_id;
        if (bankAdapterList != null && bankAdapterList.size() > 0) {
            for (int i = 0; i < bankAdapterList.size(); i++) {
                if (account_id.equals(bankAdapterList.get(i).getUser_account_id())) {
                    bankAdapterList.get(i).setIs_default("0");
                } else {
                    bankAdapterList.get(i).setIs_default("1");
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the first card whose is_default is "0", or null for a null or empty list or when no
     * card is marked.
     */
    private BankBean getDefaultBank() {
        if (bankAdapterList != null && bankAdapterList.size() > 0) {
            for (int i = 0; i < bankAdapterList.size(); i++) {
                if (bankAdapterList.get(i).getIs_default().equals("0")) {
                    return bankAdapterList.get(i);
                }
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name here must match the one passed to onPageEnd in onPause so the analytics
        // SDK can pair the calls.
        MobclickAgent.onPageStart("PayTypeActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PayTypeActivity");
        MobclickAgent.onPause(this);
    }

}
