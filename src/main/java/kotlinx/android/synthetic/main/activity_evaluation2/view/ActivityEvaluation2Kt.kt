/*
 * Gives the same activity_evaluation2 views as extension properties on any View, such as an
 * inflated layout root. Each getter calls View.findViewById on the receiver with no cast, so it
 * searches the receiver and its descendants on every read.
 */
package kotlinx.android.synthetic.main.activity_evaluation2.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Yields null when no view with this id lies at or under the receiver.
 */
val View.et_eval_content
    get() = findViewById<EditText>(R.id.et_eval_content)

val View.ll_badroom_label_container
    get() = findViewById<RecyclerView>(R.id.ll_badroom_label_container)

val View.ll_landlord_label_container
    get() = findViewById<RecyclerView>(R.id.ll_landlord_label_container)

val View.ll_rating_container
    get() = findViewById<LinearLayout>(R.id.ll_rating_container)

val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.tv_address
    get() = findViewById<TextView>(R.id.tv_address)

val View.tv_bad_room_title
    get() = findViewById<TextView>(R.id.tv_bad_room_title)

val View.tv_landlord_title
    get() = findViewById<TextView>(R.id.tv_landlord_title)
