/*
 * Gives any View typed, nullable shortcuts to five children of an upload-photo-group layout, each
 * found by a findViewById search of the receiver's subtree using lifemodule ids.
 */
package kotlinx.android.synthetic.main.recycler_item_upload_photo_group.view

import android.view.View
import android.widget.TextView
import com.elvalio.baseui.widget.PhotoGridView
import com.bradevik.elvalio.lifemodule.R

/**
 * A missing id yields null, and a child of another class throws ClassCastException from the cast.
 */
public val View.rvPhotoList: PhotoGridView?
  inline get() = this.findViewById(R.id.rv_photo_list) as PhotoGridView?

public val View.tvLookExample: TextView?
  inline get() = this.findViewById(R.id.tv_look_example) as TextView?

public val View.tvRoomDesc: TextView?
  inline get() = this.findViewById(R.id.tv_room_desc) as TextView?

public val View.tvRoomTitle: TextView?
  inline get() = this.findViewById(R.id.tv_room_title) as TextView?

public val View.vDividerOne: View?
  inline get() = this.findViewById(R.id.v_divider_one) as View?
