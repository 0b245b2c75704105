/*
 * Finds the roommate info layout's dividers and EditText fields under any View through
 * findViewById, which searches that view and its descendants. Being inline with no backing field,
 * every access repeats the search.
 */
package kotlinx.android.synthetic.main.layout_roommate_info.view

import android.view.View
import android.widget.EditText
import com.bradevik.elvalio.lifemodule.R

inline val View.divider: View
    get() = findViewById(R.id.divider)

inline val View.divider_two: View
    get() = findViewById(R.id.divider_two)

inline val View.et_roommate_card: EditText
    get() = findViewById(R.id.et_roommate_card)

inline val View.et_roommate_mobile: EditText
    get() = findViewById(R.id.et_roommate_mobile)

inline val View.et_roommate_name: EditText
    get() = findViewById(R.id.et_roommate_name)
