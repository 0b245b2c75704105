/*
 * Finds the same four housemodule ids from an arbitrary View through findViewById instead of
 * through AndroidExtensionsBase. The search covers that view and its children and gives null when
 * no view matches.
 */
package kotlinx.android.synthetic.main.view_house_detail_chengdu_check_info.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

fun View.findRvData() = findViewById<NoScrollRecyclerView>(R.id.rvData)

fun View.findTvComplainRecord() = findViewById<BltTextView>(R.id.tvComplainRecord)

fun View.findTvExpand() = findViewById<TextView>(R.id.tvExpand)

fun View.findTvTips() = findViewById<TextView>(R.id.tvTips)
