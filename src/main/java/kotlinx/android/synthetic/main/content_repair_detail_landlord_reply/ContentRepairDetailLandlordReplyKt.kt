/*
 * Gives Activity and Fragment receivers typed access to three TextViews by id, routing every
 * lookup through com.kanyun.kace.AndroidExtensionsBase. Each Activity or Fragment getter casts its
 * receiver to AndroidExtensionsBase. It then calls findViewByIdCached with that base as both
 * receiver and first argument, passing the lifemodule id. The _extension_cache properties make the
 * same call directly on an AndroidExtensionsBase receiver, with no cast.
 */
package kotlinx.android.synthetic.main.content_repair_detail_landlord_reply

public val android.app.Activity.tv_landlord_reply_content: android.widget.TextView
	get() {
		// The as cast is unchecked at compile time, so an Activity that does not implement
		// AndroidExtensionsBase throws ClassCastException when this property is read.
		val base = this as com.kanyun.kace.AndroidExtensionsBase
		return base.findViewByIdCached<android.widget.TextView>(base, com.bradevik.elvalio.lifemodule.R.id.tv_landlord_reply_content)

	}

public val androidx.fragment.app.Fragment.tv_landlord_reply_content: android.widget.TextView
	get() {
		// Same path as the Activity version, so the Fragment receiver must also implement
		// AndroidExtensionsBase.
		val base = this as com.kanyun.kace.AndroidExtensionsBase
		return base.findViewByIdCached<android.widget.TextView>(base, com.bradevik.elvalio.lifemodule.R.id.tv_landlord_reply_content)

	}

public val android.app.Activity.tv_landlord_reply_time: android.widget.TextView
	get() {
		val base = this as com.kanyun.kace.AndroidExtensionsBase
		return base.findViewByIdCached<android.widget.TextView>(base, com.bradevik.elvalio.lifemodule.R.id.tv_landlord_reply_time)

	}

public val androidx.fragment.app.Fragment.tv_landlord_reply_time: android.widget.TextView
	get() {
		val base = this as com.kanyun.kace.AndroidExtensionsBase
		return base.findViewByIdCached<android.widget.TextView>(base, com.bradevik.elvalio.lifemodule.R.id.tv_landlord_reply_time)

	}

public val android.app.Activity.tv_landlord_reply_title: android.widget.TextView
	get() {
		val base = this as com.kanyun.kace.AndroidExtensionsBase
		return base.findViewByIdCached<android.widget.TextView>(base, com.bradevik.elvalio.lifemodule.R.id.tv_landlord_reply_title)

	}

public val androidx.fragment.app.Fragment.tv_landlord_reply_title: android.widget.TextView
	get() {
		val base = this as com.kanyun.kace.AndroidExtensionsBase
		return base.findViewByIdCached<android.widget.TextView>(base, com.bradevik.elvalio.lifemodule.R.id.tv_landlord_reply_title)

	}

/**
 * The receiver is already an AndroidExtensionsBase, so this is passed straight in and the lookup
 * needs no cast that could fail.
 */
public val com.kanyun.kace.AndroidExtensionsBase.tv_landlord_reply_content_extension_cache: android.widget.TextView
	get() {
		return findViewByIdCached<android.widget.TextView>(this, com.bradevik.elvalio.lifemodule.R.id.tv_landlord_reply_content)

	}

public val com.kanyun.kace.AndroidExtensionsBase.tv_landlord_reply_time_extension_cache: android.widget.TextView
	get() {
		return findViewByIdCached<android.widget.TextView>(this, com.bradevik.elvalio.lifemodule.R.id.tv_landlord_reply_time)

	}

public val com.kanyun.kace.AndroidExtensionsBase.tv_landlord_reply_title_extension_cache: android.widget.TextView
	get() {
		return findViewByIdCached<android.widget.TextView>(this, com.bradevik.elvalio.lifemodule.R.id.tv_landlord_reply_title)

	}
