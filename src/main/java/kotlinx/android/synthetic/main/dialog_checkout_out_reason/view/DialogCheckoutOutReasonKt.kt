/*
 * Mirrors the twelve ids of the sibling package as View extension properties, for code that holds
 * an inflated view instead of an Activity or Fragment. Each getter runs View.findViewById on its
 * receiver at every read, which searches only that view and its descendants.
 */
package kotlinx.android.synthetic.main.dialog_checkout_out_reason.view

import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.lifemodule.R

/**
 * No type is declared, so the result is a Java platform type. A missing id gives null, which fails
 * only where the caller dereferences it.
 */
public val View.etContent
  get() = findViewById<EditText>(R.id.etContent)

public val View.ivAvatar
  get() = findViewById<SimpleDraweeView>(R.id.ivAvatar)

public val View.llAgentEval
  get() = findViewById<LinearLayout>(R.id.llAgentEval)

public val View.ratingBar
  get() = findViewById<RatingBar>(R.id.ratingBar)

public val View.tvAgent
  get() = findViewById<CheckedTextView>(R.id.tvAgent)

public val View.tvAgentName
  get() = findViewById<MediumBoldTextView>(R.id.tvAgentName)

public val View.tvConfirm
  get() = findViewById<TextView>(R.id.tvConfirm)

public val View.tvHouse
  get() = findViewById<CheckedTextView>(R.id.tvHouse)

public val View.tvPersonal
  get() = findViewById<CheckedTextView>(R.id.tvPersonal)

public val View.tvReason
  get() = findViewById<TextView>(R.id.tvReason)

public val View.tvTitle
  get() = findViewById<MediumBoldTextView>(R.id.tvTitle)

/**
 * On a view from another layout this yields null instead of the close widget.
 */
public val View.viewClose
  get() = findViewById<IconFontView>(R.id.viewClose)
