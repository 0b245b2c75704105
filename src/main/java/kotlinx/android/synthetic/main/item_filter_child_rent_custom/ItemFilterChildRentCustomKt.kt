/*
 * Exposes the rent range start and end inputs and their container as properties on Activity,
 * Fragment and AndroidExtensionsBase. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and delegate to its getter, which passes the receiver and an id to e and
 * casts the result to the view type.
 */
package kotlinx.android.synthetic.main.item_filter_child_rent_custom

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * This cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * rather than yielding null.
 */
public val Activity.etRentEnd: EditText?
    inline get() = (this as AndroidExtensionsBase).etRentEnd

public val Fragment.etRentEnd: EditText?
    inline get() = (this as AndroidExtensionsBase).etRentEnd

/**
 * Casting to a nullable type lets a null result through but throws if a non-null result is of
 * another type.
 */
public val AndroidExtensionsBase.etRentEnd: android.widget.EditText?
    inline get() = e(this, R.id.etRentEnd) as EditText?

public val Activity.etRentStart: EditText?
    inline get() = (this as AndroidExtensionsBase).etRentStart

public val Fragment.etRentStart: EditText?
    inline get() = (this as AndroidExtensionsBase).etRentStart

public val AndroidExtensionsBase.etRentStart: android.widget.EditText?
    inline get() = e(this, R.id.etRentStart) as EditText?

public val Activity.llRents: LinearLayout?
    inline get() = (this as AndroidExtensionsBase).llRents

public val Fragment.llRents: LinearLayout?
    inline get() = (this as AndroidExtensionsBase).llRents

public val AndroidExtensionsBase.llRents: android.widget.LinearLayout?
    inline get() = e(this, R.id.llRents) as LinearLayout?
