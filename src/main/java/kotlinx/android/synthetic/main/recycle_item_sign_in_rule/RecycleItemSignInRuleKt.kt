/*
 * Exposes tvContent and tvTitle as Activity and Fragment properties. Each getter casts its
 * receiver to AndroidExtensionsBase, then calls findViewByIdCached with an id from minemodule's R.
 * A host that does not implement that interface throws ClassCastException.
 */
package kotlinx.android.synthetic.main.recycle_item_sign_in_rule

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

// 针对Acitity的扩展函数
public val Activity.tvContent: TextView
    get():TextView = (this as AndroidExtensionsBase).tvContent

public val Activity.tvTitle: TextView
    get():TextView = (this as AndroidExtensionsBase).tvTitle

// 针对Fragment的扩展函数
public val Fragment.tvContent: TextView
    get():TextView = (this as AndroidExtensionsBase).tvContent

public val Fragment.tvTitle: TextView
    get():TextView = (this as AndroidExtensionsBase).tvTitle

// 获取放置缓存View的对象
private inline val AndroidExtensionsBase.tvContent: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvContent)

/**
 * This has the same name as the public getters, so their cast receivers resolve here; being
 * private, it cannot be reached from outside this file.
 */
private inline val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvTitle)
