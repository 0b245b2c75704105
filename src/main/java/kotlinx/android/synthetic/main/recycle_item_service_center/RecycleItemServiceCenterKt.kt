/*
 * Exposes the bltTvConsult and tvServiceTips views as properties of an Activity or a Fragment.
 * Each public getter casts its receiver to AndroidExtensionsBase and reads the private extension
 * of the same name. That extension passes the receiver and the R id to findViewByIdCached. A host
 * that does not implement AndroidExtensionsBase fails the cast with ClassCastException on first
 * access.
 */
package kotlinx.android.synthetic.main.recycle_item_service_center

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

// 针对Acitity的扩展函数
public val Activity.bltTvConsult: BltTextView
    get():BltTextView = (this as AndroidExtensionsBase).bltTvConsult

/**
 * After the cast the receiver's static type is AndroidExtensionsBase, so this resolves to the
 * private extension rather than calling the Activity getter again.
 */
public val Activity.tvServiceTips: TextView
    get():TextView = (this as AndroidExtensionsBase).tvServiceTips

// 针对Fragment的扩展函数
public val Fragment.bltTvConsult: BltTextView
    get():BltTextView = (this as AndroidExtensionsBase).bltTvConsult

public val Fragment.tvServiceTips: TextView
    get():TextView = (this as AndroidExtensionsBase).tvServiceTips

// 获取放置缓存View的对象
private inline val AndroidExtensionsBase.bltTvConsult: BltTextView
    get() = findViewByIdCached<BltTextView>(this, R.id.bltTvConsult)

private inline val AndroidExtensionsBase.tvServiceTips: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvServiceTips)
