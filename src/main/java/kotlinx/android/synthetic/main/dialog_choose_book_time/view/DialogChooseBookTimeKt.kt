/*
 * Extension properties on View that find the choose-book-time dialog's child views by their
 * coremodule R ids, searching under the receiver view and giving null when no child has the id.
 */
package kotlinx.android.synthetic.main.dialog_choose_book_time.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

@Suppress("UNCHECKED_CAST")
public val View.btn_arrange_right_now: BltTextView?
    get() {
        // A view found under the id but of another class makes this cast throw ClassCastException;
        // only a missing view yields null.
        return findViewById(R.id.btn_arrange_right_now) as BltTextView?
    }
        
@Suppress("UNCHECKED_CAST")
public val View.iv_close: ImageView?
    get() {
        return findViewById(R.id.iv_close) as ImageView?
    }
        
@Suppress("UNCHECKED_CAST")
public val View.tv_arrange_time_tip: TextView?
    get() {
        return findViewById(R.id.tv_arrange_time_tip) as TextView?
    }
        
@Suppress("UNCHECKED_CAST")
public val View.tv_choose_book_time_tip: TextView?
    get() {
        return findViewById(R.id.tv_choose_book_time_tip) as TextView?
    }
