/*
 * Lets an Activity or Fragment that also implements AndroidExtensionsBase reach the widgets of a
 * publish-topic item by id, through properties named after the views. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads the private extension of the same name. That
 * extension passes the receiver and the R id to findViewByIdCached. Both receiver kinds are served
 * the same eight ids, and the private getters are inline, so their bodies are expanded into the
 * public ones.
 */
package kotlinx.android.synthetic.main.item_publish_topic

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public val Activity.comment_container_ll: LinearLayout?
    get() {
        // The cast makes this resolve to the private AndroidExtensionsBase property rather than to
        // this same Activity property, which would otherwise call itself. A receiver that does not
        // implement AndroidExtensionsBase makes the cast throw ClassCastException.
        return (this as AndroidExtensionsBase).comment_container_ll
    }

public val Activity.comment_header: SimpleDraweeView?
    get() {
        return (this as AndroidExtensionsBase).comment_header
    }

public val Activity.rv_topic_photo: RecyclerView?
    get() {
        return (this as AndroidExtensionsBase).rv_topic_photo
    }

public val Activity.swipe_delete: SwipeLayout?
    get() {
        return (this as AndroidExtensionsBase).swipe_delete
    }

public val Activity.tv_comment_content: TextView?
    get() {
        return (this as AndroidExtensionsBase).tv_comment_content
    }

public val Activity.tv_comment_date: TextView?
    get() {
        return (this as AndroidExtensionsBase).tv_comment_date
    }

public val Activity.tv_comment_name: TextView?
    get() {
        return (this as AndroidExtensionsBase).tv_comment_name
    }

public val Activity.tv_delete_item: TextView?
    get() {
        return (this as AndroidExtensionsBase).tv_delete_item
    }

public val Fragment.comment_container_ll: LinearLayout?
    get() {
        // These follow the same path as the Activity accessors. A Fragment must implement
        // AndroidExtensionsBase, or the cast throws ClassCastException before any lookup happens.
        return (this as AndroidExtensionsBase).comment_container_ll
    }

public val Fragment.comment_header: SimpleDraweeView?
    get() {
        return (this as AndroidExtensionsBase).comment_header
    }

public val Fragment.rv_topic_photo: RecyclerView?
    get() {
        return (this as AndroidExtensionsBase).rv_topic_photo
    }

public val Fragment.swipe_delete: SwipeLayout?
    get() {
        return (this as AndroidExtensionsBase).swipe_delete
    }

public val Fragment.tv_comment_content: TextView?
    get() {
        return (this as AndroidExtensionsBase).tv_comment_content
    }

public val Fragment.tv_comment_date: TextView?
    get() {
        return (this as AndroidExtensionsBase).tv_comment_date
    }

public val Fragment.tv_comment_name: TextView?
    get() {
        return (this as AndroidExtensionsBase).tv_comment_name
    }

public val Fragment.tv_delete_item: TextView?
    get() {
        return (this as AndroidExtensionsBase).tv_delete_item
    }

// Cached lookups shared by the Activity and Fragment accessors above.
private inline val AndroidExtensionsBase.comment_container_ll: LinearLayout?
    get() {
        // Hands the receiver itself, not a separate root view, to findViewByIdCached together with
        // the id from the module's R class. The nullable result goes back unchanged to the public
        // getter.
        return findViewByIdCached(this, R.id.comment_container_ll)
    }

private inline val AndroidExtensionsBase.comment_header: SimpleDraweeView?
    get() {
        return findViewByIdCached(this, R.id.comment_header)
    }

private inline val AndroidExtensionsBase.rv_topic_photo: RecyclerView?
    get() {
        return findViewByIdCached(this, R.id.rv_topic_photo)
    }

private inline val AndroidExtensionsBase.swipe_delete: SwipeLayout?
    get() {
        return findViewByIdCached(this, R.id.swipe_delete)
    }

private inline val AndroidExtensionsBase.tv_comment_content: TextView?
    get() {
        return findViewByIdCached(this, R.id.tv_comment_content)
    }

private inline val AndroidExtensionsBase.tv_comment_date: TextView?
    get() {
        return findViewByIdCached(this, R.id.tv_comment_date)
    }

private inline val AndroidExtensionsBase.tv_comment_name: TextView?
    get() {
        return findViewByIdCached(this, R.id.tv_comment_name)
    }

private inline val AndroidExtensionsBase.tv_delete_item: TextView?
    get() {
        return findViewByIdCached(this, R.id.tv_delete_item)
    }
