/*
 * Launches video capture at high quality with an optional duration limit and returns the recorded
 * video's Uri.
 */
package com.elvalio.baseui.album.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

//拍摄视频
class TakeVideoContracts : ActivityResultContract<Int, Uri?>() {

    /**
     * @param input 最大拍摄时长（单位：秒），不大于0则表示使用默认长度
     */
    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
            // 0 表示低画质录制，1 表示高画质录制
            putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)

            if (input > 0) {
                putExtra(MediaStore.EXTRA_DURATION_LIMIT, input)
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A successful result without a data Uri still yields null, so callers get a Uri only when
        // the camera returns one.
        return if (resultCode == Activity.RESULT_OK && intent?.data != null) {
            intent.data
        } else {
            null
        }
    }

}
