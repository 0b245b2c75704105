/*
 * Binds six views of an upvote list item layout, by findmate module R ids, to Activity, Fragment
 * and AndroidExtensionsBase receivers. Each id has three getters with the same lookup. The
 * Activity and Fragment getters cast themselves to AndroidExtensionsBase and then call
 * findViewByIdCached, while the AndroidExtensionsBase getter calls it directly. The properties
 * store nothing, so every read goes back through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.upvote_list_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

/**
 * Typed as plain View, so any widget class declared under R.id.divider fits the return type.
 */
val Activity.divider: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider)
/**
 * A Fragment that does not implement AndroidExtensionsBase fails here with ClassCastException.
 */
val Fragment.divider: View
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider)
        }
val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached(this, R.id.divider)
val Activity.iv_sex: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_sex)
val Fragment.iv_sex: ImageView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_sex)
        }
val AndroidExtensionsBase.iv_sex: ImageView
    get() = findViewByIdCached(this, R.id.iv_sex)
val Activity.person_tags_ll: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.person_tags_ll)
val Fragment.person_tags_ll: LinearLayout
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.person_tags_ll)
        }
val AndroidExtensionsBase.person_tags_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.person_tags_ll)
val Activity.tv_create_time: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_create_time)
val Fragment.tv_create_time: TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_create_time)
        }
val AndroidExtensionsBase.tv_create_time: TextView
    get() = findViewByIdCached(this, R.id.tv_create_time)
/**
 * The remaining ids follow the same three-receiver pattern, so adding an id means adding all three
 * getters with the matching widget type.
 */
val Activity.tv_upvote_name: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_upvote_name)
val Fragment.tv_upvote_name: TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_upvote_name)
        }
val AndroidExtensionsBase.tv_upvote_name: TextView
    get() = findViewByIdCached(this, R.id.tv_upvote_name)
/**
 * SimpleDraweeView is the Fresco image view class, imported from com.facebook.drawee.
 */
val Activity.upvote_header: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.upvote_header)
val Fragment.upvote_header: SimpleDraweeView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.upvote_header)
        }
val AndroidExtensionsBase.upvote_header: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.upvote_header)
