/*
 * Lets any View read its llContainer and toolbar descendants through findViewById, which searches
 * again on each read; the property type sets the widget type.
 */
package kotlinx.android.synthetic.main.activity_personal_authention.view

import android.view.View
import android.widget.LinearLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public inline val View.llContainer: LinearLayout
    get() = findViewById(R.id.llContainer)

public inline val View.toolbar: SimpleToolbar
    get() = findViewById(R.id.toolbar)
