/*
 * Shows the find-roommate message page from its layout and loads no data of its own. Its only
 * logic pads the toolbar's top by the status bar height.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.findmatemodule.databinding.FragmentFindMateMessageBinding

@SensorsDataFragmentTitle(title = "找室友-消息")
class FindMateMessageFragment : BaseFragment() {
    private lateinit var binding: FragmentFindMateMessageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  FragmentFindMateMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top padding equals the status bar height, so the toolbar's content starts below the
        // status bar. Left, right and bottom padding are reset to zero.
        binding.flToolbar.setPadding(0,StatusBarUtil.getStatusBarHeight(requireActivity()),0,0)
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
    }
}
