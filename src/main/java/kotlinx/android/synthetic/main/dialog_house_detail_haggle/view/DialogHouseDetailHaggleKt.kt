/*
 * Plain View extensions for the haggle dialog's views. Each calls findViewById on the receiver
 * with a fixed id, for code that holds the inflated view rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.dialog_house_detail_haggle.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

public fun View.findBltTvHaggle(): BltTextView {
  return findViewById(R.id.blt_tv_haggle)
}
public fun View.findEtHaggleMoney(): EditText {
  return findViewById(R.id.et_haggle_money)
}
public fun View.findLlHaggleOne(): LinearLayout {
  return findViewById(R.id.ll_haggle_one)
}
public fun View.findLlHaggleThree(): LinearLayout {
  return findViewById(R.id.ll_haggle_three)
}
public fun View.findLlHaggleTwo(): LinearLayout {
  return findViewById(R.id.ll_haggle_two)
}
