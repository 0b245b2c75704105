/*
 * Five nullable View extension properties look up lifemodule ids through findViewById on every
 * read, with nothing cached; each returns null when no view under the receiver has that id.
 */
package kotlinx.android.synthetic.main.life_transfer_sign_status.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.lifemodule.R

public val View.ivRefund1: ImageView?
    get() = findViewById(R.id.iv_refund_1) as ImageView?

public val View.ivRefund2: ImageView?
    get() = findViewById(R.id.iv_refund_2) as ImageView?

public val View.ivRefund3: ImageView?
    get() = findViewById(R.id.iv_refund_3) as ImageView?

public val View.viewLine1: View?
    get() = findViewById(R.id.view_line1) as View?

public val View.viewLine2: View?
    get() = findViewById(R.id.view_line2) as View?
