/*
 * Exposes three views of one layout as properties on any View; each getter runs findViewById on
 * every read, with no caching, and casts the result.
 */
package kotlinx.android.synthetic.main.fragment_topic_list.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.minemodule.R

/**
 * The cast throws when no view with this id sits beneath the receiver.
 */
public val View.empty_data_view: LinearLayout
    get() = this.findViewById(R.id.empty_data_view) as LinearLayout

public val View.publish_list: ListView
    get() = this.findViewById(R.id.publish_list) as ListView

public val View.publish_list_view_frame: BltRefreshLayout
    get() = this.findViewById(R.id.publish_list_view_frame) as BltRefreshLayout
