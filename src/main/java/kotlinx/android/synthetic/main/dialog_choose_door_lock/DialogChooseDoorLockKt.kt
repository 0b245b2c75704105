/*
 * Gives the door-lock chooser's two BltTextView ids, from lifemodule R, as non-null properties on
 * Activity, Fragment and AndroidExtensionsBase, each resolved through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_choose_door_lock

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

public val Activity.bltTvFrontDoorLock: BltTextView
    get() {
        // The Activity must implement AndroidExtensionsBase, or this cast throws before any lookup
        // happens.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bltTvFrontDoorLock)
    }

public val Activity.bltTvRoomDoorLock: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bltTvRoomDoorLock)
    }

public val Fragment.bltTvFrontDoorLock: BltTextView
    get() {
        // A Fragment receiver also passes itself as the owner, after the same cast.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bltTvFrontDoorLock)
    }

public val Fragment.bltTvRoomDoorLock: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bltTvRoomDoorLock)
    }

public val AndroidExtensionsBase.bltTvFrontDoorLock: BltTextView
    get() {
        return findViewByIdCached(this, R.id.bltTvFrontDoorLock)
    }

public val AndroidExtensionsBase.bltTvRoomDoorLock: BltTextView
    get() {
        return findViewByIdCached(this, R.id.bltTvRoomDoorLock)
    }
