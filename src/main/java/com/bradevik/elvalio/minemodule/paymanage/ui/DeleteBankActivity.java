/*
 * Screen showing one linked bank card with options to edit or delete it. All display data arrives
 * as Intent extras; the card bean is kept for editing and the account id for deletion. The toolbar
 * menu opens an action sheet whose single delete item sends an account update request. On success
 * it returns the account id to the caller with RESULT_OK. The edit button opens
 * AddBankCardActivity with the bean, and a successful result with a bankinfo extra refreshes the
 * views from the returned JSON and closes with RESULT_OK.
 */
package com.bradevik.elvalio.minemodule.paymanage.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.BankBean;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.config.MineApiService;

import java.util.HashMap;

public class DeleteBankActivity extends BaseActivity implements View.OnClickListener {

    public Intent launchIntent;
    public Context context;
    /**
     * Set from the launch extra and replaced from the edit result; edit taps are ignored while it
     * is null.
     */
    public BankBean bankInfo;
    public TextView descView;
    public TextView nameView;
    public String userId;
    /**
     * Identifies the account in the delete request and in the result sent back after deleting.
     */
    public String accountId;
    public SimpleDraweeView bankImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_bank);
        launchIntent = getIntent();
        context = this;

        initView();
    }

    public final void initView() {
        SimpleToolbar tool_bar = findViewById(R.id.tool_bar);
        StatusBarUtil.setStatusBarWithToolbar(this, tool_bar);
        // The sheet cannot be dismissed by tapping outside it or by back, so the user must pick an
        // item; the only item leads to deleteBank.
        tool_bar.setMenuClickListener((view, position) -> {
            new ActionSheetDialog(DeleteBankActivity.this).createDialog()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addItem("删除", ActionSheetDialog.SheetItemColor.Theme, this::onDeleteSelected)
                    .show();
        });

        // The returned Object is cast to String, which throws ClassCastException if any other type
        // comes back.
        Object object = SharedPreUtil.getUserInfo("user_id", CommonTool.getUserId(context));
        userId = (String) object;

        nameView = findViewById(R.id.tv_name);
        TextView card_type_tv = findViewById(R.id.card_type_tv);
        descView = findViewById(R.id.tv_desc);
        bankImage = findViewById(R.id.iv_bank);
        findViewById(R.id.edit_bankinfo).setOnClickListener(this);

        bankInfo = (BankBean) launchIntent.getSerializableExtra("bankinfo");
        String image_url = launchIntent.getStringExtra("image_url");
        String bank_name = launchIntent.getStringExtra("bank_name");
        String card_type = launchIntent.getStringExtra("card_type");
        String bank_desc = launchIntent.getStringExtra("bank_desc");
        accountId = launchIntent.getStringExtra("user_account_id");

        nameView.setText(bank_name);
        descView.setText(bank_desc);
        card_type_tv.setText(card_type);
        // Concatenation turns a missing extra into the text "null", so Uri.parse always receives a
        // non-null string.
        String s = "" + image_url;
        bankImage.setImageURI(Uri.parse(s));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 112 is the request code used when opening the edit screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == 112) {
                if (data != null && data.hasExtra("bankinfo")) {
                    // The result carries the bean as a JSON string, while the edit launch sends it
                    // as a Serializable extra.
                    bankInfo = JSON.parseObject(data.getStringExtra("bankinfo"), BankBean.class);
                    if (bankInfo != null) {
                        nameView.setText(String.format("%s", bankInfo.getBank_name()));
                        descView.setText(String.format("%s", bankInfo.getDesc()));
                        bankImage.setImageURI(Uri.parse(bankInfo.getBank_image()));
                    }
                    // Any edit result with a bankinfo extra closes this screen with RESULT_OK,
                    // even when parsing gave null.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Without a bankinfo extra in the launch intent there is nothing to edit, so the tap does
        // nothing.
        if (v.getId() == R.id.edit_bankinfo && bankInfo != null) {
            Intent intent = new Intent(this, AddBankCardActivity.class);
            intent.putExtra("bankinfo", bankInfo);
            intent.putExtra("from", "edit");
            startActivityForResult(intent, 112);
        }
    }

    private void onDeleteSelected(int index) {
        deleteBank();
    }

    public final void deleteBank() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", userId);
        hashMap.put("account_id", accountId);
        // type is sent as the fixed string "1" together with the user id and account id.
        hashMap.put("type", "1");
        // The subscription follows BaseActivity's lifecycle transformer. Only onSuccess is
        // overridden here, so every other outcome follows HttpObserver's own handling.
        RetrofitUtil.getRetrofit().create(MineApiService.class).setUserAccount(hashMap)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String result) {
                        SnackbarUtil.showMessage(DeleteBankActivity.this, "删除银行卡成功", Prompt.SUCCESS);
                        Intent intent = new Intent();
                        // Returns the deleted account id with RESULT_OK before closing.
                        intent.putExtra("account_id", accountId);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }
}
