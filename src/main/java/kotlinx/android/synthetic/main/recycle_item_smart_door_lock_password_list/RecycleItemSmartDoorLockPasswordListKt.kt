/*
 * Exposes four password-list views as properties of an Activity or a Fragment, with ids taken from
 * lifemodule's R. Each public getter casts its receiver to AndroidExtensionsBase and reads the
 * file-private extension of the same name. That extension hands the receiver and the id to
 * findViewByIdCached. The host must implement AndroidExtensionsBase, or any of these reads throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.recycle_item_smart_door_lock_password_list

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

// 针对Acitity的扩展函数
public val Activity.bltTvDeletePassword: BltTextView
    get():BltTextView = (this as AndroidExtensionsBase).bltTvDeletePassword

/**
 * The cast changes the receiver's static type, so this resolves to the private
 * AndroidExtensionsBase extension and not to this Activity getter.
 */
public val Activity.tvPasswordId: TextView
    get():TextView = (this as AndroidExtensionsBase).tvPasswordId

public val Activity.tvPasswordUser: TextView
    get():TextView = (this as AndroidExtensionsBase).tvPasswordUser

public val Activity.tvPasswordValidTime: TextView
    get():TextView = (this as AndroidExtensionsBase).tvPasswordValidTime

// 针对Fragment的扩展函数
public val Fragment.bltTvDeletePassword: BltTextView
    get():BltTextView = (this as AndroidExtensionsBase).bltTvDeletePassword

/**
 * The Fragment getters mirror the Activity ones, so adding a view means adding both getters plus a
 * private lookup below.
 */
public val Fragment.tvPasswordId: TextView
    get():TextView = (this as AndroidExtensionsBase).tvPasswordId

public val Fragment.tvPasswordUser: TextView
    get():TextView = (this as AndroidExtensionsBase).tvPasswordUser

public val Fragment.tvPasswordValidTime: TextView
    get():TextView = (this as AndroidExtensionsBase).tvPasswordValidTime

// 获取放置缓存View的对象
private inline val AndroidExtensionsBase.bltTvDeletePassword: BltTextView
    get() = findViewByIdCached<BltTextView>(this, R.id.bltTvDeletePassword)

/**
 * The type argument given to findViewByIdCached becomes the type the public getters return, so it
 * has to match their declared TextView.
 */
private inline val AndroidExtensionsBase.tvPasswordId: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvPasswordId)

private inline val AndroidExtensionsBase.tvPasswordUser: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvPasswordUser)

private inline val AndroidExtensionsBase.tvPasswordValidTime: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvPasswordValidTime)
