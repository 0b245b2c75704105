/*
 * Expose the seven customize message item views as nullable properties on any View. Each getter
 * calls findViewById on that view, which returns null when neither the view nor any of its
 * descendants has the id.
 */
package kotlinx.android.synthetic.main.item_customize_message.view

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.R

public val View.iv_house: SimpleDraweeView?
    get() = findViewById(R.id.iv_house)

public val View.parent: CardView?
    get() = findViewById(R.id.parent)

public val View.tvChannel: TextView?
    get() = findViewById(R.id.tvChannel)

/**
 * This getter is typed as BLTextView rather than TextView, matching the type used for the same id
 * in the Activity and Fragment getters.
 */
public val View.tvRightsLevel: BLTextView?
    get() = findViewById(R.id.tvRightsLevel)

public val View.tv_content: TextView?
    get() = findViewById(R.id.tv_content)

public val View.tv_money: TextView?
    get() = findViewById(R.id.tv_money)

public val View.tv_title: TextView?
    get() = findViewById(R.id.tv_title)
