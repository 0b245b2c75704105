/*
 * Lookups for the RecyclerView and title of the fee detail layout, using lifemodule ids, for
 * Fragment, Activity and AndroidExtensionsBase receivers. The Fragment and Activity forms cast
 * their receiver to AndroidExtensionsBase and pass it with the id to e, as the
 * AndroidExtensionsBase forms do directly.
 */
package kotlinx.android.synthetic.main.item_fee_detail

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * A Fragment that does not implement AndroidExtensionsBase makes the first cast throw
 * ClassCastException before any lookup; the final cast lets null through.
 */
public inline fun Fragment.findRvFee(): RecyclerView? = (this as AndroidExtensionsBase).run { e<RecyclerView>(this, R.id.rv_fee) }
    as RecyclerView?

public inline fun Activity.findRvFee(): RecyclerView? = (this as AndroidExtensionsBase).run { e<RecyclerView>(this, R.id.rv_fee) }
    as RecyclerView?

public inline fun Fragment.findTvTitle(): TextView? = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_title) }
    as TextView?

public inline fun Activity.findTvTitle(): TextView? = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_title) }
    as TextView?

public inline fun AndroidExtensionsBase.findRvFee(): RecyclerView? = e(this, R.id.rv_fee)
    as RecyclerView?

public inline fun AndroidExtensionsBase.findTvTitle(): TextView? = e(this, R.id.tv_title)
    as TextView?
