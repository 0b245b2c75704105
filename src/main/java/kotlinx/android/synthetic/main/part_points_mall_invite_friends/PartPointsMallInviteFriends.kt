/*
 * Supplies typed accessors for the invite-friends section on Activity, Fragment and
 * AndroidExtensionsBase receivers: three avatar images plus description and title text. The
 * Activity and Fragment getters cast themselves to AndroidExtensionsBase and pass themselves, with
 * the R.id, to its member e. The AndroidExtensionsBase getters skip the cast.
 */
package kotlinx.android.synthetic.main.part_points_mall_invite_friends

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * The three avatar properties differ only in id. A new avatar slot needs matching Activity,
 * Fragment and AndroidExtensionsBase getters to be reachable from all three receivers.
 */
val Activity.ivAvatar1: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivAvatar1)
    }

val Fragment.ivAvatar1: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivAvatar1)
    }

val Activity.ivAvatar2: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivAvatar2)
    }

val Fragment.ivAvatar2: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivAvatar2)
    }

val Activity.ivAvatar3: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivAvatar3)
    }

val Fragment.ivAvatar3: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivAvatar3)
    }

val Activity.tvInviteFriendsDesc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvInviteFriendsDesc)
    }

val Fragment.tvInviteFriendsDesc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvInviteFriendsDesc)
    }

/**
 * If this package is imported together with another that also declares Activity.tvTitle, Kotlin
 * reports an ambiguous call, and an explicit import or alias settles which id is read.
 */
val Activity.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTitle)
    }

val Fragment.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTitle)
    }

val AndroidExtensionsBase.ivAvatar1: SimpleDraweeView
    get() = this.e(this, R.id.ivAvatar1)

val AndroidExtensionsBase.ivAvatar2: SimpleDraweeView
    get() = this.e(this, R.id.ivAvatar2)

val AndroidExtensionsBase.ivAvatar3: SimpleDraweeView
    get() = this.e(this, R.id.ivAvatar3)

val AndroidExtensionsBase.tvInviteFriendsDesc: TextView
    get() = this.e(this, R.id.tvInviteFriendsDesc)

val AndroidExtensionsBase.tvTitle: TextView
    get() = this.e(this, R.id.tvTitle)
