/*
 * Exposes each view of the item_community_detail_toker layout as an extension property on View, so
 * a list row can read, for example, itemView.tvAgentName without calling findViewById itself.
 * Every getter searches the receiver's hierarchy again on each access and keeps no result. Callers
 * that touch the same view several times while binding one row should therefore hold it in a
 * local.
 */
package kotlinx.android.synthetic.main.item_community_detail_toker.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * The getter is inline, so the lookup is copied into each caller. Because the declared type is
 * non-null, a receiver that lacks this id throws NullPointerException at the access instead of
 * later.
 */
public val View.clAgentListItem: BLConstraintLayout
  inline get() = findViewById<BLConstraintLayout>(R.id.clAgentListItem)

public val View.iconCall: IconFontView
  inline get() = findViewById<IconFontView>(R.id.iconCall)

public val View.iconChat: IconFontView
  inline get() = findViewById<IconFontView>(R.id.iconChat)

/**
 * iconIsAuth is a plain ImageView, while iconCall and iconChat are IconFontView. A view of some
 * other class under any of these ids makes the access throw ClassCastException.
 */
public val View.iconIsAuth: ImageView
  inline get() = findViewById<ImageView>(R.id.iconIsAuth)

public val View.ivAvatar: SimpleDraweeView
  inline get() = findViewById<SimpleDraweeView>(R.id.ivAvatar)

public val View.ivInfoCard: ImageView
  inline get() = findViewById<ImageView>(R.id.ivInfoCard)

public val View.rvLabels: NoScrollRecyclerView
  inline get() = findViewById<NoScrollRecyclerView>(R.id.rvLabels)

public val View.tvAgentName: BLTextView
  inline get() = findViewById<BLTextView>(R.id.tvAgentName)

public val View.tvAreas: TextView
  inline get() = findViewById<TextView>(R.id.tvAreas)

public val View.tvGetHousePhotoOnline: BLTextView
  inline get() = findViewById<BLTextView>(R.id.tvGetHousePhotoOnline)

public val View.tvInfo: TextView
  inline get() = findViewById<TextView>(R.id.tvInfo)
