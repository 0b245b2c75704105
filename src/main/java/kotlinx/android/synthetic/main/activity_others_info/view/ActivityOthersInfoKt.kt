/*
 * Extension functions on View that look up the children of an inflated layout by resource id, one
 * function per id, each returning the match cast to its widget type. Every call runs a fresh
 * findViewById search from the receiver and caches nothing, so repeated calls repeat the search.
 */
package kotlinx.android.synthetic.main.activity_others_info.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.ismaeltoe.FlowLayout
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.minemodule.R

/**
 * The nullable cast turns a missing id into null. A view that exists under this id with another
 * class throws ClassCastException instead. The same holds for every function here except findView.
 */
public fun View.findAaa(): RelativeLayout? {
  return findViewById(R.id.aaa) as RelativeLayout?
}

public fun View.findFlTags(): FlowLayout? {
  return findViewById(R.id.flTags) as FlowLayout?
}

public fun View.findIvDouban(): ImageView? {
  return findViewById(R.id.ivDouban) as ImageView?
}

public fun View.findIvGender(): ImageView? {
  return findViewById(R.id.ivGender) as ImageView?
}

public fun View.findIvHeader(): SimpleDraweeView? {
  return findViewById(R.id.ivHeader) as SimpleDraweeView?
}

public fun View.findIvWeibo(): ImageView? {
  return findViewById(R.id.ivWeibo) as ImageView?
}

public fun View.findLlAgeHome(): LinearLayout? {
  return findViewById(R.id.llAgeHome) as LinearLayout?
}

public fun View.findLlBack(): LinearLayout? {
  return findViewById(R.id.llBack) as LinearLayout?
}

public fun View.findLlContent(): LinearLayout? {
  return findViewById(R.id.llContent) as LinearLayout?
}

public fun View.findLlList(): RelativeLayout? {
  return findViewById(R.id.llList) as RelativeLayout?
}

public fun View.findLlNoList(): LinearLayout? {
  return findViewById(R.id.llNoList) as LinearLayout?
}

public fun View.findLlChat(): LinearLayout? {
  return findViewById(R.id.ll_chat) as LinearLayout?
}

/**
 * The layout must declare the project's NoScrollListView for R.id.mListView, or the cast fails.
 */
public fun View.findMListView(): NoScrollListView? {
  return findViewById(R.id.mListView) as NoScrollListView?
}

public fun View.findRlTitle(): RelativeLayout? {
  return findViewById(R.id.rlTitle) as RelativeLayout?
}

public fun View.findTvAge(): TextView? {
  return findViewById(R.id.tvAge) as TextView?
}

public fun View.findTvHomeTown(): TextView? {
  return findViewById(R.id.tvHomeTown) as TextView?
}

public fun View.findTvMore(): TextView? {
  return findViewById(R.id.tvMore) as TextView?
}

public fun View.findTvName(): TextView? {
  return findViewById(R.id.tvName) as TextView?
}

public fun View.findTvProfession(): TextView? {
  return findViewById(R.id.tvProfession) as TextView?
}

public fun View.findTvSignature(): TextView? {
  return findViewById(R.id.tvSignature) as TextView?
}

/**
 * Uses the generic findViewById<View> overload with no cast, so any view class under R.id.view is
 * accepted and only a missing view gives null.
 */
public fun View.findView(): View? {
  return findViewById<View>(R.id.view)
}
