/*
 * Mirrors the four dialog_remote_sign_verify properties for any View receiver. Each read resolves
 * its minemodule id with findViewById below that view rather than through AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.dialog_remote_sign_verify.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.PayVerifyView
import com.bradevik.elvalio.minemodule.R

val View.tv_tips: TextView
	get() = findViewById<TextView>(R.id.tv_tips)

val View.verify_code_view: PayVerifyView
	get() = findViewById<PayVerifyView>(R.id.verify_code_view)

val View.iv_close: ImageView
	get() = findViewById<ImageView>(R.id.iv_close)

val View.progressbar: ProgressBar
	get() = findViewById<ProgressBar>(R.id.progressbar)
