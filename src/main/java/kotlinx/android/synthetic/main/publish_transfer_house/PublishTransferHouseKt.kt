/*
 * Supplies typed access to the widgets of the publish_transfer_house layout: text views, the
 * live-time and publish-word inputs, image views, a layout row and a PhotoGridView. Each widget
 * has three getters, for Activity, Fragment and AndroidExtensionsBase receivers. All three call e
 * with an AndroidExtensionsBase and an id from lifemodule's R, then cast the result to the
 * widget's declared type. The Activity and Fragment forms first cast their receiver to
 * AndroidExtensionsBase, so every getter works only on objects of that type. The getters have no
 * backing fields and keep no state of their own.
 */
package kotlinx.android.synthetic.main.publish_transfer_house

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.elvalio.baseui.widget.PhotoGridView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.UnTouchEditText
import com.bradevik.elvalio.lifemodule.R

/**
 * An Activity that is not an AndroidExtensionsBase makes this cast throw ClassCastException before
 * e is ever called.
 */
public val Activity.transferhouse_tv_address: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_tv_address) as TextView
  }

/**
 * The Fragment object itself, not its view, serves as both the receiver of e and its first
 * argument.
 */
public val Fragment.transferhouse_tv_address: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_tv_address) as TextView
  }

/**
 * Because the receiver type is already known here, the only cast that can fail is the one to
 * TextView.
 */
public val AndroidExtensionsBase.transferhouse_tv_address: TextView
  get() {
      return e(this, R.id.transferhouse_tv_address) as TextView
  }

public val Activity.transferhouse_tv_canTransfer: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_tv_canTransfer) as TextView
  }

public val Fragment.transferhouse_tv_canTransfer: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_tv_canTransfer) as TextView
  }

public val AndroidExtensionsBase.transferhouse_tv_canTransfer: TextView
  get() {
      return e(this, R.id.transferhouse_tv_canTransfer) as TextView
  }

public val Activity.transferhouse_tv_explain: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_tv_explain) as TextView
  }

public val Fragment.transferhouse_tv_explain: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_tv_explain) as TextView
  }

public val AndroidExtensionsBase.transferhouse_tv_explain: TextView
  get() {
      // The cast uses as, not as?, so a view of another class at this id throws
      // ClassCastException. A null result also throws instead of being returned, since the target
      // type is non-null.
      return e(this, R.id.transferhouse_tv_explain) as TextView
  }

public val Activity.transferhouse_tv_photos_limit: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_tv_photos_limit) as TextView
  }

public val Fragment.transferhouse_tv_photos_limit: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_tv_photos_limit) as TextView
  }

public val AndroidExtensionsBase.transferhouse_tv_photos_limit: TextView
  get() {
      return e(this, R.id.transferhouse_tv_photos_limit) as TextView
  }

public val Activity.transferhouse_tv_publish: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_tv_publish) as TextView
  }

public val Fragment.transferhouse_tv_publish: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_tv_publish) as TextView
  }

public val AndroidExtensionsBase.transferhouse_tv_publish: TextView
  get() {
      return e(this, R.id.transferhouse_tv_publish) as TextView
  }

/**
 * iv_zhuanzu_subdistrict and iv_zhuanzu_subdistrict_address are distinct ids, and each has its own
 * set of three getters.
 */
public val Activity.iv_zhuanzu_subdistrict: ImageView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.iv_zhuanzu_subdistrict) as ImageView
  }

public val Fragment.iv_zhuanzu_subdistrict: ImageView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.iv_zhuanzu_subdistrict) as ImageView
  }

public val AndroidExtensionsBase.iv_zhuanzu_subdistrict: ImageView
  get() {
      return e(this, R.id.iv_zhuanzu_subdistrict) as ImageView
  }

public val Activity.iv_zhuanzu_subdistrict_address: ImageView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.iv_zhuanzu_subdistrict_address) as ImageView
  }

public val Fragment.iv_zhuanzu_subdistrict_address: ImageView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.iv_zhuanzu_subdistrict_address) as ImageView
  }

