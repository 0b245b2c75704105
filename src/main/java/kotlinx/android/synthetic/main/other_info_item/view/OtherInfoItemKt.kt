/*
 * View extensions that find the other info item's children by id, calling findViewById fresh on
 * each call. A null result, or a widget of another class, makes the cast throw.
 */
package kotlinx.android.synthetic.main.other_info_item.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R

public inline fun View.findCheckInTimeView(): TextView = findViewById(R.id.check_in_time) as TextView

public inline fun View.findHousePicView(): SimpleDraweeView =
        findViewById(R.id.house_pic) as SimpleDraweeView

public inline fun View.findTitleView(): TextView = findViewById(R.id.title) as TextView

public inline fun View.getType(): TextView = findViewById(R.id.type) as TextView
