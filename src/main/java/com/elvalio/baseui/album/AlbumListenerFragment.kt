/*
 * Headless fragment attached to an activity that runs camera capture, video recording and media
 * picking through activity-result launchers, and also relays old-style onActivityResult results.
 * Callers obtain the single instance with getOrCreate and then call takePhoto or takeVideo. Those
 * methods ask for permissions, store the caller's callback in a field, and launch the contract.
 * The launcher callback invokes that stored callback once and then clears it. There is one stored
 * callback per kind, so a second request made before the first returns replaces the first
 * callback.
 */
package com.elvalio.baseui.album

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.elvalio.baseui.album.result.PickVisualMedia
import com.elvalio.baseui.album.result.TakePhotoContracts
import com.elvalio.baseui.album.result.TakeVideoContracts
import com.elvalio.baseui.dialog.BltMessageDialog
import com.elvalio.baseui.entity.AlbumFile
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.util.AppInfoUtils
import com.elvalio.baseui.util.BitmapUtils
import com.elvalio.baseui.util.MediaUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale
import java.util.UUID

class AlbumListenerFragment : Fragment() {

    /**
     * Callers set this before starting a picker or a request-code activity. Both pickMediaLauncher
     * and onActivityResult invoke it at most once and then null it.
     */
    var activityResultCallback: ((resultCode: Int, data: Intent?) -> Unit)? = null
    /**
     * A value of -1 means nothing is pending. onActivityResult forwards a result only when the
     * request code matches, then resets this to -1.
     */
    var pendingRequestCode = -1
    /**
     * Copied from takePhoto's argument only after permission is granted, and read later inside the
     * takePhotoLauncher callback.
     */
    private var savedPhotoToAlbum: Boolean = false
    private var takePhotoCallback: ((photo: File?) -> Unit)? = null
    private var takeVideoCallback: ((path: Uri?) -> Unit)? = null

