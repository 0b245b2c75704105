/*
 * Exposes the views of the fragment_register layout as typed extension properties on Activity,
 * Fragment and AndroidExtensionsBase. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and forward to the property of the same name. Only the base getters name a
 * view id, and they pass it to findViewByIdCached. No property holds a value, so every read runs
 * its getter chain again.
 */
package kotlinx.android.synthetic.main.fragment_register

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.VerifyCodeTextView
import com.bradevik.elvalio.coremodule.widget.PasswordEditText
import com.bradevik.elvalio.usermodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * The same holds for every Activity and Fragment getter below.
 */
val Activity.tv_verify_code: VerifyCodeTextView get() = (this as AndroidExtensionsBase).tv_verify_code

/**
 * The Activity and Fragment versions share a name and differ only by receiver. Importing that name
 * by itself brings in both, and the compiler picks the one that matches the caller.
 */
val Fragment.tv_verify_code: VerifyCodeTextView get() = (this as AndroidExtensionsBase).tv_verify_code

val Activity.tv_voice_code_tips: VerifyCodeTextView get() = (this as AndroidExtensionsBase).tv_voice_code_tips

val Fragment.tv_voice_code_tips: VerifyCodeTextView get() = (this as AndroidExtensionsBase).tv_voice_code_tips

val Activity.btn_login: Button get() = (this as AndroidExtensionsBase).btn_login

val Fragment.btn_login: Button get() = (this as AndroidExtensionsBase).btn_login

val Activity.divider: View get() = (this as AndroidExtensionsBase).divider

val Fragment.divider: View get() = (this as AndroidExtensionsBase).divider

val Activity.divider_three: View get() = (this as AndroidExtensionsBase).divider_three

val Fragment.divider_three: View get() = (this as AndroidExtensionsBase).divider_three

val Activity.divider_two: View get() = (this as AndroidExtensionsBase).divider_two

val Fragment.divider_two: View get() = (this as AndroidExtensionsBase).divider_two

val Activity.et_phone: EditText get() = (this as AndroidExtensionsBase).et_phone

val Fragment.et_phone: EditText get() = (this as AndroidExtensionsBase).et_phone

/**
 * The declared PasswordEditText type carries through the forward, so callers reach that widget's
 * own members without a cast.
 */
val Activity.et_pwd: PasswordEditText get() = (this as AndroidExtensionsBase).et_pwd

val Fragment.et_pwd: PasswordEditText get() = (this as AndroidExtensionsBase).et_pwd

val Activity.et_verify_code: EditText get() = (this as AndroidExtensionsBase).et_verify_code

val Fragment.et_verify_code: EditText get() = (this as AndroidExtensionsBase).et_verify_code

val Activity.flLogin: FrameLayout get() = (this as AndroidExtensionsBase).flLogin

val Fragment.flLogin: FrameLayout get() = (this as AndroidExtensionsBase).flLogin

val Activity.tvTips: TextView get() = (this as AndroidExtensionsBase).tvTips

val Fragment.tvTips: TextView get() = (this as AndroidExtensionsBase).tvTips

/**
 * The ids are bound here. Each getter passes its receiver and an id from the user module's R to
 * findViewByIdCached, and the property's declared type is the type the call must yield.
 */
val AndroidExtensionsBase.tvTips: TextView get() = findViewByIdCached(this, R.id.tvTips)
val AndroidExtensionsBase.tv_verify_code: VerifyCodeTextView get() = findViewByIdCached(this, R.id.tv_verify_code)
val AndroidExtensionsBase.tv_voice_code_tips: VerifyCodeTextView get() = findViewByIdCached(this, R.id.tv_voice_code_tips)
val AndroidExtensionsBase.btn_login: Button get() = findViewByIdCached(this, R.id.btn_login)
val AndroidExtensionsBase.divider: View get() = findViewByIdCached(this, R.id.divider)
val AndroidExtensionsBase.divider_three: View get() = findViewByIdCached(this, R.id.divider_three)
val AndroidExtensionsBase.divider_two: View get() = findViewByIdCached(this, R.id.divider_two)
val AndroidExtensionsBase.et_phone: EditText get() = findViewByIdCached(this, R.id.et_phone)
val AndroidExtensionsBase.et_pwd: PasswordEditText get() = findViewByIdCached(this, R.id.et_pwd)
val AndroidExtensionsBase.et_verify_code: EditText get() = findViewByIdCached(this, R.id.et_verify_code)
/**
 * The fragment_revise_pwd package also declares tvTips, btn_login, divider, divider_two,
 * divider_three and flLogin, with the same receivers and types. A file that imports both packages
 * gets conflicting declarations.
 */
val AndroidExtensionsBase.flLogin: FrameLayout get() = findViewByIdCached(this, R.id.flLogin)
