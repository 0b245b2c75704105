/*
 * Exposes the text1 and text2 views of a layout as extension properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and hand both the receiver and the id to its findViewByIdCached, so all
 * three forms of each name share one lookup path.
 */
package kotlinx.android.synthetic.main.item_find_nearby_agents_record

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.text1: MediumBoldTextView
    get() {
        // A receiver that does not implement AndroidExtensionsBase makes this cast throw
        // ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<MediumBoldTextView>(base, R.id.text1)
    }

public val Fragment.text1: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<MediumBoldTextView>(base, R.id.text1)
    }

public val Activity.text2: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.text2)
    }

public val Fragment.text2: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.text2)
    }

public val AndroidExtensionsBase.text1: MediumBoldTextView
    get() = findViewByIdCached<MediumBoldTextView>(this, R.id.text1)

public val AndroidExtensionsBase.text2: TextView
    get() = findViewByIdCached<TextView>(this, R.id.text2)
