/*
 * Exposes eight view ids from the house module's R as typed, read-only extension properties on
 * Activity, Fragment and AndroidExtensionsBase receivers. The Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and pass it, along with the id, to its e member. The
 * AndroidExtensionsBase getters call e on themselves directly, so both paths end in the same call.
 * Nothing is stored here, and every read goes through e again.
 */
package kotlinx.android.synthetic.main.activity_special_eval_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val Activity.iv_call: ImageView
    get() {
        // The `as` cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, so these getters work only on hosts that do.
        val delegate = this as AndroidExtensionsBase
        // The delegate is both the receiver of e and its first argument, which is the same shape
        // as the AndroidExtensionsBase getters at the end of the file.
        return delegate.e(delegate, R.id.iv_call)
    }

/**
 * This is the Fragment twin of the getter above, with the same cast, so a Fragment that does not
 * implement AndroidExtensionsBase fails on first access rather than at compile time.
 */
public val Fragment.iv_call: ImageView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.iv_call)
    }

public val Activity.iv_chat: ImageView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.iv_chat)
    }

public val Fragment.iv_chat: ImageView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.iv_chat)
    }

/**
 * SimpleDraweeView is the declared type, unlike the plain ImageView getters. If the layout's
 * widget class changes, this type must change here and in the matching View getter in the view
 * package.
 */
public val Activity.iv_question_avatar: SimpleDraweeView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.iv_question_avatar)
    }

public val Fragment.iv_question_avatar: SimpleDraweeView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.iv_question_avatar)
    }

public val Activity.rv_eval: RecyclerView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.rv_eval)
    }

public val Fragment.rv_eval: RecyclerView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.rv_eval)
    }

/**
 * tool_bar is also declared on Activity and Fragment in the activity_special_page_detail package.
 * Importing both by name makes it ambiguous, so a caller must import only one.
 */
public val Activity.tool_bar: SimpleToolbar
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.tool_bar)
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.tool_bar)
    }

public val Activity.tv_toker_desc: TextView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.tv_toker_desc)
    }

public val Fragment.tv_toker_desc: TextView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.tv_toker_desc)
    }

public val Activity.tv_toker_name: MediumBoldTextView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.tv_toker_name)
    }

public val Fragment.tv_toker_name: MediumBoldTextView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.tv_toker_name)
    }

/**
 * view_line is typed as a plain View, so callers get no widget-specific methods without their own
 * cast.
 */
public val Activity.view_line: View
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.view_line)
    }

public val Fragment.view_line: View
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.view_line)
    }

/**
 * These receivers already are AndroidExtensionsBase, so the cast, and its ClassCastException, is
 * skipped entirely.
 */
public val AndroidExtensionsBase.iv_call: ImageView
    get() = e(this, R.id.iv_call)

public val AndroidExtensionsBase.iv_chat: ImageView
    get() = e(this, R.id.iv_chat)

public val AndroidExtensionsBase.iv_question_avatar: SimpleDraweeView
    get() = e(this, R.id.iv_question_avatar)

public val AndroidExtensionsBase.rv_eval: RecyclerView
    get() = e(this, R.id.rv_eval)

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar)

public val AndroidExtensionsBase.tv_toker_desc: TextView
    get() = e(this, R.id.tv_toker_desc)

public val AndroidExtensionsBase.tv_toker_name: MediumBoldTextView
    get() = e(this, R.id.tv_toker_name)

/**
 * This has the same shape as the seven getters above. Adding an id to this layout means adding an
 * Activity, a Fragment and an AndroidExtensionsBase getter here, plus a View getter in the view
 * package.
 */
public val AndroidExtensionsBase.view_line: View
    get() = e(this, R.id.view_line)
