/*
 * Typed shortcuts from any View to eight views by resource id, resolved with findViewById on every
 * read; nothing is cached, so each access searches the subtree again, and an id with no match
 * yields null.
 */
package kotlinx.android.synthetic.main.layout_change_house_fee_info.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.lifemodule.R

public val View.btn_add_fee
    get() = findViewById<Button>(R.id.btn_add_fee)

public val View.cl_house_fee_info
    get() = findViewById<ConstraintLayout>(R.id.cl_house_fee_info)

/**
 * Typed as plain View, so whatever view carries this id is returned without a narrower type.
 */
public val View.divider_three
    get() = findViewById<View>(R.id.divider_three)

public val View.divider_two
    get() = findViewById<View>(R.id.divider_two)

public val View.et_room_rent
    get() = findViewById<EditText>(R.id.et_room_rent)

public val View.ll_add_fixed_fee
    get() = findViewById<LinearLayout>(R.id.ll_add_fixed_fee)

public val View.tv_room_fixed_fee
    get() = findViewById<TextView>(R.id.tv_room_fixed_fee)

public val View.tv_room_rent
    get() = findViewById<TextView>(R.id.tv_room_rent)
