/*
 * Gives any View typed, read-only properties for the sign-in share dialog's children, so callers
 * write view.tv_money instead of calling findViewById themselves. No getter stores its result, so
 * each read searches the view tree again. If no view has the id, the getter fails instead of
 * returning null.
 */
package kotlinx.android.synthetic.main.dialog_sign_in_share.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.minemodule.R

/**
 * The receiver must be the dialog root or one of its ancestors, because findViewById searches only
 * that view and its descendants.
 */
public val View.iv_friend1: ImageView
  get() = findViewById<ImageView>(R.id.iv_friend1)

public val View.iv_friend2: ImageView
  get() = findViewById<ImageView>(R.id.iv_friend2)

public val View.ll_discount_time: LinearLayout
  get() = findViewById<LinearLayout>(R.id.ll_discount_time)

public val View.ll_friend: LinearLayout
  get() = findViewById<LinearLayout>(R.id.ll_friend)

public val View.tv_discount_time1: TextView
  get() = findViewById<TextView>(R.id.tv_discount_time1)

public val View.tv_discount_time2: TextView
  get() = findViewById<TextView>(R.id.tv_discount_time2)

public val View.tv_discount_time3: TextView
  get() = findViewById<TextView>(R.id.tv_discount_time3)

public val View.tv_discount_time4: TextView
  get() = findViewById<TextView>(R.id.tv_discount_time4)

public val View.tv_discount_title: TextView
  get() = findViewById<TextView>(R.id.tv_discount_title)

public val View.tv_money: TextView
  get() = findViewById<TextView>(R.id.tv_money)

public val View.tv_share: TextView
  get() = findViewById<TextView>(R.id.tv_share)

public val View.tv_tips: TextView
  get() = findViewById<TextView>(R.id.tv_tips)

public val View.tv_title: TextView
  get() = findViewById<TextView>(R.id.tv_title)
