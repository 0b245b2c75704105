/*
 * View-receiver counterparts of the item_community accessors, for code that holds a view of that
 * layout. Each getter searches the receiver's subtree with findViewById on every read and casts
 * the hit, throwing if the id is absent.
 */
package kotlinx.android.synthetic.main.item_community.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.wishlistmodule.R

/**
 * 自动生成的文件，请勿修改
 */
public val View.iv_house: SimpleDraweeView
    get() = findViewById(R.id.iv_house) as SimpleDraweeView

public val View.tv_content: TextView
    get() = findViewById(R.id.tv_content) as TextView

public val View.tv_num_rent: TextView
    get() = findViewById(R.id.tv_num_rent) as TextView

public val View.tv_price: TextView
    get() = findViewById(R.id.tv_price) as TextView

public val View.tv_title: TextView
    get() = findViewById(R.id.tv_title) as TextView

public val View.view_space: View
    get() = findViewById(R.id.view_space) as View
