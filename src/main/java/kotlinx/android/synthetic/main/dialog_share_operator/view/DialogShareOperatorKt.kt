/*
 * Exposes views of one inflated layout as extension properties on any View, each getter searching
 * that view's hierarchy by an id from the core module's R class. Nothing is stored, so every read
 * repeats the search. A read on a view whose hierarchy lacks the id gets null from findViewById.
 */
package kotlinx.android.synthetic.main.dialog_share_operator.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

public inline val View.cl_bottom
    get() =
            findViewById<ConstraintLayout>(R.id.cl_bottom)
public inline val View.cl_parent
    get() =
            findViewById<ConstraintLayout>(R.id.cl_parent)
public inline val View.iv_portrait
    get() =
            findViewById<ImageView>(R.id.iv_portrait)
public inline val View.iv_qr_code
    get() =
            findViewById<ImageView>(R.id.iv_qr_code)
public inline val View.ll_operator
    get() =
            findViewById<LinearLayout>(R.id.ll_operator)
public inline val View.tv_cancel
    get() = findViewById<TextView>(R.id.tv_cancel)
public inline val View.tv_name
    get() =
            findViewById<TextView>(R.id.tv_name)
/**
 * tv_title, tv_wechat and tv_wx_circle are typed as BltTextView, so the view behind each of these
 * ids must be of that class for callers to use it as one.
 */
public inline val View.tv_title
    get() =
            findViewById<BltTextView>(R.id.tv_title)
public inline val View.tv_wechat
    get() =
            findViewById<BltTextView>(R.id.tv_wechat)
public inline val View.tv_wx_circle
    get() =
            findViewById<BltTextView>(R.id.tv_wx_circle)
public inline val View.view_line
    get() = findViewById<View>(R.id.view_line)
