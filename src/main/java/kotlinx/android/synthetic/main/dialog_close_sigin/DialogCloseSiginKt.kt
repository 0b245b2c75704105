/*
 * Exposes the tv_close and tv_sign_tips views of the dialog_close_sigin layout as properties on
 * Activity, Fragment and AndroidExtensionsBase receivers. The Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and pass it, with the id from the minemodule R class, to
 * e.
 */
package kotlinx.android.synthetic.main.dialog_close_sigin

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

 val Activity.tv_close: TextView
    get() {
        // This cast throws ClassCastException unless the Activity also implements
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_close)
    }

 val Fragment.tv_close: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_close)
    }

 val Activity.tv_sign_tips: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_sign_tips)
    }

 val Fragment.tv_sign_tips: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_sign_tips)
    }

 val AndroidExtensionsBase.tv_close: TextView
    get() {
        return e(this, R.id.tv_close)
    }

 val AndroidExtensionsBase.tv_sign_tips: TextView
    get() {
        return e(this, R.id.tv_sign_tips)
    }
