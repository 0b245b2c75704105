/*
 * Shows album items in a RecyclerView, with a take-photo cell and media cells that carry a check
 * box and a selection number. Each row is an ItemWithType whose itemType picks the layout through
 * getItemViewType and onCreateViewHolder; onBindViewHolder then binds the matching view binding.
 * Clicks are not handled here but passed on to the item-click, check-change and take-photo
 * callbacks. checkedFiles, set by the host, decides which cells show as checked and which number
 * they display.
 */
package com.elvalio.baseui.album.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.R
import com.elvalio.baseui.album.CommonViewHolder
import com.elvalio.baseui.databinding.BaseuiRecycleItemAblumBinding
import com.elvalio.baseui.databinding.BaseuiRecycleItemAblumTakePhotoBinding
import com.elvalio.baseui.entity.AlbumFile
import com.elvalio.baseui.entity.ItemWithType
import com.bumptech.glide.Glide

class AlbumAdapter(
    private var checkedFiles: List<AlbumFile>?
) : ListAdapter<ItemWithType<Any>, CommonViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<ItemWithType<Any>>() {
        /**
         * Both checks use equals, so any change to an item makes DiffUtil treat it as a different
         * item. Its cell is removed and inserted rather than updated in place.
         */
        override fun areItemsTheSame(old: ItemWithType<Any>, comment: ItemWithType<Any>): Boolean {
            return old == comment
        }

        override fun areContentsTheSame(old: ItemWithType<Any>, comment: ItemWithType<Any>): Boolean {
            return old == comment
        }
    }).build()
) {

    private var takePhotoCallback: TakePhotoCallback? = null

    companion object {
        private const val TYPE_TAKE_PHOTO = 1
        private const val TYPE_ITEM = 2
    }

    private var recyclerView: RecyclerView? = null

    fun interface ItemClickCallback {
        fun onItemClicked(adapter: AlbumAdapter, position: Int, albumFile: AlbumFile)
    }

    private var itemClickCallback: ItemClickCallback? = null

    fun setItemClickCallback(itemClickCallback: ItemClickCallback) {
        this.itemClickCallback = itemClickCallback
    }

    fun interface ItemCheckStatusChangeCallback {
        fun onCheckStatusChanged(adapter: AlbumAdapter, position: Int, info: AlbumFile)
    }

    private var checkStatusChangeCallback : ItemCheckStatusChangeCallback? = null

    fun setItemCheckStatusChangeCallback(callback: ItemCheckStatusChangeCallback) {
        this.checkStatusChangeCallback = callback
    }

    fun setCheckedFiles(checkedFiles: List<AlbumFile>?) {
        this.checkedFiles = checkedFiles
        // An empty list has nothing to refresh. Otherwise every row is redrawn with payload true,
        // and since no payload-aware bind is overridden, each row goes through the full
        // onBindViewHolder.
        if (itemCount <= 0) return
        //简单粗暴
        notifyItemRangeChanged(0, itemCount, true)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        // getItemViewType returns 0 for a missing item, which falls into the else branch and
        // throws.
        val layoutId = when (viewType) {
            TYPE_TAKE_PHOTO -> R.layout.baseui_recycle_item_ablum_take_photo
            TYPE_ITEM -> R.layout.baseui_recycle_item_ablum
            else -> throw IllegalStateException("ItemType=$viewType is not support")
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return CommonViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        when (getItem(position)?.itemType) {
            TYPE_TAKE_PHOTO -> {
                val binding = holder.itemView.run {
                    // The binding is cached in the view's tag under R.id.viewBinding, so bind()
                    // runs once per view instead of on every bind.
                    var tmp = getTag(R.id.viewBinding) as? BaseuiRecycleItemAblumTakePhotoBinding
                    if (tmp == null) {
                        tmp = BaseuiRecycleItemAblumTakePhotoBinding.bind(this)
                        setTag(R.id.viewBinding, tmp)
                    }
                    tmp
                }
                binding.btnTakePhoto.setOnClickListener {
                    takePhotoCallback?.onTakePhoto(this)
                }
            }
            TYPE_ITEM -> {
                // A row whose item is null is left unbound.
                bindItem(holder, getItem(position)?.item as AlbumFile? ?: return)
            }
        }
    }

    fun bindItem(holder: CommonViewHolder, itemData: AlbumFile) {
        val binding = holder.itemView.run {
            var tmp = getTag(R.id.viewBinding) as? BaseuiRecycleItemAblumBinding
            if (tmp == null) {
                tmp = BaseuiRecycleItemAblumBinding.bind(this)
                setTag(R.id.viewBinding, tmp)
            }
            tmp
        }
        Glide.with(holder.itemView.context)
            .load((itemData.path))
            .into(binding.ivContent)

        // 类型 2 为视频
        binding.viewVideoTag.visibility =
            if (itemData.mediaType == 2) View.VISIBLE else View.GONE

        binding.ctvChecked.run {
            // indexOf uses equals, so a file counts as checked only if an equal AlbumFile is in
            // checkedFiles. The label is its 1-based place, so index 2 shows 3. A null
            // checkedFiles leaves every box unchecked.
            val index = checkedFiles?.indexOf(itemData)
            isChecked = index?.let { it > -1 } ?: false
            text = if (isChecked) (index?.let { it + 1 }).toString() else null

            setOnClickListener {
                // adapterPosition is read at click time, so the reported position stays current
                // even after rows shift following the bind.
                checkStatusChangeCallback?.onCheckStatusChanged(this@AlbumAdapter, holder.adapterPosition, itemData)
            }
        }

        binding.root.setOnClickListener {
            itemClickCallback?.onItemClicked(this, holder.adapterPosition, itemData)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.itemType ?: 0
    }

    fun getTakePhotoCallback(): TakePhotoCallback? {
        return takePhotoCallback
    }

    fun setTakePhotoCallback(callback: TakePhotoCallback?) {
        takePhotoCallback = callback
    }

    fun interface TakePhotoCallback {
        fun onTakePhoto(adapter: AlbumAdapter)
    }
}