    /**
     * 拍照
     * @param callback 返回路径
     */
    fun takePhoto(callback: ((File?) -> Unit), savedPhotoToAlbum: Boolean = true) {
        val appName = AppInfoUtils.getAppName(requireActivity())
        // Before Nougat the photo goes to shared external storage under the app-name folder.
        // Otherwise it goes to the app cache, for example cache/photo/<32 hex chars>.jpg, because
        // the dashes are stripped from the UUID.
        val photo = if (!BltFileProvider.isNougatOrNewer()) {
            File(
                Environment.getExternalStorageDirectory(),
                "$appName/${UUID.randomUUID().toString().replace("-", "")}.jpg"
            )
        } else {
            File(
                requireActivity().cacheDir,
                "photo/${UUID.randomUUID().toString().replace("-", "")}.jpg"
            )
        }
        // Creates the folder so the camera app has a place to write the image.
        photo.parentFile?.mkdirs()
        // From Q onwards only CAMERA is requested. Below Q, storage permissions are requested as
        // well.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            listOf(Permission.CAMERA)
        } else {
            listOf(
                Permission.CAMERA,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            )
        }
        XXPermissions.with(requireActivity())
            .permission(permissions)
            .request { _, all ->
                if (all) {
                    // These fields are assigned only when permission is granted. On denial they
                    // keep their earlier values, and this call's callback receives null directly.
                    this@AlbumListenerFragment.savedPhotoToAlbum = savedPhotoToAlbum
                    takePhotoCallback = callback
                    takePhotoLauncher.launch(photo)
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ToastUtil.show("请授予相机权限后在试")
                        callback(null)
                    } else {
                        ToastUtil.show("请授予相机和存储权限后在试")
                        callback(null)
                    }
                }
            }
    }

    /**
     * 拍照带授权回调
     * @param callback 返回路径
     */
    @JvmOverloads
    fun takePhotoWithPermissionCheck(
        cameraPermissionExplanation: String,
        callback: ((File?) -> Unit),
        savedPhotoToAlbum: Boolean = true
    ) {
        // The explanation dialog appears only when the camera permission is missing. Otherwise
        // this goes straight to takePhoto, which below Q still asks for storage permissions.
        if (!XXPermissions.isGranted(requireActivity(), Permission.CAMERA)) {
            BltMessageDialog().apply {
                setTitle("权限申请")
                setMessage(cameraPermissionExplanation)
                setButtonMode(2)
                setConfirmText("同意")
                setOnButtonClickListener { _, whichButton ->
                    if (whichButton == 0) {
                        takePhoto(callback, savedPhotoToAlbum)
                    }
                    this.dismissSafely()
                }
            }.showWithDefaultTag(childFragmentManager)
        } else {
            takePhoto(callback, savedPhotoToAlbum)
        }
    }

    /**
     * 录制视频
     * @param duration 限制录制时长
     * @param callback 返回路径
     */
    @JvmOverloads
    fun takeVideo(
        duration: Int = 0,
        callback: (path: Uri?) -> Unit
    ) {
        // Unlike takePhoto, storage permissions are requested here on every API level.
        val permissions = listOf(
            Permission.CAMERA,
            Permission.RECORD_AUDIO,
            Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE
        )
        XXPermissions.with(requireActivity())
            .permission(permissions)
            .request { _, all ->
                if (all) {
                    takeVideoCallback = callback
                    // The duration limit is passed as the TakeVideoContracts input, and it
                    // defaults to 0.
                    takeVideoLauncher.launch(duration)
                } else {
                    ToastUtil.show("请授予相机、录音和存储权限后在试")
                    callback(null)
                }
            }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    val pickMediaLauncher = registerForActivityResult(PickVisualMedia()) { uris: List<Uri> ->
        val contentResolver = requireActivity().contentResolver
        // If the selection is empty or no callback is set, nothing is delivered and
        // activityResultCallback is kept as it is.
        if (uris.isNotEmpty() && activityResultCallback != null) {
            val list = uris.map {
                val type = contentResolver.getType(it)?.lowercase(Locale.ROOT)
                AlbumFile().apply {
                    setUri(it)
                    setMediaType(
                        when {
                            // The MIME type is lowercased before the check. For example,
                            // "video/mp4" gives 2, while any other type, including a null one,
                            // gives 1.
                            type?.startsWith("video") == true -> 2
                            else -> 1
                        }
                    )
                }
            }
            activityResultCallback?.invoke(Activity.RESULT_OK, Intent().apply {
                // The selection is delivered under the "selected" key as an ArrayList of
                // AlbumFile.
                putParcelableArrayListExtra("selected", ArrayList(list))
            })
            activityResultCallback = null
        }
    }

    private val takePhotoLauncher = registerForActivityResult(TakePhotoContracts()) { file ->
        lifecycleScope.launch {
            // Starts out as the raw capture. It is swapped for the compressed copy only if
            // compressImage returns a path and the file exists, so on failure the uncompressed
            // original is returned.
            var tmpResultFile = file
            if (file != null) {
                withContext(Dispatchers.IO) {
                    // Orientation is fixed on the original first, so the compressed copy made from
                    // it is already corrected.
                    MediaUtils.fixImageOrientation(file)
                }
                val dir = File(requireActivity().cacheDir, "photo")
                val compressedFile = File(
                    dir,
                    "${UUID.randomUUID().toString().replace("-", "")}.jpg"
                )
                // Compression targets at most 1024 KB and a requested size of 2000 by 2000.
                val builder = BitmapUtils.CompressFileOptions.Builder()
                    .setContext(context)
                    .setSourcePath(file.absolutePath)
                    .setMaxSizeKb(1024)
                    .setReqWidth(2000)
                    .setReqHeight(2000)
                    .setCompressedPath(compressedFile.absolutePath)
                    .build()
                withContext(Dispatchers.IO) {
                    compressedFile.parentFile?.mkdirs()
                    val newPath = BitmapUtils.compressImage(builder)
                    if (newPath != null && compressedFile.exists()) {
                        tmpResultFile = compressedFile
                    }
                }
            }
            // The gallery copy is made from the original capture, not the compressed one. It runs
            // in a child coroutine, so the callback below does not wait for it.
            if (file != null && savedPhotoToAlbum) {
                launch {
                    withContext(Dispatchers.IO) {
                        MediaUtils.saveImageToGallery(requireActivity(), file)
                    }
                }
            }
            takePhotoCallback?.invoke(tmpResultFile)
            // Cleared so that a later result cannot reach a stale callback.
            takePhotoCallback = null
        }
    }
    private val takeVideoLauncher = registerForActivityResult(TakeVideoContracts()) { uri ->
        takeVideoCallback?.invoke(uri)
        takeVideoCallback = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results carrying any other request code are ignored here.
        if (requestCode == pendingRequestCode) {
            activityResultCallback?.invoke(resultCode, data)
            pendingRequestCode = -1
            activityResultCallback = null
        }
    }

    companion object {

        @JvmStatic
        fun getOrCreate(activity: FragmentActivity): AlbumListenerFragment {
            val fragmentManager = activity.supportFragmentManager
            var listenerFragment = fragmentManager.findFragmentByTag(listenerFragmentName)
            if (listenerFragment == null) {
                listenerFragment = AlbumListenerFragment()
                fragmentManager.beginTransaction()
                    .add(listenerFragment, listenerFragmentName)
                    .commitNowAllowingStateLoss()
            }
            // The cast throws if a fragment of another type holds this tag.
            return listenerFragment as AlbumListenerFragment
        }
    }
}