public val AndroidExtensionsBase.iv_zhuanzu_subdistrict_address: ImageView
  get() {
      return e(this, R.id.iv_zhuanzu_subdistrict_address) as ImageView
  }

/**
 * The target is UnTouchEditText from componentmodule, so the layout must hold that class or a
 * subclass at this id. A plain EditText there would make the cast throw.
 */
public val Activity.transferhouse_et_liveTime: UnTouchEditText
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_et_liveTime) as UnTouchEditText
  }

public val Fragment.transferhouse_et_liveTime: UnTouchEditText
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_et_liveTime) as UnTouchEditText
  }

public val AndroidExtensionsBase.transferhouse_et_liveTime: UnTouchEditText
  get() {
      return e(this, R.id.transferhouse_et_liveTime) as UnTouchEditText
  }

/**
 * Unlike transferhouse_et_liveTime, this input is cast only to EditText, so any EditText subclass
 * at this id passes.
 */
public val Activity.transferhouse_et_publishWord: EditText
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_et_publishWord) as EditText
  }

public val Fragment.transferhouse_et_publishWord: EditText
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_et_publishWord) as EditText
  }

public val AndroidExtensionsBase.transferhouse_et_publishWord: EditText
  get() {
      return e(this, R.id.transferhouse_et_publishWord) as EditText
  }

/**
 * The live-time area has three widgets, each reached by its own id: this image view, the
 * UnTouchEditText above and the LinearLayout below.
 */
public val Activity.transferhouse_iv_liveTime: ImageView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_iv_liveTime) as ImageView
  }

public val Fragment.transferhouse_iv_liveTime: ImageView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_iv_liveTime) as ImageView
  }

public val AndroidExtensionsBase.transferhouse_iv_liveTime: ImageView
  get() {
      return e(this, R.id.transferhouse_iv_liveTime) as ImageView
  }

public val Activity.transferhouse_ll_liveTime: LinearLayout
  get() {
      val base = this as AndroidExtensionsBase
      // The cast continues on the next line but is still one expression, so the result is the same
      // as in the single-line forms.
      return base.e(base, R.id.transferhouse_ll_liveTime) as
          LinearLayout
  }

public val Fragment.transferhouse_ll_liveTime: LinearLayout
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_ll_liveTime) as
          LinearLayout
  }

public val AndroidExtensionsBase.transferhouse_ll_liveTime: LinearLayout
  get() {
      return e(this, R.id.transferhouse_ll_liveTime) as LinearLayout
  }

/**
 * PhotoGridView comes from baseui, while its id comes from lifemodule's R, so the layout in that
 * module must place this grid class at the id.
 */
public val Activity.transferhouse_sendpicture_gv: PhotoGridView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_sendpicture_gv) as
          PhotoGridView
  }

public val Fragment.transferhouse_sendpicture_gv: PhotoGridView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_sendpicture_gv) as
          PhotoGridView
  }

/**
 * This is the same lookup without the receiver cast, so only the PhotoGridView cast can throw.
 */
public val AndroidExtensionsBase.transferhouse_sendpicture_gv: PhotoGridView
  get() {
      return e(this, R.id.transferhouse_sendpicture_gv) as PhotoGridView
  }

public val Activity.transferhouse_subname_tv: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_subname_tv) as TextView
  }

public val Fragment.transferhouse_subname_tv: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_subname_tv) as TextView
  }

public val AndroidExtensionsBase.transferhouse_subname_tv: TextView
  get() {
      return e(this, R.id.transferhouse_subname_tv) as TextView
  }

/**
 * The capital R in transferhouse_tv_Roomdetail must match the R field exactly, because Kotlin
 * identifiers are case-sensitive.
 */
public val Activity.transferhouse_tv_Roomdetail: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_tv_Roomdetail) as
          TextView
  }

public val Fragment.transferhouse_tv_Roomdetail: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.transferhouse_tv_Roomdetail) as
          TextView
  }

/**
 * Like every AndroidExtensionsBase form in this file, it calls e on this and passes this again as
 * the first argument.
 */
public val AndroidExtensionsBase.transferhouse_tv_Roomdetail: TextView
  get() {
      return e(this, R.id.transferhouse_tv_Roomdetail) as TextView
  }
