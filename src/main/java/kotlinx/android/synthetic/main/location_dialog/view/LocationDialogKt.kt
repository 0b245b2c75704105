/*
 * Four View properties resolve the same housemodule ids with findViewById on every read. A null
 * result means the id is absent below the receiver, and a mismatched view type throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.location_dialog.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

public val View.tvDialogCancle: TextView?
    get() = findViewById(R.id.tv_dialog_cancle) as TextView?

public val View.tvDialogMsg: TextView?
    get() = findViewById(R.id.tv_dialog_msg) as TextView?

public val View.tvDialogTitle: TextView?
    get() = findViewById(R.id.tv_dialog_title) as TextView?

public val View.tvSetUp: TextView?
    get() = findViewById(R.id.tv_set_up) as TextView?
