/*
 * View-based counterparts of the same layout's accessors: they call findViewById on each access
 * and return null when the receiver's subtree lacks the id, so the receiver does not need to
 * implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_house_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.tvContent: TextView?
    get() = findViewById(R.id.tvContent)

public val View.tvYear: BLTextView?
    get() = findViewById(R.id.tvYear)

public val View.tvRatio: MediumBoldTextView?
    get() = findViewById(R.id.tvRatio)

public val View.ivTip: ImageView?
    get() = findViewById(R.id.ivTip)

public val View.tvMonth: TextView?
    get() = findViewById(R.id.tvMonth)
