/*
 * Gives every View a property for each of these ids, so code holding an inflated root can read a
 * child by name instead of by id. Each getter is inline and calls findViewById on its receiver at
 * every read. That call searches the receiver and its descendants, and nothing here caches the
 * result, so code that reads a child repeatedly should keep it in a local. All ids come from the
 * coremodule R.
 */
package kotlinx.android.synthetic.main.common_radiobutton.view

import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout

import com.bradevik.elvalio.componentmodule.view.CheckedWrapperLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.CheckedImageView
import com.bradevik.elvalio.coremodule.R

// Types are left inferred so a missing view yields null instead of throwing.
public inline val View.bltTvMessageCount
    get() = findViewById<BltTextView>(R.id.bltTvMessageCount)

/**
 * The receiver must be the view with this id or one of its ancestors, since a sibling or unrelated
 * view finds nothing.
 */
public inline val View.ctv_home
    get() = findViewById<CheckedTextView>(R.id.ctv_home)

public inline val View.ctv_msg
    get() = findViewById<CheckedTextView>(R.id.ctv_msg)

public inline val View.ctv_my
    get() = findViewById<CheckedTextView>(R.id.ctv_my)

public inline val View.ctv_videos_area
    get() = findViewById<CheckedTextView>(R.id.ctv_videos_area)

public inline val View.ctv_wish
    get() = findViewById<CheckedTextView>(R.id.ctv_wish)

public inline val View.iv_home
    get() = findViewById<CheckedImageView>(R.id.iv_home)

public inline val View.iv_message
    get() = findViewById<CheckedImageView>(R.id.iv_message)

public inline val View.iv_mine
    get() = findViewById<CheckedImageView>(R.id.iv_mine)

public inline val View.iv_videos_area
    get() = findViewById<CheckedImageView>(R.id.iv_videos_area)

public inline val View.iv_wish_list
    get() = findViewById<CheckedImageView>(R.id.iv_wish_list)

public inline val View.llVideoArea
    get() = findViewById<CheckedWrapperLinearLayout>(R.id.llVideoArea)

public inline val View.ll_tab_group
    get() = findViewById<LinearLayout>(R.id.ll_tab_group)
