/*
 * Extension properties on View that find each widget of house_rent_detail_item by its R.id and
 * cast it to that widget's class. The receiver should be the inflated item or a view that contains
 * it. findViewById searches only the receiver and its descendants, so reading one of these on an
 * unrelated view gives null.
 */
package kotlinx.android.synthetic.main.house_rent_detail_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * Each getter calls findViewById on every read and stores nothing. A missing id gives null, while
 * a view of another class under that id makes the nullable cast throw ClassCastException.
 */
public val View.ll_discount: LinearLayout?
    get() = findViewById(R.id.ll_discount) as LinearLayout?

public val View.tv_coupon: TextView?
    get() = findViewById(R.id.tv_coupon) as TextView?

public val View.tv_discount_desc: TextView?
    get() = findViewById(R.id.tv_discount_desc) as TextView?

public val View.tv_rent_type: MediumBoldTextView?
    get() = findViewById(R.id.tv_rent_type) as MediumBoldTextView?

public val View.llAgentFee: LinearLayout?
    get() = findViewById(R.id.llAgentFee) as LinearLayout?

public val View.tvAgentFee: TextView?
    get() = findViewById(R.id.tvAgentFee) as TextView?

public val View.tv_house_rent: MediumBoldTextView?
    get() = findViewById(R.id.tv_house_rent) as MediumBoldTextView?

public val View.tv_house_rent_type: MediumBoldTextView?
    get() = findViewById(R.id.tv_house_rent_type) as MediumBoldTextView?

public val View.tv_house_deposit: TextView?
    get() = findViewById(R.id.tv_house_deposit) as TextView?

public val View.tv_original_house_rent: TextView?
    get() = findViewById(R.id.tv_original_house_rent) as TextView?

public val View.tv_total_rent: MediumBoldTextView?
    get() = findViewById(R.id.tv_total_rent) as MediumBoldTextView?

public val View.tv_total_title: TextView?
    get() = findViewById(R.id.tv_total_title) as TextView?
