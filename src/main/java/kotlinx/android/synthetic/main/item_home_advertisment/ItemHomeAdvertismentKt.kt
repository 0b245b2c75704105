/*
 * Maps the three child views of the item_home_advertisment layout, a ConstraintLayout, an
 * ImageView and a TXCloudVideoView, to properties on Activity, Fragment and AndroidExtensionsBase.
 * Each view has three getters, and each one calls findViewByIdCached on an AndroidExtensionsBase
 * with the same R.id. The Activity and Fragment forms work only when the receiver implements that
 * interface.
 */
package kotlinx.android.synthetic.main.item_home_advertisment

import android.app.Activity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.housemodule.R

public val Activity.clAdvertisement: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.clAdvertisement)

public val Fragment.clAdvertisement: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.clAdvertisement)

public val AndroidExtensionsBase.clAdvertisement: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.clAdvertisement)

public val Activity.iv_house_image: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_house_image)

public val Fragment.iv_house_image: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_house_image)

public val AndroidExtensionsBase.iv_house_image: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_house_image)

/**
 * TXCloudVideoView comes from the Tencent rtmp library, so these three getters need that library
 * on the module's classpath.
 */
public val Activity.tx_video_player: TXCloudVideoView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TXCloudVideoView>(this, R.id.tx_video_player)

public val Fragment.tx_video_player: TXCloudVideoView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TXCloudVideoView>(this, R.id.tx_video_player)

public val AndroidExtensionsBase.tx_video_player: TXCloudVideoView
    get() = findViewByIdCached<TXCloudVideoView>(this, R.id.tx_video_player)
