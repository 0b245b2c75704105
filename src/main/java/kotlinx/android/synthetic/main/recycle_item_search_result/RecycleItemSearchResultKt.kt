/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to tv_text. Its id
 * comes from the minemodule R class, and the first two forms cast the receiver before calling e.
 */
package kotlinx.android.synthetic.main.recycle_item_search_result

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

val Activity.tv_text: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_text)
    }

val Fragment.tv_text: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_text)
    }

val AndroidExtensionsBase.tv_text: TextView
    inline get() = e(this, R.id.tv_text)
