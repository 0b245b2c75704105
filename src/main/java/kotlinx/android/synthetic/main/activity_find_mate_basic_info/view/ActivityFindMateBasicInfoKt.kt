/*
 * Exposes the same basic-info views as getters on any View, for use on an inflated layout root
 * rather than on an Activity or Fragment. Each getter runs findViewById on its receiver with no
 * caching, searching that view and its descendants on every access.
 */
package kotlinx.android.synthetic.main.activity_find_mate_basic_info.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.findmatemodule.R

public val View.flContent: FrameLayout
    get() = findViewById<FrameLayout>(R.id.flContent)

public val View.flTitle: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.flTitle)

public val View.ivBack: ImageView
    get() = findViewById<ImageView>(R.id.ivBack)

/**
 * findViewById is called without a type argument here; the getter's declared View type fixes the
 * inferred type.
 */
public val View.step1: View
    get() = findViewById(R.id.step1)

public val View.stupStep2: ViewStub
    get() = findViewById<ViewStub>(R.id.stupStep2)

public val View.tvNextStep: MediumBoldTextView
    get() = findViewById<MediumBoldTextView>(R.id.tvNextStep)

public val View.tvSkip: TextView
    get() = findViewById<TextView>(R.id.tvSkip)

public val View.tvSubtitle: TextView
    get() = findViewById<TextView>(R.id.tvSubtitle)

public val View.tvTitle: MediumBoldTextView
    get() = findViewById<MediumBoldTextView>(R.id.tvTitle)
