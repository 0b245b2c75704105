/*
 * Supplies rows for a list of published topic comments. Each row shows an avatar, nickname, date,
 * text and a horizontal strip of photos, wrapped in a swipe layout with a delete button. The list
 * comes in through the constructor or setData, which swaps it and asks the list view to redraw.
 * Every getView call inflates a new row and builds a ViewHolder that looks up the child views
 * once. swipeEnabled is read only when a row is built, while deleteListener is read when the
 * delete button is tapped.
 */
package com.bradevik.elvalio.minemodule.topic.adapter

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.adapter.TopicThemePhotoAdapter
import com.bradevik.elvalio.coremodule.config.FrescoManager
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.CommentMsgEntity
import com.bradevik.elvalio.minemodule.topic.interfaces.TopicDeleteListener

class PublishThemeTopicListAdapter(
    var context: Context,
    private var data: List<CommentMsgEntity.CommentMsg>,
    var swipeEnabled: Boolean,
    var deleteListener: TopicDeleteListener?
) : BaseAdapter() {

    fun setData(data: List<CommentMsgEntity.CommentMsg>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Any = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_publish_topic, parent, false)
        val holder = ViewHolder(view)
        view.tag = holder
        if (Util.isNotEmpty(data[position].portrait)) {
            FrescoManager.loadUriImage(
                Uri.parse(data[position].portrait),
                holder.header,
                40,
                40,
                true
            )
        } else {
            FrescoManager.loadUriImage(
                Uri.parse("res://com.peldeza.elvalio/${R.mipmap.icon_header_default}"),
                holder.header,
                40,
                40,
                true
            )
        }
        holder.nameView.text = data[position].nick_name
        holder.dateView.text = data[position].create_time
        holder.contentView.text = data[position].content
        holder.photoList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val photoAdapter = TopicThemePhotoAdapter(data[position].image, "topic")
        holder.photoList.adapter = photoAdapter
        // The row is newly inflated on each call, so this decoration is attached once per row
        // view. It adds 10dp of space after each photo.
        holder.photoList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(0, 0, ScreenUtil.dp2px(10f), 0)
            }
        })
        holder.swipeLayout.isSwipeEnabled = swipeEnabled
        // Tapping the open swipe layout closes it again.
        holder.swipeLayout.isClickToClose = true
        holder.deleteButton.setOnClickListener {
            // The position is captured when the row is built and passed to onHideTopic. Because
            // deleteListener is read at tap time, a null listener makes the tap do nothing.
            deleteListener?.onHideTopic(position)
        }
        return view
    }

    inner class ViewHolder(val root: View) {
        var swipeLayout: SwipeLayout = root.findViewById(R.id.swipe_delete)
        var deleteButton: TextView = root.findViewById(R.id.tv_delete_item)
        var header: SimpleDraweeView = root.findViewById(R.id.comment_header)
        var nameView: TextView = root.findViewById(R.id.tv_comment_name)
        var dateView: TextView = root.findViewById(R.id.tv_comment_date)
        var contentView: TextView = root.findViewById(R.id.tv_comment_content)
        var photoList: RecyclerView = root.findViewById(R.id.rv_topic_photo)
    }
}
