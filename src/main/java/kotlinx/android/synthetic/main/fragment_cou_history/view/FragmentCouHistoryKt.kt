/*
 * Looks up the same four ids as the receiver-based accessors above, but from any View through
 * findViewById. A layout root can use these without an Activity or Fragment, and an absent id
 * yields null.
 */
package kotlinx.android.synthetic.main.fragment_cou_history.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout

import com.bradevik.elvalio.minemodule.R

public val View.cou_history_content: RelativeLayout?
		get() = findViewById<RelativeLayout>(R.id.cou_history_content)

public val View.flContent: FrameLayout?
		get() = findViewById<FrameLayout>(R.id.flContent)

public val View.llNo: LinearLayout?
		get() = findViewById<LinearLayout>(R.id.llNo)

public val View.mListView: ListView?
		get() = findViewById<ListView>(R.id.mListView)
