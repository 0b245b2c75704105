/*
 * Typed View getters for the same five views, each found by findViewById on every read.
 */
package kotlinx.android.synthetic.main.dialog_bottom_month_rent_choose.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.noober.background.view.BLEditText
import com.bradevik.elvalio.findmatemodule.R

/**
 * This package and the housetype view package both declare View getters with these button and
 * title names, so star-importing both makes their uses ambiguous.
 */
val View.`btn_dialog_date_cancel`: Button?
    get() = findViewById(R.id.btn_dialog_date_cancel) as Button?

val View.`btn_dialog_date_decide`: Button?
    get() = findViewById(R.id.btn_dialog_date_decide) as Button?

val View.`et`: BLEditText?
    get() = findViewById(R.id.et) as BLEditText?

val View.`rv`: RecyclerView?
    get() = findViewById(R.id.rv) as RecyclerView?

val View.`tvTitle`: TextView?
    get() = findViewById(R.id.tvTitle) as TextView?
