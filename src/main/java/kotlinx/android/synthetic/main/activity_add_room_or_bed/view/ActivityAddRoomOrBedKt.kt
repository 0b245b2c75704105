/*
 * Exposes views of a layout as read-only extension properties on View. Each property looks up one
 * resource id with findViewById on the receiver and returns it as a fixed widget type. No state is
 * kept, so every read searches the receiver's view tree again. The receiver must be a view whose
 * hierarchy holds these ids, and code that reads one property often can keep the result in a
 * local.
 */
package kotlinx.android.synthetic.main.activity_add_room_or_bed.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

/**
 * The widget type comes only from the declared property type, which sets findViewById's type
 * argument. Nothing here checks that the view under this id really is a RecyclerView.
 */
public val View.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)

public val View.btn_add_room: Button get() = findViewById(R.id.btn_add_room)

public val View.checkin_date_rl: RelativeLayout get() = findViewById(R.id.checkin_date_rl)

public val View.et_rent: EditText get() = findViewById(R.id.et_rent)

public val View.mgv_housefeature: NoScrollGridView get() = findViewById(R.id.mgv_housefeature)

public val View.rb_posted_all: RadioButton get() = findViewById(R.id.rb_posted_all)

public val View.rb_posted_nan: RadioButton get() = findViewById(R.id.rb_posted_nan)

public val View.rb_posted_nv: RadioButton get() = findViewById(R.id.rb_posted_nv)

public val View.rb_single_bed: RadioButton get() = findViewById(R.id.rb_single_bed)

public val View.rb_single_room: RadioButton get() = findViewById(R.id.rb_single_room)

public val View.room_type_rl: RelativeLayout get() = findViewById(R.id.room_type_rl)

public val View.roommate_request_rl: RelativeLayout get() = findViewById(R.id.roommate_request_rl)

/**
 * This tool_bar has a View receiver and its own package, so it does not clash with the Activity
 * and Fragment tool_bar properties for the roommate layout.
 */
public val View.tool_bar: SimpleToolbar get() = findViewById(R.id.tool_bar)

public val View.tv_checkin_date: TextView get() = findViewById(R.id.tv_checkin_date)

public val View.tv_checkin_date_desc: TextView get() = findViewById(R.id.tv_checkin_date_desc)

public val View.tv_rent: TextView get() = findViewById(R.id.tv_rent)

public val View.tv_room_type: TextView get() = findViewById(R.id.tv_room_type)

public val View.tv_roommate_request: TextView get() = findViewById(R.id.tv_roommate_request)

public val View.et_title: TextView get() = findViewById(R.id.et_title)

public val View.tv_title: TextView get() = findViewById(R.id.tv_title)
