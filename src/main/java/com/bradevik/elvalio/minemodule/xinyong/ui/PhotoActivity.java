/*
 * Shows one large image in a title-less screen, picked by the "from" string extra of the launching
 * intent. onCreate first removes the title bar, then sets the layout and binds the views. It pads
 * the toolbar for the status bar and hides its back icon. Finally it maps the extra to a mipmap
 * resource.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.minemodule.R;

public class PhotoActivity extends BaseActivity {

    @BindView(9581)
    ImageView mImg;
    @BindView(12959)
    SimpleToolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is added, which is why it comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // Binding has to follow setContentView so that the annotated views exist in the hierarchy.
        ButterKnife.bind(this);
        StatusBarUtil.fitStatusBar(this,toolbar);
        toolbar.setBackIconVisible(false);

        String from = getIntent().getStringExtra("from");
        // For example, "card" selects icon_mingpian_large. A value that matches no case leaves the
        // image as the layout defines it.
        switch (from){
            case "gjj":
                mImg.setImageResource(R.mipmap.icon_gjj_large);
                break;
            case "card":
                mImg.setImageResource(R.mipmap.icon_mingpian_large);
                break;
            case "shop":
                mImg.setImageResource(R.mipmap.icon_shop_large);
                break;
            case "work":
                mImg.setImageResource(R.mipmap.icon_gongzuo_large);
                break;
            case "contract":
                mImg.setImageResource(R.mipmap.icon_hetong_large);
                break;
            case "img1":
                mImg.setImageResource(R.mipmap.idcard_tip1);
                break;
            case "img2":
                mImg.setImageResource(R.mipmap.idcard_tip2);
                break;
            case "img3":
                mImg.setImageResource(R.mipmap.idcard_tip3);
                break;
        }
    }
}
