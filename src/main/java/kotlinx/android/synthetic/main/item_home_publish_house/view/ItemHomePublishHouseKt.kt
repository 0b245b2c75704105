/*
 * Exposes ivPublishHouse, blContent and tvPublishHouse as View properties. Nothing is stored, so
 * every read performs a new findViewById search below the receiver view.
 */
package kotlinx.android.synthetic.main.item_home_publish_house.view

import android.view.View
import android.widget.ImageView
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public val View.ivPublishHouse get() = findViewById<ImageView>(R.id.ivPublishHouse)

public val View.blContent get() = findViewById<BLLinearLayout>(R.id.blContent)

public val View.tvPublishHouse get() = findViewById<BLTextView>(R.id.tvPublishHouse)
