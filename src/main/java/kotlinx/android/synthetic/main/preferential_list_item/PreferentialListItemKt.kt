/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers the same named accessors for this
 * item layout's views, with ids from the apartment module's R. The Activity and Fragment forms
 * cast the receiver to AndroidExtensionsBase and then take the same path as the third form: they
 * pass the receiver and the id to its e and cast the result to the view type. Every property
 * follows this shape, so a new view needs all three variants with the same id.
 */
package kotlinx.android.synthetic.main.preferential_list_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.SWImageView

/**
 * Precondition: the Activity must implement AndroidExtensionsBase, or the first cast throws
 * ClassCastException before e is called.
 */
public val Activity.iv_banner: SWImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_banner) as SWImageView
    }

/**
 * Fragments have the same rule: one that doesn't implement AndroidExtensionsBase throws
 * ClassCastException here.
 */
public val Fragment.iv_banner: SWImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_banner) as SWImageView
    }

/**
 * Called directly on the base, this form skips the receiver cast. The cast to SWImageView still
 * throws if the returned value is null or of another type.
 */
public val AndroidExtensionsBase.iv_banner: SWImageView
    get() = e(this, R.id.iv_banner) as SWImageView

public val Activity.tv_define_describe: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_define_describe) as TextView
    }

public val Fragment.tv_define_describe: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_define_describe) as TextView
    }

public val AndroidExtensionsBase.tv_define_describe: TextView
    get() = e(this, R.id.tv_define_describe) as TextView

public val Activity.tv_located_address: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_located_address) as TextView
    }

public val Fragment.tv_located_address: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_located_address) as TextView
    }

public val AndroidExtensionsBase.tv_located_address: TextView
    get() = e(this, R.id.tv_located_address) as TextView

public val Activity.tv_lowest: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_lowest) as TextView
    }

public val Fragment.tv_lowest: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_lowest) as TextView
    }

public val AndroidExtensionsBase.tv_lowest: TextView
    get() = e(this, R.id.tv_lowest) as TextView

public val Activity.tv_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_price) as TextView
    }

public val Fragment.tv_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_price) as TextView
    }

public val AndroidExtensionsBase.tv_price: TextView
    get() = e(this, R.id.tv_price) as TextView

/**
 * The three tv_sale_info forms must keep the same id, because each variant names its id separately
 * and a mismatch would read a different view.
 */
public val Activity.tv_sale_info: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_sale_info) as TextView
    }

public val Fragment.tv_sale_info: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_sale_info) as TextView
    }

public val AndroidExtensionsBase.tv_sale_info: TextView
    get() = e(this, R.id.tv_sale_info) as TextView
