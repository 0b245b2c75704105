/*
 * Holds the state of an album preview screen. selectedFiles and checkedState are the same LiveData
 * objects that AlbumRepository holds, so changes made here reach every observer of the repository,
 * while previewFiles supplies the pages. toggleSelectedFile adds or removes the file shown at
 * currentIndex. The nested factory passes in the constructor arguments, which the default factory
 * cannot supply.
 */
package com.elvalio.baseui.album.preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalio.baseui.album.AlbumRepository
import com.elvalio.baseui.entity.AlbumFile
import com.elvalio.baseui.toast.ToastUtil

class AlbumPreviewViewModel(
    private val previewModel: Int,
    private val chooseType: Int,
    currentIndex: Int
) : ViewModel() {

    val selectedFiles: MutableLiveData<MutableList<AlbumFile>> = AlbumRepository.selectedFiles
    val previewFiles: MutableLiveData<out List<AlbumFile>> by lazy {
        // Mode 1 pages through currentFiles; any other value pages through the selection as it
        // was when the preview opened, so a deselected file keeps its page and can be selected again.
        when (previewModel) {
            1 -> AlbumRepository.currentFiles
            else -> MutableLiveData<List<AlbumFile>>(ArrayList(AlbumRepository.selectedFiles.value ?: emptyList()))
        }
    }

    val currentIndex = MutableLiveData<Int>()
    val checkedState: MutableLiveData<Boolean> = AlbumRepository.loadingState

    init {
        this.currentIndex.value = currentIndex
    }

    fun toggleSelectedFile() {
        // A missing index falls back to the first page. get throws if the index lies past the end
        // of previewFiles, and file is null when previewFiles holds no list.
        val index = (currentIndex.value ?: 0)
        val file = previewFiles.value?.get(index)
        val indexOf = selectedFiles.value?.indexOf(file) ?: -1
        val list = selectedFiles.value ?: ArrayList()
        if (indexOf > -1) {
            list.removeAt(indexOf)
        } else {
            // Example: with maxSelectCount 9 and nine files already selected, the add is refused
            // with a toast whose unit text depends on chooseType, and the selection is left
            // unchanged.
            if (list.size >= AlbumRepository.maxSelectCount) {
                val tip = when (chooseType) {
                    1 -> "张图片"
                    2 -> "个视频"
                    3 -> "个图片/视频"
                    else -> ""
                }
                ToastUtil.show("您最多只能选择${AlbumRepository.maxSelectCount}${tip}哦")
                return
            }
            list.add(file!!)
        }
        // list is usually the object already held, so setValue is what tells observers about the
        // in-place change. It must run on the main thread.
        selectedFiles.value = list
    }

    fun toggleChecked() {
        checkedState.value = !(checkedState.value ?: false)
    }

    class AlbumPreviewViewModelFactory(
        private val previewModel: Int,
        private val chooseType: Int,
        private val currentIndex: Int
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AlbumPreviewViewModel(previewModel, chooseType, currentIndex) as T
        }
    }
}
