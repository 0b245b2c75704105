/*
 * Shows one fragment from a fixed list at a time in a container and hides all the others. It looks
 * fragments up by tag, so ones restored by the FragmentManager are reused. Construction rejects
 * duplicate tags, picks the visible restored fragment as the start position, and assigning
 * currentPosition runs switchTo. Each hide, show or add is its own transaction, committed allowing
 * state loss.
 */
package com.bradevik.elvalio.coremodule.util

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.collection.ArraySet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * @description fragment切换类
 */
class FragmentSwitcher(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int,
    private val fragmentDataList: List<FragmentData>,
    val savedInstanceState: Bundle?
) {

    /**
     * Starts at -1 so the first assignment in init always differs from it and triggers switchTo.
     */
    var currentPosition = -1
        private set(value) {
            if (field == value) {
                return
            }
            field = value
            switchTo(value)
        }

    init {
        checkUniqueTags()
        var newPosition = 0
        // The last non-hidden match wins, and with no restored fragments position 0 is used; e.g.
        // tags a, b, c with only b visible give 1.
        fragmentDataList.forEachIndexed { index, data ->
            val fragment = fragmentManager.findFragmentByTag(data.tag)
            if (fragment != null && !fragment.isHidden) {
                newPosition = index
            }
        }

        currentPosition = newPosition

    }

    private fun addFragment(currentFragment: Fragment?, tag: String) {
        fragmentManager.beginTransaction().add(containerId, currentFragment!!, tag)
            .commitAllowingStateLoss()
    }

    private fun checkUniqueTags() {
        val set = ArraySet<String>()
        for (data in fragmentDataList) {
            val tag = data.tag
            if (set.contains(tag)) {
                throw IllegalStateException("存在重复的tag $tag")
            } else {
                set.add(tag)
            }
        }
    }

    fun switchTo(position: Int) {
        for ((index, data) in fragmentDataList.withIndex()) {
            if (index != position) {
                val fragment = fragmentManager.findFragmentByTag(data.tag)
                if (fragment != null && !fragment.isHidden) {
                    hideFragment(fragment)
                }
            }

        }

        // Throws IndexOutOfBoundsException for a position outside the list.
        val data = fragmentDataList[position]
        val fragment = fragmentManager.findFragmentByTag(data.tag)
        if (fragment == null) {
            // Created by reflection, so the class needs a public no-argument constructor.
            val newInstance = data.fragmentClz.newInstance()
            addFragment(newInstance, data.tag)
        } else {
            showFragment(fragment)
        }

    }


    private fun showFragment(fragment: Fragment) {
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
    }

    private fun hideFragment(fragment: Fragment) {
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()

    }
}
