/*
 * Declares accessors for five views, among them a ConstraintLayout Barrier and a TXCloudVideoView,
 * for Activity, Fragment and AndroidExtensionsBase receivers. Activity and Fragment getters cast
 * the receiver to AndroidExtensionsBase and hand it, with the view id, to e. The base getters make
 * that same call directly, so all three receivers share one lookup path. The ids come from the
 * core module's R.
 */
package kotlinx.android.synthetic.main.subitem_house_list_videos

import android.app.Activity
import android.widget.ImageView

import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

val Activity.barrierTop: Barrier
			get() {
				// This is an unchecked cast: an Activity that does not implement
				// AndroidExtensionsBase fails here with ClassCastException.
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.barrierTop)
			}

/**
 * Because this getter is inline, the cast and call are copied into each Fragment call site.
 */
val Fragment.barrierTop: Barrier
			inline get() {
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.barrierTop)
			}

val Activity.ivHousePhoto: ImageView
			get() {
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.ivHousePhoto)
			}

val Fragment.ivHousePhoto: ImageView
			inline get() {
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.ivHousePhoto)
			}

val Activity.tvHouseTitle: MediumBoldTextView
			get() {
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.tvHouseTitle)
			}

val Fragment.tvHouseTitle: MediumBoldTextView
			inline get() {
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.tvHouseTitle)
			}

val Activity.tvMonthRent: MediumBoldTextView
			get() {
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.tvMonthRent)
			}

val Fragment.tvMonthRent: MediumBoldTextView
			inline get() {
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.tvMonthRent)
			}

val Activity.videoView: TXCloudVideoView
			get() {
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.videoView)
			}

val Fragment.videoView: TXCloudVideoView
			inline get() {
				val base = this as AndroidExtensionsBase
				return base.e(base, R.id.videoView)
			}

/**
 * Base receivers skip the cast and call e on themselves directly.
 */
val AndroidExtensionsBase.barrierTop: Barrier
			inline get() = e(this, R.id.barrierTop)

val AndroidExtensionsBase.ivHousePhoto: ImageView
			inline get() = e(this, R.id.ivHousePhoto)

val AndroidExtensionsBase.tvHouseTitle: MediumBoldTextView
			inline get() = e(this, R.id.tvHouseTitle)

val AndroidExtensionsBase.tvMonthRent: MediumBoldTextView
			inline get() = e(this, R.id.tvMonthRent)

val AndroidExtensionsBase.videoView: TXCloudVideoView
			inline get() = e(this, R.id.videoView)
