/*
 * Exposes the tv_button TextView from an Activity, a Fragment or any AndroidExtensionsBase. Each
 * of the three accessors ends in one call to e on that base with R.id.tv_button, followed by a
 * nullable TextView cast.
 */
package kotlinx.android.synthetic.main.recycle_item_message_service_button

import com.bradevik.elvalio.minemodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.
val android.app.Activity.tvButton: android.widget.TextView?
    get() {
        // The receiver cast throws ClassCastException, rather than returning null, when this
        // Activity does not implement AndroidExtensionsBase.
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.tv_button) as android.widget.TextView?
    }

val androidx.fragment.app.Fragment.tvButton: android.widget.TextView?
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, R.id.tv_button) as android.widget.TextView?
    }

fun com.kanyun.kace.AndroidExtensionsBase.getTvButton(): android.widget.TextView?
    = e(this, R.id.tv_button) as android.widget.TextView?
