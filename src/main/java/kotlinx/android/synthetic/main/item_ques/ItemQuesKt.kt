/*
 * Gives activities, fragments and AndroidExtensionsBase receivers typed access to the ll_parent
 * and tv_ques views. The Activity and Fragment getters first cast the receiver to
 * AndroidExtensionsBase, then pass it and the view id to e, and cast what comes back.
 */
package kotlinx.android.synthetic.main.item_ques

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Activity.ll_parent: LinearLayout
    get() {
        // Throws ClassCastException if the activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_parent) as LinearLayout
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Fragment.ll_parent: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        // The nullable cast passes a null result on to the caller instead of throwing, unlike the
        // Activity form.
        return base.e(base, R.id.ll_parent) as LinearLayout?
    }

/**
 * Called directly on an AndroidExtensionsBase, this getter skips the receiver cast.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.ll_parent: LinearLayout
    get() = e(this, R.id.ll_parent) as LinearLayout

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Activity.tv_ques: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_ques) as TextView
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val Fragment.tv_ques: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_ques) as TextView?
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tv_ques: TextView
    get() = e(this, R.id.tv_ques) as TextView
