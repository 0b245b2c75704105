/*
 * Exposes each child of the item_experts_recommended_focus layout as a nullable extension property
 * on View. Every getter calls findViewById on its receiver at each access, so nothing is cached
 * and the receiver's subtree is searched every time. Call these on the inflated item root or on an
 * ancestor of the wanted child. An absent id yields null, but a view of another class under that
 * id throws ClassCastException when the result is narrowed to the property type.
 */
package kotlinx.android.synthetic.main.item_experts_recommended_focus.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2

import com.elvalio.baseui.widget.DotView
import com.noober.background.view.BLTextView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

public val View.flPhotos: FrameLayout?
    get() = findViewById(R.id.flPhotos)

public val View.iconLike: IconFontView?
    get() = findViewById(R.id.iconLike)

public val View.clBottomComment: ConstraintLayout?
    get() = findViewById(R.id.clBottomComment)

public val View.dotView: DotView?
    get() = findViewById(R.id.dotView)

public val View.clVideos: ConstraintLayout?
    get() = findViewById(R.id.clVideos)

/**
 * Group is a ConstraintLayout helper, and visibility set on it applies to every view it
 * references, so the placeholder views show and hide together.
 */
public val View.groupPlaceHolder: Group?
    get() = findViewById(R.id.groupPlaceHolder)

/**
 * The ids ivAvatar, tvName and tvComment are also declared for the topic detail comment layout, on
 * a different receiver and with other view types; which property a caller gets depends on the
 * import and the receiver.
 */
public val View.ivAvatar: CircleImageView?
    get() = findViewById(R.id.ivAvatar)

public val View.ivBangbangwen: ImageView?
    get() = findViewById(R.id.ivBangbangwen)

public val View.ivPlayIcon: ImageView?
    get() = findViewById(R.id.ivPlayIcon)

public val View.ivVideoCover: ImageView?
    get() = findViewById(R.id.ivVideoCover)

public val View.ivVideoFull: ImageView?
    get() = findViewById(R.id.ivVideoFull)

public val View.llComment: LinearLayout?
    get() = findViewById(R.id.llComment)

public val View.llConsult: LinearLayout?
    get() = findViewById(R.id.llConsult)

public val View.llLike: LinearLayout?
    get() = findViewById(R.id.llLike)

public val View.tvChat: MediumBoldTextView?
    get() = findViewById(R.id.tvChat)

public val View.tvConsultCnt: TextView?
    get() = findViewById(R.id.tvConsultCnt)

public val View.tvContent: TextView?
    get() = findViewById(R.id.tvContent)

public val View.tvFocus: MediumBoldTextView?
    get() = findViewById(R.id.tvFocus)

public val View.tvLikeCnt: TextView?
    get() = findViewById(R.id.tvLikeCnt)

public val View.tvName: MediumBoldTextView?
    get() = findViewById(R.id.tvName)

public val View.tvComment: BLTextView?
    get() = findViewById(R.id.tvComment)

public val View.bltVideoPlayer: TXCloudVideoView?
    get() = findViewById(R.id.bltVideoPlayer)

/**
 * This property, like the others, runs a fresh lookup on each read, so keeping the result during a
 * bind avoids repeating the subtree search.
 */
public val View.viewPager2: ViewPager2?
    get() = findViewById(R.id.viewPager2)
