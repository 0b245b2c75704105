/*
 * Provides typed accessors for the five views of a question detail answer item: a portrait image,
 * a photo container, and content, date and name texts. Every id gets three variants, for Activity,
 * Fragment and AndroidExtensionsBase receivers. All of them route through e on an
 * AndroidExtensionsBase and differ only in how the receiver is obtained and whether the result may
 * be null.
 */
package kotlinx.android.synthetic.main.item_question_detail_answer

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Activity.iv_header_portrait: ImageView
    get() {
        // The receiver must implement AndroidExtensionsBase, or this cast throws
        // ClassCastException before any lookup happens.
        val base = this as AndroidExtensionsBase
        // A null or differently typed result makes this non-null cast throw, so callers get either
        // an ImageView or an exception.
        return base.e(base, R.id.iv_header_portrait) as ImageView
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Fragment.iv_header_portrait: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        // Fragment getters cast to the nullable type, so a null from e reaches the caller as null
        // and must be checked there.
        return base.e(base, R.id.iv_header_portrait) as ImageView?
    }

/**
 * When called on an AndroidExtensionsBase directly, the getter needs no receiver cast and passes
 * itself as the first argument to e.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.iv_header_portrait: ImageView
    get() = e(this, R.id.iv_header_portrait) as ImageView

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Activity.ll_photo_container: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        // The result is typed LinearLayout, so a layout that declares ll_photo_container as a
        // different view class fails at this cast.
        return base.e(base, R.id.ll_photo_container) as LinearLayout
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Fragment.ll_photo_container: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_photo_container) as LinearLayout?
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.ll_photo_container: LinearLayout
    get() = e(this, R.id.ll_photo_container) as LinearLayout

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Activity.tv_content: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Fragment.tv_content: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView?
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tv_content: TextView
    get() = e(this, R.id.tv_content) as TextView

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Activity.tv_date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_date) as TextView
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Fragment.tv_date: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_date) as TextView?
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tv_date: TextView
    get() = e(this, R.id.tv_date) as TextView

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Activity.tv_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_name) as TextView
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Fragment.tv_name: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_name) as TextView?
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tv_name: TextView
    get() = e(this, R.id.tv_name) as TextView
