/*
 * Resolves four ids of the topic_publish_success_cover layout for Activity, Fragment and
 * AndroidExtensionsBase receivers: a close ImageView, two cover-part ImageViews and a
 * RelativeLayout. The Activity and Fragment getters cast the receiver to AndroidExtensionsBase and
 * pass it back as the first argument of findViewByIdCached. The receiver must therefore implement
 * that interface or the cast throws ClassCastException. The AndroidExtensionsBase getters skip the
 * cast.
 */
package kotlinx.android.synthetic.main.topic_publish_success_cover

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

public val Activity.ivCloseCover: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.iv_close_cover)
    }

public val Fragment.ivCloseCover: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.iv_close_cover)
    }

/**
 * iv_cover_part_one and iv_cover_part_two are separate ids, so each cover part resolves through
 * its own property.
 */
public val Activity.ivCoverPartOne: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.iv_cover_part_one)
    }

public val Fragment.ivCoverPartOne: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.iv_cover_part_one)
    }

public val Activity.ivCoverPartTwo: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.iv_cover_part_two)
    }

public val Fragment.ivCoverPartTwo: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.iv_cover_part_two)
    }

public val Activity.topicCoverRl: RelativeLayout
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<RelativeLayout>(base, R.id.topic_cover_rl)
    }

public val Fragment.topicCoverRl: RelativeLayout
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<RelativeLayout>(base, R.id.topic_cover_rl)
    }

/**
 * No cast is needed because the receiver already is an AndroidExtensionsBase, which makes this the
 * form to use from holders that are neither an Activity nor a Fragment.
 */
public val AndroidExtensionsBase.ivCloseCover: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_close_cover)

public val AndroidExtensionsBase.ivCoverPartOne: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_cover_part_one)

public val AndroidExtensionsBase.ivCoverPartTwo: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_cover_part_two)

public val AndroidExtensionsBase.topicCoverRl: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.topic_cover_rl)
