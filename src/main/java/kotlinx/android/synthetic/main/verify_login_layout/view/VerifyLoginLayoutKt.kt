/*
 * Looks up the permissions check box and text view inside a given View by id, returning null when
 * either is absent.
 */
package kotlinx.android.synthetic.main.verify_login_layout.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

public val View.cb_permissions: CheckBox?
        get() = findViewById(R.id.cb_permissions)

public val View.tv_permissions: TextView?
        get() = findViewById(R.id.tv_permissions)
