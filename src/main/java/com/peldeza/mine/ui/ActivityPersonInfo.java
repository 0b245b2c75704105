/*
 * Shows the signed-in user's profile (points, name, phone, avatar and an optional company
 * address), taken from the launching intent's extras, and lets the user change the name and
 * avatar, submit them, or log out. Edits come back through onActivityResult: the image picker's
 * two result codes (2010 and 2012) append files to head_portrait_file, and the name editor (2013)
 * replaces the displayed name. updateUserInfo then posts the displayed name and each collected
 * file that can be opened as multipart parameters, and closes the screen when the server answers
 * with code "0". Both image branches read and then null the shared static MyConst.cacheDir, so
 * each pick starts without a leftover file. Logging out clears the stored user keys and IM login
 * state, resets shared static loading flags and opens the login screen.
 */
package com.peldeza.mine.ui;

import android.app.Activity;
import com.bradevik.elvalio.minemodule.user.ui.EditNameActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.mobileim.utility.IMPrefsTools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.im.IMDevice;
import com.peldeza.im.IMUtil;
import com.peldeza.main.activity.LoginActivity;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.peldeza.view.base.PSAlertView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityPersonInfo extends BaseActivity implements View.OnClickListener {
    private SimpleDraweeView mine_personinfo_header;
    private TextView mine_personinfo_name;
    /**
     * New avatar files in the order they were picked. Every successful pick appends and nothing
     * here removes entries, so picking twice uploads both, as head_portrait_file[0] and
     * head_portrait_file[1].
     */
    private List<File> head_portrait_file = new ArrayList<File>();
    private TextView companyAddressTv;
    private View companyAddressLine;
    private RelativeLayout company_add_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, so this call must
        // stay ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personinfo);
        initView();
    }

    private void initView() {
        LinearLayout ll_back = (LinearLayout) findViewById(R.id.ll_back);
        RelativeLayout mine_edit_name_rl = (RelativeLayout) findViewById(R.id.mine_edit_name_rl);
        RelativeLayout mine_edit_header_rl = (RelativeLayout) findViewById(R.id.mine_edit_header_rl);
        mine_personinfo_header = (SimpleDraweeView) findViewById(R.id.mine_personinfo_header);
        mine_personinfo_name = (TextView) findViewById(R.id.mine_personinfo_name);
        TextView mine_personinfo_phone = (TextView) findViewById(R.id.mine_personinfo_phone);
        TextView mine_personinfo_points = (TextView) findViewById(R.id.mine_personinfo_points);// 会员积分
        RelativeLayout rl_commit = (RelativeLayout) findViewById(R.id.rl_commit);
        Button mine_exit = (Button) findViewById(R.id.mine_exit);
        companyAddressTv = (TextView) findViewById(R.id.company_address_tv);
        companyAddressLine = findViewById(R.id.company_add_line);
        companyAddressTv.setOnClickListener(this);
        company_add_layout = (RelativeLayout) findViewById(R.id.company_add_layout);
        ll_back.setOnClickListener(this);
        mine_edit_name_rl.setOnClickListener(this);
        mine_edit_header_rl.setOnClickListener(this);
        rl_commit.setOnClickListener(this);
        mine_exit.setOnClickListener(this);
        // Each value is shown only when it is non-empty. An absent or empty extra leaves the
        // layout's default text in place.
        String points = getIntent().getStringExtra("points");
        String name = getIntent().getStringExtra("name");
        String phone = getIntent().getStringExtra("phone");
        String head_portrait = getIntent().getStringExtra("head_portrait");
        if (Util.isNotEmpty(points)) {
            mine_personinfo_points.setText(points);
        }
        if (Util.isNotEmpty(name)) {
            mine_personinfo_name.setText(name);
        }
        if (Util.isNotEmpty(phone)) {
            mine_personinfo_phone.setText(phone);
        }
        if (Util.isNotEmpty(head_portrait)) {
            mine_personinfo_header.setImageURI(Uri.parse(head_portrait));
        } else {
            mine_personinfo_header.setImageURI(Uri.parse("res://com.peldeza.elvalio/2130838206"));
        }
        Intent intent = getIntent();
        // The address row is changed only when the extra key is present. If the key is absent the
        // layout's own visibility is kept, and if it is present but empty both the row and its
        // divider are hidden.
        if (intent != null && intent.hasExtra("company_address")) {
            String companyAddress = intent.getStringExtra("company_address");
            if (Util.isNotEmpty(companyAddress)) {
                company_add_layout.setVisibility(View.VISIBLE);
                companyAddressLine.setVisibility(View.VISIBLE);
                companyAddressTv.setText(companyAddress);
            } else {
                company_add_layout.setVisibility(View.GONE);
                companyAddressLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_commit:
                updateUserInfo();
                break;
            case R.id.mine_edit_header_rl:
                // The two request codes given to the picker come back to onActivityResult, where
                // 2010 reads the file in MyConst.cacheDir and 2012 reads the returned content URI.
                ImageUtil.showPickerDialog(this, 2010, 2012);
                break;
            case R.id.mine_edit_name_rl:
                Intent intent = new Intent(this, EditNameActivity.class);
                // The editor starts from the name currently shown, which may already be an unsaved
                // edit, and replies under 2013 with a "new_name" extra.
                intent.putExtra("name", mine_personinfo_name.getText().toString());
                startActivityForResult(intent, 2013);
                break;
            case R.id.mine_exit:
                zhuxiao();
                break;
        }

    }

    private void zhuxiao() {
        PSAlertView.build(this, "注意", "确认退出?", "确定", new PSAlertView.OnAlertViewClickListener() {
            @Override
            public void OnAlertViewClick() {
                // Only these stored user keys are cleared. Any other preference survives logout.
                String[] arr = {"user_id", "name", "phone", "contract_status","idcard","idcard_status","ut"};
                SharedPreUtil.cleanUserInfoSet(ActivityPersonInfo.this, arr);
                IMUtil.logout();
                IMUtil.clearLoginInfo(ActivityPersonInfo.this);
                // After the user's IM login info is cleared, IM signs in again with the
                // device-level id and password from IMDevice and the appkey kept in IM prefs, not
                // with the user's account.
                IMUtil.loginAndSync(IMDevice.getUserId(ActivityPersonInfo.this),
                        IMDevice.getPassword(ActivityPersonInfo.this),
                        IMPrefsTools.getStringPrefs(ActivityPersonInfo.this, "appkey", ""),
                        ActivityPersonInfo.this, true);
                // These static flags are shared across screens. The city list and pay-way flags
                // are marked not loaded, while the contract flag is set to true.
                Constant.IS_CITY_LIST_LOADED = false;
                Constant.IS_PAY_WAY_LOADED = false;
                Constant.IS_CONTRACT_LOADED = true;
                MobclickAgent.onProfileSignOff();
                Intent intent = new Intent(ActivityPersonInfo.this, LoginActivity.class);
                startActivity(intent);
                finish();
                // The event is logged after finish() has been called. finish() only schedules
                // destruction, so this activity is still a valid context here.
                UMengAppStatistic.logEvent(ActivityPersonInfo.this, "exitLoginPage", "exitLoginPage", "退出登录页面统计");
            }
        }, new String[]{"取消"}, null).show();
    }

    private void updateUserInfo() {
        // When no user id is stored, nothing is sent and no message is shown.
        if (Util.isNotEmpty(CommonTool.getUserId(this))) {
            RequestParams params = new RequestParams();
            params.put("user_id", CommonTool.getUserId(this));
            params.put("user_name", mine_personinfo_name.getText().toString());
            for (int i = 0; i < head_portrait_file.size(); i++) {
                try {
                    // Keys are indexed by list position. A file that throws FileNotFoundException
                    // is only logged and skipped, which leaves a gap: if file 1 fails, only
                    // head_portrait_file[0] and head_portrait_file[2] are sent.
                    params.put("head_portrait_file[" + i + "]", head_portrait_file.get(i));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            HttpUtil.post("User/updateUserInfo", params, new JsonHttpResponseHandler(){
                @Override
                public void onStart() {
                    super.onStart();
                    // The progress dialog opened here is closed in onFinish, which runs after
                    // either success or failure.
                    CustomProgressDialog.createDialogWithMsg(ActivityPersonInfo.this, "修改中,请稍后...");
                }
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        super.onSuccess(0, headers, response);
                        // The string code "0" means success and closes the screen. Any other code
                        // shows the server's "result" text and keeps the screen open. A missing
                        // key throws JSONException, which is only logged, so no toast appears in
                        // that case.
                        if (response.getString("code").equals("0")) {
                            Toast.makeText(ActivityPersonInfo.this, "修改成功", Toast.LENGTH_SHORT).show();
                            ActivityPersonInfo.this.finish();
                        }else {
                            Toast.makeText(ActivityPersonInfo.this, response.getString("result"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    // Reaching onFailure (network errors, error statuses, non-JSON bodies) always
                    // shows the same generic toast. The screen stays open and the collected files
                    // are kept for another try.
                    Toast.makeText(ActivityPersonInfo.this, "网络不给力,稍后试试吧", Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onFinish() {
                    super.onFinish();
                    CustomProgressDialog.stopDialog(ActivityPersonInfo.this);
                }
            });
        }
    }

    /**
     * 获取图片结果返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored completely, so the avatar list and the displayed
        // name stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri;
            switch (requestCode) {
                case 2010:
                    File file = MyConst.cacheDir;
                    ImageUtil.rotateImageFile(file);
                    head_portrait_file.add(file);
                    ImageUtil.loadImage(this, Uri.parse("file://" + file.getAbsolutePath()), mine_personinfo_header, 50, 50, true);
                    MyConst.cacheDir = null;
                    break;
                case 2012:
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        uri = data.getData();
                        // The content URI is turned into a File by getFileFromUri, which receives
                        // the current cacheDir. The preview loads from the original URI, and the
                        // returned file is the one queued for upload.
                        MyConst.cacheDir = ImageUtil.getFileFromUri(this, uri, MyConst.cacheDir);
                        ImageUtil.loadImage(this, uri, mine_personinfo_header,50,50,true);
                        head_portrait_file.add(MyConst.cacheDir);
                        MyConst.cacheDir = null;
                    }
                    break;
                case 2013:
                    if (data != null) {
                        // The returned name is shown as it is. If the extra is missing, TextView
                        // treats null as empty text.
                        String newName = data.getStringExtra("new_name");
                        mine_personinfo_name.setText(newName);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking is paired: onPageStart and onResume here are matched by onPageEnd and
        // onPause in onPause.
        MobclickAgent.onPageStart("ActivityPersonInfo");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ActivityPersonInfo");
        MobclickAgent.onPause(this);
    }
}
