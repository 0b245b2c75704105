/*
 * Shows the user's pre-authorisation details. On create it requests them from AuthService, and
 * UIHandler's message 32 stores status, amount, release date and bill id before calling updateUi.
 * updateUi picks one of three layouts by status, and the button opens YuShouWebActivity with the
 * stored bill id.
 */
package com.peldeza.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.YuShouBean;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.mine.service.AuthService;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.umeng.analytics.MobclickAgent;

public class YuShouQuanActivity extends BaseActivity implements View.OnClickListener {
    private Context context;
    private ImageView iv_no;
    private RelativeLayout rl_all;
    private LinearLayout ll_goto,ll_back;
    private Button btn_go;
    private TextView mid_text,tv_amount,tv_date;
    /**
     * All four stay null until message 32 arrives.
     */
    private String status,amount,end_date,bill_id;//接口返回状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yushouquan);
        initView();
        initData();
    }

    private void initData() {
        // Asynchronous; context must already be set by initView, which onCreate calls first.
        AuthService.getPreAuthInfo(context,UIHandler,CommonTool.getUserId(this));
    }

    private void initView() {
        context = this;
        ll_back = (LinearLayout) this.findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        iv_no = (ImageView) this.findViewById(R.id.iv_no);
        rl_all = (RelativeLayout) this.findViewById(R.id.rl_all);
        ll_goto = (LinearLayout) this.findViewById(R.id.ll_goto);
        btn_go = (Button) this.findViewById(R.id.btn_go);
        btn_go.setOnClickListener(this);
        mid_text = (TextView) this.findViewById(R.id.mid_text);
        tv_amount = (TextView) this.findViewById(R.id.tv_amount);
        tv_date = (TextView) this.findViewById(R.id.tv_date);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_go:
                Intent intent = new Intent(this,YuShouWebActivity.class);
                // bill_id is null if the button is pressed before the info has loaded.
                intent.putExtra("bill_id",bill_id);
                startActivity(intent);
                break;
        }
    }

    /**
     * 更新UI界面
     */
    private void updateUi(){
        // A status other than "0", "1" or "2" leaves every section hidden. Statuses "1" and "2"
        // share the amount panel and differ only in showing ll_goto or mid_text.
        if("0".equals(status)){//未授权预授权
            iv_no.setVisibility(View.VISIBLE);
        }else if("1".equals(status)){//正常预授权
            rl_all.setVisibility(View.VISIBLE);
            settext();
            ll_goto.setVisibility(View.VISIBLE);
        }else if("2".equals(status)){//余押金
            rl_all.setVisibility(View.VISIBLE);
            settext();
            mid_text.setVisibility(View.VISIBLE);
        }
    }

    private void settext() {
        // Empty values are skipped, so the layout's default text stays in place.
        if(Util.isNotEmpty(amount)){
            tv_amount.setText("授权金额：￥"+amount);
        }
        if(Util.isNotEmpty(end_date)){
            tv_date.setText("释放日期："+end_date);
        }
    }

    @SuppressWarnings("unchecked")
    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
        public boolean handleMessage(Message paramMessage) {
            switch (paramMessage.what) {
                // The fields must be assigned before updateUi, which reads them instead of the
                // bean.
                case 32://获取预授权信息成功
                    YuShouBean bean = (YuShouBean) paramMessage.obj;
                    status = bean.getStatus();
                    amount = bean.getAmount();
                    end_date = bean.getEnd_date();
                    bill_id = bean.getBill_id();
                    updateUi();
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause for per-page analytics.
        MobclickAgent.onPageStart("YuShouQuanActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("YuShouQuanActivity");
        MobclickAgent.onPause(this);
    }
}
