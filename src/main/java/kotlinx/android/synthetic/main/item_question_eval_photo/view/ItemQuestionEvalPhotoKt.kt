/*
 * Finds iv_eval_photo under any View through findViewById and casts it to SimpleDraweeView on each
 * access.
 */
package kotlinx.android.synthetic.main.item_question_eval_photo.view

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.housemodule.R

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val View.iv_eval_photo: SimpleDraweeView
    get() = findViewById(R.id.iv_eval_photo) as SimpleDraweeView
