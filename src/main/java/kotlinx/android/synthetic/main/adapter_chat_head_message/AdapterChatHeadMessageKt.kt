/*
 * Typed lookups for the views of a chat message item layout, each id offered on Activity and
 * Fragment receivers, which cast themselves to AndroidExtensionsBase, and on AndroidExtensionsBase
 * directly. Every getter passes the base object itself and an id from the minemodule R class to
 * its e method, then narrows the result with a nullable cast. Nothing is stored, so each read
 * repeats the call, and the receiver must implement AndroidExtensionsBase or the first cast fails
 * at runtime.
 */
package kotlinx.android.synthetic.main.adapter_chat_head_message

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase; views are looked up through it.

public val Activity.findInTopImage: ImageView?
  get() {
    // An activity that does not implement AndroidExtensionsBase makes this cast throw
    // ClassCastException, so the getter never yields null for that reason.
    val base = this as AndroidExtensionsBase
    // The nullable cast passes a null from e through unchanged, but a non-null view that is not an
    // ImageView throws ClassCastException.
    return base.e(base, R.id.iv_in_top) as ImageView?
  }

public val Fragment.findInTopImage: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_in_top) as ImageView?
  }

/**
 * The receiver already is the base here, so it goes to e as both target and first argument without
 * a cast.
 */
public val AndroidExtensionsBase.findInTopImage: ImageView?
  get() = e(this, R.id.iv_in_top) as ImageView?

public val Activity.findChatMessageLayout: ConstraintLayout?
  get() {
    val base = this as AndroidExtensionsBase
    // The id must exist among the minemodule resources for this reference to compile.
    return base.e(base, R.id.cl_chat_message) as ConstraintLayout?
  }

public val Activity.findChatAvatar: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_chat_avatar) as ImageView?
  }

public val Activity.findContentLayout: LinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_content) as LinearLayout?
  }

public val Activity.findUserNameText: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_user_name) as TextView?
  }

public val Activity.findMessageContentText: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_message_content) as TextView?
  }

public val Activity.findChatTimeText: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_chat_time) as TextView?
  }

public val Activity.findMessageCountText: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_message_count) as TextView?
  }

public val Activity.findDivider: View?
  get() {
    val base = this as AndroidExtensionsBase
    // No cast is applied, so whatever e returns comes back as a plain View and this getter cannot
    // fail on the view's class.
    return base.e(base, R.id.view_divider)
  }

public val AndroidExtensionsBase.findChatMessageLayout: ConstraintLayout?
  get() = e(this, R.id.cl_chat_message) as ConstraintLayout?

public val Fragment.findChatMessageLayout: ConstraintLayout?
  get() {
    // The fragment itself, not its host activity, must implement AndroidExtensionsBase for this
    // cast to succeed.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_chat_message) as ConstraintLayout?
  }

public val AndroidExtensionsBase.findChatAvatar: ImageView?
  get() = e(this, R.id.iv_chat_avatar) as ImageView?

public val Fragment.findChatAvatar: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_chat_avatar) as ImageView?
  }

public val AndroidExtensionsBase.findContentLayout: LinearLayout?
  get() = e(this, R.id.ll_content) as LinearLayout?

public val Fragment.findContentLayout: LinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_content) as LinearLayout?
  }

public val AndroidExtensionsBase.findUserNameText: TextView?
  get() = e(this, R.id.tv_user_name) as TextView?

public val Fragment.findUserNameText: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_user_name) as TextView?
  }

public val AndroidExtensionsBase.findMessageContentText: TextView?
  get() = e(this, R.id.tv_message_content) as TextView?

public val Fragment.findMessageContentText: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_message_content) as TextView?
  }

public val AndroidExtensionsBase.findChatTimeText: TextView?
  get() = e(this, R.id.tv_chat_time) as TextView?

public val Fragment.findChatTimeText: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_chat_time) as TextView?
  }

public val AndroidExtensionsBase.findMessageCountText: TextView?
  get() = e(this, R.id.tv_message_count) as TextView?

public val Fragment.findMessageCountText: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_message_count) as TextView?
  }

/**
 * The divider is typed only as View, so callers use it without depending on its concrete widget
 * class.
 */
public val AndroidExtensionsBase.findDivider: View?
  get() = e(this, R.id.view_divider)

public val Fragment.findDivider: View?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.view_divider)
  }
