/*
 * Screen routed at /life/main_life. On creation it runs the base activity setup and then shows the
 * shared content layout; it adds no other behaviour.
 */
package com.bradevik.elvalio.lifemodule.config;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.lifemodule.R;

/**
 * 生活服务模块主页面
 */
@Route(path = "/life/main_life")
public class LifeModuleActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_content_layout);

    }
}
