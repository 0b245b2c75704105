/*
 * Offers View getters for the same five ids as the owner-based receiving accessors, for use on an
 * inflated item view. Each call runs findViewById from that view downward, and the result type
 * comes from the declared property type.
 */
package kotlinx.android.synthetic.main.item_landlord_receiving.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

public val View.ivQrCode: SimpleDraweeView
    get() = findViewById(R.id.ivQrCode)

public val View.tvAmount: TextView
    get() = findViewById(R.id.tvAmount)

public val View.tvMarks: BltTextView
    get() = findViewById(R.id.tvMarks)

public val View.tvName: TextView
    get() = findViewById(R.id.tvName)

public val View.tvSubmit: BltTextView
    get() = findViewById(R.id.tvSubmit)
