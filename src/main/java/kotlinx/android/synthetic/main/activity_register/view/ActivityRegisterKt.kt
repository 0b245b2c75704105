/*
 * Gives any View typed, nullable shortcuts to the register layout's widgets, each getter calling
 * findViewById with an id from the user module's R class.
 */
package kotlinx.android.synthetic.main.activity_register.view

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.widget.PasswordEditText
import com.bradevik.elvalio.usermodule.R

/**
 * Every access repeats the search of this view and its descendants and nothing is cached, so keep
 * the result in a local when using it several times.
 */
public val View.cb_agree: CheckBox?
	get() = findViewById(R.id.cb_agree)

public val View.cb_permissions: CheckBox?
	get() = findViewById(R.id.cb_permissions)

public val View.et_mobile: EditText?
	get() = findViewById(R.id.et_mobile)

/**
 * Null when no descendant has this id; the property type sets findViewById's type argument, so a
 * view of another class under this id fails with ClassCastException.
 */
public val View.et_password: PasswordEditText?
	get() = findViewById(R.id.et_password)

public val View.tool_bar: SimpleToolbar?
	get() = findViewById(R.id.tool_bar)

public val View.tv_agreement: TextView?
	get() = findViewById(R.id.tv_agreement)

public val View.tv_forget_password: TextView?
	get() = findViewById(R.id.tv_forget_password)

public val View.tv_get_code: BltTextView?
	get() = findViewById(R.id.tv_get_code)

public val View.tv_permissions: TextView?
	get() = findViewById(R.id.tv_permissions)

public val View.tv_register_title: MediumBoldTextView?
	get() = findViewById(R.id.tv_register_title)

public val View.view_line_mobile: View?
	get() = findViewById(R.id.view_line_mobile)

public val View.view_line_password: View?
	get() = findViewById(R.id.view_line_password)
