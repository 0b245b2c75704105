/*
 * Gives typed property access to the views of one screen layout: two EditText inputs, several text
 * views, a toolbar and four dividers. Each name is declared for Activity, Fragment and
 * AndroidExtensionsBase receivers. Every getter passes the receiver and an R.id to e on
 * AndroidExtensionsBase, then casts the result to the declared view type. Because the getters are
 * inline, their bodies are copied into each caller, so a changed id or type takes effect only
 * after callers are rebuilt.
 */
package kotlinx.android.synthetic.main.activity_smart_door_lock_create_visitor_password

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The receiver is cast to AndroidExtensionsBase before e is reached, so calling this on an
 * Activity that does not implement that interface throws ClassCastException. The trailing cast
 * also throws if e yields null or a view that is not a BltTextView, for example when the current
 * layout has no bltTvUseType.
 */
public inline val Activity.bltTvUseType: BltTextView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.bltTvUseType) as BltTextView

/**
 * The Fragment variants follow the same pattern as the Activity ones, so the Fragment itself must
 * implement AndroidExtensionsBase. The fragment, not its root view, is passed to e.
 */
public inline val Fragment.bltTvUseType: BltTextView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.bltTvUseType) as BltTextView

public inline val Activity.bltTvValidTime: BltTextView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.bltTvValidTime) as BltTextView

public inline val Fragment.bltTvValidTime: BltTextView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.bltTvValidTime) as BltTextView

public inline val Activity.bltTvValidTimeStart: BltTextView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.bltTvValidTimeStart) as BltTextView

public inline val Fragment.bltTvValidTimeStart: BltTextView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.bltTvValidTimeStart) as BltTextView

/**
 * Typed as EditText, so callers can read the entered text directly. The id must map to an EditText
 * or a subclass in the layout, or the cast fails.
 */
public inline val Activity.etPhoneNum: EditText
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.etPhoneNum) as EditText

public inline val Fragment.etPhoneNum: EditText
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.etPhoneNum) as EditText

public inline val Activity.etVisitorName: EditText
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.etVisitorName) as EditText

public inline val Fragment.etVisitorName: EditText
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.etVisitorName) as EditText

/**
 * The property keeps its id's underscore spelling, tool_bar, unlike the camel case used by the
 * others, so callers must use that exact name.
 */
public inline val Activity.tool_bar: SimpleToolbar
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

public inline val Fragment.tool_bar: SimpleToolbar
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

public inline val Activity.tvConfirm: TextView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvConfirm) as TextView

public inline val Fragment.tvConfirm: TextView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvConfirm) as TextView

public inline val Activity.tvValidTimeEnd: TextView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvValidTimeEnd) as TextView

public inline val Fragment.tvValidTimeEnd: TextView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvValidTimeEnd) as TextView

/**
 * The divider properties return plain View, so any view class under these ids passes the cast.
 */
public inline val Activity.viewDivider1: View
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider1) as View

public inline val Fragment.viewDivider1: View
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider1) as View

public inline val Activity.viewDivider2: View
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider2) as View

public inline val Fragment.viewDivider2: View
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider2) as View

public inline val Activity.viewDivider3: View
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider3) as View

public inline val Fragment.viewDivider3: View
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider3) as View

public inline val Activity.viewDivider4: View
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider4) as View

public inline val Fragment.viewDivider4: View
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider4) as View

/**
 * From here the same ids are exposed on AndroidExtensionsBase itself, which needs no receiver
 * cast. e is called on the receiver directly, which leaves the result cast as the only step that
 * can fail.
 */
public inline val AndroidExtensionsBase.viewDivider1: View
    inline get() = e(this, R.id.viewDivider1) as View

public inline val AndroidExtensionsBase.viewDivider2: View
    inline get() = e(this, R.id.viewDivider2) as View

public inline val AndroidExtensionsBase.viewDivider3: View
    inline get() = e(this, R.id.viewDivider3) as View

public inline val AndroidExtensionsBase.viewDivider4: View
    inline get() = e(this, R.id.viewDivider4) as View

public inline val AndroidExtensionsBase.bltTvUseType: BltTextView
    inline get() = e(this, R.id.bltTvUseType) as BltTextView

public inline val AndroidExtensionsBase.bltTvValidTime: BltTextView
    inline get() = e(this, R.id.bltTvValidTime) as BltTextView

public inline val AndroidExtensionsBase.bltTvValidTimeStart: BltTextView
    inline get() = e(this, R.id.bltTvValidTimeStart) as BltTextView

public inline val AndroidExtensionsBase.etPhoneNum: EditText
    inline get() = e(this, R.id.etPhoneNum) as EditText

public inline val AndroidExtensionsBase.etVisitorName: EditText
    inline get() = e(this, R.id.etVisitorName) as EditText

public inline val AndroidExtensionsBase.tool_bar: SimpleToolbar
    inline get() = e(this, R.id.tool_bar) as SimpleToolbar

public inline val AndroidExtensionsBase.tvConfirm: TextView
    inline get() = e(this, R.id.tvConfirm) as TextView

public inline val AndroidExtensionsBase.tvValidTimeEnd: TextView
    inline get() = e(this, R.id.tvValidTimeEnd) as TextView
