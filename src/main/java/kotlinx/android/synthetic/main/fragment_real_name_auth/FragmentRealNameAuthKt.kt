/*
 * Gives typed access to the views of the real-name authentication layout from an Activity, a
 * Fragment or any AndroidExtensionsBase receiver. Each id has three properties that end in the
 * same call. The Activity and Fragment properties cast their receiver to AndroidExtensionsBase and
 * call e(this, id). The AndroidExtensionsBase property calls e directly. The returned view is then
 * cast to the declared widget type. If the receiver does not implement AndroidExtensionsBase, if e
 * gives back null, or if the view is of another class, the access fails with a cast exception
 * instead of yielding null.
 */
package kotlinx.android.synthetic.main.fragment_real_name_auth

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

// Views are looked up through the cache of AndroidExtensionsBase.

public val Activity.cl_IdCard: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_IdCard) as ConstraintLayout

/**
 * The Fragment variant keeps the same receiver cast, so a Fragment subclass that does not
 * implement AndroidExtensionsBase throws ClassCastException on first access.
 */
public val Fragment.cl_IdCard: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_IdCard) as ConstraintLayout

/**
 * A receiver that already is an AndroidExtensionsBase skips the receiver cast, so only the result
 * cast can fail here.
 */
public val AndroidExtensionsBase.cl_IdCard: ConstraintLayout
    get() = e(this, R.id.cl_IdCard) as ConstraintLayout

/**
 * The EditText cast fails if the layout declares et_id with another widget class.
 */
public val Activity.et_id: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_id) as EditText

public val Fragment.et_id: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_id) as EditText

public val AndroidExtensionsBase.et_id: EditText
    get() = e(this, R.id.et_id) as EditText

public val Activity.et_name: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_name) as EditText

public val Fragment.et_name: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_name) as EditText

public val AndroidExtensionsBase.et_name: EditText
    get() = e(this, R.id.et_name) as EditText

public val Activity.ll_IdCard: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_IdCard) as LinearLayout

public val Fragment.ll_IdCard: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_IdCard) as LinearLayout

public val AndroidExtensionsBase.ll_IdCard: LinearLayout
    get() = e(this, R.id.ll_IdCard) as LinearLayout

public val Activity.ll_id_type: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_id_type) as LinearLayout

public val Fragment.ll_id_type: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_id_type) as LinearLayout

public val AndroidExtensionsBase.ll_id_type: LinearLayout
    get() = e(this, R.id.ll_id_type) as LinearLayout

public val Activity.ll_name: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_name) as LinearLayout

public val Fragment.ll_name: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_name) as LinearLayout

public val AndroidExtensionsBase.ll_name: LinearLayout
    get() = e(this, R.id.ll_name) as LinearLayout

public val Activity.tv_id_type: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_id_type) as TextView

public val Fragment.tv_id_type: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_id_type) as TextView

public val AndroidExtensionsBase.tv_id_type: TextView
    get() = e(this, R.id.tv_id_type) as TextView

/**
 * The object found must be a BltTextView or a subclass of it; a plain TextView under this id fails
 * the cast.
 */
public val Activity.tv_next_step: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_next_step) as BltTextView

public val Fragment.tv_next_step: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_next_step) as BltTextView

public val AndroidExtensionsBase.tv_next_step: BltTextView
    get() = e(this, R.id.tv_next_step) as BltTextView

/**
 * Every view passes a cast to View, so this cast rejects only a null result.
 */
public val Activity.view_divider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider) as View

public val Fragment.view_divider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider) as View

/**
 * All three view_divider variants pass the same id to e, so they return the same object for a
 * given receiver.
 */
public val AndroidExtensionsBase.view_divider: View
    get() = e(this, R.id.view_divider) as View
