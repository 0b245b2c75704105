/*
 * Offers the same ids of the experts-recommended item through three receivers: Activity, Fragment
 * and AndroidExtensionsBase. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and pass the receiver and the id to its e. So every activity or fragment
 * that reads them must implement that type. Each read runs the lookup again, and these properties
 * keep nothing.
 */
package kotlinx.android.synthetic.main.item_home_experts_recommended

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. The result cast throws if e returns a view of another type, while a null
 * result passes through.
 */
public val Activity.blContent: BLConstraintLayout? inline get() = (this as AndroidExtensionsBase).e(this, R.id.blContent) as BLConstraintLayout?

public val Fragment.blContent: BLConstraintLayout? inline get() = (this as AndroidExtensionsBase).e(this, R.id.blContent) as BLConstraintLayout?

public val Activity.rvVideos: RecyclerView? inline get() = (this as AndroidExtensionsBase).e(this, R.id.rvVideos) as RecyclerView?

public val Fragment.rvVideos: RecyclerView? inline get() = (this as AndroidExtensionsBase).e(this, R.id.rvVideos) as RecyclerView?

public val Activity.tvGetAll: BltTextView? inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvGetAll) as BltTextView?

public val Fragment.tvGetAll: BltTextView? inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvGetAll) as BltTextView?

public val Activity.tvHead: MediumBoldTextView? inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvHead) as MediumBoldTextView?

public val Fragment.tvHead: MediumBoldTextView? inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvHead) as MediumBoldTextView?

public val Activity.tvText: TextView? inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvText) as TextView?

public val Fragment.tvText: TextView? inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvText) as TextView?

public val AndroidExtensionsBase.blContent: BLConstraintLayout? inline get() = e(this, R.id.blContent) as BLConstraintLayout?

public val AndroidExtensionsBase.rvVideos: RecyclerView? inline get() = e(this, R.id.rvVideos) as RecyclerView?

public val AndroidExtensionsBase.tvGetAll: BltTextView? inline get() = e(this, R.id.tvGetAll) as BltTextView?

public val AndroidExtensionsBase.tvHead: MediumBoldTextView? inline get() = e(this, R.id.tvHead) as MediumBoldTextView?

public val AndroidExtensionsBase.tvText: TextView? inline get() = e(this, R.id.tvText) as TextView?
