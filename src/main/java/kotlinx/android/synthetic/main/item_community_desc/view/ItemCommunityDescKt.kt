/*
 * View-receiver lookups for item_community_desc; each read calls findViewById again and casts,
 * throwing when the id is missing.
 */
package kotlinx.android.synthetic.main.item_community_desc.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

/**
 * 自动生成的文件，请勿修改
 */
public val View.tv_content: TextView
    get() = findViewById(R.id.tv_content) as TextView

public val View.tv_title: TextView
    get() = findViewById(R.id.tv_title) as TextView
