/*
 * Extension functions on View that look up the widgets of a login screen by id, using ids from the
 * usermodule R class. Each function returns the match typed as its widget class, or null. They
 * share no state and need no call order. Every call searches the receiver's subtree again, because
 * nothing is cached between calls.
 */
package kotlinx.android.synthetic.main.activity_new_login.view

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.usermodule.R

/**
 * Searches only the receiver and its descendants, so calling it on a view outside the inflated
 * login layout returns null.
 */
fun View.getViewLine(): View? {
    return findViewById(R.id.view_line)
}

fun View.getTvPermissions(): TextView? {
    return findViewById(R.id.tv_permissions)
}

fun View.getTvAgreement(): TextView? {
    return findViewById(R.id.tv_agreement)
}

fun View.getTvLoginVoxCode(): TextView? {
    return findViewById(R.id.tv_login_voxCode)
}

fun View.getTvInputCode(): TextView? {
    return findViewById(R.id.tv_input_code)
}

fun View.getIvClose(): ImageView? {
    return findViewById(R.id.iv_close)
}

fun View.getRlClose(): RelativeLayout? {
    return findViewById(R.id.rl_close)
}

/**
 * The declared return type sets the type that findViewById's result is cast to, so a view of
 * another class under tv_title fails the cast instead of returning null.
 */
fun View.getTvTitle(): MediumBoldTextView? {
    return findViewById(R.id.tv_title)
}

fun View.getCbAgree(): CheckBox? {
    return findViewById(R.id.cb_agree)
}

fun View.getTvLoginPsw(): BltTextView? {
    return findViewById(R.id.tv_login_psw)
}

fun View.getTvGetCode(): BltTextView? {
    return findViewById(R.id.tv_get_code)
}

/**
 * If the view is found, the EditText is returned as is, so callers read its current text directly
 * from it.
 */
fun View.getEtMobile(): EditText? {
    return findViewById(R.id.et_mobile)
}

fun View.getTvLoginOneStep(): BltTextView? {
    return findViewById(R.id.tv_login_one_step)
}

fun View.getCbPermissions(): CheckBox? {
    return findViewById(R.id.cb_permissions)
}
