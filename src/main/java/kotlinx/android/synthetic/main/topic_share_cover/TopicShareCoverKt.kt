/*
 * Extension properties give Activity, Fragment and AndroidExtensionsBase receivers the four
 * ImageViews of the topic_share_cover layout by resource id. An Activity or Fragment is cast to
 * AndroidExtensionsBase. That base and the id are then passed to e, exactly as in the
 * AndroidExtensionsBase getters, and the result is cast to ImageView. All twelve getters hold no
 * state between reads, so each access calls e again.
 */
package kotlinx.android.synthetic.main.topic_share_cover

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

/**
 * A view accessor that helps to retrieve views from `topic_share_cover` layout.
 */
public val Activity.iv_topic_share_arrow: ImageView?
  get() {
    // The cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase; callers cannot test for that through the nullable return.
    val base = this as AndroidExtensionsBase
    // The base is both the receiver and the first argument of e. A null result comes back as null,
    // and a non-ImageView throws.
    return base.e(base, R.id.iv_topic_share_arrow) as android.widget.ImageView?
  }

public val Activity.iv_topic_share_know: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_topic_share_know) as android.widget.ImageView?
  }

public val Activity.iv_topic_share: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_topic_share) as android.widget.ImageView?
  }

public val Activity.iv_topic_share_tip: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_topic_share_tip) as android.widget.ImageView?
  }

/**
 * A view accessor that helps to retrieve views from `topic_share_cover` layout.
 */
public val Fragment.iv_topic_share_arrow: ImageView?
  get() {
    // Fragment receivers need AndroidExtensionsBase too, or this cast throws.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_topic_share_arrow) as android.widget.ImageView?
  }

public val Fragment.iv_topic_share_know: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_topic_share_know) as android.widget.ImageView?
  }

public val Fragment.iv_topic_share: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_topic_share) as android.widget.ImageView?
  }

/**
 * Reading this from a Fragment and from its Activity goes through separate receivers, so each
 * passes its own base to e.
 */
public val Fragment.iv_topic_share_tip: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_topic_share_tip) as android.widget.ImageView?
  }

/**
 * A view accessor that helps to retrieve views from `topic_share_cover` layout.
 */
public val AndroidExtensionsBase.iv_topic_share_arrow: ImageView?
  get() = e(this, R.id.iv_topic_share_arrow) as android.widget.ImageView?

public val AndroidExtensionsBase.iv_topic_share_know: ImageView?
  get() = e(this, R.id.iv_topic_share_know) as android.widget.ImageView?

public val AndroidExtensionsBase.iv_topic_share: ImageView?
  get() = e(this, R.id.iv_topic_share) as android.widget.ImageView?

public val AndroidExtensionsBase.iv_topic_share_tip: ImageView?
  get() = e(this, R.id.iv_topic_share_tip) as android.widget.ImageView?
