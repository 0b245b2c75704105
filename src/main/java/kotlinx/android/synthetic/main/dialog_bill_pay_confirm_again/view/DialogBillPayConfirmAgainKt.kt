/*
 * Uses the same six ids as the dialog's Activity and Fragment accessors, but reads them from any
 * View with a plain findViewById on each access, which yields null when the id is not under that
 * view.
 */
package kotlinx.android.synthetic.main.dialog_bill_pay_confirm_again.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.widget.MaxHeightLimitRecyclerView

val View.ivPayTitle
    get() = findViewById<ImageView>(R.id.ivPayTitle)

val View.rvBillList
    get() = findViewById<MaxHeightLimitRecyclerView>(R.id.rvBillList)

val View.tvConfirm
    get() = findViewById<BLTextView>(R.id.tvConfirm)

val View.tvNotice
    get() = findViewById<BLTextView>(R.id.tvNotice)

val View.tvPayTips
    get() = findViewById<TextView>(R.id.tvPayTips)

val View.tvServiceFee
    get() = findViewById<TextView>(R.id.tvServiceFee)
