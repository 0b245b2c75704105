/*
 * Maps five TextViews, tv1 to tv5, of one item layout to properties. Each id has three forms: the
 * AndroidExtensionsBase one does the lookup, and the Activity and Fragment ones cast their
 * receiver and forward to it. Adding a view means adding all three forms.
 */
package kotlinx.android.synthetic.main.ammeter_item_normal

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val AndroidExtensionsBase.tv1
    get() = this.e<TextView>(this, R.id.tv1)

/**
 * Throws ClassCastException when this Activity does not implement AndroidExtensionsBase, and the
 * same holds for every Activity and Fragment form below.
 */
public val Activity.tv1
    get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1
    get() = (this as AndroidExtensionsBase).tv1

public val AndroidExtensionsBase.tv2
    get() = this.e<TextView>(this, R.id.tv2)

public val Activity.tv2
    get() = (this as AndroidExtensionsBase).tv2

public val Fragment.tv2
    get() = (this as AndroidExtensionsBase).tv2

public val AndroidExtensionsBase.tv3
    get() = this.e<TextView>(this, R.id.tv3)

public val Activity.tv3
    get() = (this as AndroidExtensionsBase).tv3

public val Fragment.tv3
    get() = (this as AndroidExtensionsBase).tv3

public val AndroidExtensionsBase.tv4
    get() = this.e<TextView>(this, R.id.tv4)

public val Activity.tv4
    get() = (this as AndroidExtensionsBase).tv4

public val Fragment.tv4
    get() = (this as AndroidExtensionsBase).tv4

public val AndroidExtensionsBase.tv5
    get() = this.e<TextView>(this, R.id.tv5)

public val Activity.tv5
    get() = (this as AndroidExtensionsBase).tv5

public val Fragment.tv5
    get() = (this as AndroidExtensionsBase).tv5
