/*
 * Shows a sublet house's name, room and address from intent extras, and draws a QR code from a
 * URL-encoded link extra. onCreate removes the window title, sets the layout and binds the views.
 * It then wires the back arrow to finish the activity and fills the views. Binding has to come
 * before initData, because initData writes into the bound views.
 */
package com.peldeza.paylease.transferhouse.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.TitleBar;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Desc:办理转租页面，展示房源信息及转租二维码
 */
public class HouseTransactActivity extends BaseActivity {


    @Bind(R.id.transacthouse_back)
    TitleBar mTitleBar;

    @Bind(R.id.transacthouse_subname_tv)
    TextView transacthouse_subname_tv;
    @Bind(R.id.transacthouse_tv_address)
    TextView transacthouse_tv_address;
    @Bind(R.id.transacthouse_tv_Roomdetail)
    TextView transacthouse_tv_Roomdetail;
    @Bind(R.id.transacthouse_2Dbarcode_iv)
    ImageView transacthouse_2Dbarcode_iv;

    /**
     * Pixel size requested for the generated QR bitmap. The ImageView is sized separately in
     * initData.
     */
    private final int QR_WIDTH = 300, QR_HEIGHT = 300;
    private String sublet_erweima_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transact_house);
        ButterKnife.bind(this);
        initTitleBar();
        initData();
        init2Dbarcode();
    }

    private void init2Dbarcode() {
    }

    private void initData() {
        Intent data = getIntent();
        // Each extra is applied only when present and non-empty, so a missing value leaves the
        // layout's default text in place.
        if (data.hasExtra("Subdistrict_name")
                && Util.isNotEmpty(data.getStringExtra("Subdistrict_name"))) {
            String Subdistrict_name = data.getStringExtra("Subdistrict_name");
            transacthouse_subname_tv.setText(Subdistrict_name);
        }
        if (data.hasExtra("Room_detail")
                && Util.isNotEmpty(data.getStringExtra("Room_detail"))) {
            String Room_detail = data.getStringExtra("Room_detail");
            transacthouse_tv_Roomdetail.setText(Room_detail);
        }
        if (data.hasExtra("Subdistrict_address")
                && Util.isNotEmpty(data.getStringExtra("Subdistrict_address"))) {
            String Subdistrict_address = data.getStringExtra("Subdistrict_address");
            transacthouse_tv_address.setText(Subdistrict_address);
        }
        if(data.hasExtra("sublet_erweima_url")&& Util.isNotEmpty(data.getStringExtra("sublet_erweima_url"))){
            // Stays null when the extra is absent, which skips QR generation below.
            sublet_erweima_url= data.getStringExtra("sublet_erweima_url");
        }
        //根据转租链接生成二维码图片
        if (Util.isNotEmpty(this.sublet_erweima_url)) {
            Bitmap bitmap = null;
            try {
                // The link is URL-decoded as UTF-8 before being encoded into the QR code. Java
                // always supports UTF-8, so the catch is not expected to run.
                bitmap = ImageUtil.createQrCode(URLDecoder.decode(sublet_erweima_url, "UTF-8"), QR_WIDTH, QR_HEIGHT);//生成二维码
                if (bitmap != null) {
                    ViewGroup.LayoutParams layoutParams = transacthouse_2Dbarcode_iv.getLayoutParams();
                    // Makes the view square, with a side equal to the screen width minus twice
                    // Util.dip2px of 50. Example: if dip2px returns 150 on a 1080-wide screen, the
                    // side is 1080 − 300 = 780.
                    layoutParams.height = layoutParams.width = Util.getScreenWidth(this) - Util.dip2px(this, 50f) * 2;
                    transacthouse_2Dbarcode_iv.setLayoutParams(layoutParams);
                    transacthouse_2Dbarcode_iv.setImageBitmap(bitmap);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化标题
     */
    private void initTitleBar() {
        mTitleBar.setTitleText("办理转租");
        // Passes 0, which is the value of View.VISIBLE.
        mTitleBar.setBackArrowVisibility(0);
        mTitleBar.getBackArrow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HouseTransactActivity.this.finish();
            }
        });
    }

}
