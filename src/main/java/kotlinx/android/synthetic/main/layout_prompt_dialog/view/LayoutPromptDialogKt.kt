/*
 * Gives any View nullable accessors for the prompt dialog's five ids. Each read runs findViewById
 * again over the receiver's subtree and returns null when there is no match.
 */
package kotlinx.android.synthetic.main.layout_prompt_dialog.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.tv_cancel: TextView?
    get() = findViewById(R.id.tv_cancel)

public val View.tv_message_text: TextView?
    get() = findViewById(R.id.tv_message_text)

public val View.tv_sure: TextView?
    get() = findViewById(R.id.tv_sure)

public val View.tv_title_text: TextView?
    get() = findViewById(R.id.tv_title_text)

public val View.vertical_divider: View?
    get() = findViewById(R.id.vertical_divider)
