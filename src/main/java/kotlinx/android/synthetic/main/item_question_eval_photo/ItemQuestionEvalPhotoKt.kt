/*
 * Exposes iv_eval_photo as a SimpleDraweeView on activities, fragments and AndroidExtensionsBase
 * objects. All three getters pass the receiver and the id to e and cast its result.
 */
package kotlinx.android.synthetic.main.item_question_eval_photo

import android.app.Activity
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Activity.iv_eval_photo: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        // Throws if the activity is not an AndroidExtensionsBase or if e returns null.
        return base.e(base, R.id.iv_eval_photo) as SimpleDraweeView
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Fragment.iv_eval_photo: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        // Only this Fragment form tolerates a null result. The Activity and base forms throw on
        // it.
        return base.e(base, R.id.iv_eval_photo) as SimpleDraweeView?
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.iv_eval_photo: SimpleDraweeView
    get() = e(this, R.id.iv_eval_photo) as SimpleDraweeView
