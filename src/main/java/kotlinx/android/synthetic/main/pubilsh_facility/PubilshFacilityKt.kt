/*
 * Exposes the facility check box to Activity, Fragment and AndroidExtensionsBase receivers, with
 * the id taken from the house module's R.
 */
package kotlinx.android.synthetic.main.pubilsh_facility

import android.app.Activity
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.cb_facility: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_facility) as CheckBox
    }

/**
 * The Activity and Fragment forms both need the receiver to implement AndroidExtensionsBase, or
 * the cast throws.
 */
public val Fragment.cb_facility: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_facility) as CheckBox
    }

public val AndroidExtensionsBase.cb_facility: CheckBox
    get() = e(this, R.id.cb_facility) as CheckBox
