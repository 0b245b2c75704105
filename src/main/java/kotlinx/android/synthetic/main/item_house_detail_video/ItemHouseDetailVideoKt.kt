/*
 * Resolves the views of a video item as nullable properties on Activity, Fragment and
 * AndroidExtensionsBase receivers: a CardView root, a SuperPlayerView and three ImageViews. Each
 * property is defined three times with the same id. The Activity and Fragment getters cast the
 * receiver to AndroidExtensionsBase and call e with it. The AndroidExtensionsBase getter calls e
 * on itself, passing this.
 */
@file:JvmName("ItemHouseDetailVideoKt")

package kotlinx.android.synthetic.main.item_house_detail_video

import android.app.Activity
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches looked-up views.
val Activity.clRoot: CardView?
    get() {
        // The same object is both the target of e and its first argument, which matches the
        // AndroidExtensionsBase form below.
        val base = this as AndroidExtensionsBase
        // The view under cl_root must be a CardView or this cast throws, while an absent view
        // yields null.
        return base.e(base, R.id.cl_root) as CardView?
    }

val Fragment.clRoot: CardView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_root) as CardView?
    }

val AndroidExtensionsBase.clRoot: CardView?
    get() = e(this, R.id.cl_root) as CardView?

val Activity.cloudPlayer: SuperPlayerView?
    get() {
        val base = this as AndroidExtensionsBase
        // Only a SuperPlayerView, or null, passes this cast for the cloudPlayer id.
        return base.e(base, R.id.cloudPlayer) as SuperPlayerView?
    }

val Fragment.cloudPlayer: SuperPlayerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cloudPlayer) as SuperPlayerView?
    }

val AndroidExtensionsBase.cloudPlayer: SuperPlayerView?
    get() = e(this, R.id.cloudPlayer) as SuperPlayerView?

val Activity.ivPlayVideo: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivPlayVideo) as ImageView?
    }

val Fragment.ivPlayVideo: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivPlayVideo) as ImageView?
    }

val AndroidExtensionsBase.ivPlayVideo: ImageView?
    get() = e(this, R.id.ivPlayVideo) as ImageView?

val Activity.ivVideoCover: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivVideoCover) as ImageView?
    }

val Fragment.ivVideoCover: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivVideoCover) as ImageView?
    }

val AndroidExtensionsBase.ivVideoCover: ImageView?
    get() = e(this, R.id.ivVideoCover) as ImageView?

val Activity.ivVideoFull: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivVideoFull) as ImageView?
    }

val Fragment.ivVideoFull: ImageView?
    get() {
        // A Fragment class that does not implement AndroidExtensionsBase fails here with
        // ClassCastException, just like the Activity getters.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivVideoFull) as ImageView?
    }

val AndroidExtensionsBase.ivVideoFull: ImageView?
    get() = e(this, R.id.ivVideoFull) as ImageView?
