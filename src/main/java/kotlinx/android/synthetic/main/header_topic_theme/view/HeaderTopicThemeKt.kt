/*
 * Looks up the same two ids with findViewById on any given View, such as an inflated header,
 * afresh on every read.
 */
package kotlinx.android.synthetic.main.header_topic_theme.view

import android.view.View
import android.widget.LinearLayout

import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.view.WrapContentViewPager

public val View.view_pager_dot: LinearLayout
    get() = findViewById(R.id.view_pager_dot) as LinearLayout

public val View.vp_topic_theme: WrapContentViewPager
    get() = findViewById(R.id.vp_topic_theme) as WrapContentViewPager
