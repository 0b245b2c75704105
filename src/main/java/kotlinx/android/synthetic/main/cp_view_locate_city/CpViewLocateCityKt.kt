/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for three ids in
 * the locate-city layout. Each property resolves its view through findViewByIdCached on an
 * AndroidExtensionsBase. The Activity and Fragment versions first cast their receiver, so they
 * work only on hosts that implement that interface.
 */
package kotlinx.android.synthetic.main.cp_view_locate_city

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.layout_locate: LinearLayout
    get() {
        // An Activity that does not implement AndroidExtensionsBase makes this cast throw
        // ClassCastException when the property is first read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_locate)
    }

val Fragment.layout_locate: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_locate)
    }

val Activity.textView8: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textView8)
    }

val Fragment.textView8: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textView8)
    }

val Activity.tv_located_city: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_located_city)
    }

val Fragment.tv_located_city: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_located_city)
    }

/**
 * Code already holding an AndroidExtensionsBase skips the cast and passes itself as the first
 * argument of the lookup.
 */
val AndroidExtensionsBase.layout_locate: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.layout_locate)
    }

val AndroidExtensionsBase.textView8: TextView
    get() {
        return findViewByIdCached(this, R.id.textView8)
    }

val AndroidExtensionsBase.tv_located_city: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_located_city)
    }
