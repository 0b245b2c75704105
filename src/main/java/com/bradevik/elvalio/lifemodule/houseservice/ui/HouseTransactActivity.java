/*
 * Shows the details of a house sublet passed in through the Intent: subdistrict name, room detail,
 * address and a QR code. onCreate binds the views, adapts the toolbar, then fills each text view
 * only from extras that are present and non-empty, so missing ones keep the layout's text. The QR
 * extra is URL-decoded, encoded into a bitmap and shown in a square image view sized from the
 * screen width.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.util.ImageUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class HouseTransactActivity extends BaseActivity {

    @BindView(R2.id.transacthouse_subname_tv)
    TextView transacthouse_subname_tv;
    @BindView(R2.id.transacthouse_tv_address)
    TextView transacthouse_tv_address;
    @BindView(R2.id.transacthouse_tv_Roomdetail)
    TextView transacthouse_tv_Roomdetail;
    @BindView(R2.id.transacthouse_2Dbarcode_iv)
    ImageView transacthouse_2Dbarcode_iv;

    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;


    /**
     * Stays unset unless the sublet_erweima_url extra holds a non-empty string; initData reads it
     * right after assigning it.
     */
    public String qrCodeUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transact_house);
        // Binding must come before initView and initData, which both use the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
        onViewsReady();
    }

    public final void onViewsReady() {
    }

    public final void initData() {
        Intent intent = getIntent();
        if (intent.hasExtra("Subdistrict_name") && Util.isNotEmpty(intent.getStringExtra("Subdistrict_name"))) {
            String SubdistrictName = intent.getStringExtra("Subdistrict_name");
            transacthouse_subname_tv.setText(SubdistrictName);
        }
        if (intent.hasExtra("Room_detail") && Util.isNotEmpty(intent.getStringExtra("Room_detail"))) {
            String RoomDetail = intent.getStringExtra("Room_detail");
            transacthouse_tv_Roomdetail.setText(RoomDetail);
        }
        if (intent.hasExtra("Subdistrict_address") && Util.isNotEmpty(intent.getStringExtra("Subdistrict_address"))) {
            String SubdistrictAddress = intent.getStringExtra("Subdistrict_address");
            transacthouse_tv_address.setText(SubdistrictAddress);
        }
        if (intent.hasExtra("sublet_erweima_url") && Util.isNotEmpty(intent.getStringExtra("sublet_erweima_url"))) {
            qrCodeUrl = intent.getStringExtra("sublet_erweima_url");
        }
        if (Util.isNotEmpty(qrCodeUrl))
            try {
                // The decoded text is encoded at 300 by 300 pixels; the size the view shows is set
                // separately below.
                Bitmap qr = ImageUtil.createQrBitmap(URLDecoder.decode(qrCodeUrl, "UTF-8"), 300, 300);
                if (qr != null) {
                    ViewGroup.LayoutParams layoutParams = transacthouse_2Dbarcode_iv.getLayoutParams();
                    // Leaves a 50 dp margin on each side. For example, on a 1080 px wide screen
                    // where 50 dp is 150 px, the view becomes 1080 - 300 = 780 px wide.
                    layoutParams.width = ScreenUtil.getScreenWidth(this) - Util.dpToPx(this, 50.0F) * 2;
                    // Height copies width, so the QR code is shown square.
                    layoutParams.height = layoutParams.width;
                    transacthouse_2Dbarcode_iv.setLayoutParams(layoutParams);
                    transacthouse_2Dbarcode_iv.setImageBitmap(qr);
                }
            } catch (UnsupportedEncodingException e) {
                // On this failure the stack trace is only printed, and the image view keeps its
                // layout content with no QR code.
                e.printStackTrace();
            }
    }

    /**
     * 初始化TOOLBAR
     */
    public final void initView() {
        StatusBarUtil.adaptToolbar(this, toolBar);
    }
}
