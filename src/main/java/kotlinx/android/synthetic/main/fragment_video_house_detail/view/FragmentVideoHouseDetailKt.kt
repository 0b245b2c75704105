/*
 * Extension properties on View that fetch named child widgets of the video house detail layout by
 * resource id. Each read calls findViewById again, searching the receiver and its descendants, and
 * yields null when no view there has the id.
 */
package kotlinx.android.synthetic.main.fragment_video_house_detail.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * Nothing is cached, so code that reads a widget repeatedly repeats the tree search on every
 * access.
 */
public val View.flEmptyView
    get() = findViewById<FrameLayout>(R.id.flEmptyView)

public val View.iconSearch
    get() = findViewById<IconFontView>(R.id.iconSearch)

public val View.ivFilter
    get() = findViewById<IconFontView>(R.id.ivFilter)

public val View.llTopBar
    get() = findViewById<LinearLayoutCompat>(R.id.llTopBar)

public val View.progressLoading
    get() = findViewById<ProgressBar>(R.id.progressLoading)

public val View.rvTabs
    get() = findViewById<RecyclerView>(R.id.rvTabs)

public val View.viewPager2
    get() = findViewById<ViewPager2>(R.id.viewPager2)
