/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for the three
 * views of the video-pager screen. The Activity and Fragment versions cast the receiver to
 * AndroidExtensionsBase. All three forms then call findViewByIdCached with the receiver and the
 * id, so every read goes through the same lookup whatever receiver the caller holds.
 */
package kotlinx.android.synthetic.main.activity_house_tiktok

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLFrameLayout
import com.bradevik.elvalio.housemodule.R

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException at the cast, before any lookup runs.
 */
public val Activity.ivBack: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivBack)

public val Fragment.ivBack: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivBack)

public val AndroidExtensionsBase.ivBack: ImageView
  get() = findViewByIdCached(this, R.id.ivBack)

public val Activity.tool_bar: BLFrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

public val Fragment.tool_bar: BLFrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

public val AndroidExtensionsBase.tool_bar: BLFrameLayout
  get() = findViewByIdCached(this, R.id.tool_bar)

public val Activity.view_pager2_videos: ViewPager2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_pager2_videos)

public val Fragment.view_pager2_videos: ViewPager2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_pager2_videos)

public val AndroidExtensionsBase.view_pager2_videos: ViewPager2
  get() = findViewByIdCached(this, R.id.view_pager2_videos)
