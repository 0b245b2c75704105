/*
 * Exposes the child views of a push house message item as properties on any View: each getter runs
 * findViewById on the receiver and casts the result to the widget type.
 */
package kotlinx.android.synthetic.main.item_push_house_message.view

import android.view.View
import androidx.cardview.widget.CardView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Each access repeats the lookup. A missing id makes findViewById return null, and the non-null
 * cast then throws.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val View.iv_house: SimpleDraweeView
    get() = findViewById(R.id.iv_house) as SimpleDraweeView

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val View.parent: CardView
    get() = findViewById(R.id.parent) as CardView

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val View.tvBottomDesc: MediumBoldTextView
    get() = findViewById(R.id.tvBottomDesc) as MediumBoldTextView

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val View.tvTopTitle: MediumBoldTextView
    get() = findViewById(R.id.tvTopTitle) as MediumBoldTextView
