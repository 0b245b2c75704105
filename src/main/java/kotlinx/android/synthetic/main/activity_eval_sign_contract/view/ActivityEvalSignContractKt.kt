/*
 * Gives any View typed, nullable shortcuts to the children of one layout. Each function calls
 * findViewById with an id from the lifemodule R class and returns the match found in the receiver
 * or its descendants, or null when no view there has that id. Nothing is cached, so every call
 * searches the tree again. Because the functions are inline, the lookup is copied into each
 * caller.
 */
package kotlinx.android.synthetic.main.activity_eval_sign_contract.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Returns null when called on a View whose subtree has no R.id.toolBar, so callers must handle the
 * null result instead of assuming the toolbar is present.
 */
public inline fun View.findToolBar(): SimpleToolbar? = findViewById<SimpleToolbar>(R.id.toolBar)
public inline fun View.findClContainer(): ConstraintLayout? = findViewById<ConstraintLayout>(R.id.clContainer)
public inline fun View.findViewSpaceName(): android.view.View? = findViewById<android.view.View>(R.id.viewSpaceName)
public inline fun View.findIvHeadPortrait(): CircleImageView? = findViewById<CircleImageView>(R.id.ivHeadPortrait)
public inline fun View.findTvName(): TextView? = findViewById<TextView>(R.id.tvName)
public inline fun View.findTvTitleHouseDescEval(): TextView? = findViewById<TextView>(R.id.tvTitleHouseDescEval)
public inline fun View.findTvHouseDescEvalEval(): TextView? = findViewById<TextView>(R.id.tvHouseDescEvalEval)
/**
 * The generic argument sets the returned type, so the view with this id is expected to be the
 * componentmodule base RatingBar.
 */
public inline fun View.findRbHouseDescEval(): RatingBar? = findViewById<RatingBar>(R.id.rbHouseDescEval)
public inline fun View.findTvTitleButlerEval(): TextView? = findViewById<TextView>(R.id.tvTitleButlerEval)
public inline fun View.findTvButlerEval(): TextView? = findViewById<TextView>(R.id.tvButlerEval)
public inline fun View.findRbButlerEval(): RatingBar? = findViewById<RatingBar>(R.id.rbButlerEval)
public inline fun View.findTvTitleButlerServiceEval(): TextView? = findViewById<TextView>(R.id.tvTitleButlerServiceEval)
public inline fun View.findTvButlerServiceEval(): TextView? = findViewById<TextView>(R.id.tvButlerServiceEval)
public inline fun View.findRbButlerServiceEval(): RatingBar? = findViewById<RatingBar>(R.id.rbButlerServiceEval)
public inline fun View.findTvSubmit(): BltTextView? = findViewById<BltTextView>(R.id.tvSubmit)
