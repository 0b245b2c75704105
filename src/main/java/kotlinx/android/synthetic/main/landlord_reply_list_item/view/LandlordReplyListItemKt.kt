/*
 * Reads tv_content with a plain findViewById on any View, giving null when no view with that id is
 * found.
 */
@file:JvmName("LandlordReplyListItemKt")

package kotlinx.android.synthetic.main.landlord_reply_list_item.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

fun View.getTvContent(): TextView? = findViewById(R.id.tv_content)
