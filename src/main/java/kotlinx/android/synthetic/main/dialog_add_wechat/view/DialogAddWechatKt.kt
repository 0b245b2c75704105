/*
 * Reads the same dialog_add_wechat ids straight from any View receiver with findViewById. Each
 * access searches that view and its descendants again, nothing is kept between reads, and no
 * AndroidExtensionsBase is involved.
 */
package kotlinx.android.synthetic.main.dialog_add_wechat.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.tvSave: TextView
        inline get() = findViewById<TextView>(R.id.tvSave)

public val View.tvCancel: TextView
        inline get() = findViewById<TextView>(R.id.tvCancel)

public val View.ivQrcode: ImageView
        inline get() = findViewById<ImageView>(R.id.ivQrcode)

public val View.tvTips: TextView
        inline get() = findViewById<TextView>(R.id.tvTips)

public val View.viewLine: View
        inline get() = findViewById(R.id.viewLine)
