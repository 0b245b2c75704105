/*
 * Typed view lookups for one dialog layout, offered in three forms per view id: on an Activity, on
 * a Fragment, and on an AndroidExtensionsBase. The Activity and Fragment forms cast the receiver
 * to AndroidExtensionsBase, pass it as both receiver and first argument of e, and cast the
 * returned value to the widget type. The third form does the same without the first cast.
 */
package kotlinx.android.synthetic.main.dialog_house_detail_haggle

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, whose cached lookup is used.
public fun Activity.findBltTvHaggle(): BltTextView {
  // This cast throws ClassCastException at runtime when the Activity does not implement
  // AndroidExtensionsBase. The compiler cannot catch this because the receiver type is plain
  // Activity.
  val base = this as AndroidExtensionsBase
  // The non-nullable as cast throws if e yields null or a view of another class, so a missing or
  // retyped id fails here rather than later.
  return base.e(base, R.id.blt_tv_haggle) as BltTextView
}

public fun Fragment.findBltTvHaggle(): BltTextView {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.blt_tv_haggle) as BltTextView
}

public fun AndroidExtensionsBase.findBltTvHaggle(): BltTextView {
  return e(this, R.id.blt_tv_haggle) as BltTextView
}

public fun Activity.findEtHaggleMoney(): EditText {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.et_haggle_money) as EditText
}

public fun Fragment.findEtHaggleMoney(): EditText {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.et_haggle_money) as EditText
}

public fun AndroidExtensionsBase.findEtHaggleMoney(): EditText {
  return e(this, R.id.et_haggle_money) as EditText
}

public fun Activity.findLlHaggleOne(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_haggle_one) as LinearLayout
}

public fun Fragment.findLlHaggleOne(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_haggle_one) as LinearLayout
}

public fun AndroidExtensionsBase.findLlHaggleOne(): LinearLayout {
  return e(this, R.id.ll_haggle_one) as LinearLayout
}

public fun Activity.findLlHaggleThree(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_haggle_three) as LinearLayout
}

public fun Fragment.findLlHaggleThree(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_haggle_three) as LinearLayout
}

public fun AndroidExtensionsBase.findLlHaggleThree(): LinearLayout {
  return e(this, R.id.ll_haggle_three) as LinearLayout
}

public fun Activity.findLlHaggleTwo(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_haggle_two) as LinearLayout
}

public fun Fragment.findLlHaggleTwo(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_haggle_two) as LinearLayout
}

/**
 * Adding a view id means adding all three forms, as done for each id in this file.
 */
public fun AndroidExtensionsBase.findLlHaggleTwo(): LinearLayout {
  return e(this, R.id.ll_haggle_two) as LinearLayout
}
