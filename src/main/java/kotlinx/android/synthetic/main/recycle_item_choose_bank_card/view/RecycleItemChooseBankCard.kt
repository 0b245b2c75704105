/*
 * Adds four read-only View extension properties that each look up a child view by a minemodule id
 * on every access. A missing id gives null, and a view of another type under that id makes the
 * cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.recycle_item_choose_bank_card.view

import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

val View.iv_icon: SimpleDraweeView?
    get() {
        // The nullable cast lets a null from findViewById pass through, so callers must handle
        // null.
        return findViewById(R.id.iv_icon) as SimpleDraweeView?
    }

val View.iv_watermark: SimpleDraweeView?
    get() {
        return findViewById(R.id.iv_watermark) as SimpleDraweeView?
    }

val View.tv_bank_name: MediumBoldTextView?
    get() {
        return findViewById(R.id.tv_bank_name) as MediumBoldTextView?
    }

val View.tv_card_number: TextView?
    get() {
        return findViewById(R.id.tv_card_number) as TextView?
    }
