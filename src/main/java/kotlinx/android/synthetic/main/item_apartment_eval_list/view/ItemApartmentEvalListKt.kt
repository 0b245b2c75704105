/*
 * Typed, nullable View extension properties that each look up one child by an id from the imported
 * apartmentmodule R class. Every read calls findViewById on the receiver, which searches the
 * receiver and its descendants. Nothing is cached, so repeated reads repeat the walk; keep the
 * result in a local when binding several fields.
 */
package kotlinx.android.synthetic.main.item_apartment_eval_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView

/**
 * Returns null when no view in the receiver's subtree has this id, for example on a view inflated
 * from another layout. A view with the id but of another class fails the cast with
 * ClassCastException.
 */
public val View.image1: ImageView?
    get() = findViewById<ImageView>(R.id.image1)

public val View.image2: ImageView?
    get() = findViewById<ImageView>(R.id.image2)

public val View.image3: ImageView?
    get() = findViewById<ImageView>(R.id.image3)

public val View.image4: ImageView?
    get() = findViewById<ImageView>(R.id.image4)

public val View.image5: ImageView?
    get() = findViewById<ImageView>(R.id.image5)

public val View.image6: ImageView?
    get() = findViewById<ImageView>(R.id.image6)

public val View.iv_dianzan: ImageView?
    get() = findViewById<ImageView>(R.id.iv_dianzan)

public val View.lv_comment_reply_list: NoScrollListView?
    get() = findViewById<NoScrollListView>(R.id.lv_comment_reply_list)

/**
 * Typed as FlexboxLayout, so callers can add or clear children on it directly.
 */
public val View.photo_list: FlexboxLayout?
    get() = findViewById<FlexboxLayout>(R.id.photo_list)

public val View.sdv_head: ImageView?
    get() = findViewById<ImageView>(R.id.sdv_head)

public val View.tvContent: TextView?
    get() = findViewById<TextView>(R.id.tvContent)

public val View.tvDianzan: TextView?
    get() = findViewById<TextView>(R.id.tvDianzan)

public val View.tv_comment_type: TextView?
    get() = findViewById<TextView>(R.id.tv_comment_type)

public val View.tv_eval_title: TextView?
    get() = findViewById<TextView>(R.id.tv_eval_title)

public val View.tv_name: TextView?
    get() = findViewById<TextView>(R.id.tv_name)

public val View.tv_type: TextView?
    get() = findViewById<TextView>(R.id.tv_type)
