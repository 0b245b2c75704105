/*
 * Shows a screen inflated through view binding. It fits the toolbar below the status bar and sends
 * the back icon to the normal back handling.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.os.Bundle

import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.housemodule.databinding.ActivityExpertsRecommendedVideoBinding

class ExpertsRecommendedVideoActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * This is assigned in onCreate right after inflation, so reading it before then throws.
     */
    lateinit var binding: ActivityExpertsRecommendedVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpertsRecommendedVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.fitTitleBar(this, binding.flToolbar)
        // The back icon uses onBackPressed rather than finish, so any back handling the activity
        // defines still runs.
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }
}
