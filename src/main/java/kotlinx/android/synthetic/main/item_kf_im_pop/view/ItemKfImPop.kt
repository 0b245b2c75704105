/*
 * Getters for the views of the kf_im_pop item, each a findViewById on the receiver View that walks
 * its subtree on every call.
 */
package kotlinx.android.synthetic.main.item_kf_im_pop.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

fun View.getIconClose(): IconFontView? = findViewById(R.id.iconClose)

fun View.getIvAvatar(): ImageView? = findViewById(R.id.ivAvatar)

fun View.getLlPopupView(): BLLinearLayout? = findViewById(R.id.llPopupView)

/**
 * text1 comes from this module's R, not from android.R.id.
 */
fun View.getText1(): TextView? = findViewById(R.id.text1)

fun View.getTvReply(): BLTextView? = findViewById(R.id.tvReply)
