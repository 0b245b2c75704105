/*
 * Strips every character outside codes 33 to 126 from typed or pasted input, which drops spaces,
 * control characters and non-ASCII text. The filter is appended to any filters already set, so
 * those still apply.
 */
package com.bradevik.elvalio.coremodule.widget

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class PasswordEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    init {
        if (filters.isNullOrEmpty()) {
            filters = arrayOf(LimitInputFilter())
        } else {
            filters = filters + LimitInputFilter()
        }
    }

    class LimitInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            return if (source == null) {
                null
            } else StringBuilder().apply {
                for (i in 0 until source.length) {
                    val char = source[i]
                    // Example: typing "a b" yields "ab". A string is returned even when nothing
                    // was removed, so the source is always replaced.
                    if (char < 127.toChar() && char >= 33.toChar()) {
                        append(char)
                    }
                }
            }.toString()
        }
    }
}
