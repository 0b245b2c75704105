/*
 * Builds the album picker's grid state on top of AlbumRepository's LiveData. Construction
 * initializes the repository, then derives `items` from its current file list: a camera entry
 * (type 1) goes first while showTakePhoto isn't false, and each file is wrapped as a type 2 entry.
 * File entries are cached per AlbumFile, so a file that reappears keeps the same item object. The
 * public methods write back into repository LiveData: choosing a folder swaps the current files
 * and title, toggling a file edits the selected list within the count limit, and toggling
 * expansion flips the folder-list state. A nested factory routes one filter list to images or
 * videos by chooseType.
 */
package com.elvalio.baseui.album.select

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalio.baseui.album.AlbumRepository
import com.elvalio.baseui.album.filter.AlbumFileFilter
import com.elvalio.baseui.entity.AlbumFile
import com.elvalio.baseui.entity.AlbumFolder
import com.elvalio.baseui.entity.ItemWithType
import com.elvalio.baseui.toast.ToastUtil

class AlbumViewModel(
    application: Application,
    private val chooseType: Int,         //1 图片，2 视频，3 图片、视频
    imageFilters: List<AlbumFileFilter>?,
    videoFilters: List<AlbumFileFilter>?,
    maxSelectCount: Int
) : AndroidViewModel(application) {

    /**
     * These alias the repository's LiveData, so writing them here is seen by anything else
     * observing the repository.
     */
    val albumFolders = AlbumRepository.folders    //文件夹列表
    val selectedFiles = AlbumRepository.selectedFiles //已选择的照片列表
    val folderName = AlbumRepository.title //标题
    val expandedState = AlbumRepository.loadingState   //文件夹收缩状态
    val items = MediatorLiveData<MutableList<ItemWithType<Any>>>() //文件列表，包含照相机
    val showTakePhoto = MutableLiveData<Boolean>() //是否显示拍照

    /**
     * Keyed by AlbumFile equality, so the same file shown again in another folder reuses its item.
     */
    private val itemCache = HashMap<AlbumFile, ItemWithType<Any>>() //文件和Item的映射表

    init {
        // Runs first so the repository is set up before currentFiles is read and observed below.
        AlbumRepository.initialize(application, chooseType, imageFilters, videoFilters, maxSelectCount)

        // Set before the sources are added, so the first file list already starts with the camera
        // entry.
        showTakePhoto.value = true
        val files = AlbumRepository.currentFiles
        //条目类型：1 照相机，2 文件
        items.addSource(files) { value ->
            val list = ArrayList<ItemWithType<Any>>()
            // A null flag counts as shown; only an explicit false omits the camera entry.
            if (showTakePhoto.value != false)
                list.add(ItemWithType(null, 1))
            value?.forEach {
                val item = itemCache[it] ?: ItemWithType<Any>(it, 2).also { item ->
                    itemCache[it] = item
                }
                list.add(item)
            }
            items.value = list
        }
        // Edits the existing list in place rather than rebuilding it, e.g. [camera, a, b] with
        // false becomes [a, b].
        items.addSource(showTakePhoto) { value ->
            val existCameraItem = if ((items.value?.size ?: 0) > 0)
                // The camera entry is recognized only by position 0 having type 1.
                items.value!![0].itemType == 1
            else false

            if (value && !existCameraItem) {
                //添加照相机条目
                (items.value ?: ArrayList()).also {
                    it.add(0, ItemWithType(null, 1))
                    items.value = it
                }
            } else if (!value && existCameraItem) {
                //删除照相机条目
                items.value!!.also {
                    it.removeAt(0)
                    items.value = it
                }
            }
        }
    }

    fun isSelectionFull(): Boolean {
        // A null selection counts as empty; with a max of 9 and 9 selected, this shows the toast
        // and returns true.
        if ((selectedFiles.value ?: ArrayList()).size >= AlbumRepository.maxSelectCount) {
            ToastUtil.show(
                "您最多只能选择${AlbumRepository.maxSelectCount}" + when (chooseType) {
                    1 -> "张图片"
                    2 -> "个视频"
                    3 -> "个图片/视频"
                    else -> ""
                } + "哦"
            )
            return true
        }
        return false
    }

    fun takePhoto(context: Context, path: String) {
        AlbumRepository.appendPhoto(context, path)
    }

    fun selectFolder(folder: AlbumFolder?) {
        // A null folder clears both the file list and the title; items is rebuilt through its
        // mediator source.
        AlbumRepository.currentFiles.value = folder?.albumFiles
        folderName.value = folder?.name
    }

    fun toggleSelection(albumFile: AlbumFile) {
        (selectedFiles.value ?: ArrayList()).also {
            // An already selected file is removed before any limit check, so deselecting still
            // works when the selection is full.
            val index = it.indexOf(albumFile)
            if (index > -1) {
                it.removeAt(index)
            } else if (isSelectionFull()) {    //如果已经选择的照片数量超过限制，提示并返回
                return
            } else {
                it.add(albumFile)
            }
            // The same list instance is reassigned so that observers are notified of the change.
            selectedFiles.value = it
        }
    }

    fun toggleExpanded() {
        // A null state counts as collapsed, so the first toggle yields true.
        expandedState.value = !(expandedState.value ?: false)
    }


    class AlbumViewModelFactory(
        private val application: Application,
        private val chooseType: Int,
        private val filters: List<AlbumFileFilter>?,
        private val maxSelectCount: Int
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Type 1 treats the single list as image filters; any other type, such as 2 or 3,
            // treats it as video filters.
            return if (chooseType == 1)
                AlbumViewModel(application, chooseType, filters, null, maxSelectCount) as T
            else
                AlbumViewModel(application, chooseType, null, filters, maxSelectCount) as T
        }
    }

}
