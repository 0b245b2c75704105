/*
 * Finds the fragment_content FrameLayout under any View, or returns null when it is absent.
 */
package kotlinx.android.synthetic.main.fragment_content_layout.view

import android.view.View
import android.widget.FrameLayout
import com.bradevik.elvalio.coremodule.R

public inline val View.fragment_content: FrameLayout?
    get() = findViewById(R.id.fragment_content) as FrameLayout?
