/*
 * Resolves the video thumbnail ImageView for Activity, Fragment or AndroidExtensionsBase receivers
 * by passing the receiver and id to e. The Activity and Fragment getters first cast the receiver
 * to AndroidExtensionsBase and throw ClassCastException when it is not one.
 */
package kotlinx.android.synthetic.main.video_thumbnail_layout

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.iv_video_thumbnail: ImageView?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<ImageView>(base, R.id.iv_video_thumbnail) } as ImageView?

public val Fragment.iv_video_thumbnail: ImageView?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<ImageView>(base, R.id.iv_video_thumbnail) } as ImageView?

public val AndroidExtensionsBase.iv_video_thumbnail: ImageView?
        get() = e(this, R.id.iv_video_thumbnail) as ImageView?
