/*
 * Plain-View versions of the contact-channel accessors: each getter calls findViewById on the
 * receiver, so it works on an inflated item view without AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_pre_live_contact_channel.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.noober.background.view.BLImageView
import com.bradevik.elvalio.housemodule.R

public val View.clContent: ConstraintLayout?
    get() = findViewById(R.id.clContent)

public val View.iv: ImageView?
    get() = findViewById(R.id.iv)

public val View.iv1: BLImageView?
    get() = findViewById(R.id.iv1)

public val View.tvContent: TextView?
    get() = findViewById(R.id.tvContent)
