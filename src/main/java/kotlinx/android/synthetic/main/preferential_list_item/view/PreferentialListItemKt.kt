/*
 * Provides the same item views as plain View extensions, for code that holds an inflated view
 * rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.preferential_list_item.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.SWImageView

/**
 * Each access calls findViewById again. A missing id throws because the return type is non-null,
 * and a view of another type fails the cast to SWImageView.
 */
public val View.iv_banner: SWImageView
    get() = findViewById(R.id.iv_banner)

public val View.tv_define_describe: TextView
    get() = findViewById(R.id.tv_define_describe)

public val View.tv_located_address: TextView
    get() = findViewById(R.id.tv_located_address)

public val View.tv_lowest: TextView
    get() = findViewById(R.id.tv_lowest)

public val View.tv_price: TextView
    get() = findViewById(R.id.tv_price)

public val View.tv_sale_info: TextView
    get() = findViewById(R.id.tv_sale_info)
