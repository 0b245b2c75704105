/*
 * Gives any View typed access to the topic-detail header children. It uses the same ids and
 * property names as the Activity and Fragment variants in the sibling package, but resolves them
 * with findViewById under the receiver. Each read searches again, and an id missing from the
 * receiver's subtree makes the non-null cast throw.
 */
package kotlinx.android.synthetic.main.header_experts_recommended_topic_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.elvalio.baseui.widget.DotView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * Only a View receiver is needed here, with no AndroidExtensionsBase cast, so this also works on a
 * header inflated on its own and added to another container.
 */
public val View.vpPhotos: ViewPager2
  get() = findViewById(R.id.vpPhotos) as androidx.viewpager2.widget.ViewPager2

public val View.tvCommentCnt: MediumBoldTextView
  get() = findViewById(R.id.tvCommentCnt) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView

public val View.tvPublishTime: TextView
  get() = findViewById(R.id.tvPublishTime) as android.widget.TextView

public val View.dotView: DotView
  get() = findViewById(R.id.dotView) as com.elvalio.baseui.widget.DotView

public val View.tvContent: TextView
  get() = findViewById(R.id.tvContent) as android.widget.TextView

public val View.clPhotos: ConstraintLayout
  get() = findViewById(R.id.clPhotos) as androidx.constraintlayout.widget.ConstraintLayout

public val View.tvXiangyao: ImageView
  get() = findViewById(R.id.tvXiangyao) as android.widget.ImageView
