/*
 * Extension properties that, on every read, search the receiving View's hierarchy for one coupon
 * dialog child by resource id and cast it to TextView; each yields null when the id is absent.
 */
package kotlinx.android.synthetic.main.dialog_sign_in_get_coupon.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public val View.tv_share: TextView?
    get() = findViewById(R.id.tv_share) as TextView?

public val View.tv_discount_desc: TextView?
    get() = findViewById(R.id.tv_discount_desc) as TextView?

public val View.tv_discount_title: TextView?
    get() = findViewById(R.id.tv_discount_title) as TextView?

public val View.tv_title: TextView?
    get() = findViewById(R.id.tv_title) as TextView?

public val View.tv_money: TextView?
    get() = findViewById(R.id.tv_money) as TextView?
