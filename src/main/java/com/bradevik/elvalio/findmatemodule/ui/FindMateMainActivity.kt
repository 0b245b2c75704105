/*
 * Hosts the find-mate screen and only inflates and shows its layout. Its annotations register the
 * /findmate/findmate route and exclude the screen from automatic screen-view tracking. They also
 * map an outside source path to this route, with login set to false.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.findmatemodule.databinding.ActivityFindMateMainBinding

@SensorsDataIgnoreTrackAppViewScreen
@WakeAppFromOuter(
    login = false,
    source = ["/BLTFindRoommateModule/topicTabbarPage"],
    target = "/findmate/findmate"
)
@Route(path = "/findmate/findmate")
class FindMateMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFindMateMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
