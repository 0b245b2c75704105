/*
 * Exposes the two filter-layout containers on Activity, Fragment and AndroidExtensionsBase
 * receivers, with ids from the core module's R. The Activity and Fragment forms cast the receiver
 * to AndroidExtensionsBase before calling its e. A receiver that lacks that type fails with
 * ClassCastException on its first read.
 */
package kotlinx.android.synthetic.main.item_home_filter_layout

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.fl_out_filter_content: LinearLayout? inline get() = (this as AndroidExtensionsBase).e(this, R.id.fl_out_filter_content) as LinearLayout?

public val Fragment.fl_out_filter_content: LinearLayout? inline get() = (this as AndroidExtensionsBase).e(this, R.id.fl_out_filter_content) as LinearLayout?

public val Activity.house_filter_pop_ll: LinearLayout? inline get() = (this as AndroidExtensionsBase).e(this, R.id.house_filter_pop_ll) as LinearLayout?

public val Fragment.house_filter_pop_ll: LinearLayout? inline get() = (this as AndroidExtensionsBase).e(this, R.id.house_filter_pop_ll) as LinearLayout?

public val AndroidExtensionsBase.fl_out_filter_content: LinearLayout? inline get() = e(this, R.id.fl_out_filter_content) as LinearLayout?

public val AndroidExtensionsBase.house_filter_pop_ll: LinearLayout? inline get() = e(this, R.id.house_filter_pop_ll) as LinearLayout?
