/*
 * Exposes the child views of the apply-renew-rent layout as extension properties on any View, so
 * code holding the inflated root can reach a child by property name. Each getter calls
 * findViewById on the receiver with an id from the life module's R class. It does that lookup
 * again on every access, since the properties have no backing fields.
 */
package kotlinx.android.synthetic.main.activity_apply_renew_rent.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val View.clContent: ConstraintLayout
    get() = findViewById(R.id.clContent)

/**
 * The declared type is BLConstraintLayout, so reading this property fails with a
 * ClassCastException unless the view under R.id.clInfo is that class or a subclass.
 */
public val View.clInfo: BLConstraintLayout
    get() = findViewById(R.id.clInfo)

public val View.toolBar: SimpleToolbar
    get() = findViewById(R.id.toolBar)

public val View.tvAddress: MediumBoldTextView
    get() = findViewById(R.id.tvAddress)

public val View.tvApply: BltTextView
    get() = findViewById(R.id.tvApply)

public val View.tvContractInfo: BltTextView
    get() = findViewById(R.id.tvContractInfo)

public val View.tvDetailAddress: TextView
    get() = findViewById(R.id.tvDetailAddress)

public val View.tvNoticeDesc: BltTextView
    get() = findViewById(R.id.tvNoticeDesc)

public val View.tvRenewDate: TextView
    get() = findViewById(R.id.tvRenewDate)

public val View.tvRenewRent: TextView
    get() = findViewById(R.id.tvRenewRent)

public val View.tvTips: TextView
    get() = findViewById(R.id.tvTips)

public val View.tvTitleFinishRenewRent: MediumBoldTextView
    get() = findViewById(R.id.tvTitleFinishRenewRent)

public val View.tvTitleRenewRent: MediumBoldTextView
    get() = findViewById(R.id.tvTitleRenewRent)

/**
 * Declared as plain View, so any view type under this id satisfies the property.
 */
public val View.viewLine: View
    get() = findViewById(R.id.viewLine)
