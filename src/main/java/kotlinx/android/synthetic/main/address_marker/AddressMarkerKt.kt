/*
 * Exposes two view ids, a text view and an image view, on AndroidExtensionsBase, Activity and
 * Fragment receivers. All of them are resolved through e(base, id).
 */
package kotlinx.android.synthetic.main.address_marker

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * Receivers already of type AndroidExtensionsBase need no cast.
 */
public val AndroidExtensionsBase.tvName: TextView?
    get() = e(this, R.id.tvName)

public val AndroidExtensionsBase.ivLocation: ImageView?
    get() = e(this, R.id.ivLocation)

public val Activity.tvName: TextView?
    get() {
        // An Activity that is not an AndroidExtensionsBase makes this cast throw
        // ClassCastException. The Fragment getters share this precondition.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvName)
    }

public val Activity.ivLocation: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivLocation)
    }

public val Fragment.tvName: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvName)
    }

public val Fragment.ivLocation: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivLocation)
    }
