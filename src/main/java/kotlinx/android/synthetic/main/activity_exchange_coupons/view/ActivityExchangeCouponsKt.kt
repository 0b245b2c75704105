/*
 * Gives any View nullable, typed access to the coupon field, toolbar and commit button through
 * findViewById, which searches its subtree and returns null when absent.
 */
package kotlinx.android.synthetic.main.activity_exchange_coupons.view

import android.view.View
import android.widget.Button
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

fun View.getEtCoupons(): ClearEditText? = findViewById(R.id.et_coupons)

fun View.getToolBar(): SimpleToolbar? = findViewById(R.id.tool_bar)

fun View.getTvCommit(): Button? = findViewById(R.id.tv_commit)
