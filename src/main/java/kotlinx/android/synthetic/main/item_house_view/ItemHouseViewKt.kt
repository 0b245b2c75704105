/*
 * Typed access to an item layout's views from an Activity, a Fragment or any
 * AndroidExtensionsBase, with each id exposed once per receiver kind. The Activity and Fragment
 * getters cast the receiver and then make the same lookup as the AndroidExtensionsBase getter, so
 * all three reach one code path. Unlike the View-based variants in the sibling view package, these
 * getters declare non-null types.
 */
package kotlinx.android.synthetic.main.item_house_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

public val Activity.tvContent: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvContent)

/**
 * Throws ClassCastException when the Fragment does not implement AndroidExtensionsBase, because
 * nothing checks the type before the cast.
 */
public val Fragment.tvContent: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvContent)

/**
 * Used directly when the receiver already is an AndroidExtensionsBase, which skips the cast that
 * the Activity and Fragment overloads need.
 */
public val AndroidExtensionsBase.tvContent: TextView
    get() = e<TextView>(this, R.id.tvContent)

public val Activity.tvYear: BLTextView
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvYear)

public val Fragment.tvYear: BLTextView
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvYear)

public val AndroidExtensionsBase.tvYear: BLTextView
    get() = e<BLTextView>(this, R.id.tvYear)

public val Activity.tvRatio: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvRatio)

public val Fragment.tvRatio: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvRatio)

public val AndroidExtensionsBase.tvRatio: MediumBoldTextView
    get() = e<MediumBoldTextView>(this, R.id.tvRatio)

public val Activity.ivTip: ImageView
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivTip)

public val Fragment.ivTip: ImageView
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivTip)

public val AndroidExtensionsBase.ivTip: ImageView
    get() = e<ImageView>(this, R.id.ivTip)

public val Activity.tvMonth: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvMonth)

public val Fragment.tvMonth: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvMonth)

public val AndroidExtensionsBase.tvMonth: TextView
    get() = e<TextView>(this, R.id.tvMonth)
