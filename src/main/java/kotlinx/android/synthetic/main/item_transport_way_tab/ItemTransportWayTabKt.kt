/*
 * Gives Activity and Fragment receivers the icon, tvText and viewIndicator views of a tab item.
 * Each getter casts its receiver to AndroidExtensionsBase and reads the matching property there,
 * which resolves the id through findViewByIdCached with the house module's R.
 */
package kotlinx.android.synthetic.main.item_transport_way_tab

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so these getters only suit receivers that do.
 */
val Activity.icon: IconFontView
    inline get() = (this as AndroidExtensionsBase).icon

val Fragment.icon: IconFontView
    inline get() = (this as AndroidExtensionsBase).icon

val Activity.tvText: TextView
    inline get() = (this as AndroidExtensionsBase).tvText

val Fragment.tvText: TextView
    inline get() = (this as AndroidExtensionsBase).tvText

val Activity.viewIndicator: BLView
    inline get() = (this as AndroidExtensionsBase).viewIndicator

val Fragment.viewIndicator: BLView
    inline get() = (this as AndroidExtensionsBase).viewIndicator

val AndroidExtensionsBase.icon: IconFontView
    inline get() = findViewByIdCached(this, R.id.icon)

val AndroidExtensionsBase.tvText: TextView
    inline get() = findViewByIdCached(this, R.id.tvText)

val AndroidExtensionsBase.viewIndicator: BLView
    inline get() = findViewByIdCached(this, R.id.viewIndicator)
