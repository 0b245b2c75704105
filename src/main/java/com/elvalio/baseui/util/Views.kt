/*
 * Caches a view's binding in a tag so that each view creates its binding once and reuses it
 * afterwards.
 */
package com.elvalio.baseui.util

import android.view.View
import androidx.viewbinding.ViewBinding
import com.elvalio.baseui.R

/**
 *  获取缓存在View的tag中的ViewBinding，不存在或类型不符时通过[binding]创建并缓存到tag中。
 *
 *  VB : ViewBinding的泛型
 */
inline fun <reified VB : ViewBinding> View.getOrCreateViewBinding(binding: (View) -> VB): VB {
    // A tag holding another type casts to null and is replaced by a new binding.
    val tag = getTag(R.id.viewBinding) as? VB
    val vb = when (tag) {
        null -> {
            val v = binding(this)
            setTag(R.id.viewBinding, v)
            v
        }
        else -> {
            tag
        }
    }
    return vb
}
