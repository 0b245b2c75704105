/*
 * Gives Activities, Fragments and AndroidExtensionsBase holders the cb_tag CheckBox through
 * findViewByIdCached, keyed by the house module's id.
 */
package kotlinx.android.synthetic.main.view_adapter_speed_filter_tag

import android.app.Activity
import android.widget.CheckBox

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * The cast throws ClassCastException unless this Activity also implements AndroidExtensionsBase.
 */
public val Activity.cb_tag: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cb_tag)

public val Fragment.cb_tag: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cb_tag)

public val AndroidExtensionsBase.cb_tag: CheckBox
    get() = findViewByIdCached(this, R.id.cb_tag)
