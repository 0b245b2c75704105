/*
 * Gives any View nullable accessors for the selected house marker's child views, each found by id
 * and cast to its widget type.
 */
package kotlinx.android.synthetic.main.house_marker_selected.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.coremodule.R

/**
 * findViewById searches the receiver and its descendants, so a missing id gives null, while a view
 * of another type throws on the cast.
 */
public val View.cl_house_msg: ConstraintLayout?
    get() = findViewById(R.id.cl_house_msg) as ConstraintLayout?

public val View.iv_hot: ImageView?
    get() = findViewById(R.id.iv_hot) as ImageView?

public val View.iv_triangle: ImageView?
    get() = findViewById(R.id.iv_triangle) as ImageView?

public val View.tv_cnt: TextView?
    get() = findViewById(R.id.tv_cnt) as TextView?

public val View.tv_rent: TextView?
    get() = findViewById(R.id.tv_rent) as TextView?
