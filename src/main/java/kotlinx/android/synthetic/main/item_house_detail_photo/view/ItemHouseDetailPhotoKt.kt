/*
 * Public View extensions for the same four ids. Each getter calls findViewById on the receiver,
 * which searches that view and its descendants again on every read, because nothing here stores
 * the result.
 */
package kotlinx.android.synthetic.main.item_house_detail_photo.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.housemodule.R

val View.`cl_root` : ConstraintLayout
    get() = findViewById(R.id.cl_root)
val View.`iv_house_photo` : RoundedImageView
    get() = findViewById(R.id.iv_house_photo)
val View.`iv_play_video` : ImageView
    get() = findViewById(R.id.iv_play_video)
val View.`tv_tag` : BLTextView
    get() = findViewById(R.id.tv_tag)
