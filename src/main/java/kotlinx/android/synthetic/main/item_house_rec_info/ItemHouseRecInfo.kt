/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers a nullable tvRecInfo property,
 * resolving the id from the core module's R through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_house_rec_info

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.tvRecInfo: TextView?
    get() {
        // An Activity that does not implement AndroidExtensionsBase makes this cast throw
        // ClassCastException.
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.tvRecInfo) as TextView?
    }

public val Fragment.tvRecInfo: TextView?
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.tvRecInfo) as TextView?
    }

public val AndroidExtensionsBase.tvRecInfo: TextView?
    get() = this.findViewByIdCached(this, R.id.tvRecInfo) as TextView?
