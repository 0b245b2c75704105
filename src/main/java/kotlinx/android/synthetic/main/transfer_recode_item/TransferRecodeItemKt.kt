/*
 * Typed accessors for six views: one ImageView, one LinearLayout and four TextViews, each on
 * Activity, Fragment and AndroidExtensionsBase receivers. Every getter passes an
 * AndroidExtensionsBase and the matching R.id to e, then casts the result to the declared widget
 * type. The Activity and Fragment getters come first in pairs and reduce to the
 * AndroidExtensionsBase form after casting the receiver. A change to an id or a widget type must
 * therefore be made in all three places.
 */
package kotlinx.android.synthetic.main.transfer_recode_item

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.transferhouse_recode_item_iv_point: ImageView
    get() {
        // The receiver cast is checked only at run time, and it throws ClassCastException if the
        // Activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        // The receiver is passed both as call target and as first argument. The non-null cast
        // throws if the result is null or another type, for example if the layout gives this id to
        // a TextView.
        return base.e(base, R.id.transferhouse_recode_item_iv_point) as ImageView
    }

public val Fragment.transferhouse_recode_item_iv_point: ImageView
    get() {
        // The cast applies to the Fragment object itself, so the Fragment class must implement
        // AndroidExtensionsBase; its host Activity plays no part here.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_recode_item_iv_point) as ImageView
    }

public val Activity.transferhouse_recode_item_ll_timeline: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_recode_item_ll_timeline) as LinearLayout
    }

public val Fragment.transferhouse_recode_item_ll_timeline: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_recode_item_ll_timeline) as LinearLayout
    }

public val Activity.transferhouse_recode_item_tv_date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_recode_item_tv_date) as TextView
    }

public val Fragment.transferhouse_recode_item_tv_date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_recode_item_tv_date) as TextView
    }

public val Activity.transferhouse_recode_item_tv_detail: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_recode_item_tv_detail) as TextView
    }

public val Fragment.transferhouse_recode_item_tv_detail: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_recode_item_tv_detail) as TextView
    }

public val Activity.transferhouse_recode_item_tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_recode_item_tv_title) as TextView
    }

public val Fragment.transferhouse_recode_item_tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_recode_item_tv_title) as TextView
    }

public val Activity.transferhouse_recode_tv_item_time: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_recode_tv_item_time) as TextView
    }

public val Fragment.transferhouse_recode_tv_item_time: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_recode_tv_item_time) as TextView
    }

/**
 * This form suits callers that already hold an AndroidExtensionsBase, and the Activity and
 * Fragment getters above make the same call after their cast.
 */
public val AndroidExtensionsBase.transferhouse_recode_item_iv_point: ImageView
    get() {
        return this.e(this, R.id.transferhouse_recode_item_iv_point) as ImageView
    }

public val AndroidExtensionsBase.transferhouse_recode_item_ll_timeline: LinearLayout
    get() {
        return this.e(this, R.id.transferhouse_recode_item_ll_timeline) as LinearLayout
    }

public val AndroidExtensionsBase.transferhouse_recode_item_tv_date: TextView
    get() {
        return this.e(this, R.id.transferhouse_recode_item_tv_date) as TextView
    }

public val AndroidExtensionsBase.transferhouse_recode_item_tv_detail: TextView
    get() {
        return this.e(this, R.id.transferhouse_recode_item_tv_detail) as TextView
    }

public val AndroidExtensionsBase.transferhouse_recode_item_tv_title: TextView
    get() {
        return this.e(this, R.id.transferhouse_recode_item_tv_title) as TextView
    }

public val AndroidExtensionsBase.transferhouse_recode_tv_item_time: TextView
    get() {
        // Like every getter in this file, it keeps nothing between calls, so each access calls e
        // again and repeats the cast.
        return this.e(this, R.id.transferhouse_recode_tv_item_time) as TextView
    }
