/*
 * Builds picker Intents from a PickVisualMediaRequest and turns the returned Intent into a list of
 * Uris. createIntent uses the system photo picker on Android 13 and later and the document picker
 * on older versions. In both cases mimeTypeOf maps the request's media type to the Intent type.
 * parseResult hands a successful result to extractUris.
 */
package com.elvalio.baseui.album.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.CallSuper
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.KITKAT)
open class PickVisualMedia : ActivityResultContract<PickVisualMediaRequest, List<Uri>>() {

    companion object {
        /**
         * The system photo picker (MediaStore.ACTION_PICK_IMAGES) is there from Android 13 on.
         */
        @JvmStatic
        fun isPhotoPickerAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    /**
     * The kind of media the picker offers.
     */
    sealed interface VisualMediaType
    object ImageOnly : VisualMediaType
    object VideoOnly : VisualMediaType
    object ImageAndVideo : VisualMediaType
    class SingleMimeType(val mimeType: String) : VisualMediaType

    @CallSuper
    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent {
        // ImageAndVideo maps to a null type, which leaves the photo picker's type unset.
        return if (isPhotoPickerAvailable()) {
            Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                type = mimeTypeOf(input.mediaType)
                // A max of 1 or less adds no extra, so the picker stays in single-select mode; a
                // max of 5 allows up to five items.
                if (input.maxSelectSize > 1) {
                    putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, input.maxSelectSize)
                }
            }
        } else {
            // 不支持系统图片选择器时，使用文档选择并允许多选
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = mimeTypeOf(input.mediaType)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                // Only ImageAndVideo gives a null type here, so the wildcard plus EXTRA_MIME_TYPES
                // limits the document picker to images and videos.
                if (type == null) {
                    type = "*/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                }
            }
        }
    }

    /**
     * Returning null means the picker is always launched instead of being answered at once.
     */
    final override fun getSynchronousResult(
        context: Context,
        input: PickVisualMediaRequest
    ) : SynchronousResult<List<Uri>>? = null

    final override fun parseResult(resultCode: Int, intent: Intent?) : List<Uri> {
        return intent?.takeIf { resultCode == Activity.RESULT_OK }?.let { extractUris(it) } ?: emptyList()
    }

    fun extractUris(intent: Intent) : List<Uri> {
        // mutableSetOf keeps insertion order and drops a Uri that appears both as data and in
        // clipData. The data Uri always comes first.
        val uris = mutableSetOf<Uri>()
        intent.data?.let { uris += it }
        val data = intent.clipData

        if (data == null && uris.isEmpty()) {
            return emptyList()
        }

        data?.let {
            for (index in 0 until it.itemCount) {
                it.getItemAt(index).uri?.let { uri -> uris += uri }
            }
        }
        return ArrayList(uris)
    }

    fun mimeTypeOf(input: PickVisualMedia.VisualMediaType) : String? {
        return when(input) {
            is PickVisualMedia.ImageOnly -> "image/*"
            is PickVisualMedia.VideoOnly -> "video/*"
            is PickVisualMedia.SingleMimeType -> input.mimeType
            is PickVisualMedia.ImageAndVideo -> null
        }
    }
}
