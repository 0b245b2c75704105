/*
 * Displays the fixed layout fragment_rent_better_introduce and has no logic of its own. Each
 * overridden lifecycle and visibility callback first calls its superclass and then reports the
 * same event to FragmentTrackHelper. This lets analytics follow when the fragment's view is
 * created and when the fragment is shown, hidden, paused or resumed.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.bradevik.elvalio.housemodule.R

class RenterBetter2Fragment : Fragment(R.layout.fragment_rent_better_introduce), AndroidExtensions by AndroidExtensionsImpl() {
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * Both the user-visible hint and hidden-state changes are forwarded, so either way of showing
     * the fragment is tracked.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }


}
