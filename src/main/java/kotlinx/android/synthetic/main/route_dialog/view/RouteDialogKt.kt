/*
 * Lets any View reach the route dialog's four widgets through findViewById with coremodule ids.
 * Each read searches the subtree again and returns null if the id is absent. The View receiver
 * keeps these apart from the Activity and Fragment accessors of the same names.
 */
package kotlinx.android.synthetic.main.route_dialog.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

public val View.dialogContent : LinearLayout?
    get() = findViewById(R.id.dialog_content)

public val View.dialogMsg1 : TextView?
    get() = findViewById(R.id.dialog_msg1)

public val View.dialogTitleIv : ImageView?
    get() = findViewById(R.id.dialog_title_iv)

public val View.dialogTvOk : Button?
    get() = findViewById(R.id.dialog_tv_ok)
