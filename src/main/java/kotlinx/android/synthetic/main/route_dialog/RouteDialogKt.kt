/*
 * Binds the route dialog's content container, message text, title image and confirm button to
 * nullable properties on Activity, Fragment and AndroidExtensionsBase. Each getter treats its
 * receiver as an AndroidExtensionsBase, passes it and one coremodule id to e, and casts the result
 * to the widget class. These properties have no backing field, so every read repeats the call.
 */
package kotlinx.android.synthetic.main.route_dialog

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.dialogContent : LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.dialog_content) as LinearLayout?
    }

public val Fragment.dialogContent : LinearLayout?
    get() {
        // The Fragment must implement AndroidExtensionsBase; otherwise this cast throws
        // ClassCastException on the first read.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.dialog_content) as LinearLayout?
    }

public val AndroidExtensionsBase.dialogContent : LinearLayout?
    get() = e(this, R.id.dialog_content) as LinearLayout?

public val Activity.dialogMsg1 : TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.dialog_msg1) as TextView?
    }

public val Fragment.dialogMsg1 : TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.dialog_msg1) as TextView?
    }

public val AndroidExtensionsBase.dialogMsg1 : TextView?
    get() = e(this, R.id.dialog_msg1) as TextView?

public val Activity.dialogTitleIv : ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.dialog_title_iv) as ImageView?
    }

public val Fragment.dialogTitleIv : ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.dialog_title_iv) as ImageView?
    }

public val AndroidExtensionsBase.dialogTitleIv : ImageView?
    get() = e(this, R.id.dialog_title_iv) as ImageView?

public val Activity.dialogTvOk : Button?
    get() {
        val base = this as AndroidExtensionsBase
        // The id carries a tv prefix, but the type is Button, so the view under dialog_tv_ok must
        // be a Button or a subclass of it, or this cast throws.
        return base.e(base, R.id.dialog_tv_ok) as Button?
    }

public val Fragment.dialogTvOk : Button?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.dialog_tv_ok) as Button?
    }

public val AndroidExtensionsBase.dialogTvOk : Button?
    get() = e(this, R.id.dialog_tv_ok) as Button?
