/*
 * Exposes the nine views of the dialog_comment_kefu layout as typed properties on Activity,
 * Fragment and AndroidExtensionsBase receivers, with every id taken from the coremodule R class.
 * Activity and Fragment getters cast the receiver to AndroidExtensionsBase and pass it to e with
 * the id. The AndroidExtensionsBase getters call e on themselves directly, so all three routes end
 * in the same call.
 */
package kotlinx.android.synthetic.main.dialog_comment_kefu

import android.app.Activity
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.coremodule.R

 val Activity.bt_close: ImageView
    get() {
        // This cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, and the same holds for every Activity getter below.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bt_close)
    }

 val Fragment.bt_close: ImageView
    get() {
        // Fragment getters follow the same rule: the Fragment itself, not its host Activity, must
        // implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bt_close)
    }

 val Activity.bt_no_comment: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bt_no_comment)
    }

 val Fragment.bt_no_comment: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bt_no_comment)
    }

 /**
  * bt_submit and bt_no_comment are both typed TextView, unlike bt_close, which is an ImageView.
  */
 val Activity.bt_submit: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bt_submit)
    }

 val Fragment.bt_submit: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bt_submit)
    }

 /**
  * Typed as LinearLayout rather than a TextView; it is the only container among these properties.
  */
 val Activity.container_has_solved: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.container_has_solved)
    }

 val Fragment.container_has_solved: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.container_has_solved)
    }

 val Activity.ctv_no_solved: CheckedTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ctv_no_solved)
    }

 val Fragment.ctv_no_solved: CheckedTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ctv_no_solved)
    }

 val Activity.ctv_solved: CheckedTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ctv_solved)
    }

 val Fragment.ctv_solved: CheckedTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ctv_solved)
    }

 /**
  * RatingBar here is the class imported from componentmodule, not android.widget.RatingBar, so
  * callers get that class's API.
  */
 val Activity.rating_bar: RatingBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rating_bar)
    }

 val Fragment.rating_bar: RatingBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rating_bar)
    }

 val Activity.tv_comment_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_comment_text)
    }

 val Fragment.tv_comment_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_comment_text)
    }

 val Activity.tv_message: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_message)
    }

 val Fragment.tv_message: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_message)
    }

 /**
  * These getters need no cast: code already typed as AndroidExtensionsBase calls e with itself as
  * both receiver and first argument.
  */
 val AndroidExtensionsBase.tv_message: TextView
    get() {
        return e(this, R.id.tv_message)
    }

 val AndroidExtensionsBase.bt_close: ImageView
    get() {
        return e(this, R.id.bt_close)
    }

 val AndroidExtensionsBase.bt_no_comment: TextView
    get() {
        return e(this, R.id.bt_no_comment)
    }

 val AndroidExtensionsBase.bt_submit: TextView
    get() {
        return e(this, R.id.bt_submit)
    }

 val AndroidExtensionsBase.container_has_solved: LinearLayout
    get() {
        return e(this, R.id.container_has_solved)
    }

 val AndroidExtensionsBase.ctv_no_solved: CheckedTextView
    get() {
        return e(this, R.id.ctv_no_solved)
    }

 val AndroidExtensionsBase.ctv_solved: CheckedTextView
    get() {
        return e(this, R.id.ctv_solved)
    }

 /**
  * Same componentmodule RatingBar type as the Activity and Fragment versions.
  */
 val AndroidExtensionsBase.rating_bar: RatingBar
    get() {
        return e(this, R.id.rating_bar)
    }

 val AndroidExtensionsBase.tv_comment_text: TextView
    get() {
        return e(this, R.id.tv_comment_text)
    }
