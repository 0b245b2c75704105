/*
 * Adds read-only View extension properties that find children of a transfer house publishing
 * layout by id, each typed to the widget class it expects. Every read calls findViewById again on
 * the receiver. Nothing is cached, so reading a property in a loop repeats the search each time.
 */
package kotlinx.android.synthetic.main.published_transfer_house.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R

/**
 * Returns null when neither the receiver nor any of its descendants has this id. It is therefore
 * only meaningful on a view inflated from the matching layout.
 */
public val View.iv_zhuanzu_subdistrict get() = findViewById<ImageView>(R.id.iv_zhuanzu_subdistrict)
public val View.iv_zhuanzu_subdistrict_address get() = findViewById<ImageView>(R.id.iv_zhuanzu_subdistrict_address)
public val View.transfer_detail_view get() = findViewById<View>(R.id.transfer_detail_view)
public val View.transfer_publish_ll get() = findViewById<LinearLayout>(R.id.transfer_publish_ll)
public val View.transferhouse_housedetail_tv_address get() = findViewById<TextView>(R.id.transferhouse_housedetail_tv_address)
public val View.transferhouse_iv_recode get() = findViewById<ImageView>(R.id.transferhouse_iv_recode)
public val View.transferhouse_ll_recode get() = findViewById<LinearLayout>(R.id.transferhouse_ll_recode)
/**
 * NoScrollListView and NoScrollGridView come from the component module. The ids here all come from
 * the life module's R class.
 */
public val View.transferhouse_record_lv get() = findViewById<NoScrollListView>(R.id.transferhouse_record_lv)
public val View.transferhouse_sendpicture_gv_des get() = findViewById<NoScrollGridView>(R.id.transferhouse_sendpicture_gv_des)
public val View.transferhouse_subname_tv_des get() = findViewById<TextView>(R.id.transferhouse_subname_tv_des)
public val View.transferhouse_tv_canTransfer_des get() = findViewById<TextView>(R.id.transferhouse_tv_canTransfer_des)
public val View.transferhouse_tv_publish_des get() = findViewById<TextView>(R.id.transferhouse_tv_publish_des)
public val View.transferhouse_tv_publish_time get() = findViewById<TextView>(R.id.transferhouse_tv_publish_time)
public val View.transferhouse_tv_recode get() = findViewById<TextView>(R.id.transferhouse_tv_recode)
/**
 * The type argument to findViewById only sets the static type. Nothing in this file checks it
 * against the view that actually carries the id.
 */
public val View.transferhouse_tv_roomdetail get() = findViewById<TextView>(R.id.transferhouse_tv_roomdetail)
