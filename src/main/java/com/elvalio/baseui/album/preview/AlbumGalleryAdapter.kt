/*
 * Shows album files as thumbnails and marks at most one as selected. ListAdapter diffs each
 * submitted list; every bind loads the image with Glide, checks the row whose position equals
 * selectedPosition, and reports taps through itemClickCallback. setSelectedPosition rebinds only
 * the old and new rows, so the check mark moves without redrawing the list.
 */
package com.elvalio.baseui.album.preview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.R
import com.elvalio.baseui.album.CommonViewHolder
import com.elvalio.baseui.databinding.BaseuiAlbumPreviewGalleryBinding
import com.elvalio.baseui.entity.AlbumFile
import com.bumptech.glide.Glide

class AlbumGalleryAdapter : ListAdapter<AlbumFile, CommonViewHolder>(
    AsyncDifferConfig
        .Builder<AlbumFile>(
            object : DiffUtil.ItemCallback<AlbumFile>() {
                /**
                 * Items and contents match only for the same instance, so a new AlbumFile object
                 * with equal fields counts as a different row and is rebound; the annotation
                 * silences lint's warning about this comparison.
                 */
                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: AlbumFile, newItem: AlbumFile): Boolean {
                    return oldItem === newItem
                }

                override fun areItemsTheSame(oldItem: AlbumFile, newItem: AlbumFile): Boolean {
                    return oldItem === newItem
                }
            })
        .build()
) {
    // Any value below zero means no row is checked, and setSelectedPosition sends no update for
    // it.
    private var selectedPosition = -1 // 选中的位置
    // 每个item点击事件的回调
    var itemClickCallback: ItemClickCallback? = null

    interface ItemClickCallback {
        fun onItemClicked(
            adapter: AlbumGalleryAdapter,
            albumFile: AlbumFile,
            position: Int
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.baseui_album_preview_gallery, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // 复用缓存在itemView上的ViewBinding
        val itemView = holder.itemView
        // The binding is cached in the view's tag under R.id.viewBinding, so bind() runs once per
        // inflated view and later binds reuse it.
        val binding = itemView.getTag(R.id.viewBinding) as? BaseuiAlbumPreviewGalleryBinding
            ?: BaseuiAlbumPreviewGalleryBinding.bind(itemView).also { itemView.setTag(R.id.viewBinding, it) }
        val ivPhoto = binding.ivPhoto
        val item = getItem(position)
        ivPhoto.checkedColor = ContextCompat.getColor(ivPhoto.context, R.color.baseui_album_galley_checked_color)
        Glide.with(ivPhoto.context)
            .load(item?.uri)
            .centerCrop()
            .into(ivPhoto)
        ivPhoto.isChecked = (selectedPosition == position)
        ivPhoto.setOnClickListener {
            // The position is read at click time rather than captured at bind time, because rows
            // can shift after binding. NO_POSITION means the holder was removed or its position is
            // pending, so the tap is dropped.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            itemClickCallback?.onItemClicked(this, getItem(holder.adapterPosition), holder.adapterPosition)
        }
    }

    // Passes true as a payload, but only the two-argument onBindViewHolder is overridden, so both
    // rows are fully rebound and read selectedPosition again. Example: moving from 2 to 5 unchecks
    // row 2 and checks row 5, while passing -1 only clears the old row.
    fun setSelectedPosition(selectedFileIndex: Int) {
        val preIndex = selectedPosition
        selectedPosition = selectedFileIndex
        if (preIndex > -1) {
            notifyItemChanged(preIndex, true)
        }
        if (selectedFileIndex > -1) {
            notifyItemChanged(selectedFileIndex, true)
        }
    }
}
