/*
 * Adds four view properties, each declared for Activity, Fragment and AndroidExtensionsBase
 * receivers. The Activity and Fragment getters cast their receiver to AndroidExtensionsBase and
 * pass it with the id to e, so the receiver must implement that type. The AndroidExtensionsBase
 * getters call e directly. No getter stores a result of its own.
 */
package kotlinx.android.synthetic.main.item_find_mate_main_topic

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * Throws ClassCastException when this Activity does not implement AndroidExtensionsBase, because
 * the cast runs before e is reached.
 */
val Activity.ivPhoto
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivPhoto)
val Fragment.ivPhoto
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivPhoto)
val Activity.tvInterests
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvInterests)
val Fragment.tvInterests
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvInterests)
val Activity.tvNickname
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvNickname)
val Fragment.tvNickname
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvNickname)
val Activity.tvTypeName
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvTypeName)
val Fragment.tvTypeName
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvTypeName)
/**
 * Needs no cast, so any AndroidExtensionsBase receiver can use it.
 */
val  AndroidExtensionsBase.ivPhoto
    get() = e<ImageView>(this, R.id.ivPhoto)
val  AndroidExtensionsBase.tvInterests
    get() = e<TextView>(this, R.id.tvInterests)
val  AndroidExtensionsBase.tvNickname
    get() = e<MediumBoldTextView>(this, R.id.tvNickname)
val  AndroidExtensionsBase.tvTypeName
    get() = e<TextView>(this, R.id.tvTypeName)
