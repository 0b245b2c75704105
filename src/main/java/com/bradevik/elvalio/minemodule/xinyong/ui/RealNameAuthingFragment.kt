/*
 * Static screen shown while verification is in progress (status 2). It only inflates its layout;
 * initView and initData do nothing, and onClick only records the click for Sensors tracking.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.minemodule.R

class RealNameAuthingFragment : BaseFragment() {

    override fun initView() {
    }

    override fun initData() {
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_real_name_authing, container, false)
    }

}
