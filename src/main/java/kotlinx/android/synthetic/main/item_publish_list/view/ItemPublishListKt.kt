/*
 * Gives any View read-only, nullable properties for the widgets of a publish-list item, each of
 * which looks up its id from the module's R class with findViewById on the receiver. A caller
 * holding the inflated item root, such as a list row, can read these properties in any order. None
 * of them stores anything, so each read walks the receiver's subtree again and yields null when no
 * view in it carries that id.
 */
package kotlinx.android.synthetic.main.item_publish_list.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R

/**
 * The type argument of findViewById is inferred from the declared TextView? type. The nullable
 * type covers a receiver whose tree holds no view with this id.
 */
public val View.btn_free_recommend: TextView?
    get() = findViewById(R.id.btn_free_recommend)

public val View.btn_modify: TextView?
    get() = findViewById(R.id.btn_modify)

public val View.btn_set_top: TextView?
    get() = findViewById(R.id.btn_set_top)

public val View.btn_undercarriage: TextView?
    get() = findViewById(R.id.btn_undercarriage)

public val View.check_in_time: TextView?
    get() = findViewById(R.id.check_in_time)

public val View.house_pic: SimpleDraweeView?
    get() = findViewById(R.id.house_pic)

public val View.iv_post_header: SimpleDraweeView?
    get() = findViewById(R.id.iv_post_header)

public val View.type: TextView?
    get() = findViewById(R.id.type)

public val View.iv_post_name: TextView?
    get() = findViewById(R.id.iv_post_name)

public val View.ll_mine_layout: LinearLayout?
    get() = findViewById(R.id.ll_mine_layout)

public val View.rl_explain: LinearLayout?
    get() = findViewById(R.id.rl_explain)

public val View.surplus_time: TextView?
    get() = findViewById(R.id.surplus_time)

public val View.tips: TextView?
    get() = findViewById(R.id.tips)

public val View.title: TextView?
    get() = findViewById(R.id.title)

public val View.tv_free_spread: TextView?
    get() = findViewById(R.id.tv_free_spread)

public val View.tv_free_spread_explain: TextView?
    get() = findViewById(R.id.tv_free_spread_explain)

public val View.tv_set_top: TextView?
    get() = findViewById(R.id.tv_set_top)

public val View.tv_set_top_explain: TextView?
    get() = findViewById(R.id.tv_set_top_explain)

public val View.update_time: TextView?
    get() = findViewById(R.id.update_time)
