/*
 * Finds the close image, both cover parts and the cover RelativeLayout under a given View with
 * findViewById on every access. A view inflated from this layout can be read this way without an
 * AndroidExtensionsBase holder.
 */
package kotlinx.android.synthetic.main.topic_publish_success_cover.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bradevik.elvalio.findmatemodule.R

public val View.ivCloseCover: ImageView
    get() = findViewById<ImageView>(R.id.iv_close_cover)

public val View.ivCoverPartOne: ImageView
    get() = findViewById<ImageView>(R.id.iv_cover_part_one)

public val View.ivCoverPartTwo: ImageView
    get() = findViewById<ImageView>(R.id.iv_cover_part_two)

public val View.topicCoverRl: RelativeLayout
    get() =
        findViewById<RelativeLayout>(R.id.topic_cover_rl)
