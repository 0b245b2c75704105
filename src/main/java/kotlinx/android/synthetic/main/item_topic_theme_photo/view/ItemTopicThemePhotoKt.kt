/*
 * Looks up iv_photo in this View and its descendants with findViewById, typed as RoundedImageView.
 */
package kotlinx.android.synthetic.main.item_topic_theme_photo.view

import android.view.View
import com.elvalio.baseui.widget.RoundedImageView
import com.bradevik.elvalio.coremodule.R

val View.iv_photo: RoundedImageView
    inline get() = findViewById(R.id.iv_photo)
