/*
 * Resolves the topic_photo and video_icon ids of the findmate module as ImageView for Activity,
 * Fragment and AndroidExtensionsBase receivers. Here topicPhoto has the same name as the core
 * module's SimpleDraweeView property, so the imported package decides which declared type and
 * which R class a call gets.
 */
package kotlinx.android.synthetic.main.topic_photo_item_new

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

public val Activity.topicPhoto: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.topic_photo)
    }

/**
 * A Fragment needs the same AndroidExtensionsBase cast, and reading the property throws
 * ClassCastException if the Fragment lacks that interface.
 */
public val Fragment.topicPhoto: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.topic_photo)
    }

public val Activity.videoIcon: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.video_icon)
    }

public val Fragment.videoIcon: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<ImageView>(base, R.id.video_icon)
    }

public val AndroidExtensionsBase.topicPhoto: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.topic_photo)

public val AndroidExtensionsBase.videoIcon: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.video_icon)
