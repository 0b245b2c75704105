/*
 * Extension properties giving any View typed access to the personal-tag layout's children by R.id:
 * each read runs findViewById on the receiver and its descendants afresh and returns null when
 * that subtree has no view with the id.
 */
@file:JvmName("ActivityPersonalTagKt")

package kotlinx.android.synthetic.main.activity_personal_tag.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val View.tag_checked_divider: View? get() = findViewById(R.id.tag_checked_divider)

val View.tag_checked_fbl: FlexboxLayout? get() = findViewById(R.id.tag_checked_fbl)

val View.tag_checked_tv: TextView? get() = findViewById(R.id.tag_checked_tv)

val View.tag_content: FlexboxLayout? get() = findViewById(R.id.tag_content)

/**
 * EditText is the declared type, so its text can be read or set without a cast; the other tag_four
 * entries are a FlexboxLayout and a TextView.
 */
val View.tag_four_et: EditText? get() = findViewById(R.id.tag_four_et)

val View.tag_four_fbl: FlexboxLayout? get() = findViewById(R.id.tag_four_fbl)

val View.tag_four_tv: TextView? get() = findViewById(R.id.tag_four_tv)

val View.tag_one_fbl: FlexboxLayout? get() = findViewById(R.id.tag_one_fbl)

val View.tag_save_tv: TextView? get() = findViewById(R.id.tag_save_tv)

val View.tool_bar: SimpleToolbar? get() = findViewById(R.id.tool_bar)
