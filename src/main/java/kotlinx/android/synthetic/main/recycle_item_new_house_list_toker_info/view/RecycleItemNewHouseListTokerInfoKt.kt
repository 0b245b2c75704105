/*
 * Declares the same view names as the parent package, but as extensions on any View, each calling
 * findViewById with the matching coremodule R id. Nothing is cached, so each access searches the
 * receiver and its descendants again. Every type is nullable because findViewById returns null
 * when no view there has that id.
 */
package kotlinx.android.synthetic.main.recycle_item_new_house_list_toker_info.view

import android.view.View
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * The result is null unless the receiver is the view with this id or an ancestor of it, so handle
 * it with ?. or a null check.
 */
public val View.cl_toker_card: ConstraintLayout?
    get() {
        return findViewById(R.id.cl_toker_card)
    }

public val View.iv_address_icon: ImageView?
    get() {
        return findViewById(R.id.iv_address_icon)
    }

public val View.iv_avatar: SimpleDraweeView?
    get() {
        return findViewById(R.id.iv_avatar)
    }

public val View.iv_call: ImageView?
    get() {
        return findViewById(R.id.iv_call)
    }

public val View.iv_chat: ImageView?
    get() {
        return findViewById(R.id.iv_chat)
    }

public val View.ll_tips_and_wechat: BLLinearLayout?
    get() {
        return findViewById(R.id.ll_tips_and_wechat)
    }

public val View.textSwitcher_tips: TextSwitcher?
    get() {
        return findViewById(R.id.textSwitcher_tips)
    }

public val View.tv_house_number: TextView?
    get() {
        return findViewById(R.id.tv_house_number)
    }

public val View.tv_location: MediumBoldTextView?
    get() {
        return findViewById(R.id.tv_location)
    }

public val View.tv_toker_desc: TextView?
    get() {
        return findViewById(R.id.tv_toker_desc)
    }

public val View.tv_toker_name: MediumBoldTextView?
    get() {
        return findViewById(R.id.tv_toker_name)
    }

public val View.view_divider: View?
    get() {
        // Typed View?, so only base View methods are available without a cast.
        return findViewById(R.id.view_divider)
    }
