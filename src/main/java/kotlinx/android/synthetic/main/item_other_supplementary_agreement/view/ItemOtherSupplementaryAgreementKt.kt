/*
 * Finds text1 under any View through findViewById as a BLTextView, or null when it is absent.
 */
package kotlinx.android.synthetic.main.item_other_supplementary_agreement.view

import android.view.View
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.lifemodule.R

@Suppress("NOTHING_TO_INLINE")
inline fun View.getText1(): BLTextView? = findViewById(R.id.text1)
