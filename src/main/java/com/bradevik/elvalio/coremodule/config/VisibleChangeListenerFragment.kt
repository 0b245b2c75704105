/*
 * Works out whether a fragment is really visible by combining its own resumed, hidden and
 * user-visible-hint states with those of its ancestor fragments. Lifecycle callbacks and parent
 * dispatches all end in updateVisibility, which calls setVisibleState. Only a real change of
 * userVisible reaches the listeners and goes down to child fragments that implement
 * IPareVisibilityObserver.
 */
package com.bradevik.elvalio.coremodule.config

import android.view.View

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.trello.rxlifecycle.components.support.RxFragment

/**
 * 可见性监听的Fragment 可以监听这个Fragment当前是否可见
 */
open class VisibleChangeListenerFragment : RxFragment(), IPareVisibilityObserver, AndroidExtensions {

    interface OnVisibleChangeListener {
        fun onVisibleChanged(fragment: VisibleChangeListenerFragment, visible: Boolean)
    }

    private val listeners = mutableListOf<OnVisibleChangeListener>()

    fun addOnVisibleChangeListener(listener: OnVisibleChangeListener) {
        listeners.add(listener)
    }

    fun removeOnVisibleChangeListener(listener: OnVisibleChangeListener) {
        listeners.remove(listener)
    }

 override fun <T : View?> e(owner: AndroidExtensionsBase, id: Int): T? {
    return androidExtensionsImpl.e(owner, id)
 }

 private var androidExtensionsImpl=AndroidExtensionsImpl()
 

    /**
     * 用户是否可见当前Fragment
     */
    private var userVisible = false

    /**
     * 父容器是否可见
     */
    private var parentVisible = false

    /**
     * A parent's dispatch calls this. On true the whole ancestor chain is checked again instead of
     * trusting the single flag, so a hidden grandparent still keeps this fragment invisible.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        //如果父容器不可见，所有子容器都不可见
        parentVisible = when (visible) {
            true -> {
                //父容器可见要判断父容器的父容器是否可见
                isParentVisible()
            }
            else -> {
                //父容器不可见
                false
            }

        }
        updateVisibility()
    }

    fun setVisibleState(value: Boolean) {
        // userVisible starts false, so an early update that also computes false fires nothing.
        // Only transitions reach listeners and children.
        if (userVisible == value) return
        userVisible = value
        /**
         * 这样是为了防止多次回调导致用户重复处理逻辑
         */
        listeners.forEach { it.onVisibleChanged(this, userVisible) }
        /**
         * 把当前容器的可见性分发给子容器
         */
        dispatchVisibilityToChildren(userVisible)
    }

    fun getUserVisible(): Boolean {
        return userVisible
    }

    fun dispatchVisibilityToChildren(visible: Boolean) {
        // Returns before touching childFragmentManager when the fragment is not attached. Children
        // that do not implement IPareVisibilityObserver are skipped.
        if (isDetached || !isAdded) {
            return
        }
        val fragmentManager = childFragmentManager
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            if (fragment !is IPareVisibilityObserver) {
                continue
            }

            fragment.onVisibilityChanged(visible)
        }
    }

    /**
     * 当前fragment隐藏或显示时调用（调用show()&hide()方法）
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisibility()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //判断是否正在使用这个Fragment。
        updateVisibility()
    }

    override fun onPause() {
        //@here pause将所有相关的fragment设置为不可见
        setVisibleState(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        //@here 这里需要处理的就是在界面，渲染到用户面前
        parentVisible = isParentVisible()
        updateVisibility()
    }

    /**
     * 更新这个fragment的可见状态
     */
    fun updateVisibility() {
        // All four must hold. For example, resumed, shown and hint true with the parent invisible
        // gives false.
        val result = isResumed && !isHidden && userVisibleHint && parentVisible
        setVisibleState(result)
    }


    override fun onDestroy() {
        listeners.clear()
        super.onDestroy()
    }


    /**
     * Walks up from the direct parent and stops at the first invisible ancestor, and returns true
     * when there is no parent. A VisibleChangeListenerFragment ancestor contributes its cached
     * userVisible instead of its raw state.
     */
    fun isParentVisible(): Boolean {
        var result = true
        var fragment: Fragment? = parentFragment
        while (fragment != null) {
            //判断父容器可见情况
            if (fragment is VisibleChangeListenerFragment) {
                result = fragment.userVisible
            } else {
                result = !fragment.isHidden && fragment.isResumed && fragment.userVisibleHint
            }
            if (!result) {
                break
            }
            fragment = fragment.parentFragment
        }
        return result
    }


}
