/*
 * Lets code that holds a View reach named child views as nullable properties instead of calling
 * findViewById by hand. Each getter runs findViewById on its receiver with one id from the
 * housemodule R and returns the match as the declared widget type. Nothing is cached, so each read
 * searches again. Because lookups start at the receiver, the receiver must be the dialog's root or
 * an ancestor of these views, or the properties come back null.
 */
package kotlinx.android.synthetic.main.dialog_operator_info.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.bltTvSubTitle: MediumBoldTextView?
    get() {
      // findViewById checks this view and then its descendants, and returns null when no view
      // carries the id. That is why every property here is nullable and callers need ?. or a null
      // check.
      val targetView = findViewById<MediumBoldTextView>(R.id.bltTvSubTitle)
      return targetView
    }

/**
 * bltTvWxAccount is typed BltTextView and bltTvSubTitle is typed MediumBoldTextView, so the types
 * declared here must match the widget classes in the layout. If they do not, the typed result
 * fails its cast when it is used.
 */
public val View.bltTvWxAccount: BltTextView?
    get() {
      val targetView = findViewById<BltTextView>(R.id.bltTvWxAccount)
      return targetView
    }

public val View.btTvTitle: BltTextView?
    get() {
      val targetView = findViewById<BltTextView>(R.id.btTvTitle)
      return targetView
    }

/**
 * The property keeps the id's spelling cl_opeator_wx_account exactly. Renaming only one of the two
 * breaks the reference to R.id.
 */
public val View.cl_opeator_wx_account: ConstraintLayout?
    get() {
      val targetView = findViewById<ConstraintLayout>(R.id.cl_opeator_wx_account)
      return targetView
    }

public val View.cl_operator_qr_code: ConstraintLayout?
    get() {
      val targetView = findViewById<ConstraintLayout>(R.id.cl_operator_qr_code)
      return targetView
    }

public val View.iv_close: ImageView?
    get() {
      val targetView = findViewById<ImageView>(R.id.iv_close)
      return targetView
    }

public val View.iv_operator_portrait: ImageView?
    get() {
      val targetView = findViewById<ImageView>(R.id.iv_operator_portrait)
      return targetView
    }

public val View.iv_qr_code: ImageView?
    get() {
      val targetView = findViewById<ImageView>(R.id.iv_qr_code)
      return targetView
    }

/**
 * llWx is returned as a LinearLayout, unlike the ConstraintLayout containers above. Code that
 * changes its layout params must use the LinearLayout kind.
 */
public val View.llWx: LinearLayout?
    get() {
      val targetView = findViewById<LinearLayout>(R.id.llWx)
      return targetView
    }

public val View.tv_add_wx: TextView?
    get() {
      val targetView = findViewById<TextView>(R.id.tv_add_wx)
      return targetView
    }

public val View.tv_add_wx_title: TextView?
    get() {
      val targetView = findViewById<TextView>(R.id.tv_add_wx_title)
      return targetView
    }

public val View.tv_get_rec: TextView?
    get() {
      val targetView = findViewById<TextView>(R.id.tv_get_rec)
      return targetView
    }

public val View.tv_get_rec_copy: TextView?
    get() {
      val targetView = findViewById<TextView>(R.id.tv_get_rec_copy)
      return targetView
    }

public val View.tv_more_info: TextView?
    get() {
      val targetView = findViewById<TextView>(R.id.tv_more_info)
      return targetView
    }

public val View.tv_more_info_copy: TextView?
    get() {
      val targetView = findViewById<TextView>(R.id.tv_more_info_copy)
      return targetView
    }

/**
 * tv_submit is a BltTextView while the other tv_ entries are plain TextView. Treating it as one of
 * them changes which widget methods callers can reach.
 */
public val View.tv_submit: BltTextView?
    get() {
      val targetView = findViewById<BltTextView>(R.id.tv_submit)
      return targetView
    }
