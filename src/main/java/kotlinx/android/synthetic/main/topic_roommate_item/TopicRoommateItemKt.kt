/*
 * Extension properties give Activity, Fragment and AndroidExtensionsBase receivers the views of
 * the topic_roommate_item layout by resource id. The Activity and Fragment getters first cast the
 * receiver to AndroidExtensionsBase. From there they follow the same path as the
 * AndroidExtensionsBase getters: they pass that base to e as both receiver and first argument,
 * along with the id. The result is cast to the declared widget type.
 */
package kotlinx.android.synthetic.main.topic_roommate_item

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

/**
 * A view accessor that helps to retrieve views from `topic_roommate_item` layout.
 */
public val Activity.iv_roommate_icon: ImageView?
  get() {
    // The compiler does not check this cast, so an Activity that does not implement
    // AndroidExtensionsBase throws ClassCastException on the first read.
    val base = this as AndroidExtensionsBase
    // A null from e stays null through the nullable cast, while a view of another class throws
    // ClassCastException.
    return base.e(base, R.id.iv_roommate_icon) as android.widget.ImageView?
  }

public val Activity.tv_roommate_info: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_roommate_info) as android.widget.TextView?
  }

public val Activity.topic_roommate_content: LinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.topic_roommate_content) as android.widget.LinearLayout?
  }

/**
 * A view accessor that helps to retrieve views from `topic_roommate_item` layout.
 */
public val Fragment.iv_roommate_icon: ImageView?
  get() {
    // Fragments follow the same rule: the receiver must implement AndroidExtensionsBase or this
    // cast throws.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_roommate_icon) as android.widget.ImageView?
  }

public val Fragment.tv_roommate_info: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_roommate_info) as android.widget.TextView?
  }

public val Fragment.topic_roommate_content: LinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    // The id is the same one the Activity and View accessors use, so each receiver kind reaches
    // the same layout child.
    return base.e(base, R.id.topic_roommate_content) as android.widget.LinearLayout?
  }

/**
 * A view accessor that helps to retrieve views from `topic_roommate_item` layout.
 */
public val AndroidExtensionsBase.iv_roommate_icon: ImageView?
  get() = e(this, R.id.iv_roommate_icon) as android.widget.ImageView?

public val AndroidExtensionsBase.tv_roommate_info: TextView?
  get() = e(this, R.id.tv_roommate_info) as android.widget.TextView?

public val AndroidExtensionsBase.topic_roommate_content: LinearLayout?
  get() = e(this, R.id.topic_roommate_content) as android.widget.LinearLayout?
