/*
 * Exposes a footer's progressBar and tvFooterText as nullable properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. The ids come from the coremodule R class and are resolved
 * through the receiver's e.
 */
package kotlinx.android.synthetic.main.footer_blt_default

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.progressBar: ProgressBar?
	get() {
		val base = this as AndroidExtensionsBase
		// A view with this id that is not a ProgressBar throws ClassCastException here, while a
		// null result stays null.
		return base.e(base, R.id.progressBar) as ProgressBar?
	}

public val Fragment.progressBar: ProgressBar?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.progressBar) as ProgressBar?
	}

public val Activity.tvFooterText: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tvFooterText) as TextView?
	}

public val Fragment.tvFooterText: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tvFooterText) as TextView?
	}

public val AndroidExtensionsBase.progressBar: ProgressBar?
	get() = e(this, R.id.progressBar) as ProgressBar?

public val AndroidExtensionsBase.tvFooterText: TextView?
	get() = e(this, R.id.tvFooterText) as TextView?
