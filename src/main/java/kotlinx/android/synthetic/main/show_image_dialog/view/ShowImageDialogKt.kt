/*
 * Gives any View a nullable SimpleDraweeView lookup for iv_show_pay_image through findViewById.
 */
package kotlinx.android.synthetic.main.show_image_dialog.view

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.lifemodule.R

internal val View.ivShowPayImage: SimpleDraweeView?
    get() = findViewById(R.id.iv_show_pay_image)
