/*
 * Adds read-only properties to any View that look up the child widgets of a topic list row by id
 * from the find-mate module's R class. Each read calls findViewById on the receiver again, which
 * searches the receiver and its descendants, so a holder that reads these often should keep the
 * results.
 */
package kotlinx.android.synthetic.main.item_find_mate_mine_topic.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * The widget type comes from the declared property type; if the id is missing or holds another
 * widget class, the read throws instead of returning null.
 */
public val View.tvTitleText: MediumBoldTextView
    get() = findViewById(R.id.tvTitleText)

public val View.tvLocation: MediumBoldTextView
    get() = findViewById(R.id.tvLocation)

public val View.tvHouseRoomNumber: TextView
    get() = findViewById(R.id.tvHouseRoomNumber)

public val View.tvDate: TextView
    get() = findViewById(R.id.tvDate)

public val View.tvMonthRent: MediumBoldTextView
    get() = findViewById(R.id.tvMonthRent)

public val View.clContainer: BLConstraintLayout
    get() = findViewById(R.id.clContainer)

public val View.ivCover: ImageView
    get() = findViewById(R.id.ivCover)

public val View.tvType: BLTextView
    get() = findViewById(R.id.tvType)

public val View.tvDelete: IconTextView
    get() = findViewById(R.id.tvDelete)

public val View.tvEdit: IconTextView
    get() = findViewById(R.id.tvEdit)
