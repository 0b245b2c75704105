/*
 * Exposes four widgets by id to Activity, Fragment and AndroidExtensionsBase receivers. Every
 * getter passes the receiver and the id to e on AndroidExtensionsBase, then casts the result to
 * the widget type. All three forms of a name therefore share that single path, whichever receiver
 * the caller holds.
 */
package kotlinx.android.synthetic.main.fragment_cou_history

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * The Activity and Fragment forms cast the receiver itself to AndroidExtensionsBase, so calling
 * them on one that does not implement it throws ClassCastException. The nullable cast on the
 * result lets null through but throws if the id holds another widget type.
 */
public val Activity.cou_history_content: RelativeLayout?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.cou_history_content) as RelativeLayout?

public val Fragment.cou_history_content: RelativeLayout?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.cou_history_content) as RelativeLayout?

public val AndroidExtensionsBase.cou_history_content: RelativeLayout?
		get() = 
			e(this, R.id.cou_history_content) as RelativeLayout?

public val Activity.flContent: FrameLayout?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.flContent) as FrameLayout?

public val Fragment.flContent: FrameLayout?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.flContent) as FrameLayout?

public val AndroidExtensionsBase.flContent: FrameLayout?
		get() = 
			e(this, R.id.flContent) as FrameLayout?

public val Activity.llNo: LinearLayout?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.llNo) as LinearLayout?

public val Fragment.llNo: LinearLayout?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.llNo) as LinearLayout?

public val AndroidExtensionsBase.llNo: LinearLayout?
		get() = 
			e(this, R.id.llNo) as LinearLayout?

public val Activity.mListView: ListView?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.mListView) as ListView?

public val Fragment.mListView: ListView?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.mListView) as ListView?

public val AndroidExtensionsBase.mListView: ListView?
		get() = 
			e(this, R.id.mListView) as ListView?
