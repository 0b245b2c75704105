/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for five views by
 * id, following one pattern: the Activity and Fragment getters cast to AndroidExtensionsBase and
 * then make the same findViewByIdCached call the base getter makes, with the receiver as owner.
 */
package kotlinx.android.synthetic.main.im_item_repair

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * Fails with ClassCastException for an Activity not implementing AndroidExtensionsBase; a missing
 * id makes the non-null read throw.
 */
public val Activity.iv_photo: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_photo)

public val Fragment.iv_photo: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_photo)

public val AndroidExtensionsBase.iv_photo: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_photo)

public val Activity.tv_address: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_address)

public val Fragment.tv_address: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_address)

public val AndroidExtensionsBase.tv_address: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_address)

/**
 * tv_content is also declared in the house dialog package for these same receivers, so one file
 * cannot import both by name without an alias.
 */
public val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_content)

public val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_content)

public val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_content)

public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_title)

public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_title)

public val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_title)

/**
 * Typed as plain View, so callers get only View members without a cast.
 */
public val Activity.view_divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view_divider)

public val Fragment.view_divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view_divider)

/**
 * Base receiver: no cast, just the lookup with this as owner.
 */
public val AndroidExtensionsBase.view_divider: View
    get() = findViewByIdCached<View>(this, R.id.view_divider)
