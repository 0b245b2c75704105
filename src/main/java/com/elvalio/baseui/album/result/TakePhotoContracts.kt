/*
 * Launches the camera to write a photo into a given File and returns that File on success.
 */
package com.elvalio.baseui.album.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import com.elvalio.baseui.album.BltFileProvider
import java.io.File

//拍照选取
class TakePhotoContracts : ActivityResultContract<File, File?>() {

    override fun createIntent(context: Context, input: File): Intent {
        // Stored so parseResult can return or delete it. Calling parseResult before createIntent
        // throws, because the field is lateinit.
        file = input
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, BltFileProvider.getUri(context, input))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): File? {
        return if (resultCode == Activity.RESULT_OK) {
            file
        } else {
            // When the result is not RESULT_OK, any file left at the path is deleted and null is
            // returned.
            if (file.exists()) file.delete()
            null
        }
    }

    lateinit var file : File

}
