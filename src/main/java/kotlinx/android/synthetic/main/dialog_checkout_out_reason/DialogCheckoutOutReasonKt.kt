/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to twelve widgets of
 * one layout by resource id. Every id has three getters. The Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and then do exactly what the AndroidExtensionsBase
 * getter does: call findViewByIdCached with the receiver itself and the id. The declared property
 * types fix which widget class each id is read as, so the layout must hold that class under that
 * id. Nothing is stored in this file; each read calls through again.
 */
package kotlinx.android.synthetic.main.dialog_checkout_out_reason

import android.app.Activity
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.lifemodule.R

/**
 * Precondition: the Activity must implement AndroidExtensionsBase, or the as-cast throws
 * ClassCastException on the first read instead of returning null.
 */
public val Activity.tvReason: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvReason)

/**
 * Same cast rule as the Activity getter. The Fragment itself, not its root view, is passed as the
 * owner argument.
 */
public val Fragment.tvReason: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvReason)

/**
 * Base form that the Activity and Fragment getters reduce to: the receiver is both the call target
 * and the first argument of findViewByIdCached.
 */
public val AndroidExtensionsBase.tvReason: TextView
  get() = findViewByIdCached(this, R.id.tvReason)

/**
 * tvTitle is typed MediumBoldTextView rather than plain TextView, so code that uses that subtype
 * depends on this declared type matching the layout.
 */
public val Activity.tvTitle: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTitle)

public val Fragment.tvTitle: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTitle)

public val AndroidExtensionsBase.tvTitle: MediumBoldTextView
  get() = findViewByIdCached(this, R.id.tvTitle)

public val Activity.viewClose: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewClose)

public val Fragment.viewClose: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewClose)

public val AndroidExtensionsBase.viewClose: IconFontView
  get() = findViewByIdCached(this, R.id.viewClose)

/**
 * Typed EditText, so callers get the editable field and its text rather than a read-only TextView.
 */
public val Activity.etContent: EditText
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.etContent)

public val Fragment.etContent: EditText
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.etContent)

public val AndroidExtensionsBase.etContent: EditText
  get() = findViewByIdCached(this, R.id.etContent)

public val Activity.ivAvatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivAvatar)

public val Fragment.ivAvatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivAvatar)

public val AndroidExtensionsBase.ivAvatar: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.ivAvatar)

public val Activity.llAgentEval: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llAgentEval)

public val Fragment.llAgentEval: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llAgentEval)

public val AndroidExtensionsBase.llAgentEval: LinearLayout
  get() = findViewByIdCached(this, R.id.llAgentEval)

/**
 * This RatingBar is the componentmodule class, not android.widget.RatingBar, so callers see that
 * class's API.
 */
public val Activity.ratingBar: RatingBar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ratingBar)

public val Fragment.ratingBar: RatingBar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ratingBar)

public val AndroidExtensionsBase.ratingBar: RatingBar
  get() = findViewByIdCached(this, R.id.ratingBar)

/**
 * tvAgent, tvHouse and tvPersonal are all CheckedTextView, so each one carries its own checked
 * state for callers to set and read.
 */
public val Activity.tvAgent: CheckedTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvAgent)

public val Fragment.tvAgent: CheckedTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvAgent)

public val AndroidExtensionsBase.tvAgent: CheckedTextView
  get() = findViewByIdCached(this, R.id.tvAgent)

public val Activity.tvAgentName: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvAgentName)

public val Fragment.tvAgentName: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvAgentName)

public val AndroidExtensionsBase.tvAgentName: MediumBoldTextView
  get() = findViewByIdCached(this, R.id.tvAgentName)

public val Activity.tvConfirm: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvConfirm)

public val Fragment.tvConfirm: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvConfirm)

public val AndroidExtensionsBase.tvConfirm: TextView
  get() = findViewByIdCached(this, R.id.tvConfirm)

public val Activity.tvHouse: CheckedTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvHouse)

public val Fragment.tvHouse: CheckedTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvHouse)

public val AndroidExtensionsBase.tvHouse: CheckedTextView
  get() = findViewByIdCached(this, R.id.tvHouse)

/**
 * Last of the twelve ids. A new widget needs all three receiver forms so that Activity, Fragment
 * and AndroidExtensionsBase access stay in step.
 */
public val Activity.tvPersonal: CheckedTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvPersonal)

public val Fragment.tvPersonal: CheckedTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvPersonal)

public val AndroidExtensionsBase.tvPersonal: CheckedTextView
  get() = findViewByIdCached(this, R.id.tvPersonal)
