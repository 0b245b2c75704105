/*
 * Typed accessors for the views of a transfer-house new-apply layout, each an inline extension on
 * View that finds its child by resource id with findViewById and casts it to its widget class.
 * Each read repeats the search, so code that touches a view often may keep the result in a local.
 */
package kotlinx.android.synthetic.main.fragment_transfer_house_new_apply.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.elvalio.baseui.widget.PhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.FixTextView
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView

/**
 * The cast is to a non-null type, so when no descendant has this id, findViewById returns null and
 * the read throws.
 */
public inline val View.tsv: SubletStatusView
    get() = findViewById(R.id.tsv) as SubletStatusView

public inline val View.but_apply: Button
    get() = findViewById(R.id.but_apply) as Button

public inline val View.cb_contact_landlord: CheckBox
    get() = findViewById(R.id.cb_contact_landlord) as CheckBox

public inline val View.cb_contact_me: CheckBox
    get() = findViewById(R.id.cb_contact_me) as CheckBox

public inline val View.iv_explain: ImageView
    get() = findViewById(R.id.iv_explain) as ImageView

public inline val View.transferhouse_sendpicture_gv: PhotoGridView
    get() = findViewById(R.id.transferhouse_sendpicture_gv) as PhotoGridView

public inline val View.tv_choice_date: TextView
    get() = findViewById(R.id.tv_choice_date) as TextView

public inline val View.tv_live_date: FixTextView
    get() = findViewById(R.id.tv_live_date) as FixTextView

public inline val View.tv_room_des: EditText
    get() = findViewById(R.id.tv_room_des) as EditText
