/*
 * Offers the same view ids as plain View extensions, for code that holds an inflated layout root
 * instead of a host object. Each getter calls findViewById on the receiver, which searches that
 * view and its descendants on every read, with no caching. The types are inferred from
 * findViewById, so they are platform types, and a missing id gives null that only fails where it
 * is used.
 */
package kotlinx.android.synthetic.main.fragment_wholerent.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.housemodule.R

/**
 * Called on a view outside this layout, the search returns null instead of throwing.
 */
val View.btn_commit
    get() = findViewById<Button>(R.id.btn_commit)

val View.etAllAreas
    get() = findViewById<EditText>(R.id.etAllAreas)

val View.etAllFloor
    get() = findViewById<EditText>(R.id.etAllFloor)

val View.etFloor
    get() = findViewById<EditText>(R.id.etFloor)

val View.etPrice
    get() = findViewById<EditText>(R.id.etPrice)

val View.et_house_desc
    get() = findViewById<EditText>(R.id.et_house_desc)

val View.llDate
    get() = findViewById<LinearLayout>(R.id.llDate)

val View.llHouseType
    get() = findViewById<LinearLayout>(R.id.llHouseType)

val View.publish_house_photo
    get() = findViewById<RecyclerView>(R.id.publish_house_photo)

val View.radioGroup
    get() = findViewById<RadioGroup>(R.id.radioGroup)

val View.rbElevator
    get() = findViewById<RadioButton>(R.id.rbElevator)

val View.rbStairs
    get() = findViewById<RadioButton>(R.id.rbStairs)

val View.recyclerlist
    get() = findViewById<RecyclerView>(R.id.recyclerlist)

val View.tvDate
    get() = findViewById<TextView>(R.id.tvDate)

val View.tvHouseType
    get() = findViewById<TextView>(R.id.tvHouseType)
