/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the complaints
 * screen's views: the content and phone inputs, the type chooser, the detail-type list, the scroll
 * container, the address and complaint-type labels and the submit button. Each Activity or
 * Fragment helper casts its receiver to AndroidExtensionsBase and hands it, with one layout id, to
 * e. It then casts the returned view to the declared class. The AndroidExtensionsBase helpers at
 * the end do the same without the receiver cast. Every id has one helper per receiver kind, so a
 * new view needs all three, kept to the same id and class.
 */
package kotlinx.android.synthetic.main.activity_new_complaints

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.FixTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase for cached lookups.
public fun Activity.findBltTvSubmit(): BltTextView? {
    // A receiver that does not implement AndroidExtensionsBase throws ClassCastException here
    // instead of returning null.
    val base = this as AndroidExtensionsBase
    // The nullable cast lets a missing view come back as null, while a view bound to bltTvSubmit
    // that is not a BltTextView throws.
    return base.e(base, R.id.bltTvSubmit) as BltTextView?
}

public fun Fragment.findBltTvSubmit(): BltTextView? {
    // Fragment receivers need the same interface, and the cast fails for a Fragment that lacks it.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bltTvSubmit) as BltTextView?
}

public fun Activity.findEtContent(): EditText? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.et_content) as EditText?
}

public fun Fragment.findEtContent(): EditText? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.et_content) as EditText?
}

public fun Activity.findEtPhoneNum(): EditText? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.et_phone_num) as EditText?
}

public fun Fragment.findEtPhoneNum(): EditText? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.et_phone_num) as EditText?
}

public fun Activity.findFlChooseType(): FrameLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fl_choose_type) as FrameLayout?
}

public fun Fragment.findFlChooseType(): FrameLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fl_choose_type) as FrameLayout?
}

public fun Activity.findRvDetailType(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rv_detail_type) as RecyclerView?
}

public fun Fragment.findRvDetailType(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rv_detail_type) as RecyclerView?
}

public fun Activity.findScrollViewContainer(): NestedScrollView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.scroll_view_container) as NestedScrollView?
}

public fun Fragment.findScrollViewContainer(): NestedScrollView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.scroll_view_container) as NestedScrollView?
}

public fun Activity.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public fun Fragment.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

/**
 * Both tv_address and tv_complaint_type are typed as FixTextView. Changing either view's class in
 * the layout means changing the cast here, in the Fragment form and in the matching
 * AndroidExtensionsBase helper.
 */
public fun Activity.findTvAddress(): FixTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_address) as FixTextView?
}

public fun Fragment.findTvAddress(): FixTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_address) as FixTextView?
}

public fun Activity.findTvComplaintType(): FixTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_complaint_type) as FixTextView?
}

public fun Fragment.findTvComplaintType(): FixTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_complaint_type) as FixTextView?
}

/**
 * These return the same views as the Activity and Fragment forms, for receivers already typed as
 * AndroidExtensionsBase, with no cast of the receiver.
 */
public fun AndroidExtensionsBase.findTvComplaintType(): FixTextView? = e(this,
    R.id.tv_complaint_type) as FixTextView?

public fun AndroidExtensionsBase.findBltTvSubmit(): BltTextView? = e(this, R.id.bltTvSubmit) as BltTextView?

public fun AndroidExtensionsBase.findEtContent(): EditText? = e(this, R.id.et_content) as EditText?

public fun AndroidExtensionsBase.findEtPhoneNum(): EditText? = e(this, R.id.et_phone_num) as EditText?

public fun AndroidExtensionsBase.findFlChooseType(): FrameLayout? = e(this, R.id.fl_choose_type) as FrameLayout?

public fun AndroidExtensionsBase.findRvDetailType(): RecyclerView? = e(this, R.id.rv_detail_type) as RecyclerView?

public fun AndroidExtensionsBase.findScrollViewContainer(): NestedScrollView? = e(this,
    R.id.scroll_view_container) as NestedScrollView?

public fun AndroidExtensionsBase.findToolBar(): SimpleToolbar? = e(this, R.id.tool_bar) as SimpleToolbar?

public fun AndroidExtensionsBase.findTvAddress(): FixTextView? = e(this, R.id.tv_address) as FixTextView?
