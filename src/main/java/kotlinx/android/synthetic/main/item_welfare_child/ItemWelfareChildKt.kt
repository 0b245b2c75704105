/*
 * Binds twelve views of the welfare child item layout to Activity, Fragment and
 * AndroidExtensionsBase receivers, giving each id three getters of the same shape. Each read calls
 * e on an AndroidExtensionsBase with the id and casts the result to the declared widget type, and
 * the getters keep no state of their own. The Activity and Fragment forms first cast the receiver
 * itself to AndroidExtensionsBase, so the host class must implement it before any property here is
 * read.
 */
package kotlinx.android.synthetic.main.item_welfare_child

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

/**
 * SimpleDraweeView comes from the Fresco drawee library. If the layout declares a plain ImageView
 * under this id, the read throws ClassCastException instead of returning anything.
 */
public val Activity.sdv_welfare_img: SimpleDraweeView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.sdv_welfare_img) as SimpleDraweeView
    }

/**
 * The Fragment form uses the same cast chain as the Activity form. A Fragment that is not an
 * AndroidExtensionsBase fails on the receiver cast before any lookup happens.
 */
public val Fragment.sdv_welfare_img: SimpleDraweeView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.sdv_welfare_img) as SimpleDraweeView
    }

/**
 * This receiver form needs no cast of its own: this is passed both as the receiver of e and as its
 * first argument, matching what the other two forms build.
 */
public val AndroidExtensionsBase.sdv_welfare_img: SimpleDraweeView
    public get() = e(this, R.id.sdv_welfare_img) as SimpleDraweeView

public val Activity.tv_welfare_desc: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_welfare_desc) as TextView
    }

public val Fragment.tv_welfare_desc: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_welfare_desc) as TextView
    }

public val AndroidExtensionsBase.tv_welfare_desc: TextView
    public get() = e(this, R.id.tv_welfare_desc) as TextView

/**
 * BltTextView is a component-module widget type. The cast fails if the layout uses a stock
 * TextView for this id, so changing the XML tag means changing this declared type too.
 */
public val Activity.tv_activity_status: BltTextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_activity_status) as BltTextView
    }

public val Fragment.tv_activity_status: BltTextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_activity_status) as BltTextView
    }

public val AndroidExtensionsBase.tv_activity_status: BltTextView
    public get() = e(this, R.id.tv_activity_status) as BltTextView

public val Activity.tv_activity_join_num: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_activity_join_num) as TextView
    }

public val Fragment.tv_activity_join_num: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_activity_join_num) as TextView
    }

public val AndroidExtensionsBase.tv_activity_join_num: TextView
    public get() = e(this, R.id.tv_activity_join_num) as TextView

/**
 * Declared as LinearLayout, so switching this container to another layout class in XML breaks the
 * cast even if callers only use plain View methods.
 */
public val Activity.ll_activity_info: LinearLayout
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_activity_info) as LinearLayout
    }

public val Fragment.ll_activity_info: LinearLayout
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_activity_info) as LinearLayout
    }

public val AndroidExtensionsBase.ll_activity_info: LinearLayout
    public get() = e(this, R.id.ll_activity_info) as LinearLayout

public val Activity.cl_welfare_child_content: ConstraintLayout
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_welfare_child_content) as ConstraintLayout
    }

public val Fragment.cl_welfare_child_content: ConstraintLayout
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_welfare_child_content) as ConstraintLayout
    }

public val AndroidExtensionsBase.cl_welfare_child_content: ConstraintLayout
    public get() = e(this, R.id.cl_welfare_child_content) as ConstraintLayout

public val Activity.tv_left_desc: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_left_desc) as TextView
    }

public val Fragment.tv_left_desc: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_left_desc) as TextView
    }

public val AndroidExtensionsBase.tv_left_desc: TextView
    public get() = e(this, R.id.tv_left_desc) as TextView

public val Activity.tv_right_desc: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_right_desc) as TextView
    }

public val Fragment.tv_right_desc: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_right_desc) as TextView
    }

public val AndroidExtensionsBase.tv_right_desc: TextView
    public get() = e(this, R.id.tv_right_desc) as TextView

/**
 * divider is the only id in this group returned without a cast. Its declared type is plain View,
 * so any widget under that id satisfies it, and callers needing a subtype must cast it themselves.
 */
public val Activity.divider: View
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider)
    }

public val Fragment.divider: View
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider)
    }

public val AndroidExtensionsBase.divider: View
    public get() = e(this, R.id.divider)

/**
 * This has the same BltTextView constraint as tv_activity_status: the id must stay that type in
 * the XML, or every read of this property throws.
 */
public val Activity.btv_run_lottery_num: BltTextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btv_run_lottery_num) as BltTextView
    }

public val Fragment.btv_run_lottery_num: BltTextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btv_run_lottery_num) as BltTextView
    }

public val AndroidExtensionsBase.btv_run_lottery_num: BltTextView
    public get() = e(this, R.id.btv_run_lottery_num) as BltTextView

public val Activity.tv_run_lottery_time: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_run_lottery_time) as TextView
    }

public val Fragment.tv_run_lottery_time: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_run_lottery_time) as TextView
    }

public val AndroidExtensionsBase.tv_run_lottery_time: TextView
    public get() = e(this, R.id.tv_run_lottery_time) as TextView

/**
 * This is the last of the twelve ids. Adding a view to the layout means adding all three receiver
 * forms like these, or callers on one kind of host will not have a property for it.
 */
public val Activity.tv_welfare_img_desc: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_welfare_img_desc) as TextView
    }

public val Fragment.tv_welfare_img_desc: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_welfare_img_desc) as TextView
    }

public val AndroidExtensionsBase.tv_welfare_img_desc: TextView
    public get() = e(this, R.id.tv_welfare_img_desc) as TextView
