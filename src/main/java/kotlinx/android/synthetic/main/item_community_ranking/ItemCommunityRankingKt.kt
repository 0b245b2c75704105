/*
 * Exposes eight views of a ranking item layout, each as three properties: one on Activity, one on
 * Fragment and one on AndroidExtensionsBase. Every getter obtains an AndroidExtensionsBase, either
 * by casting an Activity or Fragment or by using the receiver itself. It passes that object and
 * the R.id value to e and casts what comes back to the declared widget class. The Activity and
 * Fragment forms cast unconditionally, so on hosts that are not AndroidExtensionsBase instances
 * they throw ClassCastException.
 */
@file:JvmName("ItemCommunityRankingKt")

package kotlinx.android.synthetic.main.item_community_ranking

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.clParent: ConstraintLayout
    get() {
        // The cast value serves both as the target of e and as its first argument, matching the
        // direct form further down.
        val base = this as AndroidExtensionsBase
        // A null result, or a view at clParent that is not a ConstraintLayout, makes this cast
        // throw.
        return base.e(base, R.id.clParent) as ConstraintLayout
    }

public val Fragment.clParent: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.clParent) as ConstraintLayout
    }

/**
 * The receiver is already an AndroidExtensionsBase here, so only the result cast can fail.
 */
public val AndroidExtensionsBase.clParent: ConstraintLayout
    get() = e(this, R.id.clParent) as ConstraintLayout

/**
 * ivRanking and ivRec are typed as plain ImageView, so any ImageView subclass at those ids passes
 * the cast.
 */
public val Activity.ivRanking: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivRanking) as ImageView
    }

public val Fragment.ivRanking: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivRanking) as ImageView
    }

public val AndroidExtensionsBase.ivRanking: ImageView
    get() = e(this, R.id.ivRanking) as ImageView

public val Activity.ivRec: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivRec) as ImageView
    }

public val Fragment.ivRec: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivRec) as ImageView
    }

public val AndroidExtensionsBase.ivRec: ImageView
    get() = e(this, R.id.ivRec) as ImageView

/**
 * A LinearLayout subclass passes this cast; any other ViewGroup does not.
 */
public val Activity.llCount: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llCount) as LinearLayout
    }

public val Fragment.llCount: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llCount) as LinearLayout
    }

public val AndroidExtensionsBase.llCount: LinearLayout
    get() = e(this, R.id.llCount) as LinearLayout

/**
 * This property and the three that follow cast to MediumBoldTextView, so a plain TextView at these
 * ids fails the cast.
 */
public val Activity.tvCommunityName: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCommunityName) as MediumBoldTextView
    }

public val Fragment.tvCommunityName: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCommunityName) as MediumBoldTextView
    }

public val AndroidExtensionsBase.tvCommunityName: MediumBoldTextView
    get() = e(this, R.id.tvCommunityName) as MediumBoldTextView

public val Activity.tvCount: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCount) as MediumBoldTextView
    }

public val Fragment.tvCount: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCount) as MediumBoldTextView
    }

public val AndroidExtensionsBase.tvCount: MediumBoldTextView
    get() = e(this, R.id.tvCount) as MediumBoldTextView

public val Activity.tvPrice: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvPrice) as MediumBoldTextView
    }

public val Fragment.tvPrice: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvPrice) as MediumBoldTextView
    }

public val AndroidExtensionsBase.tvPrice: MediumBoldTextView
    get() = e(this, R.id.tvPrice) as MediumBoldTextView

public val Activity.tvRanking: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvRanking) as MediumBoldTextView
    }

public val Fragment.tvRanking: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvRanking) as MediumBoldTextView
    }

/**
 * Each name is declared once per receiver type, so the three tvRanking forms coexist in this
 * package without clashing.
 */
public val AndroidExtensionsBase.tvRanking: MediumBoldTextView
    get() = e(this, R.id.tvRanking) as MediumBoldTextView
