/*
 * Reads three views of the landlord evaluation list layout from a View by id on each access. Where
 * a widget type is declared, the result is cast to it, and an absent id gives null.
 */
package kotlinx.android.synthetic.main.fragment_landlord_eval_list.view

import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.housemodule.R

val View.house_list_blank: View?
    get() = (findViewById(R.id.house_list_blank))

val View.rv_eval_list: RecyclerView?
    get() = (this.findViewById(R.id.rv_eval_list) as RecyclerView?)

val View.sv_no_eval: NestedScrollView?
    get() = (this.findViewById(R.id.sv_no_eval) as NestedScrollView?)
