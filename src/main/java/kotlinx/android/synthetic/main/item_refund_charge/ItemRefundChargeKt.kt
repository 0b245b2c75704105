/*
 * Exposes two text views by id from the life module's resources on Activity, Fragment and
 * AndroidExtensionsBase receivers. Activity and Fragment getters cast to AndroidExtensionsBase,
 * throwing ClassCastException if the receiver does not implement it, and then make the same e call
 * that the AndroidExtensionsBase getters make directly.
 */
package kotlinx.android.synthetic.main.item_refund_charge

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.tv_charge_money: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_charge_money)
  }

public val Fragment.tv_charge_money: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_charge_money)
  }

public val Activity.tv_charge_name: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_charge_name)
  }

public val Fragment.tv_charge_name: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_charge_name)
  }

/**
 * No cast is needed here, since the receiver already has the type that e is called on.
 */
public val AndroidExtensionsBase.tv_charge_money: TextView
  inline get() {
    return this.e<TextView>(this, R.id.tv_charge_money)
  }

public val AndroidExtensionsBase.tv_charge_name: TextView
  inline get() {
    return this.e<TextView>(this, R.id.tv_charge_name)
  }
