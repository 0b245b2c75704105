/*
 * Each id gets three getters, for Activity, Fragment and AndroidExtensionsBase receivers, and all
 * three call e with the receiver and an id from the core module's R. The Activity and Fragment
 * forms cast the receiver first, so they throw ClassCastException unless that object also
 * implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_loadingview

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.load_progress_bar: ProgressBar?
    get() = (this as AndroidExtensionsBase).e(this, R.id.load_progress_bar)

public val Fragment.load_progress_bar: ProgressBar?
    get() = (this as AndroidExtensionsBase).e(this, R.id.load_progress_bar)

public val AndroidExtensionsBase.load_progress_bar: ProgressBar?
    get() = e(this, R.id.load_progress_bar)

public val Activity.text: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.text)

public val Fragment.text: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.text)

public val AndroidExtensionsBase.text: TextView?
    get() = e(this, R.id.text)
