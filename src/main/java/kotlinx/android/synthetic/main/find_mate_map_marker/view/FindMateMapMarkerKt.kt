/*
 * Resolves the same three map marker views with plain findViewById on any View instead of through
 * AndroidExtensionsBase. These accessors work on any inflated view of this layout, provided the
 * receiver contains these ids.
 */
package kotlinx.android.synthetic.main.find_mate_map_marker.view

import android.view.View

import com.bradevik.elvalio.findmatemodule.R

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.head_ll: android.widget.LinearLayout
    get() {
        return findViewById(R.id.head_ll) as android.widget.LinearLayout
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.map_content: android.widget.RelativeLayout
    get() {
        return findViewById(R.id.map_content) as android.widget.RelativeLayout
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.map_head: com.bradevik.elvalio.componentmodule.view.CircleImageView
    get() {
        return findViewById(R.id.map_head) as com.bradevik.elvalio.componentmodule.view.CircleImageView
    }
