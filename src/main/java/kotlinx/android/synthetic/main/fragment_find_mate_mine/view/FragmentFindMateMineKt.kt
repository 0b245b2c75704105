/*
 * Gives any inflated View typed, property-style access to children of one layout, using ids from
 * the find-mate module's R class. Each getter calls findViewById on its receiver at every read,
 * with the type argument inferred from the declared property type, so nothing is cached. A missing
 * id makes the read throw instead of returning null, and a child of another class throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_find_mate_mine.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.noober.background.view.BLTextView
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

public val View.`refreshLayout`: SwipeRefreshLayout 
  get() = findViewById(R.id.refreshLayout)

public val View.`rvTopics`: RecyclerView 
  get() = findViewById(R.id.rvTopics)

public val View.`tvAge`: IconTextView 
  get() = findViewById(R.id.tvAge)

public val View.`tvMyTopics`: MediumBoldTextView 
  get() = findViewById(R.id.tvMyTopics)

public val View.`tvName`: MediumBoldTextView 
  get() = findViewById(R.id.tvName)

public val View.`viewBgBottom`: BLView 
  get() = findViewById(R.id.viewBgBottom)

public val View.`ivAvatar`: CircleImageView 
  get() = findViewById(R.id.ivAvatar)

/**
 * Because viewTopBg is typed as plain View, this lookup accepts a widget of any class under that
 * id.
 */
public val View.`viewTopBg`: View 
  get() = findViewById(R.id.viewTopBg)

public val View.`tvEditInfo`: BLTextView 
  get() = findViewById(R.id.tvEditInfo)

public val View.`iconSettings`: IconFontView 
  get() = findViewById(R.id.iconSettings)
