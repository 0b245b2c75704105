/*
 * Gives the same three advertisement views as plain View extensions. Each getter searches the
 * receiver's subtree with findViewById and casts the result to the declared type, so a view of a
 * different class throws when read.
 */
package kotlinx.android.synthetic.main.item_home_advertisment.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.housemodule.R

public val View.clAdvertisement: ConstraintLayout
    get() = findViewById(R.id.clAdvertisement)

public val View.iv_house_image: ImageView
    get() = findViewById(R.id.iv_house_image)

public val View.tx_video_player: TXCloudVideoView
    get() = findViewById(R.id.tx_video_player)
