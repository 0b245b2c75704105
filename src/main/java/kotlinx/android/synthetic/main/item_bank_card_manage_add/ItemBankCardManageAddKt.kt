/*
 * Exposes the add-card row's bank name TextView on Activity, Fragment and AndroidExtensionsBase
 * receivers.
 */
package kotlinx.android.synthetic.main.item_bank_card_manage_add

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * Throws ClassCastException if this Activity isn't an AndroidExtensionsBase; a null result from e
 * passes through the nullable cast.
 */
val Activity.tvBankName: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvBankName) as TextView?

val Fragment.tvBankName: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvBankName) as TextView?

val AndroidExtensionsBase.tvBankName: TextView?
  get() = e(this, R.id.tvBankName) as TextView?
