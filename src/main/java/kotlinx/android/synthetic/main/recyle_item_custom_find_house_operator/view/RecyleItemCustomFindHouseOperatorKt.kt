/*
 * Exposes the views of one list-item layout as read-only properties on any View, so item code can
 * write itemView.tv_name instead of calling findViewById itself. Each getter searches the receiver
 * and its descendants on every access and keeps no reference, so repeated reads in one bind repeat
 * the search.
 */
package kotlinx.android.synthetic.main.recyle_item_custom_find_house_operator.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.tv_name: TextView
    get() = findViewById<TextView>(R.id.tv_name)

public val View.tv_job_title: TextView
    get() = findViewById<TextView>(R.id.tv_job_title)

public val View.ivAvatar: SimpleDraweeView
    get() = findViewById<SimpleDraweeView>(R.id.ivAvatar)

public val View.tv_label2: BltTextView
    get() = findViewById<BltTextView>(R.id.tv_label2)

public val View.tv_desc: TextView
    get() = findViewById<TextView>(R.id.tv_desc)

public val View.tv_month_rent: MediumBoldTextView
    get() = findViewById<MediumBoldTextView>(R.id.tv_month_rent)

public val View.ll_tips: BLLinearLayout
    get() = findViewById<BLLinearLayout>(R.id.ll_tips)

public val View.iv_call: ImageView
    get() = findViewById<ImageView>(R.id.iv_call)

public val View.iv_chat: ImageView
    get() = findViewById<ImageView>(R.id.iv_chat)

/**
 * Same receiver, id and type as the tv_label property in the tiktok label view package, so
 * importing both by simple name makes a call ambiguous.
 */
public val View.tv_label: BltTextView
    get() = findViewById<BltTextView>(R.id.tv_label)

public val View.tvHouseDesc: TextView
    get() = findViewById<TextView>(R.id.tvHouseDesc)
