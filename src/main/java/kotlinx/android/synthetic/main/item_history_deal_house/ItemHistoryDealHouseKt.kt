/*
 * Exposes the cover, community name, deal time, description and three price views of the
 * deal-history item. There are three sets of the same seven properties, on Activity, Fragment and
 * AndroidExtensionsBase, all using house-module ids. Every getter passes an AndroidExtensionsBase
 * and an id to e and returns the result as the property's declared type. The Activity and Fragment
 * getters first cast their receiver.
 */
package kotlinx.android.synthetic.main.item_history_deal_house

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.ivCover: ImageView
    get() {
        // The cast throws ClassCastException unless the Activity implements AndroidExtensionsBase,
        // and the same holds for each Activity getter below.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivCover)
    }

public val Activity.tvCommunityName: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCommunityName)
    }

public val Activity.tvDealTime: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvDealTime)
    }

public val Activity.tvDesc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvDesc)
    }

/**
 * The price value and the unit are separate properties with separate ids, so code that sets a
 * price must fill tvPrice and tvPriceUnit on its own.
 */
public val Activity.tvPrice: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvPrice)
    }

public val Activity.tvPriceUnit: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvPriceUnit)
    }

/**
 * This is the only property in the set typed as BltTextView. A call site that needs that class's
 * API must use this property rather than a TextView-typed one.
 */
public val Activity.tvPriceTag: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvPriceTag)
    }

/**
 * The Fragment object itself is cast, so every Fragment getter in this file fails with
 * ClassCastException unless the Fragment class implements AndroidExtensionsBase.
 */
public val Fragment.ivCover: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivCover)
    }

public val Fragment.tvCommunityName: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCommunityName)
    }

public val Fragment.tvDealTime: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvDealTime)
    }

public val Fragment.tvDesc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvDesc)
    }

public val Fragment.tvPrice: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvPrice)
    }

public val Fragment.tvPriceUnit: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvPriceUnit)
    }

public val Fragment.tvPriceTag: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvPriceTag)
    }

/**
 * These receivers need no cast, and each passes itself to its own e.
 */
public val AndroidExtensionsBase.ivCover: ImageView
    get() = e(this, R.id.ivCover)

public val AndroidExtensionsBase.tvCommunityName: MediumBoldTextView
    get() = e(this, R.id.tvCommunityName)

public val AndroidExtensionsBase.tvDealTime: TextView
    get() = e(this, R.id.tvDealTime)

public val AndroidExtensionsBase.tvDesc: TextView
    get() = e(this, R.id.tvDesc)

public val AndroidExtensionsBase.tvPrice: MediumBoldTextView
    get() = e(this, R.id.tvPrice)

public val AndroidExtensionsBase.tvPriceUnit: MediumBoldTextView
    get() = e(this, R.id.tvPriceUnit)

/**
 * The declared type BltTextView must stay in step with the Activity and Fragment versions above,
 * so that all three receivers give the same type for this id.
 */
public val AndroidExtensionsBase.tvPriceTag: BltTextView
    get() = e(this, R.id.tvPriceTag)
