/*
 * Exposes five views of a route item layout as nullable extension properties on Activity, Fragment
 * and AndroidExtensionsBase. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and pass it, with a wishlistmodule id, to e, as the AndroidExtensionsBase
 * getters do. Each result is then cast to the declared widget type.
 */
package kotlinx.android.synthetic.main.route_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.wishlistmodule.R

val Activity.iv_head_portrait: ImageView?
  get() {
    // Calling this on an Activity that does not implement AndroidExtensionsBase throws
    // ClassCastException rather than giving null.
    val base = this as AndroidExtensionsBase
    // A null from e passes through the nullable cast, while a view of another class under this id
    // throws.
    return base.e(base, R.id.iv_head_portrait) as ImageView?
  }

val Fragment.iv_head_portrait: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_head_portrait) as ImageView?
  }

val AndroidExtensionsBase.iv_head_portrait: ImageView?
  get() = this.e(this, com.bradevik.elvalio.wishlistmodule.R.id.iv_head_portrait) as ImageView?

val Activity.tvAgentTitle: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvAgentTitle) as TextView?
  }

val Fragment.tvAgentTitle: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvAgentTitle) as TextView?
  }

val AndroidExtensionsBase.tvAgentTitle: TextView?
  get() = this.e(this, com.bradevik.elvalio.wishlistmodule.R.id.tvAgentTitle) as TextView?

val Activity.tv_call: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    // The result is cast to ImageView, so a non-null view under this id must be an ImageView or a
    // subclass, or the cast throws.
    return base.e(base, R.id.tv_call) as ImageView?
  }

val Fragment.tv_call: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_call) as ImageView?
  }

val AndroidExtensionsBase.tv_call: ImageView?
  get() = this.e(this, com.bradevik.elvalio.wishlistmodule.R.id.tv_call) as ImageView?

val Activity.tv_meet_time: BLTextView?
  get() {
    val base = this as AndroidExtensionsBase
    // This getter casts to the exact library class BLTextView, as the tv_name getters do with
    // MediumBoldTextView, so a plain TextView under either id would throw.
    return base.e(base, R.id.tv_meet_time) as BLTextView?
  }

val Fragment.tv_meet_time: BLTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_meet_time) as BLTextView?
  }

val AndroidExtensionsBase.tv_meet_time: BLTextView?
  get() = this.e(this, com.bradevik.elvalio.wishlistmodule.R.id.tv_meet_time) as BLTextView?

val Activity.tv_name: MediumBoldTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_name) as MediumBoldTextView?
  }

val Fragment.tv_name: MediumBoldTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_name) as MediumBoldTextView?
  }

val AndroidExtensionsBase.tv_name: MediumBoldTextView?
  get() = this.e(this, com.bradevik.elvalio.wishlistmodule.R.id.tv_name) as MediumBoldTextView?
