/*
 * Exposes the flPlayerContainer FrameLayout on Activity, Fragment and AndroidExtensionsBase
 * receivers.
 */
package kotlinx.android.synthetic.main.pager_video_house_detail_video_player

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * Casts the Activity to AndroidExtensionsBase, so an Activity that does not implement it throws
 * ClassCastException, then passes itself as the lookup owner.
 */
public val Activity.flPlayerContainer: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flPlayerContainer)

public val AndroidExtensionsBase.flPlayerContainer: FrameLayout
  get() = findViewByIdCached(this, R.id.flPlayerContainer)

public val Fragment.flPlayerContainer: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flPlayerContainer)
