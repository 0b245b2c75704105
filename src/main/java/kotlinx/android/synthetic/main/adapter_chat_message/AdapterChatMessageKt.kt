/*
 * Gives activities, fragments and AndroidExtensionsBase owners typed access to the widgets of the
 * chat message item layout, one id at a time. Each id has three inline properties. The Activity
 * and Fragment forms cast their receiver to AndroidExtensionsBase and hand it to
 * findViewByIdCached as the owner, exactly as the third form does. No state lives in this file;
 * whatever findViewByIdCached keeps belongs to the owner passed in. The type argument of each
 * lookup is the type the caller receives, so it must agree with the widget class the layout
 * declares for that id.
 */
package kotlinx.android.synthetic.main.adapter_chat_message

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.daimajia.swipe.SwipeLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * The cast is a precondition: an Activity that is not an AndroidExtensionsBase throws
 * ClassCastException on reading any Activity property here, before any lookup runs.
 */
@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Activity.tv_delete_item: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_delete_item)

/**
 * Same cast rule for a Fragment. The Fragment itself, not its host activity, is passed on as the
 * owner.
 */
@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.tv_delete_item: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_delete_item)

/**
 * Base form for code that already holds an AndroidExtensionsBase, with no cast. Being inline, the
 * getter body is copied into each caller, so a change of id or type here takes effect only where
 * callers are recompiled.
 */
@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.tv_delete_item: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tv_delete_item)

/**
 * All three forms for an id read the same R.id value through the same call, so for one owner they
 * resolve to the same widget.
 */
@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Activity.tv_intop_item: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_intop_item)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.tv_intop_item: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_intop_item)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.tv_intop_item: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tv_intop_item)

/**
 * R.id.tv_message_content is also the id the chat head extensions read. Ids share one namespace
 * across a module's layouts, so the lookup returns whichever view with this id it finds in the
 * owner's tree, not necessarily one from this item layout.
 */
@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Activity.tv_message_content: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_message_content)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.tv_message_content: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_message_content)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.tv_message_content: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tv_message_content)

/**
 * This lookup requests MediumBoldTextView, while the chat head extensions read the same id as a
 * plain TextView. A layout that puts an ordinary TextView at this id therefore fails with
 * ClassCastException here, though it works there.
 */
@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Activity.tv_user_name: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tv_user_name)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.tv_user_name: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tv_user_name)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.tv_user_name: MediumBoldTextView
  get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tv_user_name)

/**
 * Typed as a plain View, so only View members are reachable without a further cast.
 */
@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Activity.view_cover: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view_cover)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.view_cover: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view_cover)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.view_cover: View
  get() = findViewByIdCached<View>(this, R.id.view_cover)

/**
 * Here view_divider is a Space, whereas the chat head extensions read the same id as a View. Any
 * other widget class at this id in this layout fails the cast.
 */
@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Activity.view_divider: Space
  get() = (this as AndroidExtensionsBase).findViewByIdCached<Space>(this, R.id.view_divider)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.view_divider: Space
  get() = (this as AndroidExtensionsBase).findViewByIdCached<Space>(this, R.id.view_divider)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.view_divider: Space
  get() = findViewByIdCached<Space>(this, R.id.view_divider)

/**
 * Typed as TextView, so text and text styling can be set on it directly. The layout's widget at
 * this id must be a TextView or a subclass.
 */
@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Activity.view_unread_message_dot: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.view_unread_message_dot)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.view_unread_message_dot: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.view_unread_message_dot)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.view_unread_message_dot: TextView
  get() = findViewByIdCached<TextView>(this, R.id.view_unread_message_dot)

/**
 * ConstraintLayout, the same type the chat head extensions use for this id, so both sets of
 * shortcuts agree on what the widget is.
 */
@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Activity.cl_chat_message: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_chat_message)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.cl_chat_message: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_chat_message)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.cl_chat_message: ConstraintLayout
  get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_chat_message)

/**
 * ImageView, as in the chat head extensions for the same id.
 */
@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Activity.iv_chat_avatar: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_chat_avatar)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.iv_chat_avatar: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_chat_avatar)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.iv_chat_avatar: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.iv_chat_avatar)

/**
 * ImageView for the same id the chat head extensions also read as ImageView.
 */
@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Activity.iv_in_top: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_in_top)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.iv_in_top: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_in_top)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.iv_in_top: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.iv_in_top)

/**
 * LinearLayoutCompat is not a subclass of the platform LinearLayout, so a layout declaring
 * LinearLayout at this id fails this cast.
 */
@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Activity.ll_user_name: LinearLayoutCompat
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayoutCompat>(this, R.id.ll_user_name)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.ll_user_name: LinearLayoutCompat
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayoutCompat>(this, R.id.ll_user_name)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.ll_user_name: LinearLayoutCompat
  get() = findViewByIdCached<LinearLayoutCompat>(this, R.id.ll_user_name)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
/**
 * Typed as SimpleDraweeView so its own members are reachable without a cast.
 */
public inline val Activity.simpleDraweeView: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.simpleDraweeView)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.simpleDraweeView: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.simpleDraweeView)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.simpleDraweeView: SimpleDraweeView
  get() = findViewByIdCached<SimpleDraweeView>(this, R.id.simpleDraweeView)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
/**
 * Typed as SwipeLayout so its swipe-specific members are reachable without a cast. The delete and
 * in-top text views are read through their own ids, not through this layout.
 */
public inline val Activity.sw_chat_swipe_layout: SwipeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<SwipeLayout>(this, R.id.sw_chat_swipe_layout)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.sw_chat_swipe_layout: SwipeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<SwipeLayout>(this, R.id.sw_chat_swipe_layout)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.sw_chat_swipe_layout: SwipeLayout
  get() = findViewByIdCached<SwipeLayout>(this, R.id.sw_chat_swipe_layout)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
/**
 * The getter depends only on the R.id.tvButler field, not on the property name. Renaming the
 * property leaves the lookup unchanged, while renaming the id in the layout breaks the reference
 * to R.id.tvButler.
 */
public inline val Activity.tvButler: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvButler)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.tvButler: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvButler)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.tvButler: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvButler)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
/**
 * Each read calls findViewByIdCached again. What that call does on a repeated read depends on the
 * owner, not on anything kept in this file.
 */
public inline val Activity.tv_chat_time: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_chat_time)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.tv_chat_time: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_chat_time)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.tv_chat_time: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tv_chat_time)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
/**
 * BltTextView comes from the component module. The layout must declare this class, or a subclass
 * of it, at tv_cover, or the cast fails.
 */
public inline val Activity.tv_cover: BltTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.tv_cover)

@get:Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val Fragment.tv_cover: BltTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.tv_cover)

/**
 * Last base form. A new id needs all three receiver forms in this shape if Activity and Fragment
 * callers are to read it without casting themselves.
 */
@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public inline val AndroidExtensionsBase.tv_cover: BltTextView
  get() = findViewByIdCached<BltTextView>(this, R.id.tv_cover)
