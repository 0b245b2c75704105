/*
 * Trampoline screen that takes an injected url, reads its module_url query parameter and passes it
 * to WakeAppInterceptor.dispatchOuterUrl; when that parameter is absent or empty, the fixed
 * "/invalid/url" path is dispatched instead.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.minemodule.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TempJumpActivity extends BaseActivity {
    @Inject(name = "url")
    public String url;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_jump);
        InjectProcessor.injectActivity(this);
        Uri uri = Uri.parse(url);
        Map<String, String> queryParams = parseQueryParams(uri);
        String moduleUrl = queryParams.get("module_url");
        if (moduleUrl == null) {
            moduleUrl = "/invalid/url";
        }

        WakeAppInterceptor.getInstance().dispatchOuterUrl(this, moduleUrl);
    }
    /**
     * Collects query parameters by name, keeping only the first value of a repeated name and
     * dropping empty ones, so "?a=1&b=" yields just a=1.
     */
    public final Map<String, String> parseQueryParams(Uri uri) {
        Map<String, String> params = new HashMap<>();
        Set<String> queryParameterNames = uri.getQueryParameterNames();

        if (queryParameterNames.isEmpty()) {
            return params;
        }
        for (String name : queryParameterNames) {
            String value = uri.getQueryParameter(name);
            if (!TextUtils.isEmpty(value)) {
                params.put(name, value);
            }
        }
        return params;
    }
}
