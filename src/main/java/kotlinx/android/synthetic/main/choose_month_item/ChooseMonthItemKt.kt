/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers the month label of the month item.
 * The first two cast to AndroidExtensionsBase and share its e call.
 */
package kotlinx.android.synthetic.main.choose_month_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.choose_month_text: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.choose_month_text)
  }

/**
 * A Fragment that is not an AndroidExtensionsBase throws ClassCastException here.
 */
public val Fragment.choose_month_text: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.choose_month_text)
  }

public val AndroidExtensionsBase.choose_month_text: TextView?
  get() = e(this, R.id.choose_month_text)
