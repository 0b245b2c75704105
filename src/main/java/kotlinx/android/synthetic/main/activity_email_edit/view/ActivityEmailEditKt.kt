/*
 * Gives any View the same five layout ids as extension properties. Each read calls
 * View.findViewById on that View, so the search covers only the View and its descendants, and no
 * result is cached between reads.
 */
package kotlinx.android.synthetic.main.activity_email_edit.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val View.et_email: EditText
        get() = findViewById(R.id.et_email)
public val View.rl_resend: RelativeLayout
        get() = findViewById(R.id.rl_resend)
public val View.tool_bar: SimpleToolbar
        get() = findViewById(R.id.tool_bar)
public val View.tv_commit: Button
        get() = findViewById(R.id.tv_commit)
public val View.tv_email: TextView
        get() = findViewById(R.id.tv_email)
