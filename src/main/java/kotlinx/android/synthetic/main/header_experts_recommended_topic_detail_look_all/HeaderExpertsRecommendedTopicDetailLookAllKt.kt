/*
 * Exposes the llLookAll layout as a nullable property on Activity, Fragment and
 * AndroidExtensionsBase; each getter passes the receiver and R.id.llLookAll to e.
 */
package kotlinx.android.synthetic.main.header_experts_recommended_topic_detail_look_all

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.housemodule.R

/**
 * The cast throws ClassCastException unless the Activity also implements AndroidExtensionsBase.
 */
val Activity.llLookAll: BLLinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.llLookAll)

val Fragment.llLookAll: BLLinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.llLookAll)

val AndroidExtensionsBase.llLookAll: BLLinearLayout?
    get() = e(this, R.id.llLookAll)
