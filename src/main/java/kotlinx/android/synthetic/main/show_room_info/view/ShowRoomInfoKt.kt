/*
 * Extension properties on View that find each child of the show_room_info layout by resource id,
 * searching the receiver's own subtree with findViewById on every read. Nothing is cached, so each
 * access repeats the search. A receiver that is not, or does not contain, the inflated layout gets
 * null back. The property name and the R.id name match for each view, so renaming an id in the
 * layout means renaming its property here too.
 */
package kotlinx.android.synthetic.main.show_room_info.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bradevik.elvalio.findmatemodule.R

public val View.iv_topic_room_checkin_date
	get() = findViewById<ImageView>(R.id.iv_topic_room_checkin_date)

public val View.iv_topic_room_sex
	get() = findViewById<ImageView>(R.id.iv_topic_room_sex)

public val View.iv_topic_room_type
	get() = findViewById<ImageView>(R.id.iv_topic_room_type)

public val View.pager_container
	get() = findViewById<FrameLayout>(R.id.pager_container)

public val View.room_tags_ll
	get() = findViewById<LinearLayout>(R.id.room_tags_ll)

/**
 * Typed as the androidx ViewPager, so the view under topicPager has to be that class or a subclass
 * of it.
 */
public val View.topicPager
	get() = findViewById<ViewPager>(R.id.topicPager)

public val View.topic_room_content
	get() = findViewById<RelativeLayout>(R.id.topic_room_content)

public val View.tvCurrent
	get() = findViewById<TextView>(R.id.tvCurrent)

public val View.tvTotal
	get() = findViewById<TextView>(R.id.tvTotal)

public val View.tv_room_desc
	get() = findViewById<TextView>(R.id.tv_room_desc)

public val View.tv_topic_room_checkin_date
	get() = findViewById<TextView>(R.id.tv_topic_room_checkin_date)

public val View.tv_topic_room_rent
	get() = findViewById<TextView>(R.id.tv_topic_room_rent)

public val View.tv_topic_room_sex
	get() = findViewById<TextView>(R.id.tv_topic_room_sex)

public val View.tv_topic_room_title
	get() = findViewById<TextView>(R.id.tv_topic_room_title)

public val View.tv_topic_room_type
	get() = findViewById<TextView>(R.id.tv_topic_room_type)
