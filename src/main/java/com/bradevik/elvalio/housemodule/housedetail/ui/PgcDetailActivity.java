/*
 * Fills an image, a text and an author line from a HouseDetail.PgcInfo passed as the "pgc_info"
 * intent extra. If the extra is absent the views keep their layout defaults.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.HouseDetail;

public class PgcDetailActivity extends BaseActivity {

    SimpleToolbar toolbar;
    ImageView imageView;
    TextView contentView;
    TextView authorView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pgc_detail);
        initViews(getWindow().getDecorView());
        initView();
    }

    private void initViews(View root) {
        toolbar = root.findViewById(R.id.tool_bar);
        contentView = root.findViewById(R.id.tv_pgc_content);
        authorView = root.findViewById(R.id.tv_pgc_author);
        imageView = root.findViewById(R.id.iv_pgc_image);
    }

    private void initView() {
        HouseDetail.PgcInfo pgcInfo = IntentTool.getIntentExtra(getIntent(), "pgc_info", null);
        if (pgcInfo != null) {
            GlideUtil.loadTrimmedImageSafely(this, pgcInfo.getImg_url(), imageView);
            contentView.setText(pgcInfo.getDescribe());
            // The author line is "——", the tu_name, two spaces, the nickname, one space and the
            // time; for example tu_name "A", nickname "B" and time "C" give "——A  B C".
            authorView.setText(String.format("——%s  %s %s", pgcInfo.getTu_name(), pgcInfo.getNickname(), pgcInfo.getTime()));
        }
    }
}
