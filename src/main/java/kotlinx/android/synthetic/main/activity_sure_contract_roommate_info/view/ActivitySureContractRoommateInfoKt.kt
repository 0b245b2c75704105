/*
 * Extension properties on any View that find a child widget of the roommate info layout by its
 * lifemodule resource id. Each read searches the receiver's subtree with findViewById and nothing
 * is cached, so keep the result in a local when reading it often.
 */
package kotlinx.android.synthetic.main.activity_sure_contract_roommate_info.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.FixTextView
import com.bradevik.elvalio.lifemodule.R

inline val View.ll_roommate_info: LinearLayout
    get() = findViewById(R.id.ll_roommate_info)

/**
 * FixTextView comes from the component module, and the view under this id must be of that class.
 */
inline val View.ftv_occupation: FixTextView
    get() = findViewById(R.id.ftv_occupation)

inline val View.tv_roommate_tips: TextView
    get() = findViewById(R.id.tv_roommate_tips)

inline val View.et_living_person: EditText
    get() = findViewById(R.id.et_living_person)

inline val View.et_emergency_person_name: EditText
    get() = findViewById(R.id.et_emergency_person_name)

inline val View.ftv_emergency_person_relation: FixTextView
    get() = findViewById(R.id.ftv_emergency_person_relation)

inline val View.et_emergency_person_mobile: EditText
    get() = findViewById(R.id.et_emergency_person_mobile)

/**
 * The divider views are typed as plain View, so only View members are available without a cast.
 */
inline val View.divider: View
    get() = findViewById(R.id.divider)

inline val View.ll_occupation_status_info: LinearLayout
    get() = findViewById(R.id.ll_occupation_status_info)

inline val View.divider_two: View
    get() = findViewById(R.id.divider_two)

inline val View.divider_three: View
    get() = findViewById(R.id.divider_three)

inline val View.divider_four: View
    get() = findViewById(R.id.divider_four)

inline val View.tv_next: TextView
    get() = findViewById(R.id.tv_next)
