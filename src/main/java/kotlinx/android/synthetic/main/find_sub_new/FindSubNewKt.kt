/*
 * Exposes tvSubName of the find_sub_new layout as a TextView on Activity, Fragment and
 * AndroidExtensionsBase receivers, looking it up through e with the coremodule id. Activity and
 * Fragment hosts must implement AndroidExtensionsBase, or the receiver cast throws.
 */
package kotlinx.android.synthetic.main.find_sub_new

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public inline val Activity.tvSubName: android.widget.TextView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.tvSubName)) as android.widget.TextView
    }


public inline val AndroidExtensionsBase.tvSubName: android.widget.TextView
    get() {
        return (e(this, R.id.tvSubName)) as android.widget.TextView
    }

public inline val Fragment.tvSubName: android.widget.TextView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.tvSubName)) as android.widget.TextView
    }
