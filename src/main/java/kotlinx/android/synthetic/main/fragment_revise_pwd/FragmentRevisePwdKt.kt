/*
 * Maps the views of the fragment_revise_pwd layout to typed extension properties on Activity,
 * Fragment and AndroidExtensionsBase. Among them are three PasswordEditText fields: et_old_pwd,
 * et_new_pwd and et_pwd_confirm. The Activity and Fragment getters cast to AndroidExtensionsBase
 * and delegate. Only the base getters name an id, which they pass to findViewByIdCached. No
 * property keeps a value, so each read reruns that chain.
 */
package kotlinx.android.synthetic.main.fragment_revise_pwd

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.widget.PasswordEditText
import com.bradevik.elvalio.usermodule.R

/**
 * If the receiver does not implement AndroidExtensionsBase, the cast fails with
 * ClassCastException. This applies to every forwarding getter in this file.
 */
val Activity.tvTips: TextView get() = (this as AndroidExtensionsBase).tvTips

val Fragment.tvTips: TextView get() = (this as AndroidExtensionsBase).tvTips

val Activity.tv_set_pwd: TextView get() = (this as AndroidExtensionsBase).tv_set_pwd

val Fragment.tv_set_pwd: TextView get() = (this as AndroidExtensionsBase).tv_set_pwd

/**
 * btn_login, divider, divider_two, divider_three, flLogin and tvTips repeat names from the
 * fragment_register package, with the same receivers and types. A caller that imports both
 * packages hits conflicting declarations, so import only the one that matches the inflated layout.
 */
val Activity.btn_login: Button get() = (this as AndroidExtensionsBase).btn_login

val Fragment.btn_login: Button get() = (this as AndroidExtensionsBase).btn_login

val Activity.divider: View get() = (this as AndroidExtensionsBase).divider

val Fragment.divider: View get() = (this as AndroidExtensionsBase).divider

val Activity.divider_three: View get() = (this as AndroidExtensionsBase).divider_three

val Fragment.divider_three: View get() = (this as AndroidExtensionsBase).divider_three

val Activity.divider_two: View get() = (this as AndroidExtensionsBase).divider_two

val Fragment.divider_two: View get() = (this as AndroidExtensionsBase).divider_two

/**
 * The three password fields share one type, so using the wrong one of these names still compiles.
 * Only the R.id in their base getters tells them apart.
 */
val Activity.et_new_pwd: PasswordEditText get() = (this as AndroidExtensionsBase).et_new_pwd

val Fragment.et_new_pwd: PasswordEditText get() = (this as AndroidExtensionsBase).et_new_pwd

val Activity.et_old_pwd: PasswordEditText get() = (this as AndroidExtensionsBase).et_old_pwd

val Fragment.et_old_pwd: PasswordEditText get() = (this as AndroidExtensionsBase).et_old_pwd

val Activity.et_pwd_confirm: PasswordEditText get() = (this as AndroidExtensionsBase).et_pwd_confirm

val Fragment.et_pwd_confirm: PasswordEditText get() = (this as AndroidExtensionsBase).et_pwd_confirm

val Activity.flLogin: FrameLayout get() = (this as AndroidExtensionsBase).flLogin

val Fragment.flLogin: FrameLayout get() = (this as AndroidExtensionsBase).flLogin

val Activity.iv_set_pwd: ImageView get() = (this as AndroidExtensionsBase).iv_set_pwd

val Fragment.iv_set_pwd: ImageView get() = (this as AndroidExtensionsBase).iv_set_pwd

/**
 * Each base getter binds one id from the user module's R. Every getter stands alone, so the order
 * of these declarations has no effect on lookup.
 */
val AndroidExtensionsBase.iv_set_pwd: ImageView get() = findViewByIdCached(this, R.id.iv_set_pwd)
val AndroidExtensionsBase.tvTips: TextView get() = findViewByIdCached(this, R.id.tvTips)
val AndroidExtensionsBase.tv_set_pwd: TextView get() = findViewByIdCached(this, R.id.tv_set_pwd)
val AndroidExtensionsBase.btn_login: Button get() = findViewByIdCached(this, R.id.btn_login)
val AndroidExtensionsBase.divider: View get() = findViewByIdCached(this, R.id.divider)
val AndroidExtensionsBase.divider_three: View get() = findViewByIdCached(this, R.id.divider_three)
val AndroidExtensionsBase.divider_two: View get() = findViewByIdCached(this, R.id.divider_two)
val AndroidExtensionsBase.et_new_pwd: PasswordEditText get() = findViewByIdCached(this, R.id.et_new_pwd)
val AndroidExtensionsBase.et_old_pwd: PasswordEditText get() = findViewByIdCached(this, R.id.et_old_pwd)
val AndroidExtensionsBase.et_pwd_confirm: PasswordEditText get() = findViewByIdCached(this, R.id.et_pwd_confirm)
val AndroidExtensionsBase.flLogin: FrameLayout get() = findViewByIdCached(this, R.id.flLogin)
