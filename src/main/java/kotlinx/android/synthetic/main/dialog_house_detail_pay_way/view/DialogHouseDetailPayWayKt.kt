/*
 * Lets code holding a pay way dialog's View reach its close icon, rent container and two tip
 * texts, with each read calling findViewById afresh on that view.
 */
package kotlinx.android.synthetic.main.dialog_house_detail_pay_way.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

val View.iv_close: ImageView
    get() = findViewById(R.id.iv_close)

val View.ll_rent_container: LinearLayout
    get() = findViewById(R.id.ll_rent_container)

val View.tv_tip: TextView
    get() = findViewById(R.id.tv_tip)

val View.tv_tip_icon: TextView
    get() = findViewById(R.id.tv_tip_icon)
