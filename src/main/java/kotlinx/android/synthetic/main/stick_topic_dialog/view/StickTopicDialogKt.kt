/*
 * Lets any View reach the stick topic dialog's three widgets by id, searching itself and its
 * descendants anew on each read.
 */
package kotlinx.android.synthetic.main.stick_topic_dialog.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

val View.findDialogContent: LinearLayout
get() = findViewById(R.id.dialog_content)

val View.findDialogSetTopCancel: TextView
get() = findViewById(R.id.dialog_settop_cancel)

val View.findDialogSetTopOk: TextView
get() = findViewById(R.id.dialog_settop_ok)
