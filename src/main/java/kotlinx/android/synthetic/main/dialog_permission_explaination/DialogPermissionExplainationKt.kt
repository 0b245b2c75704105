/*
 * Exposes a dialog's icon, usage-text and button views as nullable properties keyed by their ids.
 * The Activity and Fragment getters first cast the receiver to AndroidExtensionsBase. They then
 * pass that base and the view's id to e and cast e's result to the declared widget type. Each
 * property read makes a fresh call and keeps nothing between reads, so reading twice costs two
 * calls.
 */
package kotlinx.android.synthetic.main.dialog_permission_explaination

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Every view in this file has three accessors, for Activity, Fragment and AndroidExtensionsBase
 * receivers. All three pass the same id from com.peldeza.elvalio.R to the same lookup call.
 */
public val Activity.tv_location_usage: TextView?
    get() {
      // The cast is not checked at compile time. An Activity that does not implement
      // AndroidExtensionsBase makes this getter throw ClassCastException instead of returning
      // null.
      val base = this as AndroidExtensionsBase
      // The cast as TextView? lets a null result through as null. A non-null result of an
      // unrelated view class throws ClassCastException, so the declared type must match the widget
      // behind the id.
      val targetView = base.e(base, R.id.tv_location_usage) as TextView?
      return targetView
    }

public val Fragment.tv_location_usage: TextView?
    get() {
      // This is the same run-time cast as the Activity form. A Fragment that lacks
      // AndroidExtensionsBase fails here before e is reached.
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.tv_location_usage) as TextView?
      return targetView
    }

/**
 * The receiver already is the base, so no cast is needed. It passes itself as e's first argument,
 * just as the other two forms pass base.
 */
public val AndroidExtensionsBase.tv_location_usage: TextView?
    get() = e(this, R.id.tv_location_usage) as TextView?

public val Activity.tv_permission_content: TextView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.tv_permission_content) as TextView?
      return targetView
    }

public val Fragment.tv_permission_content: TextView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.tv_permission_content) as TextView?
      return targetView
    }

public val AndroidExtensionsBase.tv_permission_content: TextView?
    get() = e(this, R.id.tv_permission_content) as TextView?

public val Activity.tv_phone_usage: TextView?
    get() {
      // tv_phone_usage and tv_read_phone_state_usage are separate ids, and each reaches e on its
      // own, so one property never returns the other's view.
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.tv_phone_usage) as TextView?
      return targetView
    }

public val Fragment.tv_phone_usage: TextView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.tv_phone_usage) as TextView?
      return targetView
    }

public val AndroidExtensionsBase.tv_phone_usage: TextView?
    get() = e(this, R.id.tv_phone_usage) as TextView?

public val Activity.tv_read_phone_state_usage: TextView?
    get() {
      // Code that touches this view several times can hold the result in a local, since every read
      // repeats the e call and the cast.
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.tv_read_phone_state_usage) as TextView?
      return targetView
    }

public val Fragment.tv_read_phone_state_usage: TextView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.tv_read_phone_state_usage) as TextView?
      return targetView
    }

public val AndroidExtensionsBase.tv_read_phone_state_usage: TextView?
    get() = e(this, R.id.tv_read_phone_state_usage) as TextView?

public val Activity.tv_storage_usage: TextView?
    get() {
      val base = this as AndroidExtensionsBase
      // The reference R.id.tv_storage_usage must exist in com.peldeza.elvalio.R. If the id is
      // renamed in resources, this line stops compiling until it is changed to match.
      val targetView = base.e(base, R.id.tv_storage_usage) as TextView?
      return targetView
    }

public val Fragment.tv_storage_usage: TextView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.tv_storage_usage) as TextView?
      return targetView
    }

public val AndroidExtensionsBase.tv_storage_usage: TextView?
    get() = e(this, R.id.tv_storage_usage) as TextView?

