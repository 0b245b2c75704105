/*
 * Reaches the videos RecyclerView from an Activity, a Fragment or an AndroidExtensionsBase, each
 * routed through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_house_list_videos

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * The cast throws ClassCastException unless the receiver implements AndroidExtensionsBase, and the
 * same holds for the Fragment getter.
 */
public val Activity.rv_videos: RecyclerView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<RecyclerView>(it, R.id.rv_videos) }

public val Fragment.rv_videos: RecyclerView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<RecyclerView>(it, R.id.rv_videos) }

public val AndroidExtensionsBase.rv_videos: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_videos)
