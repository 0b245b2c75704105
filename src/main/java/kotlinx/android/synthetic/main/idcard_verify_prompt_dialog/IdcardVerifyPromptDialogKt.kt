/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for four views of
 * the prompt dialog, keyed by resource ids. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and then call its e method with the same id, so all three forms of a name
 * go through one path.
 */
package kotlinx.android.synthetic.main.idcard_verify_prompt_dialog

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and the same holds for every Activity and Fragment property here.
 */
val Activity.btn_to_verify
    get() = (this as AndroidExtensionsBase).e<Button>(this, R.id.btn_to_verify)

val Fragment.btn_to_verify
    get() = (this as AndroidExtensionsBase).e<Button>(this, R.id.btn_to_verify)

val AndroidExtensionsBase.btn_to_verify
    get() = this.e<Button>(this, R.id.btn_to_verify)

val Activity.dialog_content
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.dialog_content)

val Fragment.dialog_content
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.dialog_content)

val AndroidExtensionsBase.dialog_content
    get() = this.e<LinearLayout>(this, R.id.dialog_content)

val Activity.iv_close
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_close)

val Fragment.iv_close
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_close)

val AndroidExtensionsBase.iv_close
    get() = this.e<ImageView>(this, R.id.iv_close)

val Activity.tv_tips_content
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_tips_content)

val Fragment.tv_tips_content
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_tips_content)

val AndroidExtensionsBase.tv_tips_content
    get() = this.e<TextView>(this, R.id.tv_tips_content)
