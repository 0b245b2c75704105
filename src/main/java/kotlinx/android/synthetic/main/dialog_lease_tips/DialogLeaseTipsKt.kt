/*
 * Extension properties that reach the views of one dialog layout by resource id from three
 * receiver forms: Fragment, Activity and AndroidExtensionsBase. The Fragment and Activity forms
 * cast the receiver to AndroidExtensionsBase and then call e with it. They therefore work only on
 * hosts that also implement that type, and any other host throws ClassCastException on read.
 */
package kotlinx.android.synthetic.main.dialog_lease_tips

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

// Views are looked up through the cache of the AndroidExtensionsBase owner.
val Fragment.btn_Sure:android.widget.Button
get() = (this as AndroidExtensionsBase).e(this, R.id.btn_Sure)
val Fragment.tv_Title:android.widget.TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tv_Title)
val Fragment.tv_msg:android.widget.TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tv_msg)
val Fragment.dialog_content:android.widget.LinearLayout
get() = (this as AndroidExtensionsBase).e(this, R.id.dialog_content)
val Activity.btn_Sure:android.widget.Button
get() = (this as AndroidExtensionsBase).e(this, R.id.btn_Sure)
val Activity.tv_Title:android.widget.TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tv_Title)
val Activity.tv_msg:android.widget.TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tv_msg)
val Activity.dialog_content:android.widget.LinearLayout
get() = (this as AndroidExtensionsBase).e(this, R.id.dialog_content)
/**
 * These forms are declared on AndroidExtensionsBase, so they call e directly with no cast.
 */
val AndroidExtensionsBase.btn_Sure:android.widget.Button
get() = e(this, R.id.btn_Sure)
val AndroidExtensionsBase.tv_Title:android.widget.TextView
get() = e(this, R.id.tv_Title)
val AndroidExtensionsBase.tv_msg:android.widget.TextView
get() = e(this, R.id.tv_msg)
val AndroidExtensionsBase.dialog_content:android.widget.LinearLayout
get() = e(this, R.id.dialog_content)
