/*
 * Gives any View typed access to the parts of a house list item. Each property is an inline getter
 * that calls findViewById on the receiver with an id from the house module's R class, so it
 * matches the receiver itself or one of its descendants.
 */
package kotlinx.android.synthetic.main.item_map_navigation_house.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.housemodule.R

/**
 * Nothing is stored, so every read repeats the lookup. Keep a local when reading it repeatedly.
 */
public val View.iv_house_image: SWImageView
    inline get() = findViewById(R.id.iv_house_image)

public val View.tv_house_price: MediumBoldTextView
    inline get() = findViewById(R.id.tv_house_price)

public val View.tv_rmb_unit: TextView
    inline get() = findViewById(R.id.tv_rmb_unit)

public val View.tv_title: MediumBoldTextView
    inline get() = findViewById(R.id.tv_title)

public val View.tv_house_desc: TextView
    inline get() = findViewById(R.id.tv_house_desc)

public val View.tv_subway_desc: TextView
    inline get() = findViewById(R.id.tv_subway_desc)

public val View.ll_house_labels: LinearLayout
    inline get() = findViewById(R.id.ll_house_labels)

public val View.tv_photo_desc: TextView
    inline get() = findViewById(R.id.tv_photo_desc)

public val View.cl_container: ConstraintLayout
    inline get() = findViewById(R.id.cl_container)
