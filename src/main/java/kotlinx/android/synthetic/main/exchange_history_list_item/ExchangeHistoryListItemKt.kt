/*
 * Exposes the exchange history item's views as typed properties on an Activity, a Fragment or an
 * AndroidExtensionsBase, each routed through e with an id from the mine module's R class. The
 * Activity and Fragment forms cast the receiver to AndroidExtensionsBase and then make the same
 * call as the last five properties. Those forms therefore work only on classes that also have that
 * type.
 */
package kotlinx.android.synthetic.main.exchange_history_list_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * The as cast is not checked first. It throws ClassCastException where the property is read if
 * this Activity is not an AndroidExtensionsBase.
 */
public val Activity.exchange_history_amount: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.exchange_history_amount) }

public val Fragment.exchange_history_amount: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.exchange_history_amount) }

public val Activity.exchange_history_desc: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.exchange_history_desc) }

public val Fragment.exchange_history_desc: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.exchange_history_desc) }

/**
 * Unlike its neighbours, this one is typed as SimpleDraweeView, the Fresco image view, so callers
 * get an image view rather than a TextView.
 */
public val Activity.exchange_history_icon: SimpleDraweeView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.exchange_history_icon) }

public val Fragment.exchange_history_icon: SimpleDraweeView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.exchange_history_icon) }

public val Activity.exchange_history_status: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.exchange_history_status) }

public val Fragment.exchange_history_status: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.exchange_history_status) }

public val Activity.exchange_history_title: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.exchange_history_title) }

public val Fragment.exchange_history_title: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.exchange_history_title) }

/**
 * Direct form for receivers that are already typed as AndroidExtensionsBase. It needs no cast and
 * passes the receiver both as the object e is called on and as e's first argument.
 */
public val AndroidExtensionsBase.exchange_history_amount: TextView
    inline get() = this.e(this, R.id.exchange_history_amount)

public val AndroidExtensionsBase.exchange_history_desc: TextView
    inline get() = this.e(this, R.id.exchange_history_desc)

public val AndroidExtensionsBase.exchange_history_icon: SimpleDraweeView
    inline get() = this.e(this, R.id.exchange_history_icon)

public val AndroidExtensionsBase.exchange_history_status: TextView
    inline get() = this.e(this, R.id.exchange_history_status)

public val AndroidExtensionsBase.exchange_history_title: TextView
    inline get() = this.e(this, R.id.exchange_history_title)
