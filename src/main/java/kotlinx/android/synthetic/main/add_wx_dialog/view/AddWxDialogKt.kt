/*
 * Extension properties that look up a checkbox, a text view and an edit text by id inside any
 * View, searching its hierarchy again on every read.
 */
package kotlinx.android.synthetic.main.add_wx_dialog.view

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

public val View.wx_is_phoneNum: CheckBox?
    get() = findViewById(R.id.wx_is_phoneNum)

public val View.tv_send_wxNum: TextView?
    get() = findViewById(R.id.tv_send_wxNum)

public val View.et_wx_text: EditText?
    get() = findViewById(R.id.et_wx_text)
