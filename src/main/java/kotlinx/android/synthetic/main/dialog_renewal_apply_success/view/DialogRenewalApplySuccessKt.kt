/*
 * Looks up the same three ids on any View through findViewById, which searches the receiver and
 * its descendants and returns null when nothing matches.
 */
package kotlinx.android.synthetic.main.dialog_renewal_apply_success.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public fun View.findDialogContent(): LinearLayout? = findViewById(R.id.dialog_content) as LinearLayout?
public fun View.findIvClose(): ImageView? = findViewById(R.id.iv_close) as ImageView?
public fun View.findTvTipsContent(): TextView? = findViewById(R.id.tv_tips_content) as TextView?
