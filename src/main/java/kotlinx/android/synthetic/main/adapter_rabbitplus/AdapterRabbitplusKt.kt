/*
 * Exposes five ids of this layout as nullable typed properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and then make the same e call as the last group, so all three paths share
 * one lookup. The getters themselves keep no state.
 */
package kotlinx.android.synthetic.main.adapter_rabbitplus

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.SWImageView

public val Activity.iv_banner: SWImageView?
    get() {
        // This cast is unchecked: an Activity that does not implement AndroidExtensionsBase throws
        // ClassCastException here rather than yielding null.
        val base = this as AndroidExtensionsBase
        // The as SWImageView? cast lets a null from e through, but a non-null result of another
        // class throws ClassCastException.
        return base.e(base, R.id.iv_banner) as SWImageView?
    }
/**
 * Works the same as the Activity getter, and the cast on the next line fails the same way for a
 * Fragment that does not implement AndroidExtensionsBase.
 */
public val Fragment.iv_banner: SWImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_banner) as SWImageView?
    }
public val Activity.iv_rabbit: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_rabbit) as ImageView?
    }
public val Fragment.iv_rabbit: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_rabbit) as ImageView?
    }
public val Activity.rl_content: RelativeLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rl_content) as RelativeLayout?
    }
public val Fragment.rl_content: RelativeLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rl_content) as RelativeLayout?
    }
public val Activity.tv_located_address: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_located_address) as TextView?
    }
public val Fragment.tv_located_address: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_located_address) as TextView?
    }
public val Activity.tv_min_price: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_min_price) as TextView?
    }
public val Fragment.tv_min_price: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_min_price) as TextView?
    }
/**
 * The receiver is already an AndroidExtensionsBase, so no cast of this is needed, and e gets the
 * receiver itself and the id.
 */
public val AndroidExtensionsBase.iv_banner: SWImageView?
    get() = e(this, R.id.iv_banner) as SWImageView?
public val AndroidExtensionsBase.iv_rabbit: ImageView?
    get() = e(this, R.id.iv_rabbit) as ImageView?
public val AndroidExtensionsBase.rl_content: RelativeLayout?
    get() = e(this, R.id.rl_content) as RelativeLayout?
public val AndroidExtensionsBase.tv_located_address: TextView?
    get() = e(this, R.id.tv_located_address) as TextView?
public val AndroidExtensionsBase.tv_min_price: TextView?
    get() = e(this, R.id.tv_min_price) as TextView?
