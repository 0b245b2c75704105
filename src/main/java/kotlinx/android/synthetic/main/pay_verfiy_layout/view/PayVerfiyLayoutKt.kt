/*
 * Exposes views of the pay verify layout as extension properties on any View. Each getter calls
 * findViewById with an id from the core module's R on every read, so no view is cached.
 */
package kotlinx.android.synthetic.main.pay_verfiy_layout.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.PayVerifyView
import com.bradevik.elvalio.coremodule.R

public val View.progressbar
    get() = findViewById<ProgressBar>(R.id.progressbar)

public val View.tv_count_down
    get() = findViewById<TextView>(R.id.tv_count_down)

public val View.tv_error_code_tip
    get() = findViewById<TextView>(R.id.tv_error_code_tip)

public val View.tv_receive_mobile
    get() = findViewById<TextView>(R.id.tv_receive_mobile)

public val View.verify_code_view
    get() = findViewById<PayVerifyView>(R.id.verify_code_view)
