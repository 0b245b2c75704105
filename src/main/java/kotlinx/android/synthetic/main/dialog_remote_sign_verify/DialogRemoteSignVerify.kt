/*
 * Exposes four views of dialog_remote_sign_verify as extension properties on Activity, Fragment
 * and AndroidExtensionsBase: the tips text, the PayVerifyView code input, the close icon and the
 * progress bar. Each Activity or Fragment getter casts its receiver to AndroidExtensionsBase. It
 * then passes that same object and the id to the receiver's e function, with the property's view
 * class as the type argument. Nothing is cached, so each read runs the call again.
 */
package kotlinx.android.synthetic.main.dialog_remote_sign_verify

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.PayVerifyView
import com.bradevik.elvalio.minemodule.R

val Activity.tv_tips: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<TextView>(base, R.id.tv_tips)
	}

val Fragment.tv_tips: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<TextView>(base, R.id.tv_tips)
	}

val AndroidExtensionsBase.tv_tips: TextView
	get() = e<TextView>(this, R.id.tv_tips)

/**
 * The PayVerifyView type argument fixes what callers receive, and the id is taken from the
 * minemodule R class, so the layout in that module must declare it.
 */
val Activity.verify_code_view: PayVerifyView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<PayVerifyView>(base, R.id.verify_code_view)
	}

val Fragment.verify_code_view: PayVerifyView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<PayVerifyView>(base, R.id.verify_code_view)
	}

val AndroidExtensionsBase.verify_code_view: PayVerifyView
	get() = e<PayVerifyView>(this, R.id.verify_code_view)

val Activity.iv_close: ImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<ImageView>(base, R.id.iv_close)
	}

val Fragment.iv_close: ImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<ImageView>(base, R.id.iv_close)
	}

val AndroidExtensionsBase.iv_close: ImageView
	get() = e<ImageView>(this, R.id.iv_close)

val Activity.progressbar: ProgressBar
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<ProgressBar>(base, R.id.progressbar)
	}

val Fragment.progressbar: ProgressBar
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<ProgressBar>(base, R.id.progressbar)
	}

val AndroidExtensionsBase.progressbar: ProgressBar
	get() = e<ProgressBar>(this, R.id.progressbar)
