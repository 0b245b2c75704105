/*
 * Album is configured through chained setters and then started. start builds an explicit intent to
 * an app-specific album activity, and it does nothing if no such activity resolves. For a
 * FragmentActivity, it sets a result callback on a helper fragment and then launches either the
 * system photo picker or the album activity. Selections come back through that callback and can be
 * compressed on a background thread. For other activities, and in startFromFragment, the code only
 * launches the intent, and the caller handles the result.
 */
package com.elvalio.baseui.album

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.annotation.IntDef
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elvalio.baseui.R
import com.elvalio.baseui.album.filter.AlbumFileFilter
import com.elvalio.baseui.album.result.PickVisualMedia
import com.elvalio.baseui.album.result.createRequest
import com.elvalio.baseui.entity.AlbumFile
import com.elvalio.baseui.util.BitmapUtils
import java.io.File
import java.util.UUID
import kotlin.concurrent.thread

class Album {

    private var compressStatusListener: ((CompressStatus) -> Unit)? = null
    private var filters: java.util.ArrayList<AlbumFileFilter>? = null
    /**
     * This is the default when setMaxSelectSize is never called. It is passed both to the album
     * intent and to createRequest.
     */
    private var maxSelectSize = Int.MAX_VALUE
    /**
     * Only onCompressStatus sets this, so registering a status listener is what turns on
     * compression.
     */
    private var compressing = false

    // 选择类型
    @ChooseType
    private var chooseType = TYPE_IMAGE_ONLY

    companion object {

        const val TYPE_IMAGE_ONLY = 1
        const val TYPE_VIDEO_ONLY = 2
        const val TYPE_IMAGE_AND_VIDEO = 3
    }

    enum class CompressStatus {
        Start, End
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(value = [TYPE_IMAGE_ONLY, TYPE_VIDEO_ONLY, TYPE_IMAGE_AND_VIDEO])
    annotation class ChooseType

    /** 压缩文件 **/
    private fun compressFile(appContext: Context, albumFile: AlbumFile): AlbumFile {
        // Each call writes to a new random name under cacheDir/compressPhotos, so outputs never
        // overwrite one another.
        val compressedFile =
            File(appContext.cacheDir, "compressPhotos/${UUID.randomUUID()}.jpg")
        // Asks for at most 1024 KB, with 2000 by 2000 as the requested bounds.
        val options = BitmapUtils.CompressFileOptions.Builder()
            .setContext(appContext)
            .setUri(albumFile.uri)
            .setMaxSizeKb(1024)
            .setReqWidth(2000)
            .setReqHeight(2000)
            .setCompressedPath(compressedFile.absolutePath)
            .build()

        val uri = BitmapUtils.compressImage(options)
        // Falls back to the input when compression returns null or leaves no file, so every input
        // yields exactly one AlbumFile.
        return if (uri != null && compressedFile.exists()) {
            // Width, height and size are copied from the source file, not measured on the
            // compressed output.
            AlbumFile().apply {
                this.uri = uri
                path = compressedFile.absolutePath
                mediaType = albumFile.mediaType
                width = albumFile.width
                height = albumFile.height
                size = albumFile.size
                duration = albumFile.duration
                name = albumFile.name
                thumbPath = albumFile.thumbPath
                name = albumFile.name
                mimeType = albumFile.mimeType
            }
        } else {
            albumFile
        }
    }

    /**
     * 压缩状态变化监听
     */
    fun onCompressStatus(onCompressStatusChange: (CompressStatus) -> Unit): Album {
        // Besides storing the listener, this enables compression for every later result handled by
        // start.
        compressing = true
        compressStatusListener = onCompressStatusChange
        return this
    }

    /**
     * Returns null when no activity answers the package name plus the action_album string. The
     * returned intent is explicit through component and carries the filters, max size and choose
     * type.
     */
    private fun buildIntent(activity: Activity): Intent? {
        val action = "${activity.applicationInfo.packageName}." +
                activity.getString(R.string.action_album)
        val intent = Intent(action)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        val componentName: ComponentName? = intent.resolveActivity(activity.packageManager)
        return if (null != componentName) {
            // Prepare data.
            val data = Intent().apply {
                putParcelableArrayListExtra(filtersKey, filters)
                putExtra(maxSizeKey, maxSelectSize)
                putExtra(chooseTypeKey, chooseType)
                component = componentName
            }
            data
        } else null
    }

