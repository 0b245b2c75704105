/*
 * Finds tv_address as a BltTextView in this View or its descendants, and yields null when none
 * carries that id.
 */
package kotlinx.android.synthetic.main.item_question_list_choice_community.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

inline fun View.getTvAddressFromView(): BltTextView? =
        this.findViewById<BltTextView>(R.id.tv_address)
