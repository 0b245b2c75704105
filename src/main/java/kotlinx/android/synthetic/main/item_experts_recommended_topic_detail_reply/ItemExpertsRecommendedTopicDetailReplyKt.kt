/*
 * Exposes the widgets of the expert topic reply item layout as properties on Activity, Fragment
 * and AndroidExtensionsBase receivers. Each widget id gets three variants. The Activity and
 * Fragment ones cast the host to AndroidExtensionsBase and then call its e with the host and the
 * id, while the AndroidExtensionsBase ones make the same call without a cast. Every getter is
 * inline, so the cast and the call are copied into each use site and nothing is stored between
 * reads.
 */
package kotlinx.android.synthetic.main.item_experts_recommended_topic_detail_reply

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment hosts are expected to be AndroidExtensionsBase, which resolves the views by id.

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.tvTargetUser: TextView
    get() {
        // The cast is unchecked at compile time. An Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException here on the first read of the property,
        // not when the activity is created.
        val base = this as AndroidExtensionsBase
        // The host goes in twice, as receiver and as first argument, and the type argument ties
        // the returned widget class to the property's declared type.
        return base.e<TextView>(base, R.id.tvTargetUser)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.tvTargetUser: TextView
    get() {
        // This is the same cast as in the Activity variant, so a Fragment host that is not an
        // AndroidExtensionsBase throws ClassCastException when this property is read.
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvTargetUser)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.clReply: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clReply)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.clReply: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clReply)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.iconTo: IconFontView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<IconFontView>(base, R.id.iconTo)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.iconTo: IconFontView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<IconFontView>(base, R.id.iconTo)
    }

/**
 * The ivAvatar id is typed as CircleImageView in this file and in both View files, so every
 * accessor for the comment and reply layouts expects that widget class under that id.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val Activity.ivAvatar: CircleImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<CircleImageView>(base, R.id.ivAvatar)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.ivAvatar: CircleImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<CircleImageView>(base, R.id.ivAvatar)
    }

/**
 * The reply layout has two separate upload image ids, ivUpload1 and ivUpload2, while the comment
 * layout's View accessors expose a single ivUpload. Code shared by both items therefore cannot
 * reach the upload images through one property name.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val Activity.ivUpload1: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivUpload1)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.ivUpload1: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivUpload1)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.ivUpload2: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivUpload2)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.ivUpload2: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivUpload2)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.tvComment: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvComment)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.tvComment: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvComment)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.tvDateTime: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvDateTime)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.tvDateTime: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvDateTime)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.tvName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvName)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.tvName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvName)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.tvReply: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvReply)
    }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.tvReply: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvReply)
    }

/**
 * These extensions on AndroidExtensionsBase skip the cast, so code running inside a host that
 * implements it cannot hit ClassCastException here. They still pass this as both receiver and
 * first argument, as the cast variants do.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.tvReply: TextView
    get() = e<TextView>(this, R.id.tvReply)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.tvTargetUser: TextView
    get() = e<TextView>(this, R.id.tvTargetUser)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.clReply: ConstraintLayout
    get() = e<ConstraintLayout>(this, R.id.clReply)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.iconTo: IconFontView
    get() = e<IconFontView>(this, R.id.iconTo)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.ivAvatar: CircleImageView
    get() = e<CircleImageView>(this, R.id.ivAvatar)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.ivUpload1: ImageView
    get() = e<ImageView>(this, R.id.ivUpload1)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.ivUpload2: ImageView
    get() = e<ImageView>(this, R.id.ivUpload2)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.tvComment: TextView
    get() = e<TextView>(this, R.id.tvComment)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.tvDateTime: TextView
    get() = e<TextView>(this, R.id.tvDateTime)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.tvName: TextView
    get() = e<TextView>(this, R.id.tvName)
