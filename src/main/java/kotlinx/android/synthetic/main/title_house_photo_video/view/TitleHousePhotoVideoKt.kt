/*
 * Gives any View typed, nullable getters for the photo/video title bar widgets, using IDs from the
 * house module's R. Each getter calls findViewById on the receiver, so it searches only that
 * view's own hierarchy and returns null when the ID is absent.
 */
package kotlinx.android.synthetic.main.title_house_photo_video.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

/**
 * 房源照片/视频的标题栏视图的扩展函数
 */
public fun View.getHousePhotoDivider(): View? = findViewById<View>(R.id.house_photo_divider)

public fun View.getHouseVideoDivider(): View? = findViewById<View>(R.id.house_video_divider)

public fun View.getIvCategory(): ImageView? = findViewById<ImageView>(R.id.iv_category)

public fun View.getLlBack(): LinearLayout? = findViewById<LinearLayout>(R.id.ll_back)

public fun View.getToolBar(): RelativeLayout? = findViewById<RelativeLayout>(R.id.tool_bar)

public fun View.getTvHousePhoto(): TextView? = findViewById<TextView>(R.id.tv_house_photo)

/**
 * Nothing is cached, so every call repeats the search through the tree.
 */
public fun View.getTvHouseVideo(): TextView? = findViewById<TextView>(R.id.tv_house_video)
