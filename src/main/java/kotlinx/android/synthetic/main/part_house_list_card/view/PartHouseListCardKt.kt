/*
 * Looks up the child views of a house list card by resource ID, with one extension on View for
 * each view. Each getter runs findViewById again on every call and stores nothing, so each call
 * searches the view tree; keep the result when one view is read many times.
 */
@file:JvmName("PartHouseListCardKt")

package kotlinx.android.synthetic.main.part_house_list_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier

import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.TriangleView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.HouseListTokerCardView

/**
 * Return types come from findViewById, so each result is a platform type that is null when the
 * receiver's subtree lacks the ID; call these on the card root or an ancestor of it.
 */
public inline fun View.getBarrierToker() = findViewById<Barrier>(R.id.barrierToker)

public inline fun View.getAvatarView() =
    findViewById<SimpleDraweeView>(R.id.dreweeViewAvatar)

public inline fun View.getIvIcon() = findViewById<ImageView>(R.id.ivIcon)

public inline fun View.getIvCall() = findViewById<IconFontView>(R.id.iv_call)

public inline fun View.getIvChat() = findViewById<IconFontView>(R.id.iv_chat)

public inline fun View.getIvWechat() = findViewById<IconFontView>(R.id.iv_wechat)

public inline fun View.getLlCard() = findViewById<BLLinearLayout>(R.id.llCard)

public inline fun View.getLlCardDetail() = findViewById<BLLinearLayout>(R.id.llCardDetail)

public inline fun View.getTokerCardView() = findViewById<HouseListTokerCardView>(R.id.tokerCardView)

public inline fun View.getTriangle() = findViewById<TriangleView>(R.id.triangle)

public inline fun View.getTvAveragePrice() = findViewById<MediumBoldTextView>(R.id.tvAveragePrice)

public inline fun View.getTvHouseNumber() = findViewById<MediumBoldTextView>(R.id.tvHouseNumber)

public inline fun View.getTvLocation() = findViewById<MediumBoldTextView>(R.id.tvLocation)

/**
 * This one returns a TextSwitcher, not a TextView, so text is set through the switcher's setText
 * or setCurrentText.
 */
public inline fun View.getTvTokerMsg() = findViewById<TextSwitcher>(R.id.tvTokerMsg)

public inline fun View.getTvTokerName() = findViewById<TextView>(R.id.tvTokerName)

public inline fun View.getTvTradeNumber() = findViewById<MediumBoldTextView>(R.id.tvTradeNumber)
