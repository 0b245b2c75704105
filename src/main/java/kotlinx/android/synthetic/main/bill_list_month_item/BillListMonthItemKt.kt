/*
 * Exposes tv_month as a TextView on an Activity, a Fragment or an AndroidExtensionsBase. The first
 * two cast themselves to AndroidExtensionsBase and throw ClassCastException if they do not
 * implement it.
 */
package kotlinx.android.synthetic.main.bill_list_month_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

internal val Activity.tvMonth: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_month) as TextView

internal val Fragment.tvMonth: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_month) as TextView

internal val AndroidExtensionsBase.tvMonth: TextView
    get() = e(this, R.id.tv_month) as TextView
