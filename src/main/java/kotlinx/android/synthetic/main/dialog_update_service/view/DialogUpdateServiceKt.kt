/*
 * Reads the update dialog's button and images directly from a View through findViewById. Each
 * property access searches that view and its descendants again, with no caching.
 */
package kotlinx.android.synthetic.main.dialog_update_service.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

public inline val View.bltTvUpdate: BltTextView
    get() = findViewById(R.id.bltTvUpdate)

public inline val View.iv_close: ImageView
    get() = findViewById(R.id.iv_close)

public inline val View.iv_content: ImageView
    get() = findViewById(R.id.iv_content)
