/*
 * Exposes the widgets of one layout as typed, nullable getters on Activity, Fragment and
 * AndroidExtensionsBase receivers, with three getters per widget id from the housemodule R class.
 * The Activity and Fragment versions first cast their receiver to AndroidExtensionsBase. From
 * there they work like the AndroidExtensionsBase versions: pass that base object and the id to its
 * e function, then cast whatever comes back to the widget type. Every getter is inline, so its
 * body is copied into each caller and a change here takes effect only when callers are recompiled.
 */
package kotlinx.android.synthetic.main.layout_special_eval

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * The receiver cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase makes this line throw ClassCastException instead of returning null.
 */
public inline fun Activity.getIvCall(): ImageView? {
   val base = this as AndroidExtensionsBase
   // The nullable cast lets a null from e pass through as null. A non-null view of another class,
   // for example a TextView carrying iv_call, throws ClassCastException here.
   return base.e(base, R.id.iv_call) as ImageView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * Same lookup as the Activity version, and a Fragment receiver must likewise implement
 * AndroidExtensionsBase or the cast below fails.
 */
public inline fun Fragment.getIvCall(): ImageView? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.iv_call) as ImageView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun Activity.getIvChat(): ImageView? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.iv_chat) as ImageView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun Fragment.getIvChat(): ImageView? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.iv_chat) as ImageView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * SimpleDraweeView is the Fresco image view, so the view at iv_question_avatar must be that class
 * or a subclass for the cast to succeed.
 */
public inline fun Activity.getIvQuestionAvatar(): SimpleDraweeView? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.iv_question_avatar) as SimpleDraweeView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun Fragment.getIvQuestionAvatar(): SimpleDraweeView? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.iv_question_avatar) as SimpleDraweeView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * Returns the RecyclerView itself, and nothing here attaches an adapter or layout manager.
 */
public inline fun Activity.getRvEval(): RecyclerView? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.rv_eval) as RecyclerView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun Fragment.getRvEval(): RecyclerView? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.rv_eval) as RecyclerView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * The cast targets BltTextView, so a plain TextView placed at tv_more would fail the cast even
 * though it carries the same id.
 */
public inline fun Activity.getTvMore(): BltTextView? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.tv_more) as BltTextView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun Fragment.getTvMore(): BltTextView? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.tv_more) as BltTextView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * Declared as plain TextView, so any TextView subclass at tv_toker_desc passes the cast.
 */
public inline fun Activity.getTvTokerDesc(): TextView? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.tv_toker_desc) as TextView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun Fragment.getTvTokerDesc(): TextView? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.tv_toker_desc) as TextView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * Unlike the description getter, this one demands MediumBoldTextView, and a plain TextView at
 * tv_toker_name throws.
 */
public inline fun Activity.getTvTokerName(): MediumBoldTextView? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.tv_toker_name) as MediumBoldTextView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun Fragment.getTvTokerName(): MediumBoldTextView? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.tv_toker_name) as MediumBoldTextView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * Typed only as View, so the result cast cannot fail for a non-null result and any view class at
 * view_line is accepted.
 */
public inline fun Activity.getViewLine(): View? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.view_line) as View?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun Fragment.getViewLine(): View? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.view_line) as View?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun Activity.getViewSpace(): View? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.view_space) as View?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun Fragment.getViewSpace(): View? {
   val base = this as AndroidExtensionsBase
   return base.e(base, R.id.view_space) as View?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * These AndroidExtensionsBase overloads skip the receiver cast and pass this directly as both
 * receiver and first argument of e. The only cast that can fail is the one on the result.
 */
public inline fun AndroidExtensionsBase.getViewSpace(): View? {
   return e(this, R.id.view_space) as View?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun AndroidExtensionsBase.getIvCall(): ImageView? {
   return e(this, R.id.iv_call) as ImageView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun AndroidExtensionsBase.getIvChat(): ImageView? {
   return e(this, R.id.iv_chat) as ImageView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun AndroidExtensionsBase.getIvQuestionAvatar(): SimpleDraweeView? {
   return e(this, R.id.iv_question_avatar) as SimpleDraweeView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun AndroidExtensionsBase.getRvEval(): RecyclerView? {
   return e(this, R.id.rv_eval) as RecyclerView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun AndroidExtensionsBase.getTvMore(): BltTextView? {
   return e(this, R.id.tv_more) as BltTextView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun AndroidExtensionsBase.getTvTokerDesc(): TextView? {
   return e(this, R.id.tv_toker_desc) as TextView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * The Activity, Fragment and AndroidExtensionsBase getters all cast to MediumBoldTextView, so
 * changing the layout's widget class means editing all three.
 */
public inline fun AndroidExtensionsBase.getTvTokerName(): MediumBoldTextView? {
   return e(this, R.id.tv_toker_name) as MediumBoldTextView?

    
}

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun AndroidExtensionsBase.getViewLine(): View? {
   return e(this, R.id.view_line) as View?

    
}
