/*
 * Resolves the same three dialog ids against any View through View.findViewById, searching that
 * view and its children on each read without going through AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.free_recommend_topic_dialog.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.findmatemodule.R

public val View.dialog_content: LinearLayout
    get() = findViewById(R.id.dialog_content)

public val View.dialog_settop_cancel: TextView
    get() = findViewById(R.id.dialog_settop_cancel)

public val View.dialog_settop_ok: TextView
    get() = findViewById(R.id.dialog_settop_ok)
