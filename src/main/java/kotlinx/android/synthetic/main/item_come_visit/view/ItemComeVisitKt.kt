/*
 * Extension properties that give any View typed access to the child widgets of the item_come_visit
 * layout. Each getter searches the receiver's subtree with findViewById on every read and casts
 * the hit to its widget class. The cast throws if the id is missing or belongs to another widget
 * type.
 */
package kotlinx.android.synthetic.main.item_come_visit.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R

/**
 * 自动生成的文件，请勿修改
 */
public val View.come_visit_gender: ImageView
    get() = findViewById(R.id.come_visit_gender) as ImageView

public val View.come_visit_time: TextView
    get() = findViewById(R.id.come_visit_time) as TextView

public val View.nick_name: TextView
    get() = findViewById(R.id.nick_name) as TextView

public val View.reply_msg_ll: RelativeLayout
    get() = findViewById(R.id.reply_msg_ll) as RelativeLayout

public val View.user_icon: SimpleDraweeView
    get() = findViewById(R.id.user_icon) as SimpleDraweeView

public val View.visit_profession: TextView
    get() = findViewById(R.id.visit_profession) as TextView
