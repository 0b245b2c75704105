/*
 * Extension properties on View that fetch the widgets of a password-change layout by id from the
 * usermodule resource class. Each read calls findViewById afresh on the receiver and its
 * descendants, so nothing is cached and every repeated read costs one more tree search.
 */
package kotlinx.android.synthetic.main.fragment_revise_pwd.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.coremodule.widget.PasswordEditText
import com.bradevik.elvalio.usermodule.R

// Types are left inferred so a missing view yields null instead of throwing.
public val View.btn_login
    get() = findViewById<Button>(R.id.btn_login)

public val View.divider
    get() = findViewById<View>(R.id.divider)

public val View.divider_three
    get() = findViewById<View>(R.id.divider_three)

public val View.divider_two
    get() = findViewById<View>(R.id.divider_two)

/**
 * The old, new and confirmation fields all share the PasswordEditText type, so only the id tells
 * them apart.
 */
public val View.et_new_pwd
    get() = findViewById<PasswordEditText>(R.id.et_new_pwd)

public val View.et_old_pwd
    get() = findViewById<PasswordEditText>(R.id.et_old_pwd)

public val View.et_pwd_confirm
    get() = findViewById<PasswordEditText>(R.id.et_pwd_confirm)

public val View.flLogin
    get() = findViewById<FrameLayout>(R.id.flLogin)

public val View.iv_set_pwd
    get() = findViewById<ImageView>(R.id.iv_set_pwd)

public val View.tvTips
    get() = findViewById<TextView>(R.id.tvTips)

public val View.tv_set_pwd
    get() = findViewById<TextView>(R.id.tv_set_pwd)
