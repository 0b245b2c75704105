/*
 * Gives activities and fragments typed access to the topic-detail header views through a shared
 * base type. Each id has three properties, one for each receiver kind, and all three call e on an
 * AndroidExtensionsBase, passing that base as the first argument and the R.id as the second. The
 * Activity and Fragment variants first cast the receiver to AndroidExtensionsBase, so they only
 * work on classes that implement it. The value returned by e is then cast to the declared widget
 * class, which fails if the layout holds a different type under that id.
 */
package kotlinx.android.synthetic.main.header_experts_recommended_topic_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.elvalio.baseui.widget.DotView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.vpPhotos: ViewPager2
  get() {
    // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
    // because this getter has no fallback to findViewById.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.vpPhotos) as androidx.viewpager2.widget.ViewPager2
  }

/**
 * A receiver already typed as AndroidExtensionsBase needs no cast, so this variant can only fail
 * on the cast of the result.
 */
public val AndroidExtensionsBase.vpPhotos: ViewPager2
  get() = this.e(this, R.id.vpPhotos) as androidx.viewpager2.widget.ViewPager2

public val Fragment.vpPhotos: ViewPager2
  get() {
    // Same cast and call as in the Activity case, so a Fragment host must also implement
    // AndroidExtensionsBase or this line throws.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.vpPhotos) as androidx.viewpager2.widget.ViewPager2
  }

public val Activity.tvCommentCnt: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCommentCnt) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
  }

public val AndroidExtensionsBase.tvCommentCnt: MediumBoldTextView
  get() = this.e(this, R.id.tvCommentCnt) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView

public val Fragment.tvCommentCnt: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCommentCnt) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
  }

public val Activity.tvPublishTime: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvPublishTime) as android.widget.TextView
  }

public val AndroidExtensionsBase.tvPublishTime: TextView
  get() = this.e(this, R.id.tvPublishTime) as android.widget.TextView

public val Fragment.tvPublishTime: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvPublishTime) as android.widget.TextView
  }

public val Activity.dotView: DotView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.dotView) as com.elvalio.baseui.widget.DotView
  }

public val AndroidExtensionsBase.dotView: DotView
  get() = this.e(this, R.id.dotView) as com.elvalio.baseui.widget.DotView

public val Fragment.dotView: DotView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.dotView) as com.elvalio.baseui.widget.DotView
  }

public val Activity.tvContent: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvContent) as android.widget.TextView
  }

public val AndroidExtensionsBase.tvContent: TextView
  get() = this.e(this, R.id.tvContent) as android.widget.TextView

public val Fragment.tvContent: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvContent) as android.widget.TextView
  }

public val Activity.clPhotos: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.clPhotos) as androidx.constraintlayout.widget.ConstraintLayout
  }

public val AndroidExtensionsBase.clPhotos: ConstraintLayout
  get() = this.e(this, R.id.clPhotos) as androidx.constraintlayout.widget.ConstraintLayout

public val Fragment.clPhotos: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.clPhotos) as androidx.constraintlayout.widget.ConstraintLayout
  }

/**
 * Typed as ImageView, so the layout element under this id must be an ImageView or a subclass of it
 * for the cast to succeed.
 */
public val Activity.tvXiangyao: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvXiangyao) as android.widget.ImageView
  }

public val AndroidExtensionsBase.tvXiangyao: ImageView
  get() = this.e(this, R.id.tvXiangyao) as android.widget.ImageView

public val Fragment.tvXiangyao: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvXiangyao) as android.widget.ImageView
  }
