/*
 * Gives any View typed, nullable access to three children of the house attribute info layout, each
 * read by a new findViewById call on the receiver that yields null when the id is absent.
 */
package kotlinx.android.synthetic.main.layout_house_detail_attr_info.view

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.housemodule.R

public val View.cl_house_publish_info: ConstraintLayout?
    get() = findViewById(R.id.cl_house_publish_info) as ConstraintLayout?
public val View.ll_attr: LinearLayout?
    get() = findViewById(R.id.ll_attr) as LinearLayout?
public val View.space_house_info: View?
    get() = findViewById(R.id.space_house_info) as View?
