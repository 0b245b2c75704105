/*
 * View-receiver versions of the three reply TextViews. Each is read through plain findViewById on
 * every access instead of going through AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.content_repair_detail_landlord_reply.view

import com.bradevik.elvalio.lifemodule.R

public val android.view.View.tv_landlord_reply_content: android.widget.TextView
	get() = findViewById(R.id.tv_landlord_reply_content)

public val android.view.View.tv_landlord_reply_time: android.widget.TextView
	get() = findViewById(R.id.tv_landlord_reply_time)

public val android.view.View.tv_landlord_reply_title: android.widget.TextView
	get() = findViewById(R.id.tv_landlord_reply_title)
