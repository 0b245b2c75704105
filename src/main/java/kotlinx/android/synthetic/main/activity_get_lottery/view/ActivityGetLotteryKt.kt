/*
 * Extension properties that look up the views of a lottery screen layout by resource id on any
 * View, each typed to the widget class its id is declared with. Each getter calls findViewById on
 * the receiver at every access, which searches that view and its descendants again. It returns
 * null when no view with that id is found beneath the receiver, so a caller that uses a view
 * repeatedly should keep the result.
 */
package kotlinx.android.synthetic.main.activity_get_lottery.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val View.clLottery: ConstraintLayout?
    get() = findViewById(R.id.clLottery)

public val View.clRoot: ConstraintLayout?
    get() = findViewById(R.id.clRoot)

public val View.ivGift: ImageView?
    get() = findViewById(R.id.ivGift)

public val View.ivGoods: ImageView?
    get() = findViewById(R.id.ivGoods)

public val View.ivQrCode: ImageView?
    get() = findViewById(R.id.ivQrCode)

public val View.iv_logo: ImageView?
    get() = findViewById(R.id.iv_logo)

public val View.llGetLottery: LinearLayout?
    get() = findViewById(R.id.llGetLottery)

public val View.llRules: LinearLayout?
    get() = findViewById(R.id.llRules)

public val View.llRulesContainer: LinearLayout?
    get() = findViewById(R.id.llRulesContainer)

public val View.llShareTips: LinearLayout?
    get() = findViewById(R.id.llShareTips)

/**
 * The lookup is asked for a SimpleToolbar, so the view under toolBar must be that class for the
 * result to be used as one.
 */
public val View.toolBar: SimpleToolbar?
    get() = findViewById(R.id.toolBar)

public val View.tvExchangeTips: TextView?
    get() = findViewById(R.id.tvExchangeTips)

public val View.tvNumber: BltTextView?
    get() = findViewById(R.id.tvNumber)

public val View.tvSave: BltTextView?
    get() = findViewById(R.id.tvSave)

public val View.tvTips: TextView?
    get() = findViewById(R.id.tvTips)

/**
 * A Space draws nothing and only takes up layout room, so this reference is useful only for
 * reading or changing its size or visibility.
 */
public val View.view_space: Space?
    get() = findViewById(R.id.view_space)
