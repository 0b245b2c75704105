/*
 * Offers the same five ids as plain View extensions resolved with findViewById, with no
 * AndroidExtensionsBase cast. A missing id yields null.
 */
package kotlinx.android.synthetic.main.dialog_help_sigin.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public val View.but_help: Button?
    get() = findViewById(R.id.but_help)

public val View.iv_head1: ImageView?
    get() = findViewById(R.id.iv_head1)

public val View.iv_head2: ImageView?
    get() = findViewById(R.id.iv_head2)

public val View.tv_explain_sign: TextView?
    get() = findViewById(R.id.tv_explain_sign)

public val View.tv_title_help_sign: TextView?
    get() = findViewById(R.id.tv_title_help_sign)
