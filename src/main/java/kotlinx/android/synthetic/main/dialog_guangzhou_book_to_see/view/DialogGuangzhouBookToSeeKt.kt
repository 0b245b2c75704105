/*
 * Looks up the same two ids under a given View with findViewById, and returns null when the id is
 * absent.
 */
package kotlinx.android.synthetic.main.dialog_guangzhou_book_to_see.view

import android.view.View

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

public val View.iconClose: IconFontView?
    get() = findViewById(R.id.iconClose)

public val View.tvOrderNow: BLTextView?
    get() = findViewById(R.id.tvOrderNow)
