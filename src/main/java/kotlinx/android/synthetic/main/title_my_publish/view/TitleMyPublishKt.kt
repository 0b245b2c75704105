/*
 * Gives any View typed, nullable getters for the my-publish title bar widgets, using IDs from the
 * mine module's R. Each getter calls findViewById on the receiver, so it finds only views inside
 * that view's own hierarchy.
 */
package kotlinx.android.synthetic.main.title_my_publish.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public fun View.getDoPublish(): ImageView? = findViewById<ImageView>(R.id.do_publish)

public fun View.getLlBack(): LinearLayout? = findViewById<LinearLayout>(R.id.ll_back)

public fun View.getMineInvolvedDivider(): View? = findViewById<View>(R.id.mine_involved_divider)

public fun View.getMinePublishDivider(): View? = findViewById<View>(R.id.mine_publish_divider)

public fun View.getToolBar(): RelativeLayout? = findViewById<RelativeLayout>(R.id.tool_bar)

public fun View.getTvMineInvolved(): TextView? = findViewById<TextView>(R.id.tv_mine_involved)

public fun View.getTvMinePublish(): TextView? = findViewById<TextView>(R.id.tv_mine_publish)
