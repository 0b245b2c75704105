/*
 * Finds the auth screen's views under a View by calling findViewById with the same ids as the
 * Activity and Fragment helpers. It searches the receiver's tree on every call and returns null
 * when no view matches.
 */
package kotlinx.android.synthetic.main.activity_new_auth.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public fun View.findLlName(): LinearLayout? = findViewById(R.id.ll_name)

public fun View.findLlShenfen(): LinearLayout? = findViewById(R.id.ll_shenfen)

public fun View.findLlXinyong(): LinearLayout? = findViewById(R.id.ll_xinyong)

public fun View.findNameTv(): TextView? = findViewById(R.id.name_tv)

public fun View.findToolBar(): SimpleToolbar? = findViewById(R.id.tool_bar)
