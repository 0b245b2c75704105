/*
 * Typed view accessors for one screen's layout, each keyed by an id from the findmate module's R
 * class. Every id gets three extension properties: one on Activity, one on Fragment and one on
 * AndroidExtensionsBase. The Activity and Fragment versions cast the receiver to
 * AndroidExtensionsBase and then make the same findViewByIdCached call as the third version, so
 * all lookups funnel through one method on the host. The returned View is cast to the declared
 * widget type. Every read repeats the call rather than storing the result in this file.
 */
package kotlinx.android.synthetic.main.activity_publish_detail

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.view.DragLayout

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the lookups.

public val Activity.tool_bar: SimpleToolbar
  get() {
    // This cast fails with ClassCastException when the Activity is not an AndroidExtensionsBase,
    // so every property in this file requires that type on its host.
    val base = this as AndroidExtensionsBase
    // The host is passed both as the call's receiver and as its first argument. A null result or a
    // view of another class makes the cast throw.
    return base.findViewByIdCached(base, R.id.tool_bar)as SimpleToolbar
  }

/**
 * Same steps as the Activity version. A Fragment that is not an AndroidExtensionsBase throws here
 * on first access.
 */
public val Fragment.tool_bar: SimpleToolbar
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tool_bar)as SimpleToolbar
  }

/**
 * Receivers already typed as AndroidExtensionsBase need no receiver cast. This is the call the
 * other two versions reduce to.
 */
public val AndroidExtensionsBase.tool_bar: SimpleToolbar
  get() = findViewByIdCached(this, R.id.tool_bar)as SimpleToolbar

/**
 * From here on, each id repeats the same three-receiver pattern. Only the R.id value and the
 * target class change, and the three versions must stay in step.
 */
public val Activity.topic_comment_list: ListView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.topic_comment_list)as ListView
  }

public val Fragment.topic_comment_list: ListView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.topic_comment_list)as ListView
  }

public val AndroidExtensionsBase.topic_comment_list: ListView
  get() = findViewByIdCached(this, R.id.topic_comment_list)as ListView

/**
 * The cast accepts DragLayout or any subclass of it, so the layout entry for this id must use that
 * class.
 */
public val Activity.topic_detail_container: DragLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.topic_detail_container)as DragLayout
  }

public val Fragment.topic_detail_container: DragLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.topic_detail_container)as DragLayout
  }

public val AndroidExtensionsBase.topic_detail_container: DragLayout
  get() = findViewByIdCached(this, R.id.topic_detail_container)as DragLayout

/**
 * The same rule holds for BltRefreshLayout: a plain container under this id would make the cast
 * throw.
 */
public val Activity.topic_detail_refresh_layout: BltRefreshLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.topic_detail_refresh_layout)as BltRefreshLayout
  }

public val Fragment.topic_detail_refresh_layout: BltRefreshLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.topic_detail_refresh_layout)as BltRefreshLayout
  }

public val AndroidExtensionsBase.topic_detail_refresh_layout: BltRefreshLayout
  get() = findViewByIdCached(this, R.id.topic_detail_refresh_layout)as BltRefreshLayout

/**
 * tv_free_recommend and tv_set_top both cast to TextView, so a Button under either id still
 * passes, since Button extends TextView.
 */
public val Activity.tv_free_recommend: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_free_recommend)as TextView
  }

public val Fragment.tv_free_recommend: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_free_recommend)as TextView
  }

public val AndroidExtensionsBase.tv_free_recommend: TextView
  get() = findViewByIdCached(this, R.id.tv_free_recommend)as TextView

public val Activity.tv_set_top: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_set_top)as TextView
  }

public val Fragment.tv_set_top: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_set_top)as TextView
  }

public val AndroidExtensionsBase.tv_set_top: TextView
  get() = findViewByIdCached(this, R.id.tv_set_top)as TextView

/**
 * ImageView also matches its subclasses, so an ImageButton under this id would still pass the
 * cast.
 */
public val Activity.action_call: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.action_call)as ImageView
  }

public val Fragment.action_call: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.action_call)as ImageView
  }

public val AndroidExtensionsBase.action_call: ImageView
  get() = findViewByIdCached(this, R.id.action_call)as ImageView

public val Activity.btn_reply: Button
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_reply)as Button
  }

public val Fragment.btn_reply: Button
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_reply)as Button
  }

public val AndroidExtensionsBase.btn_reply: Button
  get() = findViewByIdCached(this, R.id.btn_reply)as Button

public val Activity.edit_rl: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.edit_rl)as FrameLayout
  }

public val Fragment.edit_rl: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.edit_rl)as FrameLayout
  }

public val AndroidExtensionsBase.edit_rl: FrameLayout
  get() = findViewByIdCached(this, R.id.edit_rl)as FrameLayout

/**
 * This demands EditText specifically. The TextView properties above would also accept an EditText
 * under their ids, since EditText extends TextView.
 */
public val Activity.et_reply: EditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_reply)as EditText
  }

public val Fragment.et_reply: EditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_reply)as EditText
  }

public val AndroidExtensionsBase.et_reply: EditText
  get() = findViewByIdCached(this, R.id.et_reply)as EditText

public val Activity.flContent: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.flContent)as FrameLayout
  }

public val Fragment.flContent: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.flContent)as FrameLayout
  }

public val AndroidExtensionsBase.flContent: FrameLayout
  get() = findViewByIdCached(this, R.id.flContent)as FrameLayout

/**
 * The declared type is FrameLayout whatever the name suggests, so the layout must define this id
 * with FrameLayout or a subclass.
 */
public val Activity.liuyan_rl: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.liuyan_rl)as FrameLayout
  }

public val Fragment.liuyan_rl: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.liuyan_rl)as FrameLayout
  }

public val AndroidExtensionsBase.liuyan_rl: FrameLayout
  get() = findViewByIdCached(this, R.id.liuyan_rl)as FrameLayout

public val Activity.ll_my_layout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_my_layout)as LinearLayout
  }

public val Fragment.ll_my_layout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_my_layout)as LinearLayout
  }

/**
 * LinearLayout or a subclass is required. A change of container class in the layout must be
 * matched in all three versions here.
 */
public val AndroidExtensionsBase.ll_my_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_my_layout)as LinearLayout

public val Activity.ll_other_layout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_other_layout)as LinearLayout
  }

public val Fragment.ll_other_layout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_other_layout)as LinearLayout
  }

public val AndroidExtensionsBase.ll_other_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_other_layout)as LinearLayout

public val Activity.reply_layout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.reply_layout)as LinearLayout
  }

public val Fragment.reply_layout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.reply_layout)as LinearLayout
  }

/**
 * Adding a new id means adding all three receiver versions with the same R.id value; otherwise one
 * kind of host cannot reach it.
 */
public val AndroidExtensionsBase.reply_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.reply_layout)as LinearLayout
