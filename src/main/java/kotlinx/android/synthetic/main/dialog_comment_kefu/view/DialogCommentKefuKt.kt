/*
 * Gives any View, such as an inflated dialog_comment_kefu root, the same nine properties. Each
 * property is a findViewById call that searches that view and its descendants, with no
 * AndroidExtensionsBase cast and no call to e.
 */
package kotlinx.android.synthetic.main.dialog_comment_kefu.view

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.coremodule.R

 /**
  * findViewById yields null when no matching view exists, and the non-null property type does not
  * admit that, so the receiver must contain every id it reads.
  */
 val View.bt_close: ImageView
    get() {
        return findViewById(R.id.bt_close)
    }

 val View.bt_no_comment: TextView
    get() {
        return findViewById(R.id.bt_no_comment)
    }

 val View.bt_submit: TextView
    get() {
        return findViewById(R.id.bt_submit)
    }

 val View.container_has_solved: LinearLayout
    get() {
        return findViewById(R.id.container_has_solved)
    }

 val View.ctv_no_solved: CheckedTextView
    get() {
        return findViewById(R.id.ctv_no_solved)
    }

 val View.ctv_solved: CheckedTextView
    get() {
        return findViewById(R.id.ctv_solved)
    }

 val View.rating_bar: RatingBar
    get() {
        return findViewById(R.id.rating_bar)
    }

 val View.tv_comment_text: TextView
    get() {
        return findViewById(R.id.tv_comment_text)
    }

 val View.tv_message: TextView
    get() {
        return findViewById(R.id.tv_message)
    }
