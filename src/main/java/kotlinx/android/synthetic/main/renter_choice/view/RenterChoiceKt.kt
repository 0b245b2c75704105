/*
 * Gives any View typed, nullable shortcuts to the rent-choice layout's widgets. Each getter calls
 * findViewById with one lifemodule R.id, so it searches the receiver and its descendants again on
 * every read and returns null when the id is absent. The generic result type comes from the
 * property's declared type.
 */
package kotlinx.android.synthetic.main.renter_choice.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.originPayBox : LinearLayout?
    get() = findViewById(R.id.origin_pay_box)

public val View.originPayRent : TextView?
    get() = findViewById(R.id.origin_pay_rent)

public val View.originPayTitle : TextView?
    get() = findViewById(R.id.origin_pay_title)

public val View.monthPayBox : LinearLayout?
    get() = findViewById(R.id.month_pay_box)

/**
 * This is typed as plain View, so a widget of any class under this id is accepted without a
 * narrowing cast.
 */
public val View.mpHandfeeLine : View?
    get() = findViewById(R.id.mp_handfee_line)

public val View.tvPayType : TextView?
    get() = findViewById(R.id.tv_pay_type)

public val View.mpHandfee : TextView?
    get() = findViewById(R.id.mp_handfee)

public val View.mpTitle : TextView?
    get() = findViewById(R.id.mp_title)

public val View.mpInformation : RelativeLayout?
    get() = findViewById(R.id.mp_information)

public val View.mpRent : TextView?
    get() = findViewById(R.id.mp_rent)
