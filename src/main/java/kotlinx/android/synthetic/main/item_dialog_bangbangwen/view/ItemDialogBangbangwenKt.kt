/*
 * Looks up text1 as a BLTextView under a View via findViewById.
 */
package kotlinx.android.synthetic.main.item_dialog_bangbangwen.view

import android.view.View

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

@Suppress("NOTHING_TO_INLINE")
public inline fun View.text1(): BLTextView? = findViewById(R.id.text1)
