/*
 * Plain View extensions for the same eleven dialog ids. Each read calls findViewById on the
 * receiver, so it searches only that view and its children and caches nothing.
 */
package kotlinx.android.synthetic.main.pay_success_bargain_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SlideTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * No type is declared, so each property takes findViewById's platform type and may be null. This
 * happens when the receiver's subtree has no such id.
 */
val View.bltTvDays
    get() = findViewById<BltTextView>(R.id.bltTvDays)

val View.bltTvHourOnes
    get() = findViewById<BltTextView>(R.id.bltTvHourOnes)

val View.bltTvHourTens
    get() = findViewById<BltTextView>(R.id.bltTvHourTens)

val View.bltTvMinuOnes
    get() = findViewById<BltTextView>(R.id.bltTvMinuOnes)

val View.bltTvMinuTens
    get() = findViewById<BltTextView>(R.id.bltTvMinuTens)

val View.bltTvSecOnes
    get() = findViewById<BltTextView>(R.id.bltTvSecOnes)

val View.bltTvSecTens
    get() = findViewById<BltTextView>(R.id.bltTvSecTens)

val View.ivBg
    get() = findViewById<ImageView>(R.id.iv_bg)

val View.llDowntime
    get() = findViewById<LinearLayout>(R.id.ll_downtime)

val View.stvTip
    get() = findViewById<SlideTextView>(R.id.stv_tip)

/**
 * This id also lacks the snake_case form used by iv_bg, ll_downtime and stv_tip.
 */
val View.tvGet
    get() = findViewById<TextView>(R.id.tvGet)
