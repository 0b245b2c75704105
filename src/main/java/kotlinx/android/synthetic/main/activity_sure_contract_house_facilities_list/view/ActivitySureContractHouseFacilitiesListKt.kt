/*
 * Reads the same two ids from any View: findViewById searches the receiver and its descendants,
 * with the type argument inferred from each property's type.
 */
package kotlinx.android.synthetic.main.activity_sure_contract_house_facilities_list.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.lifemodule.R

val View.rv_facilities_list: RecyclerView
    get() = findViewById(R.id.rv_facilities_list)

val View.tv_next: TextView
    get() = findViewById(R.id.tv_next)
