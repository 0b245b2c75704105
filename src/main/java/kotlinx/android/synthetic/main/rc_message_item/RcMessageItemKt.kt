/*
 * Gives typed, property-style access to the views of the rc_message_item layout, so callers write
 * activity.rc_time instead of a manual lookup and cast. Each id is exposed three times: on
 * Activity, on Fragment and on AndroidExtensionsBase. All three forms make the same call to e with
 * the receiver and the id. The result is then cast to the widget class declared for that id, so a
 * mismatch with the layout shows up as a ClassCastException on the first read, not at compile
 * time. Nothing is stored here, and every read calls e again.
 */
package kotlinx.android.synthetic.main.rc_message_item

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.CircleImageView

// Activity and Fragment receivers are cast to AndroidExtensionsBase, which performs the view lookup.

public val Activity.rc_read_receipt_status: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_read_receipt_status) as TextView

/**
 * For a Fragment, the receiver cast succeeds only if that Fragment subclass implements
 * AndroidExtensionsBase; otherwise every property here throws ClassCastException before any lookup
 * runs.
 */
public val Fragment.rc_read_receipt_status: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_read_receipt_status) as TextView

/**
 * A receiver that already is an AndroidExtensionsBase skips the receiver cast and calls e
 * directly, so only the widget cast remains.
 */
public val AndroidExtensionsBase.rc_read_receipt_status: TextView
    get() = e(this, R.id.rc_read_receipt_status) as TextView

/**
 * For example, if the layout declares rc_right_portrait as a plain ImageView, e still returns that
 * view but the cast to CircleImageView fails, so both portrait ids must stay CircleImageView or a
 * subclass of it.
 */
public val Activity.rc_right_portrait: CircleImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_right_portrait) as CircleImageView

public val Fragment.rc_right_portrait: CircleImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_right_portrait) as CircleImageView

public val AndroidExtensionsBase.rc_right_portrait: CircleImageView
    get() = e(this, R.id.rc_right_portrait) as CircleImageView

public val Activity.rc_selected: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_selected) as ImageView

public val Fragment.rc_selected: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_selected) as ImageView

public val AndroidExtensionsBase.rc_selected: ImageView
    get() = e(this, R.id.rc_selected) as ImageView

public val Activity.rc_time: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_time) as TextView

public val Fragment.rc_time: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_time) as TextView

public val AndroidExtensionsBase.rc_time: TextView
    get() = e(this, R.id.rc_time) as TextView

public val Activity.rc_title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_title) as TextView

public val Fragment.rc_title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_title) as TextView

public val AndroidExtensionsBase.rc_title: TextView
    get() = e(this, R.id.rc_title) as TextView

/**
 * No widget cast follows e here, so rc_v_edit may be any View subclass in the layout, and callers
 * get only View methods.
 */
public val Activity.rc_v_edit: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_v_edit)

public val Fragment.rc_v_edit: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_v_edit)

public val AndroidExtensionsBase.rc_v_edit: View
    get() = e(this, R.id.rc_v_edit)

public val Activity.rc_warning: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_warning) as ImageView

public val Fragment.rc_warning: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_warning) as ImageView

public val AndroidExtensionsBase.rc_warning: ImageView
    get() = e(this, R.id.rc_warning) as ImageView

/**
 * The id comes from io.rong.imkit.R rather than the app's R, so it must be defined in that
 * library's resources; the same holds for rc_cl_content below.
 */
public val Activity.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, io.rong.imkit.R.id.ll_content) as LinearLayout

public val Fragment.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, io.rong.imkit.R.id.ll_content) as LinearLayout

public val AndroidExtensionsBase.ll_content: LinearLayout
    get() = e(this, io.rong.imkit.R.id.ll_content) as LinearLayout

/**
 * The cast targets the androidx ConstraintLayout, so the layout must use that class or a subclass
 * for the read to succeed.
 */
public val Activity.rc_cl_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, io.rong.imkit.R.id.rc_cl_content) as ConstraintLayout

public val Fragment.rc_cl_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, io.rong.imkit.R.id.rc_cl_content) as ConstraintLayout

public val AndroidExtensionsBase.rc_cl_content: ConstraintLayout
    get() = e(this, io.rong.imkit.R.id.rc_cl_content) as ConstraintLayout

/**
 * rc_content is a FrameLayout while rc_layout below is a LinearLayout; if either container type
 * changes in the layout, the declared type here must change too, or every read of it fails at
 * runtime.
 */
public val Activity.rc_content: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_content) as FrameLayout

public val Fragment.rc_content: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_content) as FrameLayout

public val AndroidExtensionsBase.rc_content: FrameLayout
    get() = e(this, R.id.rc_content) as FrameLayout

public val Activity.rc_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_layout) as LinearLayout

public val Fragment.rc_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_layout) as LinearLayout

public val AndroidExtensionsBase.rc_layout: LinearLayout
    get() = e(this, R.id.rc_layout) as LinearLayout

public val Activity.rc_left_portrait: CircleImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_left_portrait) as CircleImageView

public val Fragment.rc_left_portrait: CircleImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_left_portrait) as CircleImageView

public val AndroidExtensionsBase.rc_left_portrait: CircleImageView
    get() = e(this, R.id.rc_left_portrait) as CircleImageView

public val Activity.rc_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_progress) as ProgressBar

public val Fragment.rc_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_progress) as ProgressBar

public val AndroidExtensionsBase.rc_progress: ProgressBar
    get() = e(this, R.id.rc_progress) as ProgressBar

public val Activity.rc_read_receipt: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_read_receipt) as ImageView

public val Fragment.rc_read_receipt: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_read_receipt) as ImageView

public val AndroidExtensionsBase.rc_read_receipt: ImageView
    get() = e(this, R.id.rc_read_receipt) as ImageView

/**
 * rc_read_receipt_request is a TextView, while rc_read_receipt above is an ImageView, so these
 * similar names do not share a widget type.
 */
public val Activity.rc_read_receipt_request: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_read_receipt_request) as TextView

public val Fragment.rc_read_receipt_request: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rc_read_receipt_request) as TextView

/**
 * An id added to the layout needs all three forms, so that Activity, Fragment and
 * AndroidExtensionsBase callers all see the same set of properties.
 */
public val AndroidExtensionsBase.rc_read_receipt_request: TextView
    get() = e(this, R.id.rc_read_receipt_request) as TextView
