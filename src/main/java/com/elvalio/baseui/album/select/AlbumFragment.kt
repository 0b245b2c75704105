/*
 * Shows a grid of device media for picking images or videos and returns the picks to the hosting
 * activity. After the view is created it asks for storage read permission, and only when that is
 * granted does it read the launch extras, build AlbumViewModel through its factory and wire up the
 * grid adapter. LiveData from the view model drives the grid contents, checked state, submit
 * button, original toggle and folder name, while taps go back through toggleSelection,
 * selectFolder and toggleExpanded. Previews started with request code 0 end the selection when
 * they return RESULT_OK. Videos captured from the camera are appended directly to AlbumRepository,
 * which is reset when the fragment is destroyed.
 */
package com.elvalio.baseui.album.select

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.elvalio.baseui.album.AlbumRepository
import com.elvalio.baseui.album.filter.AlbumFileFilter
import com.elvalio.baseui.album.filter.VideoLengthMaxFilter
import com.elvalio.baseui.album.preview.AlbumPreviewActivity
import com.elvalio.baseui.album.preview.VideoPlayerActivity
import com.elvalio.baseui.databinding.BaseuiFragmentAlbumBinding
import com.elvalio.baseui.entity.AlbumFile
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.util.MediaUtils
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class AlbumFragment : Fragment(), View.OnClickListener {
    private lateinit var views: BaseuiFragmentAlbumBinding

    /**
     * viewModel and adapter stay null until permission is granted; every use goes through a null
     * check, so clicks made before then do nothing or only show a tip.
     */
    private var viewModel: AlbumViewModel? = null
    private var adapter: AlbumAdapter? = null
    private var folderPopup: AlbumFolderPopup? = null
    private var filters: ArrayList<AlbumFileFilter>? = null
    /**
     * Defaults to 1. A value of 2 hides the original toggle, makes the take-photo cell record
     * video, and sends the preview button to the video player.
     */
    private var chooseType = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        views = BaseuiFragmentAlbumBinding.inflate(inflater, container, false)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.useOriginal.setOnClickListener(this)
        views.submit.setOnClickListener(this)
        views.preview.setOnClickListener(this)
        views.folderSelection.setOnClickListener(this)
        views.back.setOnClickListener(this)
        views.cancel.setOnClickListener(this)

        // If permission is denied the grid is never set up and only a toast is shown.
        XXPermissions.with(this)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request { _, all ->
                if (all) {
                    onReadExtPermissionGranted()
                } else {
                    ToastUtil.show("请授予存储权限后再试")
                }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ToastUtil.init(requireActivity().application)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both preview launches use request code 0, so RESULT_OK from either one completes the
        // selection without going back to the grid.
        if (requestCode == 0
            && resultCode == Activity.RESULT_OK
        ) {
            finishSelection()
        }
    }

    override fun onDestroy() {
        // Clears the repository that addVideoFile also writes to, so its state does not carry over
        // once the fragment is gone.
        AlbumRepository.reset()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        // Matches by view identity against the binding's views.
        when (v) {
            views.folderSelection -> showFolderPopup()
            views.preview -> openPreview()
            views.useOriginal -> viewModel?.toggleExpanded()
            views.submit -> finishSelection()
            views.back, views.cancel -> {
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }
        }
    }

    private fun openPreview() {
        if (!checkHasSelection("暂无可预览的文件")) return

        // The preview button always opens at index 0 with a last argument of 2, while a grid tap
        // passes the tapped index and 1.
        if (chooseType == 1) {
            startActivityForResult(
                AlbumPreviewActivity.createIntent(requireActivity(), 0, chooseType, 2),
                0
            )
        } else {
            startActivity(VideoPlayerActivity.createIntent(requireActivity(), 0, 2))
        }
    }

    private fun finishSelection() {
        if (!checkHasSelection("暂未选择照片，无法完成选择")) return

        // A missing list becomes empty. It is copied into an ArrayList so it can be stored as a
        // Serializable extra.
        val selectFiles = viewModel?.selectedFiles?.value ?: ArrayList()
        val intent = Intent().apply {
            putExtra("selected", ArrayList(selectFiles))
            // When there is no expanded state yet, the use-original flag defaults to true.
            putExtra("use_original_photo", viewModel?.expandedState?.value ?: true)
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    private fun checkHasSelection(tips: String): Boolean {
        // A null view model or a null list counts as zero selected.
        if ((viewModel?.selectedFiles?.value?.size ?: 0) <= 0) {
            ToastUtil.showTips(tips)
            return false
        }
        return true
    }

    private fun getSpanCount(): Int {
        // Read once during setup, so 4 columns in portrait and 6 in landscape only change when the
        // view is recreated.
        return if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 4 else 6
    }

    private fun onReadExtPermissionGranted() {
        val bundle = requireActivity().intent
        // If the extra is absent, Int.MAX_VALUE effectively removes the size limit.
        val maxSize = bundle.getIntExtra("max_size", Int.MAX_VALUE)
        val filters = bundle.getParcelableArrayListExtra<AlbumFileFilter>("filters")
        val chooseType = bundle.getIntExtra("choose_type", 1)
        this.chooseType = chooseType
        this.filters = filters

        val factory = AlbumViewModel.AlbumViewModelFactory(requireActivity().application, chooseType, filters, maxSize)

        // The model is scoped to this fragment; the factory's arguments matter only when the model
        // is first created.
        val provider = ViewModelProvider(this, factory)
        val model = provider[AlbumViewModel::class.java]
        viewModel = model
        observeViewModel(model)

        views.useOriginal.visibility = View.VISIBLE.takeIf { chooseType != 2 } ?: View.GONE

        val spanCount = getSpanCount()
        val layoutManager = GridLayoutManager(requireActivity(), spanCount)
        views.photos.layoutManager = layoutManager

        // The adapter starts from the current selection snapshot, and later changes arrive through
        // setCheckedFiles in observeViewModel.
        val set = model.selectedFiles.value

        val adapter = AlbumAdapter(set)
        adapter.setItemCheckStatusChangeCallback { _, _, item: AlbumFile ->
            model.toggleSelection(item)
        }

        adapter.setItemClickCallback { _, position: Int, item: AlbumFile ->
            // The take-photo entry occupies the first cell unless it is hidden
            val click = if (model.showTakePhoto.value == false) {
                position
            } else {
                position - 1
            }

            // Images open a preview for result, so confirming there finishes the selection.
            // Anything else opens the video player without a result.
            if (item.mediaType == 1) {
                startActivityForResult(
                    AlbumPreviewActivity.createIntent(requireActivity(), click, chooseType, 1),
                    0
                )
            } else {
                startActivity(
                    VideoPlayerActivity.createIntent(requireActivity(), click, 1)
                )
            }
        }

        adapter.setTakePhotoCallback {
            // A camera capture is not started once the selection is full.
            if (model.isSelectionFull()) return@setTakePhotoCallback
            if (chooseType == 2) startTakeVideo()
            else startTakePhoto()
        }

        views.photos.adapter = adapter
        this.adapter = adapter
    }

    /**
     * 调用相机进行拍照
     */
    private fun startTakePhoto() {
        MediaUtils.takePhoto(requireActivity(), false) { file ->
            if (file != null) {
                // The file name is resolved on the IO dispatcher, then takePhoto runs back on the
                // lifecycle scope's main context.
                lifecycleScope.launch {
                    val photoName = withContext(Dispatchers.IO) {
                        val uri = MediaUtils.getUriForFile(requireActivity(), file)
                        MediaUtils.getFileName(requireActivity(), uri)
                    }
                    viewModel?.takePhoto(requireContext(), photoName)
                }
            }
        }
    }

    /**
     * 调用相机进行录像
     */
    private fun startTakeVideo() {
        // If several VideoLengthMaxFilter entries exist, the last one wins; 0 is passed when there
        // is none.
        val maxVideoLength = filters?.filterIsInstance<VideoLengthMaxFilter>()?.lastOrNull()?.maxVideoLength ?: 0
        MediaUtils.takeVideo(requireActivity(), maxVideoLength) { cameraOutputUri ->
            if (null == cameraOutputUri) return@takeVideo
            addVideoFile(cameraOutputUri)
        }
    }

    private fun addVideoFile(videoUri: Uri) {
        // Queries the DATA column of the returned content URI to recover the file path.
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
        activity?.contentResolver?.query(videoUri, projection, null, null, null)?.use {
            val fileIndex = it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
            it.moveToFirst()
            val path = it.getString(fileIndex)
            val videoFile = File(path)

            // The new video is built already checked so it appears selected straight away.
            val videoFiles = AlbumFile().apply {
                uri = videoUri
                this.path = videoFile.absolutePath
                addDate = System.currentTimeMillis()
                mediaType = 2
                isChecked = true
            }

            val current = AlbumRepository.currentFiles.value
            // The existing list is reused when it is mutable; otherwise it is copied, with null
            // becoming empty, before the video is appended.
            val allFiles = current as? MutableList<AlbumFile> ?: ArrayList(current ?: emptyList())
            allFiles.add(videoFiles)
            AlbumRepository.currentFiles.postValue(allFiles)

            val selected = AlbumRepository.selectedFiles.value ?: ArrayList()
            // The selected list is changed in place and then posted again so observers are
            // notified.
            selected.add(videoFiles)
            AlbumRepository.selectedFiles.postValue(selected)
        }
    }

    private fun showFolderPopup() {
        val model = viewModel ?: return
        // The popup is built once, sized to the grid, and its folder observer is registered only
        // on that first build.
        if (folderPopup == null) {
            val popup = AlbumFolderPopup(requireActivity(), model.albumFolders)
                .setPopupWidth(views.photos.width)
                .setPopupHeight(views.photos.height)
                .create()
            folderPopup = popup
            popup.selectedFolderData.observe(viewLifecycleOwner) { folder ->
                viewModel?.selectFolder(folder)
                folderPopup?.dismiss()
            }
        }
        folderPopup!!.showBelow(views.divider)
    }

    private fun observeViewModel(viewModel: AlbumViewModel) {
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter?.submitList(items)
        }

        viewModel.selectedFiles.observe(viewLifecycleOwner) { selected ->
            adapter?.setCheckedFiles(selected)
            // Submit is enabled only with a selection, and its label shows the count, e.g. three
            // picks give "完成(3)".
            views.submit.isEnabled = !selected.isNullOrEmpty()
            views.submit.text = when {
                !selected.isNullOrEmpty() -> "完成(${selected.size})"
                else -> "完成"
            }
        }

        viewModel.expandedState.observe(viewLifecycleOwner) { expanded ->
            views.useOriginal.isChecked = expanded
        }

        viewModel.folderName.observe(viewLifecycleOwner) { name ->
            views.folderSelection.text = name
        }
    }
}
