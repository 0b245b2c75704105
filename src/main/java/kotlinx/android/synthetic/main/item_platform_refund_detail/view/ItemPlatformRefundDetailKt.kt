/*
 * Extension properties that let any View find the fee row's child views by lifemodule id.
 */
package kotlinx.android.synthetic.main.item_platform_refund_detail.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

/**
 * Each getter searches again on every read and returns null when no descendant has the id.
 */
public val View.divider: View?
    get() = findViewById(R.id.divider)

public val View.tv_fee_amount: TextView?
    get() = findViewById(R.id.tv_fee_amount)

public val View.tv_fee_desc: TextView?
    get() = findViewById(R.id.tv_fee_desc)

public val View.tv_fee_name: TextView?
    get() = findViewById(R.id.tv_fee_name)
