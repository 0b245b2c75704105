/*
 * Reads the header views from any View through findViewById on it, which searches that view and
 * its descendants, with ids from lifemodule's R.
 */
package kotlinx.android.synthetic.main.title_capture.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import com.bradevik.elvalio.lifemodule.R

public val View.button_back: ImageButton
	get() = findViewById(R.id.button_back)

public val View.button_flash: ImageButton
	get() = findViewById(R.id.button_flash)

public val View.button_gallery: ImageButton
	get() = findViewById(R.id.button_gallery)

public val View.rlHeader: FrameLayout
	get() = findViewById(R.id.rlHeader)
