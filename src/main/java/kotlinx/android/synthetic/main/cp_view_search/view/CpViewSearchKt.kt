/*
 * Reads et_search and iv_search_clear from any View via findViewById, searching that view's
 * subtree on each access.
 */
package kotlinx.android.synthetic.main.cp_view_search.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.peldeza.elvalio.R

val View.et_search: EditText
    get() {
        return findViewById<EditText>(R.id.et_search)
    }

val View.iv_search_clear: ImageView
    get() {
        return findViewById<ImageView>(R.id.iv_search_clear)
    }
