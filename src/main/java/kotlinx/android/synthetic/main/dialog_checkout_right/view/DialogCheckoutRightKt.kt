/*
 * Looks up the same six checkout-dialog ids under any View with findViewById and returns the typed
 * view or null, so it works on an inflated dialog root without an AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.dialog_checkout_right.view

import android.view.View
import com.bradevik.elvalio.lifemodule.R

public inline fun View.getBtnKnow(): android.widget.Button? {
    // findViewById searches this view and its descendants and yields null when no view has this
    // id, so callers must handle the null.
    val view: android.widget.Button? = findViewById(R.id.btn_know)
    return view
}

public inline fun View.getIvCheckoutImg(): com.facebook.drawee.view.SimpleDraweeView? {
    val view: com.facebook.drawee.view.SimpleDraweeView? = findViewById(R.id.iv_checkout_img)
    return view
}

public inline fun View.getIvClose(): android.widget.ImageView? {
    val view: android.widget.ImageView? = findViewById(R.id.iv_close)
    return view
}

public inline fun View.getTvContent(): android.widget.TextView? {
    val view: android.widget.TextView? = findViewById(R.id.tv_content)
    return view
}

public inline fun View.getTvTips(): android.widget.TextView? {
    val view: android.widget.TextView? = findViewById(R.id.tv_tips)
    return view
}

public inline fun View.getTvTitle(): android.widget.TextView? {
    val view: android.widget.TextView? = findViewById(R.id.tv_title)
    return view
}
