/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers the same two view properties. The
 * Activity and Fragment getters first cast the receiver to AndroidExtensionsBase, then every form
 * passes it with the id to e and casts the result.
 */
package kotlinx.android.synthetic.main.fragment_transfer_house_apply

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.bottom_panel: LinearLayout
    get() {
        // Throws ClassCastException unless this Activity also implements AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bottom_panel) as LinearLayout
    }

public val Fragment.bottom_panel: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bottom_panel) as LinearLayout
    }

/**
 * Calls e directly, since the receiver already has the needed type.
 */
public val AndroidExtensionsBase.bottom_panel: LinearLayout
    get() = e(this, R.id.bottom_panel) as LinearLayout

public val Activity.transferhouse_publish: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_publish) as Button
    }

public val Fragment.transferhouse_publish: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_publish) as Button
    }

public val AndroidExtensionsBase.transferhouse_publish: Button
    get() = e(this, R.id.transferhouse_publish) as Button
