/*
 * Exposes child views as typed View extension properties; nothing is stored, so every read repeats
 * the findViewById search below the receiver.
 */
package kotlinx.android.synthetic.main.im_head_custom_view.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.coremodule.R

/**
 * An id absent from the hierarchy makes this read throw, since the non-null declared type rejects
 * the null that findViewById would return.
 */
public val View.head_img: SimpleDraweeView
    get() = findViewById<SimpleDraweeView>(R.id.head_img)

public val View.house_area: TextView
    get() = findViewById<TextView>(R.id.house_area)

public val View.house_detail: TextView
    get() = findViewById<TextView>(R.id.house_detail)

public val View.house_rent: TextView
    get() = findViewById<TextView>(R.id.house_rent)

public val View.house_title: TextView
    get() = findViewById<TextView>(R.id.house_title)

public val View.textAreaLayouts: FrameLayout
    get() = findViewById<FrameLayout>(R.id.textAreaLayouts)

public val View.tv_yuyue: TextView
    get() = findViewById<TextView>(R.id.tv_yuyue)
