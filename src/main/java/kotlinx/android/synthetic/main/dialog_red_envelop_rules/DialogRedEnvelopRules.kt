/*
 * Exposes four views of the dialog_red_envelop_rules layout (title, close, content and info text)
 * as extension properties, each in three forms: on Activity, on Fragment and on
 * AndroidExtensionsBase. The Activity and Fragment forms cast their receiver to
 * AndroidExtensionsBase and then make the same e call that the third form makes directly, passing
 * the id and TextView as the type argument. Extension properties hold no field, so every read
 * repeats that call.
 */
package kotlinx.android.synthetic.main.dialog_red_envelop_rules

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

val Activity.tv_title: TextView
	get() {
		// An Activity that does not implement AndroidExtensionsBase fails here with
		// ClassCastException before any lookup; the Fragment getters below have the same
		// precondition.
		val base = this as AndroidExtensionsBase
		return base.e<TextView>(base, R.id.tv_title)
	}

val Fragment.tv_title: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<TextView>(base, R.id.tv_title)
	}

val AndroidExtensionsBase.tv_title: TextView
	get() = e<TextView>(this, R.id.tv_title)

val Activity.tv_close: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<TextView>(base, R.id.tv_close)
	}

val Fragment.tv_close: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<TextView>(base, R.id.tv_close)
	}

val AndroidExtensionsBase.tv_close: TextView
	get() = e<TextView>(this, R.id.tv_close)

val Activity.tv_content: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<TextView>(base, R.id.tv_content)
	}

val Fragment.tv_content: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<TextView>(base, R.id.tv_content)
	}

val AndroidExtensionsBase.tv_content: TextView
	get() = e<TextView>(this, R.id.tv_content)

val Activity.tv_info: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<TextView>(base, R.id.tv_info)
	}

val Fragment.tv_info: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<TextView>(base, R.id.tv_info)
	}

val AndroidExtensionsBase.tv_info: TextView
	get() = e<TextView>(this, R.id.tv_info)
