package com.peldeza.elvalio.config;

import android.support.v4.app.FragmentActivity;

/**
 * 旧版页面的基类。Legacy screens host support-library fragments (BaseFragment), so the base is the
 * support library's FragmentActivity.
 */
public class BaseActivity extends FragmentActivity {
}
