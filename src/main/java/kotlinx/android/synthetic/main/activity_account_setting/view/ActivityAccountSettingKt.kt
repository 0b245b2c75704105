/*
 * Gives any View typed, nullable shortcuts to widgets by calling findViewById with ids from the
 * user module's R. Nothing is cached, so every read of a property searches the receiver and its
 * descendants again. Code on a hot path should keep the result in a local variable. A property
 * returns null when the receiver's subtree holds no view with that id, for example when it is read
 * on a view inflated from another layout, so callers must handle null.
 */
package kotlinx.android.synthetic.main.activity_account_setting.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.elvalio.baseui.widget.BltSwitch
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SWToggleButton
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.usermodule.R

/**
 * The type argument only states what the caller expects. If the layout declares another widget
 * class under this id, the result is a ClassCastException, not null.
 */
public val View.btn_exit_login: BltTextView?
    get() = findViewById<BltTextView>(R.id.btn_exit_login)

public val View.edit_pw: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.edit_pw)

public val View.layout_parent: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.layout_parent)

public val View.phone: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.phone)

public val View.rl_about_us: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.rl_about_us)

public val View.rl_cancel_monthly_pay: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.rl_cancel_monthly_pay)

public val View.rl_do_not_disturb_setting: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.rl_do_not_disturb_setting)

public val View.rl_logout: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.rl_logout)

public val View.rl_privacy_policy: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.rl_privacy_policy)

public val View.rl_privacy_setting: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.rl_privacy_setting)

public val View.rl_user_agreement: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.rl_user_agreement)

public val View.rl_video_setup: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.rl_video_setup)

public val View.toggleButton: SWToggleButton?
    get() = findViewById<SWToggleButton>(R.id.toggleButton)

public val View.tool_bar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.tv_account_phone: TextView?
    get() = findViewById<TextView>(R.id.tv_account_phone)

public val View.tv_account_pw: TextView?
    get() = findViewById<TextView>(R.id.tv_account_pw)

public val View.tv_phone_num: TextView?
    get() = findViewById<TextView>(R.id.tv_phone_num)

public val View.videoSwitch: BltSwitch?
    get() = findViewById<BltSwitch>(R.id.videoSwitch)

/**
 * The three divider properties differ only in id, and each runs its own lookup, so reading all
 * three walks the view tree three times.
 */
public val View.viewDivider0: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.viewDivider0)

public val View.viewDivider1: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.viewDivider1)

public val View.viewDivider2: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.viewDivider2)
