package kotlinx.android.synthetic.main.activity_conversation_im

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public val Activity.flHost: FrameLayout
    get() {
        // An activity that does not implement AndroidExtensionsBase throws ClassCastException
        // here, before any lookup.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.flHost)
    }

public val Fragment.flHost: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.flHost)
    }

/**
 * Activities, fragments and AndroidExtensionsBase holders all reach flHost through the same e
 * call, which gets the holder and the mine module id.
 */
public val AndroidExtensionsBase.flHost: FrameLayout
    get() = e(this, R.id.flHost)
