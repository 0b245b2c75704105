/*
 * Gives the seven input-panel views as nullable properties on three receivers: Activity, Fragment
 * and AndroidExtensionsBase. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and then call e with the same arguments the AndroidExtensionsBase getters
 * use, so all three forms for one id resolve through the same call. Each result is cast with a
 * nullable as, which lets null through but throws ClassCastException when the returned object is
 * of another class.
 */
package kotlinx.android.synthetic.main.rc_extension_input_panel

import android.app.Activity
import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.widget.InterceptTouchEventTextView

import io.rong.imkit.widget.RongEditText

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.
public val Activity.edit_btn: RongEditText?
    get() {
        // This is an unchecked as, not as?, so an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException here instead of returning null.
        val base = this as AndroidExtensionsBase
        // The cast receiver is both the target of the call and its first argument, matching the
        // direct AndroidExtensionsBase form further down.
        return base.e(base, R.id.edit_btn) as RongEditText?
    }
public val Fragment.edit_btn: RongEditText?
    get() {
        // Same rule for Fragment: one that does not implement AndroidExtensionsBase fails here
        // with ClassCastException before e is reached.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.edit_btn) as RongEditText?
    }
public val Activity.input_panel_add_btn: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.input_panel_add_btn) as ImageView?
    }
public val Fragment.input_panel_add_btn: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.input_panel_add_btn) as ImageView?
    }
public val Activity.input_panel_add_or_send: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.input_panel_add_or_send) as ConstraintLayout?
    }
public val Fragment.input_panel_add_or_send: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.input_panel_add_or_send) as ConstraintLayout?
    }
public val Activity.input_panel_emoji_btn: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.input_panel_emoji_btn) as ImageView?
    }
public val Fragment.input_panel_emoji_btn: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.input_panel_emoji_btn) as ImageView?
    }
public val Activity.input_panel_send_btn: Button?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.input_panel_send_btn) as Button?
    }
public val Fragment.input_panel_send_btn: Button?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.input_panel_send_btn) as Button?
    }
public val Activity.input_panel_voice_toggle: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.input_panel_voice_toggle) as ImageView?
    }
public val Fragment.input_panel_voice_toggle: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.input_panel_voice_toggle) as ImageView?
    }
/**
 * Typed as InterceptTouchEventTextView, so the view returned for this id must be that class or a
 * subclass, or the cast after e throws.
 */
public val Activity.press_to_speech_btn: InterceptTouchEventTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.press_to_speech_btn) as InterceptTouchEventTextView?
    }
public val Fragment.press_to_speech_btn: InterceptTouchEventTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.press_to_speech_btn) as InterceptTouchEventTextView?
    }
/**
 * When the receiver already is an AndroidExtensionsBase no receiver cast is needed, and e is
 * called on this with this; only the result is cast to the widget type.
 */
public val AndroidExtensionsBase.edit_btn: RongEditText?
    get() = e(this, R.id.edit_btn) as RongEditText?
public val AndroidExtensionsBase.input_panel_add_btn: ImageView?
    get() = e(this, R.id.input_panel_add_btn) as ImageView?
public val AndroidExtensionsBase.input_panel_add_or_send: ConstraintLayout?
    get() = e(this, R.id.input_panel_add_or_send) as ConstraintLayout?
public val AndroidExtensionsBase.input_panel_emoji_btn: ImageView?
    get() = e(this, R.id.input_panel_emoji_btn) as ImageView?
public val AndroidExtensionsBase.input_panel_send_btn: Button?
    get() = e(this, R.id.input_panel_send_btn) as Button?
public val AndroidExtensionsBase.input_panel_voice_toggle: ImageView?
    get() = e(this, R.id.input_panel_voice_toggle) as ImageView?
public val AndroidExtensionsBase.press_to_speech_btn: InterceptTouchEventTextView?
    get() = e(this, R.id.press_to_speech_btn) as InterceptTouchEventTextView?
