/*
 * Provides nullable accessors for five widget ids on Activity, Fragment and AndroidExtensionsBase
 * receivers. Each getter hands the receiver and an id to e and casts the result to the widget
 * class, so a null result stays null while a view of another class throws. The Activity and
 * Fragment forms require the receiver to implement AndroidExtensionsBase, or the first cast fails.
 * The ids come from two R classes: the app's own for the image and detail views, and
 * cn.jy.ad.sdk.R for the time and title text.
 */
package kotlinx.android.synthetic.main.activity_ad

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.FixTextView

public val Activity.iv_ad: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_ad) as ImageView?
    }

public val Fragment.iv_ad: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_ad) as ImageView?
    }

public val Activity.iv_logo: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_logo) as ImageView?
    }

public val Fragment.iv_logo: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_logo) as ImageView?
    }

public val Activity.tv_ad_detail: FixTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_ad_detail) as FixTextView?
    }

public val Fragment.tv_ad_detail: FixTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_ad_detail) as FixTextView?
    }

/**
 * The id comes from cn.jy.ad.sdk.R, not com.peldeza.elvalio.R, so renaming or removing it in that
 * library breaks this lookup.
 */
public val Activity.tv_time: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, cn.jy.ad.sdk.R.id.tv_time) as TextView?
    }

public val Fragment.tv_time: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, cn.jy.ad.sdk.R.id.tv_time) as TextView?
    }

/**
 * tv_title has the same dependency on cn.jy.ad.sdk.R. The app's R is used only for iv_ad, iv_logo
 * and tv_ad_detail.
 */
public val Activity.tv_title: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, cn.jy.ad.sdk.R.id.tv_title) as TextView?
    }

public val Fragment.tv_title: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, cn.jy.ad.sdk.R.id.tv_title) as TextView?
    }

/**
 * These call e on the receiver directly with no cast, so they also serve classes that implement
 * AndroidExtensionsBase without being an Activity or a Fragment.
 */
public val AndroidExtensionsBase.iv_ad: ImageView?
    get() = this.e(this, R.id.iv_ad) as ImageView?

public val AndroidExtensionsBase.iv_logo: ImageView?
    get() = this.e(this, R.id.iv_logo) as ImageView?

public val AndroidExtensionsBase.tv_ad_detail: FixTextView?
    get() = this.e(this, R.id.tv_ad_detail) as FixTextView?

public val AndroidExtensionsBase.tv_time: TextView?
    get() = this.e(this, cn.jy.ad.sdk.R.id.tv_time) as TextView?

public val AndroidExtensionsBase.tv_title: TextView?
    get() = this.e(this, cn.jy.ad.sdk.R.id.tv_title) as TextView?
