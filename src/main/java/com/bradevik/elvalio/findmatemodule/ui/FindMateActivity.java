/*
 * Full-screen host for FindMateFragment, reachable through the "/findmate/findmate" route and
 * registered as an outside wake target that needs no login. It hides the title bar, sets up the
 * status bar, and places a fresh fragment in findmate_content with a "from" argument.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.findmatemodule.R;

/**
 * 找室友话题列表页
 */
@SensorsDataIgnoreTrackAppViewScreen
@WakeAppFromOuter(login = false, source = "/BLTFindRoommateModule/topicTabbarPage", target = "/findmate/findmate")
@Route(path = "/findmate/findmate")
public class FindMateActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is added, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_mate_activity);

        StatusBarUtil.initStatusBar(this);

        showFindMateFragment();

    }

    @Override
    public void onBackPressed() {
        // Back closes the activity directly instead of using the default back handling.
        finish();
    }

    /**
     * 显示找室友Fragment
     */
    private void showFindMateFragment() {
        Fragment fragment = new FindMateFragment();
        Bundle bundle = new Bundle();
        // Stores the host's name under the key "from" in the fragment's arguments.
        bundle.putSerializable("from", "FindMateActivity");
        fragment.setArguments(bundle);

        // Skips the transaction when the activity is already closing. commitAllowingStateLoss
        // avoids an exception if the state has already been saved.
        if (!isFinishing()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.findmate_content, fragment)
                    .commitAllowingStateLoss();
        }
    }

}
