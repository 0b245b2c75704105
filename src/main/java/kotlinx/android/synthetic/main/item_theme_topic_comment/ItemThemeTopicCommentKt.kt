/*
 * Typed getters for four views: the iv_reply_header ImageView and the tv_reply_content,
 * tv_reply_nick_name and tv_reply_time TextViews. Each view has an Activity, a Fragment and an
 * AndroidExtensionsBase version. The first two cast their receiver to AndroidExtensionsBase. Then,
 * like the third, they pass it with the view id to e and cast the result to the property's view
 * type.
 */
package kotlinx.android.synthetic.main.item_theme_topic_comment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

public val Activity.iv_reply_header: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    // This cast fails at runtime if the id belongs to a view that is not an ImageView.
    return base.e(base, R.id.iv_reply_header) as ImageView
  }

public val Fragment.iv_reply_header: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_reply_header) as ImageView
  }

public val AndroidExtensionsBase.iv_reply_header: ImageView
  get() = e(this, R.id.iv_reply_header) as ImageView

public val Activity.tv_reply_content: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_reply_content) as TextView
  }

public val Fragment.tv_reply_content: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_reply_content) as TextView
  }

public val AndroidExtensionsBase.tv_reply_content: TextView
  get() = e(this, R.id.tv_reply_content) as TextView

public val Activity.tv_reply_nick_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_reply_nick_name) as TextView
  }

public val Fragment.tv_reply_nick_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    // Fragment receivers are cast the same way as Activity ones, so the AndroidExtensionsBase
    // requirement applies here too.
    return base.e(base, R.id.tv_reply_nick_name) as TextView
  }

public val AndroidExtensionsBase.tv_reply_nick_name: TextView
  get() = e(this, R.id.tv_reply_nick_name) as TextView

public val Activity.tv_reply_time: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_reply_time) as TextView
  }

public val Fragment.tv_reply_time: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_reply_time) as TextView
  }

public val AndroidExtensionsBase.tv_reply_time: TextView
  get() = e(this, R.id.tv_reply_time) as TextView
