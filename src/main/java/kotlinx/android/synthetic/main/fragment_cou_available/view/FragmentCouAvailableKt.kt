/*
 * Lets any View reach five widgets by id. Each getter calls findViewById on the receiver, so the
 * search runs again on every access and returns null when no matching descendant exists.
 */
package kotlinx.android.synthetic.main.fragment_cou_available.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public val View.fl_cou_available: LinearLayout?
		get() = findViewById<LinearLayout>(R.id.fl_cou_available)

public val View.llNo: LinearLayout?
		get() = findViewById<LinearLayout>(R.id.llNo)

public val View.ll_confirm: LinearLayout?
		get() = findViewById<LinearLayout>(R.id.ll_confirm)

public val View.mListView: ListView?
		get() = findViewById<ListView>(R.id.mListView)

public val View.tv_confirm: TextView?
		get() = findViewById<TextView>(R.id.tv_confirm)
