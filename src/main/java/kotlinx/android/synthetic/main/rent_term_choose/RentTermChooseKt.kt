/*
 * Gives Activity and Fragment receivers the four views of the rent_term_choose layout through two
 * layers. The Activity and Fragment properties cast the receiver to AndroidExtensionsBase and read
 * the property of the same name on it. That property passes the receiver and the id to
 * findViewByIdCached. Being inline, each getter is copied into its call site.
 */
package kotlinx.android.synthetic.main.rent_term_choose

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 * After the cast, the name resolves to the AndroidExtensionsBase extension below rather than to
 * this property, so the getter does not call itself.
 */
public inline val Activity.lease_rent_term_ll
    get() = (this as AndroidExtensionsBase).lease_rent_term_ll

public inline val Fragment.lease_rent_term_ll
    get() = (this as AndroidExtensionsBase).lease_rent_term_ll

public inline val Activity.lease_rent_term_tv
    get() = (this as AndroidExtensionsBase).lease_rent_term_tv

public inline val Fragment.lease_rent_term_tv
    get() = (this as AndroidExtensionsBase).lease_rent_term_tv

public inline val Activity.lease_start_date_ll
    get() = (this as AndroidExtensionsBase).lease_start_date_ll

public inline val Fragment.lease_start_date_ll
    get() = (this as AndroidExtensionsBase).lease_start_date_ll

public inline val Activity.lease_start_date_tv
    get() = (this as AndroidExtensionsBase).lease_start_date_tv

public inline val Fragment.lease_start_date_tv
    get() = (this as AndroidExtensionsBase).lease_start_date_tv

/**
 * The type argument must match the class of the view with this id in the layout.
 */
public inline val AndroidExtensionsBase.lease_rent_term_ll
    get() = findViewByIdCached<LinearLayout>(this, R.id.lease_rent_term_ll)

public inline val AndroidExtensionsBase.lease_rent_term_tv
    get() = findViewByIdCached<TextView>(this, R.id.lease_rent_term_tv)

public inline val AndroidExtensionsBase.lease_start_date_ll
    get() = findViewByIdCached<LinearLayout>(this, R.id.lease_start_date_ll)

public inline val AndroidExtensionsBase.lease_start_date_tv
    get() = findViewByIdCached<TextView>(this, R.id.lease_start_date_tv)
