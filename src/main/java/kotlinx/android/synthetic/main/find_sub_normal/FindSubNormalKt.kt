/*
 * Offers the same three tvSubName accessors as the find_sub_new package, reading the same
 * coremodule R.id.tvSubName through e. Which package a caller imports decides which property it
 * binds to.
 */
package kotlinx.android.synthetic.main.find_sub_normal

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
