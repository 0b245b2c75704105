/*
 * Resolves R.id.topic_photo from the core module as a SimpleDraweeView for Activity, Fragment and
 * AndroidExtensionsBase receivers, always through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.topic_photo_item

import android.app.Activity
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.topicPhoto: SimpleDraweeView
    get() {
      // The cast throws ClassCastException when the Activity does not implement
      // AndroidExtensionsBase, so this property can only be read on activities that do.
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<SimpleDraweeView>(base, R.id.topic_photo)
    }

public val Fragment.topicPhoto: SimpleDraweeView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached<SimpleDraweeView>(base, R.id.topic_photo)
    }

public val AndroidExtensionsBase.topicPhoto: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.topic_photo)
