/*
 * View-receiver versions of the two TextView accessors, searching the receiver's hierarchy with
 * findViewById on every read.
 */
package kotlinx.android.synthetic.main.upload_lease_month_pay_tips.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

val View.lease_pic_confirm: TextView get() = findViewById(R.id.lease_pic_confirm)
    
val View.tv_hand_fee: TextView get() = findViewById(R.id.tv_hand_fee)
