/*
 * Hosts the two tabs of the published-topics screen. The topic tab shows TopicListFragment under
 * tag "topic" and the theme tab shows ThemeTopicListFragment under tag "theme", both in
 * fl_container. initView checks the topic tab and wires the clicks, then initData and every click
 * call updateTabFragment. That method hides the other child and adds or shows the selected one, so
 * each child is created only once. viewCache holds view lookups and is cleared in onDestroyView.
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
 * Description:已发布主题
 */
class PublishedTopicFragment : BaseFragment() {

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * The choice rests only on whether the topic tab is checked. Executing the pending transaction
     * at once lets the next call find a newly added child by tag, so no second copy is added.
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
                transaction.add(R.id.fl_container, TopicListFragment(), "topic")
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
                transaction.add(R.id.fl_container, ThemeTopicListFragment(), "theme")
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
     * The topic tab starts checked, so the first updateTabFragment call from initData shows
     * TopicListFragment.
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
     * Both tabs are written on each click, which keeps their checked states mutually exclusive.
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
     * Only non-null lookups are cached; a null result is not stored, so the lookup runs again next
     * time.
     */
    fun findCachedView(viewId: Int): View? {
        val oldView = viewCache[viewId]
        if (oldView == null) {
            val eView = view?.findViewById<View?>(viewId)
            eView?.let {
                viewCache[viewId] = it
            }
            return eView
        }
        return oldView
    }

    /**
     * Emptied after the view is destroyed so a recreated view is not served stale references.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
