/*
 * Exposes the tv_name and tv_price TextViews as properties on AndroidExtensionsBase. The Activity
 * and Fragment forms route to those base properties.
 */
package kotlinx.android.synthetic.main.adpater_makesure_lease_child

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val AndroidExtensionsBase.tvName
    get() = this.e<TextView>(this, R.id.tv_name)

/**
 * The cast throws ClassCastException unless the Activity also implements AndroidExtensionsBase,
 * and each Fragment form needs the same.
 */
public val Activity.tvName
    get() = (this as AndroidExtensionsBase).tvName

public val Fragment.tvName
    get() = (this as AndroidExtensionsBase).tvName

public val AndroidExtensionsBase.tvPrice
    get() = this.e<TextView>(this, R.id.tv_price)

public val Activity.tvPrice
    get() = (this as AndroidExtensionsBase).tvPrice

public val Fragment.tvPrice
    get() = (this as AndroidExtensionsBase).tvPrice
