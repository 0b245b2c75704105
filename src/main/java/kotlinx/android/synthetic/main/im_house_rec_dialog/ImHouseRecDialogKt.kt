/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for four views by
 * id. Each id has three getters: the Activity and Fragment ones cast the receiver to
 * AndroidExtensionsBase and then make the same findViewByIdCached call as the third, passing the
 * receiver as owner.
 */
package kotlinx.android.synthetic.main.im_house_rec_dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * Only an Activity that also implements AndroidExtensionsBase can use this; any other Activity
 * fails the cast with ClassCastException.
 */
public val Activity.iv_header_portrait: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_header_portrait)

/**
 * Same rule for a Fragment: the receiver must implement AndroidExtensionsBase, and the lookup runs
 * with the Fragment as owner.
 */
public val Fragment.iv_header_portrait: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_header_portrait)

/**
 * Called directly on the base, so no cast is needed.
 */
public val AndroidExtensionsBase.iv_header_portrait: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_header_portrait)

public val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_content)

public val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_content)

public val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_content)

public val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_name)

public val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_name)

public val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_name)

public val Activity.tv_time: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_time)

public val Fragment.tv_time: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_time)

public val AndroidExtensionsBase.tv_time: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_time)
