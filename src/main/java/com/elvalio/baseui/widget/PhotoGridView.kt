/*
 * Shows picked photos and videos as a grid, optionally split into titled groups, each with an add
 * button. Data lives in the adapter's single flat list, which mixes group headers, add-button
 * placeholders and photos. Every change rebuilds that list and redraws the grid. Taps on an item
 * go to an OperatorHandler. SimpleOperatorHandler answers add taps by taking a photo or opening
 * the album. It writes the result back through insertPhotos and keeps selectedFiles in step as
 * items are added and removed.
 */
package com.elvalio.baseui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.R
import com.elvalio.baseui.album.Album
import com.elvalio.baseui.album.AlbumLoader
import com.elvalio.baseui.album.CommonViewHolder
import com.elvalio.baseui.album.filter.AlbumFileFilter
import com.elvalio.baseui.album.filter.AlbumFilesFilter
import com.elvalio.baseui.album.filter.VideoLengthMaxFilter
import com.elvalio.baseui.databinding.BaseuiRecyleItemPhotoAddBinding
import com.elvalio.baseui.databinding.BaseuiRecyleItemPhotoBinding
import com.elvalio.baseui.databinding.BaseuiRecyleItemPhotoTitleBinding
import com.elvalio.baseui.dialog.BltBottomChoiceDialog
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.entity.AlbumFile
import com.elvalio.baseui.entity.PhotoEntity
import com.elvalio.baseui.entity.PhotoGroupEntity
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.transformation.RoundedCornersTransformation
import com.elvalio.baseui.util.MediaUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds its own layout manager and adapter in init, so callers reach the data through
 * getPhotoAdapter rather than by setting an adapter.
 */
class PhotoGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * View types returned by getItemViewType. The span lookup in createLayoutManager reads
     * VIEW_TYPE_TITLE from them to size header rows.
     */
    companion object {
        const val VIEW_TYPE_TITLE = 1
        const val VIEW_TYPE_PHOTO = 2
        const val VIEW_TYPE_ADD = 3
    }

    /**
     * Grid layout manager whose scrolling can be turned off in both directions without changing
     * its orientation.
     */
    class GridLayoutManagerX(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
        var scrollEnabled: Boolean = true

        override fun canScrollHorizontally(): Boolean {
            return scrollEnabled && super.canScrollHorizontally()
        }

        override fun canScrollVertically(): Boolean {
 	    return scrollEnabled && super.canScrollVertically()
        }
    }

    /**
     * Setting the same value again does nothing. A new value is pushed into the current layout
     * manager, and createLayoutManager copies it into any layout manager built later.
     */
    var scrollEnable = true
        set(value) {
            if (value == field) return
            field = value
            // The cast holds only while the layout manager is one built by createLayoutManager.
            // Any other layout manager set from outside would make this throw.
            val lm = layoutManager as GridLayoutManagerX
            lm.scrollEnabled = value
        }

    var operatorHandler: OperatorHandler? = null

    /**
     * Holds one flat list in which a group header is followed by its placeholder (when showCamera
     * is on) and then its photos. Without groups, the placeholder, if present, sits at index 0.
     */
    inner class PhotoAdapter :
        RecyclerView.Adapter<CommonViewHolder>() {
        /**
         * Set only by submitGroups. The insert, replace and placeholder methods change items but
         * not this list.
         */
        var groups: List<PhotoGroupEntity> = mutableListOf()
            private set
        private var items: List<Any> = mutableListOf()

        /**
         * Adds or strips placeholders in the current list before storing the flag. Setting the
         * value it already has leaves the list untouched.
         */
        var showCamera: Boolean = false
            set(value) {
                if (field == value) {
                    return
                }
                if (value) {
                    addPlaceholders()
                } else {
                    removePlaceholders()
                }
                field = value
            }

        var allowPhoto = true

        var allowVideo = false

        var videoLengthMax: Int = 0

        /**
         * Judged from the first item only, so an ungrouped list that starts with the placeholder
         * counts as ungrouped.
         */
        private val isGrouped: Boolean
            get() = items.size > 0 && items[0] is PhotoGroupEntity

        // 添加按钮的占位对象
        private val placeholderItem = ""

        /**
         * Builds a new list on each read, keeping photos in display order and skipping headers and
         * placeholders.
         */
        val photos: ArrayList<PhotoEntity>
            get() {
                val res: ArrayList<PhotoEntity> = arrayListOf()
                items.forEach {
                    if (it is PhotoEntity) {
                        res.add(it)
                    }
                }
                return res
            }

        /**
         * Grey rounded rectangle shown by Glide while an image loads.
         */
        private val defaultDrawable = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.grey_e5e5e5))
            cornerRadius = 3.dpToPx()
        }

        /**
         * Center-crops each thumbnail, then rounds its corners to the same 3 dp radius as the
         * placeholder drawable.
         */
        private val requestOptions = RequestOptions()
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(3.dpToPx().toInt(), 0)
                )
            )
            .placeholder(defaultDrawable)

        /**
         * Lays out headers only, each followed by a placeholder when showCamera is on. Photos are
         * added later per group with insertPhotos or addPhotos.
         */
        fun submitGroups(value: List<PhotoGroupEntity>) {
            val data = mutableListOf<Any>()

            if (showCamera) {
                value.forEach {
                    data.add(it)
                    data.add(placeholderItem)
                }
            } else {
                data.addAll(value)
            }
            // items is replaced before groups is stored, so groups still holds the old value while
            // the grid rebinds.
            submitList(data)

            groups = value
        }

        /**
         * Stores the given list as is and redraws every row. A null list clears the grid.
         */
        fun submitList(list: List<Any>?) {
            items = list ?: mutableListOf()
            notifyDataSetChanged()
        }

        // commitCallback 不会被调用
        fun submitList(list: List<Any>?, commitCallback: Runnable?) {
            items = list ?: mutableListOf()
            notifyDataSetChanged()
        }

        /**
         * Drops exactly one row at a flat position. It does not check whether that row is a header
         * or a placeholder.
         */
        fun remove(position: Int) {
            val newList = items.toMutableList()
            newList.removeAt(position)
            submitList(newList)
        }

        /**
         * 插入数据，追加到对应分组已有照片的后面
         */
        fun insertPhotos(data: ArrayList<PhotoEntity>, photoGroup: PhotoGroupEntity?) {
            // Once the list is grouped, a target group is required, because photos always go under
            // a header.
            if (photoGroup == null && isGrouped) {
                throw IllegalArgumentException("必须添加数据到对应的分组下")
            }

            if (data.size <= 0) {
                return
            }

            val newList = items.toMutableList()

            photoGroup?.let {
                var indexOfGroup = newList.indexOf(it)
                if (indexOfGroup < 0) {
                    // 找不到分组
                    throw IllegalStateException("分组${photoGroup}不存在")
                }
                indexOfGroup = if (showCamera) indexOfGroup + 2 else indexOfGroup + 1

                // Example with showCamera on and items [G1, add, p1, G2, add], inserting into G1:
                // the index is 0 + 2 = 2, the scan stops at G2 (index 3), so the new photos land
                // between p1 and G2.
                val indexTo = findNextGroupIndex(indexOfGroup)

                newList.addAll(indexTo, data)
            } ?: run {
                newList.addAll(
                    if (showCamera) {
                        // Without groups the placeholder occupies index 0, so the scan starts
                        // after it. Either way the new photos are appended after the last existing
                        // photo.
                        findNextGroupIndex(1)
                    } else {
                        findNextGroupIndex(0)
                    }, data)
            }
            submitList(newList)
        }

        /*
         * 设置数据
         * 如果有分组，则替换对应分组下已有的照片；
         * 如果没有分组，替换整个列表（显示拍照占位时保留在最前面）
         */
        fun addPhotos(photoGroup: PhotoGroupEntity?, data: ArrayList<PhotoEntity>) {
            // Unlike insertPhotos, this replaces a group's photos instead of appending, and an
            // empty data list is not skipped.
            if (photoGroup == null && isGrouped) {
                throw IllegalArgumentException("必须添加数据到对应的分组下")
            }

            // The ungrouped case rebuilds the whole list, keeping only a fresh placeholder in
            // front.
            if (photoGroup == null) {
                val newList = mutableListOf<Any>()
                if (showCamera) {
                    // 如果要显示第一个照相机图片
                    newList.add(placeholderItem)
                }
                newList.addAll(data)
                submitList(newList)
            } else {
                val newList = items.toMutableList()
                var indexOfGroup = newList.indexOf(photoGroup)
                if (indexOfGroup < 0) {
                    // 找不到分组
                    throw IllegalStateException("分组${photoGroup}不存在")
                }
                indexOfGroup = if (showCamera) indexOfGroup + 2 else indexOfGroup + 1
                // 找到下一个分组的位置
                val indexTo = findNextGroupIndex(indexOfGroup)
                // Example: [G1, add, p1, p2, G2, add] with G1 gives a start of 2 and an end of 4.
                // The two removals at index 2 take out p1 and p2, then the new photos are inserted
                // at index 2.
                if (indexTo > indexOfGroup) {
                    // 需要先移除
                    repeat(times = indexTo-indexOfGroup, action = {
                        newList.removeAt(indexOfGroup)
                    })
                }
                newList.addAll(indexOfGroup, data)
                submitList(newList)
            }
        }

        /**
         * 从start开始跳过PhotoEntity，返回第一个非PhotoEntity条目的位置
         */
        private fun findNextGroupIndex(start: Int): Int {
            // Scans the adapter's current items, not the caller's copy. Callers only invoke this
            // before changing their copy, so the indices still match.
            var nextIndex = start
            while (nextIndex < items.size && items[nextIndex] is PhotoEntity) {
                nextIndex++
            }
            return nextIndex
        }

        // 添加占位Item到指定位置
        fun addPlaceholders() {
            // With groups, a placeholder goes right after each header. Without groups, it goes at
            // index 0.
            val newList = items.toMutableList()

            val indexList = arrayListOf<Int>()
            if (isGrouped) {
                newList.forEachIndexed { index, any ->
                    if (any is PhotoGroupEntity) {
                        indexList.add(index + 1)
                    }
                }
            } else {
                indexList.add(0)
            }
            // Inserting from the highest index down keeps the lower indices valid. For headers at
            // 0 and 3, the targets [1, 4] are filled at 4 first, then at 1.
            indexList.reversed().forEach {
                newList.add(it, placeholderItem)
                submitList(newList)
            }
        }

        // 从指定位置移除占位
        fun removePlaceholders() {
            // Placeholders are found by reference identity to the adapter's own placeholder
            // object, so a different object that happens to be equal is never removed.
            val newList = items.toMutableList()
            val indexList = arrayListOf<Int>()
            newList.forEachIndexed { index, any ->
                // 占位符
                if (any === placeholderItem) {
                    indexList.add(index)
                }
            }
            // Removal also runs from the back so that earlier indices stay correct while items are
            // taken out.
            indexList.reversed()
                .forEach {
                    newList.removeAt(it)
                    submitList(newList)
                }
        }

        /**
         * Any view type other than title or photo gets the add-button layout.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CommonViewHolder {

            val inflater = LayoutInflater.from(parent.context)
            val itemView =
                when (viewType) {
                    VIEW_TYPE_TITLE -> {
                        inflater.inflate(R.layout.baseui_recyle_item_photo_title, parent, false)
                    }
                    VIEW_TYPE_PHOTO -> {
                        inflater.inflate(R.layout.baseui_recyle_item_photo, parent, false)
                    }
                    else -> {
                        inflater.inflate(R.layout.baseui_recyle_item_photo_add, parent, false)
                    }
                }

            return CommonViewHolder(itemView)

        }

        /**
         * Anything that is neither a photo nor a group, which in practice means the placeholder,
         * is reported as the add button.
         */
        override fun getItemViewType(position: Int): Int {
            return when (items[position]) {
                is PhotoEntity -> {
                    VIEW_TYPE_PHOTO
                }

                is PhotoGroupEntity -> {
                    VIEW_TYPE_TITLE
                }

                else -> {
                    VIEW_TYPE_ADD
                }
            }
        }

        override fun getItemCount(): Int = items.size

        fun getItem(position: Int): Any {
            return items[position]
        }

        /**
         * Each row keeps its view binding in a view tag, so the binding is created once per item
         * view and reused when the row is recycled. RecyclerView recycles views only within the
         * same view type, so the cached binding always matches the layout.
         */
        override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
            val data = items[position]
            if (data is PhotoEntity) {
                val context = this@PhotoGridView.context
                bindPhotoItem(context, data, holder)
            } else if (data is PhotoGroupEntity) {
                val groupBinding: BaseuiRecyleItemPhotoTitleBinding = holder.itemView.getTag(R.id.viewBinding) as? BaseuiRecyleItemPhotoTitleBinding ?: BaseuiRecyleItemPhotoTitleBinding.bind(holder.itemView).also {
                    holder.itemView.setTag(R.id.viewBinding, it)
                }
                groupBinding.tvTitle.text = data.groupName
            } else {
                val addBinding: BaseuiRecyleItemPhotoAddBinding = holder.itemView.getTag(R.id.viewBinding) as? BaseuiRecyleItemPhotoAddBinding ?: BaseuiRecyleItemPhotoAddBinding.bind(holder.itemView).also {
                    holder.itemView.setTag(R.id.viewBinding, it)
                }
                when {
                    // The add icon follows the allowed media types. If photos are disallowed, the
                    // video icon is shown even when videos are disallowed too.
                    allowPhoto && allowVideo -> {
                        addBinding.ivAdd.setImageResource(R.drawable.baseui_ic_upload_photo_or_video)
                    }

                    allowPhoto -> {
                        addBinding.ivAdd.setImageResource(R.drawable.baseui_ic_upload_photo)
                    }

                    else -> {
                        addBinding.ivAdd.setImageResource(R.drawable.baseui_ic_upload_video)
                    }
                }
                addBinding.ivAdd.setOnClickListener {
                    // For a SimpleOperatorHandler, the limit is checked against the photo rows
                    // currently in the grid, not against selectedFiles. Reaching maxCount shows a
                    // toast and stops the click.
                    val handler = operatorHandler
                    // 已达到最多可选数量
                    if (handler is SimpleOperatorHandler && getPhotoAdapter().photos.size >= handler.maxCount) {
                        val typeText = when {
                            allowPhoto && allowVideo -> "个图片/视频"
                            allowPhoto -> "张图片"
                            allowVideo -> "个视频"
                            else -> ""
                        }
                        ToastUtil.show("您最多只能选择${handler.maxCount}${typeText}")
                        return@setOnClickListener
                    }
                    if (isGrouped && holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // In a grouped list the placeholder always sits right after its header, so the
                    // item one position earlier is the group to add into.
                    val group = if (isGrouped) items[holder.bindingAdapterPosition - 1] else null
                    handler?.onAddClick(group as PhotoGroupEntity?)
                }
            }
        }

        /**
         * 绑定照片
         */
        private fun bindPhotoItem(context: Context, itemData: PhotoEntity, holder: CommonViewHolder) {
            // Reuses the cached binding as described for the other row types.
            val binding: BaseuiRecyleItemPhotoBinding = holder.itemView.getTag(R.id.viewBinding) as? BaseuiRecyleItemPhotoBinding ?: BaseuiRecyleItemPhotoBinding.bind(holder.itemView).also {
                holder.itemView.setTag(R.id.viewBinding, it)
            }
            binding.run {
                //根据itemData 来设置条目的显示
                ivDelete.isVisible = itemData.canDelete
                // Clearing first stops a recycled view from keeping the previous item's delete
                // action. Only statuses 0 and 3 set a new one, so elsewhere a visible delete icon
                // does nothing.
                ivDelete.setOnClickListener(null)
                // Status 1 shows the progress bar filled to uploadProgress. Status 2 shows the
                // retry area, which reports its position to onRetryClick.
                when (itemData.status) {
                    1 -> {
                        //loading 显示
                        rlyRetryUpload.visibility = View.GONE
                        progressBar.run {
                            visibility = View.VISIBLE
                            progress = itemData.uploadProgress
                        }
                    }

                    2 -> {
                        //重新加载
                        progressBar.visibility = View.GONE
                        rlyRetryUpload.run {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                                operatorHandler?.onRetryClick(holder.adapterPosition)
                            }
                        }
                    }

                    0, 3 -> {
                        progressBar.visibility = View.GONE
                        rlyRetryUpload.visibility = View.GONE
                        // Positions are read at click time, not at bind time, because earlier
                        // removals shift them.
                        ivDelete.setOnClickListener {
                            val position = holder.adapterPosition
                            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                            // A true result from the handler cancels the removal, and
                            // onPhotoRemoved is then not called.
                            if (operatorHandler?.onBeforeRemove(position) == true) {
                                return@setOnClickListener
                            }
                            // The item is read before remove rebuilds the list, so onPhotoRemoved
                            // receives the entity that was actually deleted.
                            val item = getPhotoAdapter().getCurrentList()[position]
                            remove(position)
                            if (item is PhotoEntity) {
                                operatorHandler?.onPhotoRemoved(position, item)
                            }
                        }
                    }
                }
                // Glide is tied to the view's context, and the request uses the shared crop, round
                // and placeholder options.
                Glide.with(context)
                    .load(itemData.imageUri)
                    .apply(requestOptions)
                    .into(ivPhoto)

                // Passes the current flat position, which counts headers and placeholders, not a
                // photo-only index.
                ivPhoto.setOnClickListener {
                    if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    operatorHandler?.onPhotoClick(holder.adapterPosition)
                }

                // 2: 视频
                if (itemData.mediaType == 2) {
                    ivPlay.visibility = View.VISIBLE
                } else {
                    ivPlay.visibility = View.GONE
                }
            }

        }

        /**
         * Returns the adapter's stored list. Each change replaces it, so a list returned earlier
         * reflects the state at that moment.
         */
        fun getCurrentList(): List<Any> {
            return items
        }
    }

    /**
     * Valid only while the adapter set in init is still attached.
     */
    fun getPhotoAdapter(): PhotoAdapter {
        return adapter as PhotoAdapter
    }

    /**
     * Each call makes a new manager and copies the current scroll flag into it.
     */
    private fun createLayoutManager(spanCount: Int): LayoutManager {
        val layoutManager = GridLayoutManagerX(context, spanCount)
        layoutManager.scrollEnabled = scrollEnable
        // Headers take the full row and every other cell takes one span. With 4 spans, a header
        // fills one row and photos wrap four to a row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter?.getItemViewType(position) == VIEW_TYPE_TITLE) {
                    // 分组视图占用整行空间
                    spanCount
                } else {
                    1 // 其他条目占用一个单元格
                }
            }
        }
        return layoutManager
    }

    /**
     * Changing the count replaces the whole layout manager, because the span lookup captures the
     * count it was built with.
     */
    var spanCount: Int = 4
        set(value) {
            if (value == field) return
            field = value
            layoutManager = createLayoutManager(spanCount = value)
        }

    /**
     * Runs after the property initializers declared above it, so spanCount (4) and scrollEnable
     * are already set when the first layout manager is built.
     */
    init {
        setPadding(15.dpToPx().toInt(), 0, 15.dpToPx().toInt(), 0)

        layoutManager = createLayoutManager(spanCount)
        val adapter = PhotoAdapter()
        setAdapter(adapter)
    }

    /**
     * Positions passed to these callbacks are flat adapter positions.
     */
    interface OperatorHandler {

        fun onPhotoClick(position: Int)

        fun onPhotoRemoved(position: Int, photoEntity: PhotoEntity)

        /**
         * 开始移除条目
         * @return true - 不再移除条目
         */
        fun onBeforeRemove(position: Int): Boolean

        fun onRetryClick(position: Int)

        fun onAddClick(photoGroup: PhotoGroupEntity?)

        /**
         * 添加完照片后的回调方法
         * @param selectedPhotos 已添加的照片数据列表
         * @param photoGroup 已添加数据到的分组，null-未分组
         */
        fun onPhotosSelected(selectedPhotos: List<PhotoEntity>, photoGroup: PhotoGroupEntity?)
    }

    /**
     * Keeps selectedFiles as the album-side record of what has been added. It is used to hide
     * already chosen files in the picker and to cap how many more can be picked.
     */
    abstract class SimpleOperatorHandler(
        private val activity: FragmentActivity, // 外部的Activity
        private val photoGridAdapter: PhotoAdapter
    ) : OperatorHandler {
        // 最多可添加条目数
        var maxCount: Int = Int.MAX_VALUE
        var label: String? = null
        // 保存已添加的照片数据
        val selectedFiles = ArrayList<AlbumFile>()
        // 协程作用域
        private val scope by lazy {
            MainScope()
        }
        /**
         * Created on the first camera capture, where it looks up the saved image in the gallery.
         */
        private val albumLoader by lazy {
            AlbumLoader(activity, null, null)
        }
        // 保存拍照的 PhotoEntity 与 AlbumFile 映射
        private val albumFilesByPhoto: MutableMap<PhotoEntity, AlbumFile> = mutableMapOf()
        /**
         * Together with allowAlbum, decides in onAddClick whether to show a choice dialog, go
         * straight to one source, or refuse.
         */
        var allowTakePhoto: Boolean = true
        var allowAlbum: Boolean = true

        /**
         * The photo is inserted and reported immediately from the captured file. Its album record
         * is filled in later, after the gallery save.
         */
        private fun takePhoto(photoGroup: PhotoGroupEntity?) {
            MediaUtils.takePhoto(activity, false) {
                if (it != null) {
                    val photo =
                        PhotoEntity(Uri.fromFile(it), it.absolutePath, true, false, true, 0, mediaType = 1)
                    val photoList = arrayListOf(photo)
                    photoGridAdapter.insertPhotos(photoList, photoGroup)
                    onPhotosSelected(photoList, photoGroup)
                    // Saving and querying run on the IO dispatcher, and the results are applied
                    // back on the main-thread scope.
                    scope.launch {
                        // 保存到本地相册
                        val albumFile = withContext(Dispatchers.IO) {
                            // 可以拿到uri再通过uri去查询
                            val uri = MediaUtils.saveImageToGallery(activity, it)
                            val fileName = MediaUtils.getFileName(activity, uri)
                            albumLoader.queryImagesByName(activity, null, fileName)
                        }
                        // If the photo was deleted while saving was in progress, its album record
                        // is discarded, so selectedFiles does not count a photo that is no longer
                        // shown.
                        if (photoGridAdapter.getCurrentList().none { item -> item === photo }) return@launch
                        // If the query returns several files, each one is added to selectedFiles,
                        // but the map keeps only the last one for this photo.
                        albumFile?.forEach {
                            albumFilesByPhoto[photo] = it
                        }
                        selectedFiles.addAll(albumFile ?: emptyList())
                    }
                }
            }
        }

        /**
         * The choose type follows the adapter's allowed media. Any case without photos falls back
         * to video only.
         */
        private fun selectFromAlbum(photoGroup: PhotoGroupEntity?) {
            // 1: 图片，2: 视频，3: 图片和视频
            val chooseType = when {
                photoGridAdapter.allowPhoto && photoGridAdapter.allowVideo -> {
                    3
                }

                photoGridAdapter.allowPhoto -> {
                    1
                }

                else -> {
                    2
                }
            }

            // The video length filter is added only when a positive maximum is set.
            val filters: ArrayList<AlbumFileFilter> = if (photoGridAdapter.videoLengthMax <= 0) {
                arrayListOf(AlbumFilesFilter(selectedFiles))
            } else {
                arrayListOf(AlbumFilesFilter(selectedFiles),
                    VideoLengthMaxFilter(photoGridAdapter.videoLengthMax))
            }
            // The picker may return at most the remaining quota. For example, maxCount 9 with 3
            // files selected allows 6 more.
            Album()
                .setMaxSelectSize(maxCount - selectedFiles.size)
                .setFilters(filters)
                .setChooseType(chooseType)
                .onCompressStatus {
                    if (it == Album.CompressStatus.Start && chooseType == 1) {
                        ToastUtil.showMessage("图片处理中...")
                    }
                }
                .start(activity) { files, _ ->
                    if (files == null) {
                        // 选择图片是取消了
                    } else {
                        // A null result means the picker was cancelled and nothing changes.
                        val list = ArrayList<PhotoEntity>()
                        files.forEach {
                            val uri = it.uri
                            val path = it.path
                            val mediaType = it.mediaType
                            list.add(
                                PhotoEntity(
                                    imageUri = uri,
                                    imagePath = path,
                                    canDelete = true,
                                    false,
                                    true,
                                    0,
                                    mediaType = mediaType
                                )
                            )
                        }
                        // Order is insert into the grid, notify through onPhotosSelected, then
                        // record the files, so a subclass callback still sees selectedFiles
                        // without the new entries.
                        photoGridAdapter.insertPhotos(list, photoGroup)
                        onPhotosSelected(list, photoGroup)
                        selectedFiles.addAll(files)
                    }
                }
        }

        /**
         * The message text follows the allowed media types.
         */
        override fun onAddClick(photoGroup: PhotoGroupEntity?) {
            val typeText = when {
                photoGridAdapter.allowPhoto && photoGridAdapter.allowVideo -> {
                    "个图片/视频"
                }

                photoGridAdapter.allowPhoto -> {
                    "张图片"
                }

                photoGridAdapter.allowVideo -> {
                    "个视频"
                }

                else -> {
                    ""
                }
            }
            // This limit counts selectedFiles, which the camera path fills only after its gallery
            // save finishes.
            if (selectedFiles.size >= maxCount) {
                ToastUtil.showMessage("您最多只能选择$maxCount${typeText}")
                return
            }
            // 弹窗显示
            when {
                // Both sources show a two-choice dialog in which index 0 takes a photo and any
                // other choice opens the album. The dialog closes after the choice.
                allowTakePhoto && allowAlbum -> {
                    // 显示选择弹窗
                    BltBottomChoiceDialog().apply {
                        val choices = arrayListOf("拍照", "从相册中选择")
                        setChoices(choices)
                        setItemClickListener { _, i ->
                            if (i == 0) {
                                // 拍照
                                takePhoto(photoGroup)
                            } else {
                                selectFromAlbum(photoGroup)
                            }
                            dismissSafely()
                        }
                    }.showWithDefaultTag(activity.supportFragmentManager)
                }

                allowAlbum -> {
                    // 直接选择相册图片
                    selectFromAlbum(photoGroup)
                }

                allowTakePhoto -> {
                    takePhoto(photoGroup)
                }

                else -> {
                    ToastUtil.show("无法添加照片")
                }
            }
        }

        /**
         * Subclasses must call this so that selectedFiles stays in step with the grid. It always
         * returns false, so on its own it never blocks a removal.
         */
        @CallSuper
        override fun onBeforeRemove(position: Int): Boolean {
            // 移除已选择的照片
            val item = photoGridAdapter.getItem(position)
            item as PhotoEntity
            // An entry matches either by URI, for album picks, or as the file mapped to a camera
            // photo. Only the first match is removed. The cast above assumes the position holds a
            // photo, which is true for any delete button that can trigger this.
            for ((i, file) in selectedFiles.withIndex()) {
                if (file.uri == item.imageUri) {
                    selectedFiles.removeAt(i)
                    break
                }
                val albumFile = albumFilesByPhoto[item]
                if (albumFile == file) {
                    selectedFiles.removeAt(i)
                    albumFilesByPhoto.remove(item)
                    break
                }
            }
            return false
        }

        /**
         * No-op default, so subclasses override only the callbacks they need.
         */
        override fun onPhotosSelected(selectedPhotos: List<PhotoEntity>, photoGroup: PhotoGroupEntity?) {

        }

        /**
         * No-op default. onBeforeRemove has already updated selectedFiles by the time this is
         * called.
         */
        override fun onPhotoRemoved(position: Int, photoEntity: PhotoEntity) {

        }
    }

}
