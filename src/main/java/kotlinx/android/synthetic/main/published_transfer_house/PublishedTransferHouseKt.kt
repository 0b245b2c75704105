/*
 * Each widget of the published_transfer_house layout is exposed three times under one name, on an
 * Activity, on a Fragment and on AndroidExtensionsBase. The Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase, then pass that receiver and the resource id to its e
 * method. They therefore work only on a host that implements AndroidExtensionsBase. The
 * AndroidExtensionsBase getters call e on the receiver directly, with no cast. No property holds a
 * value of its own, so every read goes through e again.
 */
package kotlinx.android.synthetic.main.published_transfer_house

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast is checked at run time on every read, so an Activity that does not implement
 * AndroidExtensionsBase compiles but throws ClassCastException when this property is read.
 */
public val Activity.transferhouse_tv_roomdetail: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_tv_roomdetail)

/**
 * This mirrors the Activity getter with the same id. Which of the two applies is fixed by the
 * static type of the receiver at the call site, not by the object at run time.
 */
public val Fragment.transferhouse_tv_roomdetail: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_tv_roomdetail)

public val Activity.transferhouse_housedetail_tv_address: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_housedetail_tv_address)

public val Fragment.transferhouse_housedetail_tv_address: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_housedetail_tv_address)

public val Activity.transferhouse_tv_recode: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_tv_recode)

public val Fragment.transferhouse_tv_recode: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_tv_recode)

/**
 * transferhouse_ll_recode, transferhouse_tv_recode and transferhouse_iv_recode are three separate
 * ids. Each property reads only its own id, so renaming one layout id means changing only that
 * widget's three declarations.
 */
public val Activity.transferhouse_ll_recode: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_ll_recode)

public val Fragment.transferhouse_ll_recode: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_ll_recode)

public val Activity.transferhouse_record_lv: NoScrollListView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_record_lv)

public val Fragment.transferhouse_record_lv: NoScrollListView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_record_lv)

public val Activity.transferhouse_iv_recode: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_iv_recode)

public val Fragment.transferhouse_iv_recode: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_iv_recode)

public val Activity.transferhouse_sendpicture_gv_des: NoScrollGridView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_sendpicture_gv_des)

public val Fragment.transferhouse_sendpicture_gv_des: NoScrollGridView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_sendpicture_gv_des)

/**
 * The name matches a View property in the publish_transfer_house view package, and both read the
 * same R.id.iv_zhuanzu_subdistrict from the same R class. They differ in package and receiver, so
 * the caller's import decides which one is used.
 */
public val Activity.iv_zhuanzu_subdistrict: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_zhuanzu_subdistrict)

public val Fragment.iv_zhuanzu_subdistrict: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_zhuanzu_subdistrict)

public val Activity.iv_zhuanzu_subdistrict_address: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_zhuanzu_subdistrict_address)

public val Fragment.iv_zhuanzu_subdistrict_address: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_zhuanzu_subdistrict_address)

public val Activity.transferhouse_subname_tv_des: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_subname_tv_des)

public val Fragment.transferhouse_subname_tv_des: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_subname_tv_des)

public val Activity.transferhouse_tv_canTransfer_des: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_tv_canTransfer_des)

public val Fragment.transferhouse_tv_canTransfer_des: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_tv_canTransfer_des)

public val Activity.transferhouse_tv_publish_des: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_tv_publish_des)

public val Fragment.transferhouse_tv_publish_des: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_tv_publish_des)

public val Activity.transferhouse_tv_publish_time: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_tv_publish_time)

public val Fragment.transferhouse_tv_publish_time: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.transferhouse_tv_publish_time)

/**
 * This is declared as plain View, so callers see only View members and must cast to reach anything
 * more specific.
 */
public val Activity.transfer_detail_view: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.transfer_detail_view)

public val Fragment.transfer_detail_view: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.transfer_detail_view)

public val Activity.transfer_publish_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.transfer_publish_ll)

public val Fragment.transfer_publish_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.transfer_publish_ll)

/**
 * From here each widget is declared again on AndroidExtensionsBase itself. Any implementer, not
 * only an Activity or Fragment, can read these, and no cast can fail here.
 */
public val AndroidExtensionsBase.transferhouse_tv_roomdetail: TextView
  get() = e(this, R.id.transferhouse_tv_roomdetail)

public val AndroidExtensionsBase.transferhouse_housedetail_tv_address: TextView
  get() = e(this, R.id.transferhouse_housedetail_tv_address)

public val AndroidExtensionsBase.transferhouse_tv_recode: TextView
  get() = e(this, R.id.transferhouse_tv_recode)

public val AndroidExtensionsBase.transferhouse_ll_recode: LinearLayout
  get() = e(this, R.id.transferhouse_ll_recode)

public val AndroidExtensionsBase.transferhouse_record_lv: NoScrollListView
  get() = e(this, R.id.transferhouse_record_lv)

public val AndroidExtensionsBase.transferhouse_iv_recode: ImageView
  get() = e(this, R.id.transferhouse_iv_recode)

public val AndroidExtensionsBase.transferhouse_sendpicture_gv_des: NoScrollGridView
  get() = e(this, R.id.transferhouse_sendpicture_gv_des)

public val AndroidExtensionsBase.iv_zhuanzu_subdistrict: ImageView
  get() = e(this, R.id.iv_zhuanzu_subdistrict)

/**
 * Like its Activity and Fragment counterparts, this uses the id shared with the
 * publish_transfer_house view property of the same name.
 */
public val AndroidExtensionsBase.iv_zhuanzu_subdistrict_address: ImageView
  get() = e(this, R.id.iv_zhuanzu_subdistrict_address)

public val AndroidExtensionsBase.transferhouse_subname_tv_des: TextView
  get() = e(this, R.id.transferhouse_subname_tv_des)

public val AndroidExtensionsBase.transferhouse_tv_canTransfer_des: TextView
  get() = e(this, R.id.transferhouse_tv_canTransfer_des)

public val AndroidExtensionsBase.transferhouse_tv_publish_des: TextView
  get() = e(this, R.id.transferhouse_tv_publish_des)

public val AndroidExtensionsBase.transferhouse_tv_publish_time: TextView
  get() = e(this, R.id.transferhouse_tv_publish_time)

public val AndroidExtensionsBase.transfer_detail_view: View
  get() = e(this, R.id.transfer_detail_view)

/**
 * Each name in this group must keep the same id as its Activity and Fragment declarations above.
 * If they drift apart, one name would reach different widgets depending on the receiver type.
 */
public val AndroidExtensionsBase.transfer_publish_ll: LinearLayout
  get() = e(this, R.id.transfer_publish_ll)
