/*
 * View-scoped lookups for the two deposit TextViews. Each read reruns findViewById and returns
 * null when the id is absent.
 */
package kotlinx.android.synthetic.main.layout_deposit_content.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public val View.tv_deposit_amount: TextView?
    get() = findViewById(R.id.tv_deposit_amount)

public val View.tv_deposit_name: TextView?
    get() = findViewById(R.id.tv_deposit_name)
