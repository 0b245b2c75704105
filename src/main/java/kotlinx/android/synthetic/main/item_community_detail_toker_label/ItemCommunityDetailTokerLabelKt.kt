/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers a text1 property, each routed to e
 * with the receiver and R.id.text1. An Activity or Fragment that doesn't implement
 * AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_community_detail_toker_label

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.text1: BLTextView
  inline get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.text1)

public val Fragment.text1: BLTextView
  get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.text1)

public val AndroidExtensionsBase.text1: BLTextView
  get() = e<BLTextView>(this, R.id.text1)
