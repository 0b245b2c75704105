/*
 * Exposes the views of the add-roommate layout as extension properties on any View. Each getter
 * calls findViewById with its id on the receiver, and nothing is stored between reads, so every
 * access searches the receiver's hierarchy again. The receiver must be a View whose hierarchy
 * holds these ids, such as the inflated layout root.
 */
package kotlinx.android.synthetic.main.activity_add_roommate.view

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

/**
 * The Button type argument for findViewById is taken from the declared property type, and every
 * property below works the same way.
 */
val View.btn_add_roommate: Button
  get() = findViewById(R.id.btn_add_roommate)

val View.roomate_age_rl: RelativeLayout
  get() = findViewById(R.id.roomate_age_rl)

val View.roomate_gender_rl: RelativeLayout
  get() = findViewById(R.id.roomate_gender_rl)

val View.roomate_relation_rl: RelativeLayout
  get() = findViewById(R.id.roomate_relation_rl)

val View.roomate_work_rl: RelativeLayout
  get() = findViewById(R.id.roomate_work_rl)

/**
 * The widget type comes from the component module, while the id comes from this module's R.
 */
val View.tool_bar: SimpleToolbar
  get() = findViewById(R.id.tool_bar)

val View.tv_roomate_age: TextView
  get() = findViewById(R.id.tv_roomate_age)

val View.tv_roomate_age_desc: TextView
  get() = findViewById(R.id.tv_roomate_age_desc)

val View.tv_roomate_gender: TextView
  get() = findViewById(R.id.tv_roomate_gender)

val View.tv_roomate_gender_desc: TextView
  get() = findViewById(R.id.tv_roomate_gender_desc)

val View.tv_roomate_relation: TextView
  get() = findViewById(R.id.tv_roomate_relation)

val View.tv_roomate_relation_desc: TextView
  get() = findViewById(R.id.tv_roomate_relation_desc)

val View.tv_roomate_work: TextView
  get() = findViewById(R.id.tv_roomate_work)

val View.tv_roomate_work_desc: TextView
  get() = findViewById(R.id.tv_roomate_work_desc)
