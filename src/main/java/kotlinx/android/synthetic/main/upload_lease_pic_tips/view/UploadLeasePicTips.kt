/*
 * Looks up lease_pic_confirm under any View with a fresh findViewById call.
 */
package kotlinx.android.synthetic.main.upload_lease_pic_tips.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

val View.lease_pic_confirm: TextView get() = findViewById(R.id.lease_pic_confirm)
