/*
 * Extension properties that look up the invite-friends part's three avatar images and two text
 * views by id on any View. Each read calls findViewById on that view and its descendants.
 */
package kotlinx.android.synthetic.main.part_points_mall_invite_friends.view

import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R

public inline val View.ivAvatar1: SimpleDraweeView get() = findViewById(R.id.ivAvatar1)

public inline val View.ivAvatar2: SimpleDraweeView get() = findViewById(R.id.ivAvatar2)

public inline val View.ivAvatar3: SimpleDraweeView get() = findViewById(R.id.ivAvatar3)

public inline val View.tvInviteFriendsDesc: TextView get() = findViewById(R.id.tvInviteFriendsDesc)

public inline val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
