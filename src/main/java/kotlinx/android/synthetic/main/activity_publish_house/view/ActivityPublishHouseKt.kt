/*
 * Exposes widgets of the publish-house layout as extension properties on any View, each resolving
 * its widget by resource ID under that view. Nothing is cached, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_publish_house.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * The lookup covers the receiver and its descendants and yields null when the ID is absent, so
 * read these from the inflated layout root.
 */
val View.tv_house_address get() = findViewById<TextView>(R.id.tv_house_address)
val View.iv_publish_house_banner get() = findViewById<ImageView>(R.id.iv_publish_house_banner)
val View.et_landlord_name get() = findViewById<EditText>(R.id.et_landlord_name)
val View.et_landlord_mobile get() = findViewById<EditText>(R.id.et_landlord_mobile)
val View.btn_next get() = findViewById<Button>(R.id.btn_next)
val View.tool_bar get() = findViewById<SimpleToolbar>(R.id.tool_bar)
val View.publish_house_address_ll get() = findViewById<LinearLayout>(R.id.publish_house_address_ll)
val View.publish_house_base_info get() = findViewById<LinearLayout>(R.id.publish_house_base_info)
val View.tv_address_detail get() = findViewById<TextView>(R.id.tv_address_detail)
val View.ll_room get() = findViewById<LinearLayout>(R.id.ll_room)
