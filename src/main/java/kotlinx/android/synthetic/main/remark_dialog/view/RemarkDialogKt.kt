/*
 * View counterparts of the dialog accessors, reading et_refusal_reason, tvCancel and tvConfirm
 * through findViewById on the receiver and its descendants, with nothing cached between reads.
 */
package kotlinx.android.synthetic.main.remark_dialog.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.et_refusal_reason: EditText
    get() = findViewById<EditText>(R.id.et_refusal_reason)

public val View.tvCancel: TextView
    get() = findViewById<TextView>(R.id.tvCancel)

public val View.tvConfirm: TextView
    get() = findViewById<TextView>(R.id.tvConfirm)
