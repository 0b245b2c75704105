/*
 * Exposes the ctv_like and ctv_dislike CheckedTextViews and the tv_answer_content and
 * tv_tips_is_helpful TextViews of recycle_item_consulting_answer as nullable properties on an
 * Activity, a Fragment or any AndroidExtensionsBase. Each getter hands its receiver and the R.id
 * to the base's e and casts what comes back.
 */
package kotlinx.android.synthetic.main.recycle_item_consulting_answer

import android.app.Activity
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public val Activity.ctv_dislike: CheckedTextView?
    @JvmName(name = "getCtv_dislike")
    get() {
        // The Activity must implement AndroidExtensionsBase, or this cast throws
        // ClassCastException.
        val base = this as AndroidExtensionsBase
        // The result must be a CheckedTextView or null. A plain TextView under this id would fail
        // the cast.
        return base.e(base, R.id.ctv_dislike) as CheckedTextView?
    }

public val Fragment.ctv_dislike: CheckedTextView?
    @JvmName(name = "getCtv_dislike")
    get() {
        // For Fragments, the Fragment object itself must implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ctv_dislike) as CheckedTextView?
    }

public val Activity.ctv_like: CheckedTextView?
    @JvmName(name = "getCtv_like")
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ctv_like) as CheckedTextView?
    }

public val Fragment.ctv_like: CheckedTextView?
    @JvmName(name = "getCtv_like")
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ctv_like) as CheckedTextView?
    }

public val Activity.tv_answer_content: TextView?
    @JvmName(name = "getTv_answer_content")
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_answer_content) as TextView?
    }

public val Fragment.tv_answer_content: TextView?
    @JvmName(name = "getTv_answer_content")
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_answer_content) as TextView?
    }

public val Activity.tv_tips_is_helpful: TextView?
    @JvmName(name = "getTv_tips_is_helpful")
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_tips_is_helpful) as TextView?
    }

public val Fragment.tv_tips_is_helpful: TextView?
    @JvmName(name = "getTv_tips_is_helpful")
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_tips_is_helpful) as TextView?
    }

/**
 * These variants need no receiver cast because the receiver already has e.
 */
public val AndroidExtensionsBase.ctv_dislike: CheckedTextView?
    get() = e(this, R.id.ctv_dislike) as CheckedTextView?

public val AndroidExtensionsBase.ctv_like: CheckedTextView?
    get() = e(this, R.id.ctv_like) as CheckedTextView?

public val AndroidExtensionsBase.tv_answer_content: TextView?
    get() = e(this, R.id.tv_answer_content) as TextView?

public val AndroidExtensionsBase.tv_tips_is_helpful: TextView?
    get() = e(this, R.id.tv_tips_is_helpful) as TextView?
