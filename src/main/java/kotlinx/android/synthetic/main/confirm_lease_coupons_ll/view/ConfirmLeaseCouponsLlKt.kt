/*
 * Extension properties on View look up layout children by fixed R ids, calling findViewById on
 * every read with no caching.
 */
package kotlinx.android.synthetic.main.confirm_lease_coupons_ll.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public val View.coupons_num_tv: TextView?
    get() {
        // A missing id yields null through the nullable cast, while a view of another class throws
        // ClassCastException.
        return findViewById(R.id.coupons_num_tv) as TextView?
    }

public val View.coupon_arrow_iv: ImageView?
    get() {
        return findViewById(R.id.coupon_arrow_iv) as ImageView?
    }

public val View.lease_coupons_tv: TextView?
    get() {
        return findViewById(R.id.lease_coupons_tv) as TextView?
    }

public val View.coupons_title_tv: TextView?
    get() {
        return findViewById(R.id.coupons_title_tv) as TextView?
    }

public val View.lease_coupons_ll: LinearLayout?
    get() {
        return findViewById(R.id.lease_coupons_ll) as LinearLayout?
    }
