/*
 * Exposes the four views of the template layout as typed properties on Activity, androidx Fragment
 * and AndroidExtensionsBase receivers. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and pass it with the layout id to its `e`, while the AndroidExtensionsBase
 * getters call `e` directly. Nothing is stored here, and every read goes through `e` again.
 */
package kotlinx.android.synthetic.main.template_layout

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so any Activity reading these properties must implement it.
 */
public val Activity.et_template_one: EditText
	get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.et_template_one)

/**
 * The same rule holds for Fragment: only androidx Fragment subclasses that also implement
 * AndroidExtensionsBase avoid the cast failure.
 */
public val Fragment.et_template_one: EditText
	get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.et_template_one)

public val Activity.et_template_two: EditText
	get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.et_template_two)

public val Fragment.et_template_two: EditText
	get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.et_template_two)

public val Activity.tv_template_one: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_template_one)

public val Fragment.tv_template_one: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_template_one)

public val Activity.tv_template_two: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_template_two)

public val Fragment.tv_template_two: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_template_two)

/**
 * The inline getter is expanded at each call site, and because the receiver already is
 * AndroidExtensionsBase, no cast happens.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.et_template_one: EditText
	get() = e<EditText>(this, R.id.et_template_one)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.et_template_two: EditText
	get() = e<EditText>(this, R.id.et_template_two)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.tv_template_one: TextView
	get() = e<TextView>(this, R.id.tv_template_one)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.tv_template_two: TextView
	get() = e<TextView>(this, R.id.tv_template_two)
