/*
 * Extension properties that give any View typed access to the same seven ids, through
 * View.findViewById instead of AndroidExtensionsBase. Each getter searches the view and its
 * descendants again on every read, and the widget type is inferred from the property type. A
 * missing id or a different widget type makes the read throw.
 */
package kotlinx.android.synthetic.main.activity_pay_type.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public inline val View.clAddAlipay: ConstraintLayout
    get() = findViewById(R.id.cl_add_alipay)

public inline val View.clAddCard: ConstraintLayout
    get() = findViewById(R.id.cl_add_card)

public inline val View.ivArrow: ImageView
    get() = findViewById(R.id.iv_arrow)

public inline val View.mListView: NoScrollListView
    get() = findViewById(R.id.mListView)

public inline val View.payTypeContent: LinearLayout
    get() = findViewById(R.id.pay_type_content)

public inline val View.toolBar: SimpleToolbar
    get() = findViewById(R.id.tool_bar)

public inline val View.tvAlipayAccount: TextView
    get() = findViewById(R.id.tv_alipay_account)
