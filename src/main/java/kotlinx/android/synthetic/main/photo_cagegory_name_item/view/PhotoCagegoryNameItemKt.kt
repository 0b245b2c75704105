/*
 * Lets any View find its descendant category name text through findViewById.
 */
package kotlinx.android.synthetic.main.photo_cagegory_name_item.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

val View.tv_cagegory_name: TextView
    get() = findViewById(R.id.tv_cagegory_name)
