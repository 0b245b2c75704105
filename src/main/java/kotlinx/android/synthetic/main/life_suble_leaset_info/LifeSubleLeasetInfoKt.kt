/*
 * Gives Activity and Fragment code typed properties for the views of a lease info screen: status
 * icon and text, info container, date, title, both address lines and refund bill text. Every
 * public property casts its receiver to AndroidExtensionsBase, so a receiver without that
 * interface throws ClassCastException on the first read. The lookup itself goes through
 * findViewByIdCached with the receiver and an id from R. Each view has one private inline helper
 * shared by its Activity and Fragment forms, so a change to an id or type is made once per view.
 */
package kotlinx.android.synthetic.main.life_suble_leaset_info

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.lifemodule.R

private inline val AndroidExtensionsBase.ivStatus: ImageView
    get() = findViewByIdCached(this, R.id.ivStatus)

public val Activity.ivStatus: ImageView
    get() = (this as AndroidExtensionsBase).ivStatus

public val Fragment.ivStatus: ImageView
    get() = (this as AndroidExtensionsBase).ivStatus

private inline val AndroidExtensionsBase.tv_status: TextView
    get() = findViewByIdCached(this, R.id.tv_status)

public val Activity.tv_status: TextView
    get() = (this as AndroidExtensionsBase).tv_status

public val Fragment.tv_status: TextView
    get() = (this as AndroidExtensionsBase).tv_status

private inline val AndroidExtensionsBase.rl_info: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_info)

public val Activity.rl_info: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_info

public val Fragment.rl_info: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_info

private inline val AndroidExtensionsBase.tv_date: TextView
    get() = findViewByIdCached(this, R.id.tv_date)

public val Activity.tv_date: TextView
    get() = (this as AndroidExtensionsBase).tv_date

public val Fragment.tv_date: TextView
    get() = (this as AndroidExtensionsBase).tv_date

/**
 * Typed as MediumBoldTextView rather than TextView, so callers reach that class's own members
 * without casting. The id must therefore name a view of that class in the layout.
 */
private inline val AndroidExtensionsBase.tv_lease_title: MediumBoldTextView
    get() = findViewByIdCached(this, R.id.tv_lease_title)

public val Activity.tv_lease_title: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).tv_lease_title

public val Fragment.tv_lease_title: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).tv_lease_title

private inline val AndroidExtensionsBase.tv_address: TextView
    get() = findViewByIdCached(this, R.id.tv_address)

public val Activity.tv_address: TextView
    get() = (this as AndroidExtensionsBase).tv_address

public val Fragment.tv_address: TextView
    get() = (this as AndroidExtensionsBase).tv_address

private inline val AndroidExtensionsBase.tv_address_detail: TextView
    get() = findViewByIdCached(this, R.id.tv_address_detail)

public val Activity.tv_address_detail: TextView
    get() = (this as AndroidExtensionsBase).tv_address_detail

public val Fragment.tv_address_detail: TextView
    get() = (this as AndroidExtensionsBase).tv_address_detail

/**
 * As with the other helpers here, the id comes from R.id, so renaming it in the layout requires
 * the same rename here.
 */
private inline val AndroidExtensionsBase.tv_refund_bill: TextView
    get() = findViewByIdCached(this, R.id.tv_refund_bill)

public val Activity.tv_refund_bill: TextView
    get() = (this as AndroidExtensionsBase).tv_refund_bill

public val Fragment.tv_refund_bill: TextView
    get() = (this as AndroidExtensionsBase).tv_refund_bill
