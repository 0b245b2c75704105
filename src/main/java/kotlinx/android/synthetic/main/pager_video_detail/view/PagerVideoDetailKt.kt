/*
 * View extensions that fetch each child of the video detail pager layout from the house module's R
 * by resource id and cast it to its widget class. Every call runs findViewById again on the
 * receiver's subtree, so no reference is kept between calls. The declared return types must match
 * the classes used in the layout. A null lookup, or a class that is neither the declared type nor
 * a subclass of it, makes the cast throw at the call site.
 */
package kotlinx.android.synthetic.main.pager_video_detail.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elvalio.baseui.widget.BltExpandableTextView
import com.google.android.material.imageview.ShapeableImageView
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.BltVideoPlayer
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

public inline fun View.findAreaText(): TextView = findViewById(R.id.tvArea) as TextView

public inline fun View.findBookText(): TextView = findViewById(R.id.tvBook) as TextView

public inline fun View.findConsultText(): TextView = findViewById(R.id.tvConsult) as TextView

public inline fun View.findHouseAddressDescText(): TextView =
        findViewById(R.id.tvHouseAddressDesc) as TextView

/**
 * Cast to BLTextView rather than a plain TextView, so callers get that class's own API. If the
 * layout declares this view as an ordinary TextView, the cast fails.
 */
public inline fun View.findLetMeTryButton(): BLTextView =
        findViewById(R.id.tvLetMeTry) as BLTextView

public inline fun View.findLikeText(): TextView = findViewById(R.id.tvLike) as TextView

public inline fun View.findMonthRentText(): TextView = findViewById(R.id.tvMonthRent) as TextView

public inline fun View.findOneKeyFindHouseButton(): BLTextView =
        findViewById(R.id.tvOneKeyFindHouseButton) as BLTextView

public inline fun View.findOneKeyFindHouseText(): TextView =
        findViewById(R.id.tvOneKeyFindHouseText) as TextView

/**
 * Typed as MediumBoldTextView, while tvArea and the other text views above are only TextView, so
 * the layout must keep this one as that class.
 */
public inline fun View.findTitleText(): MediumBoldTextView =
        findViewById(R.id.tvTitle) as MediumBoldTextView

public inline fun View.findVideoDescView(): BltExpandableTextView =
        findViewById(R.id.tvVideoDesc) as BltExpandableTextView

public inline fun View.findVideoSiteNotWorryText(): TextView =
        findViewById(R.id.tvVideoSiteNotWorry) as TextView

/**
 * The BL casts here and below tie these ids to BLConstraintLayout and BLLinearLayout in the layout
 * XML. Swapping any of them for a stock layout class breaks the cast.
 */
public inline fun View.findHouseCardLayout(): BLConstraintLayout =
        findViewById(R.id.blHouseCard) as BLConstraintLayout

public inline fun View.findQuestionCoverLayout(): FrameLayout =
        findViewById(R.id.flQuestionCover) as FrameLayout

/**
 * iconBook is read as ImageView, while the other icon ids are read as IconFontView, so the two
 * kinds cannot be swapped in the layout without changing these getters.
 */
public inline fun View.findBookIcon(): ImageView = findViewById(R.id.iconBook) as ImageView

public inline fun View.findCloseIcon(): IconFontView = findViewById(R.id.iconClose) as IconFontView

public inline fun View.findConsultIcon(): IconFontView =
        findViewById(R.id.iconConsult) as IconFontView

public inline fun View.findExpandIcon(): IconFontView = findViewById(R.id.iconExpand) as IconFontView

public inline fun View.findLikeIcon(): IconFontView = findViewById(R.id.iconLike) as IconFontView

public inline fun View.findIv1v1Image(): ImageView = findViewById(R.id.iv1v1) as ImageView

public inline fun View.findAvatarImage(): CircleImageView =
        findViewById(R.id.ivAvatar) as CircleImageView

public inline fun View.findMainPhotoImage(): ImageView = findViewById(R.id.ivMainPhoto) as ImageView

/**
 * This id is written in snake case, unlike its neighbours. The name here must match the generated
 * R field exactly.
 */
public inline fun View.findTokerAvatarImage(): ShapeableImageView =
        findViewById(R.id.iv_toker_avatar) as ShapeableImageView

public inline fun View.findAskAgentLayout(): BLLinearLayout =
        findViewById(R.id.llAskAgent) as BLLinearLayout

public inline fun View.findBookLayout(): LinearLayout = findViewById(R.id.llBook) as LinearLayout

public inline fun View.findBottomTipsLayout(): BLLinearLayout =
        findViewById(R.id.llBottomTips) as BLLinearLayout

public inline fun View.findConsultLayout(): LinearLayout =
        findViewById(R.id.llConsult) as LinearLayout

public inline fun View.findHouseAddressDescLayout(): BLLinearLayout =
        findViewById(R.id.llHouseAddressDesc) as BLLinearLayout

public inline fun View.findLeftAreaLayout(): LinearLayout =
        findViewById(R.id.llLeftArea) as LinearLayout

public inline fun View.findLeftAskAreaLayout(): LinearLayout =
        findViewById(R.id.llLeftAskArea) as LinearLayout

public inline fun View.findLikeLayout(): LinearLayout = findViewById(R.id.llLike) as LinearLayout

public inline fun View.findVideoDescLayout(): LinearLayout =
        findViewById(R.id.llVideoDesc) as LinearLayout

public inline fun View.findVideoSiteNotWorryLayout(): BLLinearLayout =
        findViewById(R.id.llVideoSiteNotWorry) as BLLinearLayout

/**
 * Returns the layout's BltVideoPlayer itself. Each call looks it up again, so code that drives
 * playback often may hold on to the returned reference.
 */
public inline fun View.findPlayerView(): BltVideoPlayer = findViewById(R.id.playerView) as BltVideoPlayer

public inline fun View.findQuestionsRecyclerView(): NoScrollRecyclerView =
        findViewById(R.id.rvQuestions) as NoScrollRecyclerView

public inline fun View.findAgentDescText(): TextView = findViewById(R.id.tvAgentDesc) as TextView

/**
 * tvAgentName is typed MediumBoldTextView, while tvAgentName2 below is a plain TextView, so the
 * two getters are not interchangeable.
 */
public inline fun View.findAgentNameText(): MediumBoldTextView =
        findViewById(R.id.tvAgentName) as MediumBoldTextView

public inline fun View.findAgentName2Text(): TextView = findViewById(R.id.tvAgentName2) as TextView
