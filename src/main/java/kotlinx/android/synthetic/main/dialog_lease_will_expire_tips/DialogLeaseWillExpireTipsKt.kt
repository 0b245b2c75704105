/*
 * Extension properties giving four views of another dialog layout by resource id, in Fragment,
 * Activity and AndroidExtensionsBase receiver forms that share the same ids. The Fragment and
 * Activity forms cast the receiver to AndroidExtensionsBase before calling e. That cast throws
 * ClassCastException when the host does not implement the type.
 */
package kotlinx.android.synthetic.main.dialog_lease_will_expire_tips

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

// Views are looked up through the cache of the AndroidExtensionsBase owner.
val Fragment.tv_left:android.widget.TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tv_left)
val Fragment.tv_right:android.widget.TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tv_right)
val Fragment.iv_close:android.widget.ImageView
get() = (this as AndroidExtensionsBase).e(this, R.id.iv_close)
val Fragment.tv_title:android.widget.TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title)
val Activity.tv_left:android.widget.TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tv_left)
val Activity.tv_right:android.widget.TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tv_right)
val Activity.iv_close:android.widget.ImageView
get() = (this as AndroidExtensionsBase).e(this, R.id.iv_close)
val Activity.tv_title:android.widget.TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title)
/**
 * Declared on AndroidExtensionsBase itself, these need no cast and apply only to receivers
 * statically typed as that type or a subtype.
 */
val AndroidExtensionsBase.tv_left:android.widget.TextView
get() = e(this, R.id.tv_left)
val AndroidExtensionsBase.tv_right:android.widget.TextView
get() = e(this, R.id.tv_right)
val AndroidExtensionsBase.iv_close:android.widget.ImageView
get() = e(this, R.id.iv_close)
val AndroidExtensionsBase.tv_title:android.widget.TextView
get() = e(this, R.id.tv_title)
