/*
 * Exposes the views of the assign-butler dialog as nullable extension properties: a
 * ConstraintLayout container, close and portrait images, two BltTextView actions, two plain
 * TextViews and two MediumBoldTextView labels. As in the ask-help file, every view has an
 * Activity, a Fragment and an AndroidExtensionsBase form. The first two forms cast their receiver
 * before calling e with an id from the housemodule R class. Names such as tvTitle or ivClose are
 * generic, so importing this package together with another one that declares the same extension
 * makes the call ambiguous, and only the import decides which id is read.
 */
@file:JvmName("DialogAssignButlerKt")

package kotlinx.android.synthetic.main.dialog_assign_butler

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

// Views are resolved through the owner's cached lookup on AndroidExtensionsBase.

val Activity.viewButlerInfo: ConstraintLayout?
    get() {
        // This throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase; no other lookup is tried.
        val base = this as AndroidExtensionsBase
        // The property is declared as ConstraintLayout, so the view behind view_butler_info must
        // be that class or a subclass, otherwise this cast throws.
        return base.e(base, R.id.view_butler_info) as ConstraintLayout?
    }

val Fragment.viewButlerInfo: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_butler_info) as ConstraintLayout?
    }

val Activity.ivClose: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_close) as ImageView?
    }

val Fragment.ivClose: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_close) as ImageView?
    }

val Activity.ivHeadPortrait: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_head_portrait) as ImageView?
    }

val Fragment.ivHeadPortrait: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_head_portrait) as ImageView?
    }

/**
 * BltTextView comes from the component module. A plain TextView under tv_add_wechat would fail
 * this cast, while a subclass of BltTextView would pass.
 */
val Activity.tvAddWechat: BltTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_add_wechat) as BltTextView?
    }

val Fragment.tvAddWechat: BltTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_add_wechat) as BltTextView?
    }

val Activity.tvContactButler: BltTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_contact_butler) as BltTextView?
    }

val Fragment.tvContactButler: BltTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_contact_butler) as BltTextView?
    }

val Activity.tvContent: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView?
    }

val Fragment.tvContent: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView?
    }

val Activity.tvDesc: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_desc) as TextView?
    }

val Fragment.tvDesc: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_desc) as TextView?
    }

/**
 * tvName and tvTitle are typed MediumBoldTextView while tvContent and tvDesc stay TextView, so
 * changing a view class in the layout also means changing the cast here.
 */
val Activity.tvName: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_name) as MediumBoldTextView?
    }

val Fragment.tvName: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_name) as MediumBoldTextView?
    }

val Activity.tvTitle: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as MediumBoldTextView?
    }

val Fragment.tvTitle: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as MediumBoldTextView?
    }

/**
 * These receiver forms are for code already typed as AndroidExtensionsBase, and they make the same
 * e call without the cast.
 */
val AndroidExtensionsBase.viewButlerInfo: ConstraintLayout?
    get() = e(this, R.id.view_butler_info) as ConstraintLayout?

val AndroidExtensionsBase.ivClose: ImageView?
    get() = e(this, R.id.iv_close) as ImageView?

val AndroidExtensionsBase.ivHeadPortrait: ImageView?
    get() = e(this, R.id.iv_head_portrait) as ImageView?

val AndroidExtensionsBase.tvAddWechat: BltTextView?
    get() = e(this, R.id.tv_add_wechat) as BltTextView?

val AndroidExtensionsBase.tvContactButler: BltTextView?
    get() = e(this, R.id.tv_contact_butler) as BltTextView?

val AndroidExtensionsBase.tvContent: TextView?
    get() = e(this, R.id.tv_content) as TextView?

val AndroidExtensionsBase.tvDesc: TextView?
    get() = e(this, R.id.tv_desc) as TextView?

val AndroidExtensionsBase.tvName: MediumBoldTextView?
    get() = e(this, R.id.tv_name) as MediumBoldTextView?

val AndroidExtensionsBase.tvTitle: MediumBoldTextView?
    get() = e(this, R.id.tv_title) as MediumBoldTextView?