    /**
     * Opens the album, or the system photo picker when it is available,
     * and reports the selection to [onResultListener].
     */
    @JvmOverloads
    fun start(
        activity: Activity,
        requestCode: Int = 10,
        onResultListener: ((ArrayList<AlbumFile>?, Boolean) -> Unit)? = null,
    ) = when (val intent = buildIntent(activity)) {
        // No album activity resolved, so nothing is launched and onResultListener is never called.
        null -> Unit
        else -> {
            if (activity is FragmentActivity) {
                // The callback is set before either launch below, so it is in place when a result
                // returns.
                val tempListener = AlbumListenerFragment.getOrCreate(activity)
                tempListener.activityResultCallback = { resultCode, result: Intent? ->
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            // This is null when the result intent or its selected extra is
                            // missing.
                            val albumFiles: ArrayList<AlbumFile>? =
                                result?.getSerializableExtra(selectedKey) as ArrayList<AlbumFile>?
                            if (compressing) {
                                compressStatusListener?.invoke(CompressStatus.Start)
                                // Compression runs off the main thread. Start is reported first,
                                // and End is reported only after results are posted back.
                                thread(start = true) {
                                    val albumFiles = albumFiles?.map { pictureFile ->
                                        // files of media type 2 are passed on uncompressed
                                        when (pictureFile.mediaType) {
                                            2 -> pictureFile
                                            else -> compressFile(
                                                activity.applicationContext,
                                                pictureFile
                                            )
                                        }
                                    }
                                    // While the activity is finishing, neither End nor the result
                                    // listener fires, so a Start may have no matching End.
                                    if (activity.isFinishing) {
                                        return@thread
                                    } else {
                                        activity.runOnUiThread {
                                            // Checked again on the UI thread, because the activity
                                            // may start finishing between the post and the run.
                                            if (!activity.isFinishing) {
                                                compressStatusListener?.invoke(
                                                    CompressStatus.End
                                                )
                                                // Compressed results always report false for the
                                                // original-photo flag, and a null selection becomes
                                                // an empty list.
                                                onResultListener?.invoke(
                                                    ArrayList(albumFiles ?: emptyList()),
                                                    false
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Without compression, the list passes through as is, even if
                                // null, and the original flag defaults to true when absent.
                                onResultListener?.invoke(
                                    albumFiles,
                                    result?.getBooleanExtra(useOriginalPhotoKey, true) ?: true
                                )
                            }
                        }
                        else -> {
                            // Cancellation and any other result code report a null list and false.
                            onResultListener?.invoke(null, false)
                        }
                    }
                }
                // The intent must still resolve to reach this branch, but the picker ignores it
                // and uses only chooseType and maxSelectSize.
                if (PickVisualMedia.isPhotoPickerAvailable()) {
                    // Any value other than TYPE_IMAGE_ONLY or TYPE_VIDEO_ONLY maps to
                    // ImageAndVideo.
                    val mediaType: PickVisualMedia.VisualMediaType = when (chooseType) {
                        TYPE_IMAGE_ONLY -> {
                            PickVisualMedia.ImageOnly
                        }
                        TYPE_VIDEO_ONLY -> {
                            PickVisualMedia.VideoOnly
                        }
                        else -> {
                            PickVisualMedia.ImageAndVideo
                        }
                    }
                    tempListener.pickMediaLauncher.launch(
                        createRequest(mediaType, maxSelectSize)
                    )
                } else {
                    // Launched from the fragment so that the fragment's onActivityResult receives
                    // the result, with the request code stored first.
                    tempListener.pendingRequestCode = requestCode
                    tempListener.startActivityForResult(intent, requestCode)
                }
            } else {
                // The result goes to the activity's own onActivityResult, and onResultListener and
                // compression are not used.
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * The single else branch only binds the activity. The result reaches the fragment's
     * onActivityResult, with no callback or compression.
     */
    fun startFromFragment(fragment: Fragment, requestCode: Int) = when (val activity =
        fragment.requireActivity()) {
        else -> when (val intent = buildIntent(activity)) {
            null -> Unit
            else -> fragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 选择类型
     */
    fun setChooseType(@ChooseType chooseType: Int): Album {
        this.chooseType = chooseType
        return this
    }

    /**
     * Set filters.
     */
    fun setFilters(filters: ArrayList<AlbumFileFilter>?): Album {
        // Sent as a parcelable list extra, with null forwarded as is.
        this.filters = filters
        return this
    }

    /**
     * Set max select size.
     */
    fun setMaxSelectSize(maxSelectSize: Int): Album {
        // Not validated, so zero or negative values reach both the intent and createRequest
        // unchanged.
        this.maxSelectSize = maxSelectSize
        return this
    }
}
