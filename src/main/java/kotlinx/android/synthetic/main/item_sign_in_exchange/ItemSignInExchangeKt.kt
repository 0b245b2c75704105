/*
 * Lets an Activity or Fragment read the five views of an exchange history row: amount,
 * description, icon, status and title. Each public getter casts its receiver to
 * AndroidExtensionsBase and returns what the matching private extension gets from e with the mine
 * module's id. The cast throws ClassCastException when the receiver does not implement that type.
 */
package kotlinx.android.synthetic.main.item_sign_in_exchange

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * Inside the getter the cast receiver is AndroidExtensionsBase rather than Activity, so the name
 * resolves to the private extension below and the property does not call itself.
 */
public val Activity.exchange_history_amount: TextView
    get() = (this as AndroidExtensionsBase).exchange_history_amount

public val Fragment.exchange_history_amount: TextView
    get() = (this as AndroidExtensionsBase).exchange_history_amount

public val Activity.exchange_history_desc: TextView
    get() = (this as AndroidExtensionsBase).exchange_history_desc

public val Fragment.exchange_history_desc: TextView
    get() = (this as AndroidExtensionsBase).exchange_history_desc

public val Activity.exchange_history_icon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).exchange_history_icon

public val Fragment.exchange_history_icon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).exchange_history_icon

public val Activity.exchange_history_status: TextView
    get() = (this as AndroidExtensionsBase).exchange_history_status

public val Fragment.exchange_history_status: TextView
    get() = (this as AndroidExtensionsBase).exchange_history_status

public val Activity.exchange_history_title: TextView
    get() = (this as AndroidExtensionsBase).exchange_history_title

public val Fragment.exchange_history_title: TextView
    get() = (this as AndroidExtensionsBase).exchange_history_title

/**
 * Private and inline, so the lookup is copied into each public getter and cannot be reached from
 * outside this file.
 */
private inline val AndroidExtensionsBase.exchange_history_amount: TextView
    get() = e<TextView>(this, R.id.exchange_history_amount)

private inline val AndroidExtensionsBase.exchange_history_desc: TextView
    get() = e<TextView>(this, R.id.exchange_history_desc)

/**
 * This is the only entry typed as SimpleDraweeView; the other four are TextView.
 */
private inline val AndroidExtensionsBase.exchange_history_icon: SimpleDraweeView
    get() = e<SimpleDraweeView>(this, R.id.exchange_history_icon)

private inline val AndroidExtensionsBase.exchange_history_status: TextView
    get() = e<TextView>(this, R.id.exchange_history_status)

private inline val AndroidExtensionsBase.exchange_history_title: TextView
    get() = e<TextView>(this, R.id.exchange_history_title)
