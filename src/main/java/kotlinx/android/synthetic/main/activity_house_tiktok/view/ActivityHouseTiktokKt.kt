/*
 * Plain View counterparts of the video-pager screen's properties. Each read calls findViewById on
 * the receiver, with no cast to AndroidExtensionsBase and nothing kept between reads.
 */
package kotlinx.android.synthetic.main.activity_house_tiktok.view

import android.view.View
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.noober.background.view.BLFrameLayout
import com.bradevik.elvalio.housemodule.R

public val View.ivBack: ImageView
  get() = findViewById(R.id.ivBack)

public val View.tool_bar: BLFrameLayout
  get() = findViewById(R.id.tool_bar)

public val View.view_pager2_videos: ViewPager2
  get() = findViewById(R.id.view_pager2_videos)
