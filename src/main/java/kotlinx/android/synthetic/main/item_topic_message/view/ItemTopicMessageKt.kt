/*
 * View-receiver counterparts of the topic-message lookups. Each getter searches its receiver and
 * the views below it with findViewById, so no AndroidExtensionsBase is needed. A getter returns
 * null when no view carries its id.
 */
package kotlinx.android.synthetic.main.item_topic_message.view

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Every read repeats the tree search, since nothing here keeps the view that was found.
 */
val View.ivAvatar: CircleImageView?
    get() = findViewById<CircleImageView>(R.id.ivAvatar)

val View.iv_house: SimpleDraweeView?
    get() = findViewById<SimpleDraweeView>(R.id.iv_house)

val View.parent: CardView?
    get() = findViewById<CardView>(R.id.parent)

val View.tvChannel: BLTextView?
    get() = findViewById<BLTextView>(R.id.tvChannel)

val View.tvName: TextView?
    get() = findViewById<TextView>(R.id.tvName)

val View.tv_content: MediumBoldTextView?
    get() = findViewById<MediumBoldTextView>(R.id.tv_content)
