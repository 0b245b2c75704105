/*
 * Supplies typed access to the confirm text, the SignaturePad drawing view and the toolbar of one
 * layout, with ids from the life module's R. The Activity and Fragment getters cast their receiver
 * to AndroidExtensionsBase and pass it twice to findViewByIdCached, matching the direct
 * AndroidExtensionsBase getters. The property name tool_bar also appears in the show-big-image
 * package, so importing both packages' tool_bar for the same receiver type makes the name
 * ambiguous.
 */
package kotlinx.android.synthetic.main.activity_signature

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.github.gcacace.signaturepad.views.SignaturePad
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val Activity.signature_confirm: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.signature_confirm)
    }

val Fragment.signature_confirm: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.signature_confirm)
    }

val Activity.signature_pad: SignaturePad
    get() {
        // SignaturePad comes from the gcacace signature pad library; this getter only locates the
        // view and does nothing to its drawing state.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SignaturePad>(base, R.id.signature_pad)
    }

val Fragment.signature_pad: SignaturePad
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SignaturePad>(base, R.id.signature_pad)
    }

val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

val AndroidExtensionsBase.signature_confirm: TextView
    get() = findViewByIdCached<TextView>(this, R.id.signature_confirm)

/**
 * Direct path for AndroidExtensionsBase receivers, with no cast and therefore no
 * ClassCastException from the receiver.
 */
val AndroidExtensionsBase.signature_pad: SignaturePad
    get() = findViewByIdCached<SignaturePad>(this, R.id.signature_pad)

val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)
