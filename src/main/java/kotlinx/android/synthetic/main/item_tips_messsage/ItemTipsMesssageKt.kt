/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers one typed tv_content lookup. Each
 * getter passes the view id to e on the base.
 */
package kotlinx.android.synthetic.main.item_tips_messsage

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

val Activity.tv_content: TextView?
    get() {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView?
    }

val Fragment.tv_content: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView?
    }

val AndroidExtensionsBase.tv_content: TextView?
    get() = e(this, R.id.tv_content) as TextView?
