/*
 * A fragment for a failed real-name verification, with one retry button. Tapping retry asks the
 * host RealNameAuthenticationActivity to add its default fragment again.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.minemodule.R

class RealNameAuthFailedFragment : BaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is the listener, so the tap reaches onClick below.
        view.findViewById<View>(R.id.tv_retry).setOnClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_real_name_auth_faild, container, false)
    }

    override fun initView() {}

    override fun initData() {}

    override fun onClick(v: View) {
        // The host must be a RealNameAuthenticationActivity. A different host fails the cast, and
        // a detached fragment throws at !!.
        if (v.id == R.id.tv_retry) {
            (activity as RealNameAuthenticationActivity?)!!.addDefaultFragment()
        }
    }
}
