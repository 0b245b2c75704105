/*
 * Exposes seven views of the login layout as typed properties on Activity, Fragment and
 * AndroidExtensionsBase. The Activity and Fragment getters do no lookup of their own. Each one
 * casts its receiver to AndroidExtensionsBase and forwards to the property of the same name there.
 * That property calls findViewByIdCached with the receiver and the view's R.id, then casts the
 * result. All getters are inline, so this chain is expanded at every call site.
 */
package kotlinx.android.synthetic.main.activity_find_mate_login

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

val  Activity.btnLogin: MediumBoldTextView
    inline get() {
        // Resolves to the AndroidExtensionsBase getter below rather than back to this one, because
        // the cast changes the receiver type. An activity that is not an AndroidExtensionsBase
        // fails here with ClassCastException.
        return (this as AndroidExtensionsBase).btnLogin
    }

val  Activity.etPhoneNumber: EditText
    inline get() {
        return (this as AndroidExtensionsBase).etPhoneNumber
    }

val  Activity.etSmsCode: EditText
    inline get() {
        return (this as AndroidExtensionsBase).etSmsCode
    }

val  Activity.flToolbar: FrameLayout
    inline get() {
        return (this as AndroidExtensionsBase).flToolbar
    }

val  Activity.iconBack: IconFontView
    inline get() {
        return (this as AndroidExtensionsBase).iconBack
    }

val  Activity.tvCountryCode: IconTextView
    inline get() {
        return (this as AndroidExtensionsBase).tvCountryCode
    }

val  Activity.tvGetSMSCode: BLTextView
    inline get() {
        return (this as AndroidExtensionsBase).tvGetSMSCode
    }

/**
 * The Fragment getters mirror the Activity ones, so a fragment must also implement
 * AndroidExtensionsBase.
 */
val  Fragment.btnLogin: MediumBoldTextView
    inline get() {
        return (this as AndroidExtensionsBase).btnLogin
    }

val  Fragment.etPhoneNumber: EditText
    inline get() {
        return (this as AndroidExtensionsBase).etPhoneNumber
    }

val  Fragment.etSmsCode: EditText
    inline get() {
        return (this as AndroidExtensionsBase).etSmsCode
    }

val  Fragment.flToolbar: FrameLayout
    inline get() {
        return (this as AndroidExtensionsBase).flToolbar
    }

val  Fragment.iconBack: IconFontView
    inline get() {
        return (this as AndroidExtensionsBase).iconBack
    }

val  Fragment.tvCountryCode: IconTextView
    inline get() {
        return (this as AndroidExtensionsBase).tvCountryCode
    }

val  Fragment.tvGetSMSCode: BLTextView
    inline get() {
        return (this as AndroidExtensionsBase).tvGetSMSCode
    }

val  AndroidExtensionsBase.btnLogin: MediumBoldTextView
    inline get() {
        // The as cast rejects both a null lookup result and a view whose class is not
        // MediumBoldTextView.
        return this.findViewByIdCached(this, R.id.btnLogin) as MediumBoldTextView
    }

val  AndroidExtensionsBase.etPhoneNumber: EditText
    inline get() {
        return this.findViewByIdCached(this, R.id.etPhoneNumber) as EditText
    }

val  AndroidExtensionsBase.etSmsCode: EditText
    inline get() {
        return this.findViewByIdCached(this, R.id.etSmsCode) as EditText
    }

val  AndroidExtensionsBase.flToolbar: FrameLayout
    inline get() {
        return this.findViewByIdCached(this, R.id.flToolbar) as FrameLayout
    }

val  AndroidExtensionsBase.iconBack: IconFontView
    inline get() {
        return this.findViewByIdCached(this, R.id.iconBack) as IconFontView
    }

val  AndroidExtensionsBase.tvCountryCode: IconTextView
    inline get() {
        return this.findViewByIdCached(this, R.id.tvCountryCode) as IconTextView
    }

/**
 * BLTextView comes from an outside library, so this cast ties the layout's tvGetSMSCode element to
 * that class.
 */
val  AndroidExtensionsBase.tvGetSMSCode: BLTextView
    inline get() {
        return this.findViewByIdCached(this, R.id.tvGetSMSCode) as BLTextView
    }
