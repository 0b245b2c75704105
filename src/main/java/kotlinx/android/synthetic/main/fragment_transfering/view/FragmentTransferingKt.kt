/*
 * Supplies one lookup function per widget id, each called on a View whose subtree holds those
 * widgets and returning the view that findViewById finds there. No state is kept, so every call
 * searches the tree again, and callers that reuse a widget may store it. A missing id yields null,
 * which the caller must handle.
 */
package kotlinx.android.synthetic.main.fragment_transfering.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView

/**
 * The search covers only the receiver and its descendants, not sibling or parent views.
 */
fun View.getTsv() = findViewById<SubletStatusView>(R.id.tsv)

fun View.getLlFlow() = findViewById<LinearLayout>(R.id.ll_flow)

fun View.getTvEditDate() = findViewById<BltTextView>(R.id.tv_edit_date)

fun View.getLlRules() = findViewById<LinearLayout>(R.id.ll_rules)

fun View.getTvTransferRules() = findViewById<TextView>(R.id.tv_transfer_rules)

fun View.getIvScale() = findViewById<ImageView>(R.id.iv_scale)

fun View.getLv() = findViewById<NoScrollListView>(R.id.lv)

fun View.getViewLine() = findViewById<View>(R.id.view_line)

fun View.getTvTips() = findViewById<TextView>(R.id.tv_tips)

fun View.getTvShowCode() = findViewById<TextView>(R.id.tv_show_code)

fun View.getButCancelTransfer() = findViewById<Button>(R.id.but_cancel_transfer)

fun View.getTvAssistLable() = findViewById<TextView>(R.id.tv_assist_lable)

fun View.getButCheckPublish() = findViewById<Button>(R.id.but_check_publish)

fun View.getButCustomService() = findViewById<Button>(R.id.but_custom_service)

fun View.getTvButlerHelp() = findViewById<TextView>(R.id.tv_butler_help)

fun View.getIvButlerHelp() = findViewById<ImageView>(R.id.iv_butler_help)