public val Activity.btn_know: Button?
    get() {
      // btn_know is the only accessor here typed Button. Its id must resolve to a Button or a
      // subclass, or the cast below throws.
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.btn_know) as Button?
      return targetView
    }

public val Fragment.btn_know: Button?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.btn_know) as Button?
      return targetView
    }

public val AndroidExtensionsBase.btn_know: Button?
    get() = e(this, R.id.btn_know) as Button?

public val Activity.iv_audio: ImageView?
    get() {
      // The iv_ entries are each cast to ImageView?. A view that resolves to something other than
      // an ImageView under these ids throws on read instead of returning null.
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.iv_audio) as ImageView?
      return targetView
    }

public val Fragment.iv_audio: ImageView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.iv_audio) as ImageView?
      return targetView
    }

public val AndroidExtensionsBase.iv_audio: ImageView?
    get() = e(this, R.id.iv_audio) as ImageView?

public val Activity.iv_camera: ImageView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.iv_camera) as ImageView?
      return targetView
    }

public val Fragment.iv_camera: ImageView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.iv_camera) as ImageView?
      return targetView
    }

public val AndroidExtensionsBase.iv_camera: ImageView?
    get() = e(this, R.id.iv_camera) as ImageView?

public val Activity.iv_location: ImageView?
    get() {
      // This getter and its Fragment and base forms all return a view for R.id.iv_location, so a
      // change to the id or type must be made in all three.
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.iv_location) as ImageView?
      return targetView
    }

public val Fragment.iv_location: ImageView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.iv_location) as ImageView?
      return targetView
    }

public val AndroidExtensionsBase.iv_location: ImageView?
    get() = e(this, R.id.iv_location) as ImageView?

public val Activity.iv_phone: ImageView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.iv_phone) as ImageView?
      return targetView
    }

public val Fragment.iv_phone: ImageView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.iv_phone) as ImageView?
      return targetView
    }

public val AndroidExtensionsBase.iv_phone: ImageView?
    get() = e(this, R.id.iv_phone) as ImageView?

public val Activity.iv_read_phone_state: ImageView?
    get() {
      // This follows the same cast-then-lookup order as the accessors above. The receiver cast
      // comes first, so a wrong receiver fails before any id is used.
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.iv_read_phone_state) as ImageView?
      return targetView
    }

public val Fragment.iv_read_phone_state: ImageView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.iv_read_phone_state) as ImageView?
      return targetView
    }

public val AndroidExtensionsBase.iv_read_phone_state: ImageView?
    get() = e(this, R.id.iv_read_phone_state) as ImageView?

public val Activity.iv_storage: ImageView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.iv_storage) as ImageView?
      return targetView
    }

public val Fragment.iv_storage: ImageView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.iv_storage) as ImageView?
      return targetView
    }

public val AndroidExtensionsBase.iv_storage: ImageView?
    get() = e(this, R.id.iv_storage) as ImageView?

public val Activity.tv_audio_usage: TextView?
    get() {
      // These accessors only see ids from com.peldeza.elvalio.R, so a view declared under a module's
      // R is not reached through them.
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.tv_audio_usage) as TextView?
      return targetView
    }

public val Fragment.tv_audio_usage: TextView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.tv_audio_usage) as TextView?
      return targetView
    }

public val AndroidExtensionsBase.tv_audio_usage: TextView?
    get() = e(this, R.id.tv_audio_usage) as TextView?

public val Activity.tv_camera_usage: TextView?
    get() {
      // tv_camera_usage is also read through e with the app-level R, so its Fragment and base
      // forms below must change along with it.
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.tv_camera_usage) as TextView?
      return targetView
    }

public val Fragment.tv_camera_usage: TextView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.tv_camera_usage) as TextView?
      return targetView
    }

/**
 * This base form skips the receiver cast, so it can only fail on the result cast, when a
 * non-TextView sits behind R.id.tv_camera_usage.
 */
public val AndroidExtensionsBase.tv_camera_usage: TextView?
    get() = e(this, R.id.tv_camera_usage) as TextView?
