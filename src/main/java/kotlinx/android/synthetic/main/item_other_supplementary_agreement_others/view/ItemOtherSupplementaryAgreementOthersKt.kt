/*
 * Looks up etContent, text1 and viewDivider under any View with findViewById and returns null when
 * one is absent. Unlike the same-named getters in the parent package, these need no
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_other_supplementary_agreement_others.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

@Suppress("NOTHING_TO_INLINE")
inline fun View.getEtContent(): EditText? = findViewById(R.id.etContent)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getText1(): TextView? = findViewById(R.id.text1)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getViewDivider(): View? = findViewById(R.id.viewDivider)
