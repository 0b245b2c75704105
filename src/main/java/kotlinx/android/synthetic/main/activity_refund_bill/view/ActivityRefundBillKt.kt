/*
 * Gives any View typed, inline getters for the children of the refund-bill layout, each resolving
 * an id from the lifemodule R class through findViewById on the receiver. Nothing is cached, so
 * every read searches the receiver's view tree again. Callers that use a child often can keep the
 * result in a local.
 */
package kotlinx.android.synthetic.main.activity_refund_bill.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * findViewById infers its generic type from the declared property type. If this id belongs to a
 * view of another class, the access fails at the call site with a ClassCastException.
 */
val View.lv: NoScrollListView
    inline get() = findViewById(R.id.lv)

val View.lv_refund: NoScrollListView
    inline get() = findViewById(R.id.lv_refund)

val View.tool_bar: SimpleToolbar
    inline get() = findViewById(R.id.tool_bar)

val View.tv_deduct_amount: TextView
    inline get() = findViewById(R.id.tv_deduct_amount)

val View.tv_record_date: TextView
    inline get() = findViewById(R.id.tv_record_date)

val View.tv_record_rent: TextView
    inline get() = findViewById(R.id.tv_record_rent)

val View.tv_record_title: TextView
    inline get() = findViewById(R.id.tv_record_title)

val View.tv_refund_amount: TextView
    inline get() = findViewById(R.id.tv_refund_amount)

val View.tv_rent: TextView
    inline get() = findViewById(R.id.tv_rent)

val View.tv_rent_amount: TextView
    inline get() = findViewById(R.id.tv_rent_amount)

val View.tv_rent_date: TextView
    inline get() = findViewById(R.id.tv_rent_date)

val View.tv_rent_settlement: TextView
    inline get() = findViewById(R.id.tv_rent_settlement)

val View.tv_service_charge: TextView
    inline get() = findViewById(R.id.tv_service_charge)

val View.tv_service_money: TextView
    inline get() = findViewById(R.id.tv_service_money)

val View.tv_settlement: TextView
    inline get() = findViewById(R.id.tv_settlement)

val View.tv_total_money: TextView
    inline get() = findViewById(R.id.tv_total_money)

/**
 * This getter is typed as plain View, so any widget carrying this id satisfies it.
 */
val View.line_view2: View
    inline get() = findViewById(R.id.line_view2)

val View.line_view3: View
    inline get() = findViewById(R.id.line_view3)

/**
 * The search runs from the receiver and its descendants only. Called on a view outside the tree
 * that holds rv_deposit, it finds nothing.
 */
val View.rv_deposit: RecyclerView
    inline get() = findViewById(R.id.rv_deposit)

val View.rv_paied_deposit: RecyclerView
    inline get() = findViewById(R.id.rv_paied_deposit)
