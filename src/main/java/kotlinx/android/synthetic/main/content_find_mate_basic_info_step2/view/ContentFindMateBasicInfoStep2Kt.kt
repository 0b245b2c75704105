/*
 * Offers the same six step-two ids as the sibling package, but on a plain View through
 * findViewById. It needs no AndroidExtensionsBase, and each read returns null unless the
 * receiver's own subtree holds the id.
 */
package kotlinx.android.synthetic.main.content_find_mate_basic_info_step2.view

import android.view.View
import com.noober.background.view.BLFrameLayout
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

val View.flEducation: BLFrameLayout? get() = findViewById(R.id.flEducation)

val View.flJob: BLFrameLayout? get() = findViewById(R.id.flJob)

val View.rvInterests: NoScrollRecyclerView? get() = findViewById(R.id.rvInterests)

val View.tvEducation: IconTextView? get() = findViewById(R.id.tvEducation)

val View.tvInterestsTitle: MediumBoldTextView? get() = findViewById(R.id.tvInterestsTitle)

val View.tvJob: IconTextView? get() = findViewById(R.id.tvJob)
