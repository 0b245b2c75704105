/*
 * Hosts the two tabs of the involved-topics screen. It keeps exactly one of two child fragments
 * visible in fl_container: TopicInvolvedFragment under tag "topic" or ThemeTopicInvolvedFragment
 * under tag "theme". initView checks the topic tab and wires the clicks, initData shows the first
 * child, and each tab click sets both checked states before updateTabFragment reads the topic tab.
 * A child is added once and afterwards only hidden or shown, so it keeps its state across
 * switches. View lookups go through viewCache, which is emptied when the view is destroyed.
 */
package com.bradevik.elvalio.minemodule.topic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.minemodule.R

/**
 * Description:参与的主题
 *
 */
class InvolvedTopicFragment : BaseFragment() {
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Only the topic tab's checked state decides which child is shown. Children are found by tag,
     * so a child that already exists is shown instead of added again. executePendingTransactions
     * runs the commit at once, so a quick second switch finds the new child by tag rather than
     * adding a duplicate.
     */
    private fun updateTabFragment() {
        val topicFragment = childFragmentManager.findFragmentByTag("topic")
        val themeFragment = childFragmentManager.findFragmentByTag("theme")
        val transaction = childFragmentManager.beginTransaction()
        if ((findCachedView(R.id.tv_tab_topic) as CheckedTextView).isChecked) {
            if (themeFragment != null) {
                transaction.hide(themeFragment)
            }
            if (topicFragment == null) {
                transaction.add(R.id.fl_container, TopicInvolvedFragment(), "topic")
                    .commitAllowingStateLoss()

            } else {
                transaction.show(topicFragment).commitAllowingStateLoss()

            }
            childFragmentManager.executePendingTransactions()
        } else {
            if (topicFragment != null) {
                transaction.hide(topicFragment)
            }
            if (themeFragment == null) {
                transaction.add(R.id.fl_container, ThemeTopicInvolvedFragment(), "theme")
                    .commitAllowingStateLoss()
            } else {
                transaction.show(themeFragment).commitAllowingStateLoss()
            }
            childFragmentManager.executePendingTransactions()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_published_topic, container, false)

    }

    /**
     * Checking the topic tab here makes the first updateTabFragment call show the topic child.
     */
    override fun initView() {
        (findCachedView(R.id.tv_tab_topic) as CheckedTextView).isChecked = true
        (findCachedView(R.id.tv_tab_topic) as CheckedTextView).setOnClickListener(this)
        (findCachedView(R.id.tv_tab_theme) as CheckedTextView).setOnClickListener(this)
    }

    override fun initData() {
        updateTabFragment()
    }

    /**
     * Each branch sets both tabs so that exactly one stays checked, which updateTabFragment
     * depends on.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_tab_topic -> {
                (findCachedView(R.id.tv_tab_topic) as CheckedTextView).isChecked = true
                (findCachedView(R.id.tv_tab_theme) as CheckedTextView).isChecked = false
                updateTabFragment()
            }
            R.id.tv_tab_theme -> {
                (findCachedView(R.id.tv_tab_theme) as CheckedTextView).isChecked = true
                (findCachedView(R.id.tv_tab_topic) as CheckedTextView).isChecked = false
                updateTabFragment()
            }
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }
    
    /**
     * Returns the cached view if there is one; otherwise searches the fragment's root view and
     * caches only a non-null result, so a miss is tried again on the next call.
     */
    fun findCachedView(viewId:Int):View?{
        val oldView = viewCache[viewId]
        if(oldView == null){
            val eView = view?.findViewById<View?>(viewId)
            eView?.let {
                viewCache[viewId] = it
            }
            return eView
        }
        return oldView
    }
    
    /**
     * Clearing the cache here stops lookups from returning views of the destroyed hierarchy once
     * the view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
