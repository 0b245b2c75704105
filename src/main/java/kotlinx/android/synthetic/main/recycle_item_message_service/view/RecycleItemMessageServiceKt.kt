/*
 * Gives any View nullable accessors for the widgets of a message-service list item. Each one calls
 * findViewById on the receiver with a single R.id and casts the result, so a missing id gives null
 * and a view of another class throws ClassCastException.
 */
package kotlinx.android.synthetic.main.recycle_item_message_service.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.minemodule.R

fun View.getIvServicePortrait(): ImageView?
    = findViewById(R.id.iv_service_portrait) as ImageView?

fun View.getRvButtons(): RecyclerView?
    = findViewById(R.id.rv_buttons) as RecyclerView?

fun View.getTvMessage(): TextView?
    = findViewById(R.id.tv_message) as TextView?

fun View.getTvMessageTime(): TextView?
    = findViewById(R.id.tv_message_time) as TextView?

fun View.getTvServiceName(): TextView?
    = findViewById(R.id.tv_service_name) as TextView?
