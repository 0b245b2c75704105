/*
 * Exposes the views of the rent_pick_view layout as extension properties on any View: ten digit
 * keys, three RelativeLayout buttons and two EditText fields. Each getter has no backing field, so
 * every read runs findViewById again, searching the receiver and its descendants.
 */
package kotlinx.android.synthetic.main.rent_pick_view.view

import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.findmatemodule.R

/**
 * The type argument sets the returned type, so the view with this id must be a RelativeLayout.
 * findViewById returns null when no view in the subtree has the id.
 */
public val View.confirm
    get() = findViewById<RelativeLayout>(R.id.confirm)

public val View.delete
    get() = findViewById<RelativeLayout>(R.id.delete)

/**
 * Both price fields are EditText, unlike the TextView digit keys.
 */
public val View.end_price_et
    get() = findViewById<EditText>(R.id.end_price_et)

public val View.hide
    get() = findViewById<RelativeLayout>(R.id.hide)

public val View.num_eight
    get() = findViewById<TextView>(R.id.num_eight)

public val View.num_five
    get() = findViewById<TextView>(R.id.num_five)

public val View.num_four
    get() = findViewById<TextView>(R.id.num_four)

public val View.num_nine
    get() = findViewById<TextView>(R.id.num_nine)

public val View.num_one
    get() = findViewById<TextView>(R.id.num_one)

public val View.num_seven
    get() = findViewById<TextView>(R.id.num_seven)

public val View.num_six
    get() = findViewById<TextView>(R.id.num_six)

public val View.num_three
    get() = findViewById<TextView>(R.id.num_three)

public val View.num_two
    get() = findViewById<TextView>(R.id.num_two)

public val View.num_zero
    get() = findViewById<TextView>(R.id.num_zero)

public val View.start_price_et
    get() = findViewById<EditText>(R.id.start_price_et)
