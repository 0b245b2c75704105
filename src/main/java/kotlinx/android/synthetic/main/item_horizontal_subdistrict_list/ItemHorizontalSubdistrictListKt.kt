/*
 * Typed, nullable accessors for seven views of one item layout, offered on three receivers:
 * Activity, Fragment and AndroidExtensionsBase. The Activity and Fragment forms cast the receiver
 * to AndroidExtensionsBase, then call e with that base as both receiver and first argument plus
 * the resource id. Every form casts the result to the expected widget class. Every read calls e
 * again, so the getters keep no state of their own.
 */
package kotlinx.android.synthetic.main.item_horizontal_subdistrict_list

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase; lookups go through it.

public val Activity.ivHouseImage: SWImageView?
    get() {
        // The cast is unconditional: an Activity that does not implement AndroidExtensionsBase
        // throws ClassCastException here instead of returning null.
        val base = this as AndroidExtensionsBase
        // The nullable cast lets a null result pass through as null, but a non-null result of
        // another class still throws ClassCastException.
        return base.e(base, R.id.iv_house_image) as SWImageView?
    }

public val Fragment.ivHouseImage: SWImageView?
    get() {
        // The cast is applied to the Fragment object itself, not to its host activity, so the
        // Fragment must implement AndroidExtensionsBase on its own.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_house_image) as SWImageView?
    }

public val Activity.tvTitle: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as MediumBoldTextView?
    }

public val Fragment.tvTitle: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as MediumBoldTextView?
    }

public val Activity.tvHousePrice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_price) as TextView?
    }

public val Fragment.tvHousePrice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_price) as TextView?
    }

/**
 * Each Activity/Fragment pair has identical bodies; changing one view's id or widget class means
 * editing both getters and the matching AndroidExtensionsBase getter at the end.
 */
public val Activity.tvHouseNumber: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_number) as TextView?
    }

public val Fragment.tvHouseNumber: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_number) as TextView?
    }

public val Activity.tvHouseArea: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_area) as TextView?
    }

public val Fragment.tvHouseArea: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_area) as TextView?
    }

public val Activity.tvHouseDesc: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_desc) as TextView?
    }

public val Fragment.tvHouseDesc: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_desc) as TextView?
    }

/**
 * If the view at house_view is not a ConstraintLayout, this getter throws on its first read rather
 * than returning null.
 */
public val Activity.houseView: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_view) as ConstraintLayout?
    }

public val Fragment.houseView: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_view) as ConstraintLayout?
    }

/**
 * Here the receiver already has type AndroidExtensionsBase, so no receiver cast is needed; it is
 * passed as the first argument to e just as base is passed above.
 */
public val AndroidExtensionsBase.ivHouseImage: SWImageView?
    get() = e(this, R.id.iv_house_image) as SWImageView?

public val AndroidExtensionsBase.tvTitle: MediumBoldTextView?
    get() = e(this, R.id.tv_title) as MediumBoldTextView?

public val AndroidExtensionsBase.tvHousePrice: TextView?
    get() = e(this, R.id.tv_house_price) as TextView?

public val AndroidExtensionsBase.tvHouseNumber: TextView?
    get() = e(this, R.id.tv_house_number) as TextView?

public val AndroidExtensionsBase.tvHouseArea: TextView?
    get() = e(this, R.id.tv_house_area) as TextView?

public val AndroidExtensionsBase.tvHouseDesc: TextView?
    get() = e(this, R.id.tv_house_desc) as TextView?

public val AndroidExtensionsBase.houseView: ConstraintLayout?
    get() = e(this, R.id.house_view) as ConstraintLayout?
