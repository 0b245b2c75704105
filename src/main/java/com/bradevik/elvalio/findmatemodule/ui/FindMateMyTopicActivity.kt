/*
 * Displays the my-topics screen by inflating its layout. It is reachable by its route path and,
 * through WakeAppFromOuter, from an outer source path that maps to the same route with login set
 * to false.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.findmatemodule.databinding.ActivityFindMateMyTopicBinding

/**
 * 我的话题
 */
@Route(path = "/findmate/myTopicListPage")
@WakeAppFromOuter(source = ["/BLTFindRoommateModule/myTopicListPage"], target = "/findmate/myTopicListPage", login = false)
class FindMateMyTopicActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept local because nothing else in this activity uses the binding.
        val binding = ActivityFindMateMyTopicBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


}
