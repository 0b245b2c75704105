package kotlinx.android.synthetic.main.dialog_choose_door_lock.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * @return [BltTextView] with id [R.id.bltTvFrontDoorLock].
 */
public val View.bltTvFrontDoorLock: BltTextView?
    inline get() = findViewById(R.id.bltTvFrontDoorLock)

/**
 * @return [BltTextView] with id [R.id.bltTvRoomDoorLock].
 */
public val View.bltTvRoomDoorLock: BltTextView?
    inline get() = findViewById(R.id.bltTvRoomDoorLock)
