/*
 * Exposes the views of the complaints layout as typed extension properties, with three getters per
 * view id: one on Activity, one on Fragment and one on AndroidExtensionsBase. The Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase and forward to the matching base
 * getter. That base getter passes the receiver and the id from the mine module's R class to
 * findViewByIdCached. Every getter is inline, and extension properties have no backing field, so
 * each read repeats the lookup call at the call site.
 */
package kotlinx.android.synthetic.main.fragment_complaints

import android.app.Activity
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.CheckedImageView
import com.bradevik.elvalio.minemodule.R

/**
 * The `as` cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read of any property in this file.
 */
public val Activity.iv_step5: CheckedImageView
 inline get() = (this as AndroidExtensionsBase).iv_step5

/**
 * The cast also decides which extension runs. Extensions resolve by static type, so after the cast
 * the name binds to the AndroidExtensionsBase getter below. Without the cast, this Fragment getter
 * would call itself without end.
 */
public val Fragment.iv_step5: CheckedImageView
 inline get() = (this as AndroidExtensionsBase).iv_step5

/**
 * The receiver and the id both go to findViewByIdCached. Callers see the result as
 * CheckedImageView, the declared property type, so they need no cast of their own.
 */
public val AndroidExtensionsBase.iv_step5: CheckedImageView
 inline get() = findViewByIdCached(this, R.id.iv_step5)

/**
 * Follows the same three-getter pattern as iv_step5. Adding a view means adding all three getters,
 * and the Activity and Fragment forms must keep forwarding through the cast.
 */
public val Activity.ll_container: LinearLayout
 inline get() = (this as AndroidExtensionsBase).ll_container

public val Fragment.ll_container: LinearLayout
 inline get() = (this as AndroidExtensionsBase).ll_container

public val AndroidExtensionsBase.ll_container: LinearLayout
 inline get() = findViewByIdCached(this, R.id.ll_container)

public val Activity.sv_container: ScrollView
 inline get() = (this as AndroidExtensionsBase).sv_container

public val Fragment.sv_container: ScrollView
 inline get() = (this as AndroidExtensionsBase).sv_container

public val AndroidExtensionsBase.sv_container: ScrollView
 inline get() = findViewByIdCached(this, R.id.sv_container)

/**
 * Each read calls findViewByIdCached again, because nothing in this file stores the returned view.
 * Keep it in a local variable when one method uses it many times.
 */
public val Activity.tv_go_complaint: TextView
 inline get() = (this as AndroidExtensionsBase).tv_go_complaint

public val Fragment.tv_go_complaint: TextView
 inline get() = (this as AndroidExtensionsBase).tv_go_complaint

public val AndroidExtensionsBase.tv_go_complaint: TextView
 inline get() = findViewByIdCached(this, R.id.tv_go_complaint)

/**
 * BltTextView comes from the component module, while R comes from the mine module, so this getter
 * depends on both imports. The id constant must exist in the mine module's R class, or the file
 * fails to compile.
 */
public val Activity.tv_show_list: BltTextView
 inline get() = (this as AndroidExtensionsBase).tv_show_list

public val Fragment.tv_show_list: BltTextView
 inline get() = (this as AndroidExtensionsBase).tv_show_list

public val AndroidExtensionsBase.tv_show_list: BltTextView
 inline get() = findViewByIdCached(this, R.id.tv_show_list)

/**
 * The property name and the R.id field are written separately in each getter, so renaming one does
 * not rename the other. Both use the spelling tv_time_waitting.
 */
public val Activity.tv_time_waitting_step2: TextView
 inline get() = (this as AndroidExtensionsBase).tv_time_waitting_step2

public val Fragment.tv_time_waitting_step2: TextView
 inline get() = (this as AndroidExtensionsBase).tv_time_waitting_step2

public val AndroidExtensionsBase.tv_time_waitting_step2: TextView
 inline get() = findViewByIdCached(this, R.id.tv_time_waitting_step2)

public val Activity.tv_time_waitting_step3: TextView
 inline get() = (this as AndroidExtensionsBase).tv_time_waitting_step3

public val Fragment.tv_time_waitting_step3: TextView
 inline get() = (this as AndroidExtensionsBase).tv_time_waitting_step3

public val AndroidExtensionsBase.tv_time_waitting_step3: TextView
 inline get() = findViewByIdCached(this, R.id.tv_time_waitting_step3)

public val Activity.tv_title_tips: TextView
 inline get() = (this as AndroidExtensionsBase).tv_title_tips

public val Fragment.tv_title_tips: TextView
 inline get() = (this as AndroidExtensionsBase).tv_title_tips

public val AndroidExtensionsBase.tv_title_tips: TextView
 inline get() = findViewByIdCached(this, R.id.tv_title_tips)

/**
 * view_flag1 to view_flag4 are typed as plain View, so callers get only View members unless they
 * cast further.
 */
public val Activity.view_flag1: View
 inline get() = (this as AndroidExtensionsBase).view_flag1

public val Fragment.view_flag1: View
 inline get() = (this as AndroidExtensionsBase).view_flag1

public val AndroidExtensionsBase.view_flag1: View
 inline get() = findViewByIdCached(this, R.id.view_flag1)

/**
 * ctv_step1 to ctv_step5 are typed as the framework CheckedTextView, which gives callers its
 * checked state directly.
 */
public val Activity.ctv_step1: CheckedTextView
 inline get() = (this as AndroidExtensionsBase).ctv_step1

public val Fragment.ctv_step1: CheckedTextView
 inline get() = (this as AndroidExtensionsBase).ctv_step1

public val AndroidExtensionsBase.ctv_step1: CheckedTextView
 inline get() = findViewByIdCached(this, R.id.ctv_step1)

public val Activity.view_flag2: View
 inline get() = (this as AndroidExtensionsBase).view_flag2

public val Fragment.view_flag2: View
 inline get() = (this as AndroidExtensionsBase).view_flag2

public val AndroidExtensionsBase.view_flag2: View
 inline get() = findViewByIdCached(this, R.id.view_flag2)

public val Activity.ctv_step2: CheckedTextView
 inline get() = (this as AndroidExtensionsBase).ctv_step2

public val Fragment.ctv_step2: CheckedTextView
 inline get() = (this as AndroidExtensionsBase).ctv_step2

public val AndroidExtensionsBase.ctv_step2: CheckedTextView
 inline get() = findViewByIdCached(this, R.id.ctv_step2)

public val Activity.view_flag3: View
 inline get() = (this as AndroidExtensionsBase).view_flag3

public val Fragment.view_flag3: View
 inline get() = (this as AndroidExtensionsBase).view_flag3

public val AndroidExtensionsBase.view_flag3: View
 inline get() = findViewByIdCached(this, R.id.view_flag3)

public val Activity.ctv_step3: CheckedTextView
 inline get() = (this as AndroidExtensionsBase).ctv_step3

public val Fragment.ctv_step3: CheckedTextView
 inline get() = (this as AndroidExtensionsBase).ctv_step3

public val AndroidExtensionsBase.ctv_step3: CheckedTextView
 inline get() = findViewByIdCached(this, R.id.ctv_step3)

public val Activity.view_flag4: View
 inline get() = (this as AndroidExtensionsBase).view_flag4

public val Fragment.view_flag4: View
 inline get() = (this as AndroidExtensionsBase).view_flag4

public val AndroidExtensionsBase.view_flag4: View
 inline get() = findViewByIdCached(this, R.id.view_flag4)

public val Activity.ctv_step4: CheckedTextView
 inline get() = (this as AndroidExtensionsBase).ctv_step4

public val Fragment.ctv_step4: CheckedTextView
 inline get() = (this as AndroidExtensionsBase).ctv_step4

public val AndroidExtensionsBase.ctv_step4: CheckedTextView
 inline get() = findViewByIdCached(this, R.id.ctv_step4)

public val Activity.ctv_step5: CheckedTextView
 inline get() = (this as AndroidExtensionsBase).ctv_step5

public val Fragment.ctv_step5: CheckedTextView
 inline get() = (this as AndroidExtensionsBase).ctv_step5

public val AndroidExtensionsBase.ctv_step5: CheckedTextView
 inline get() = findViewByIdCached(this, R.id.ctv_step5)

/**
 * iv_step1 to iv_step4 follow here, separate from iv_step5 at the top. Their order in the file has
 * no effect, since each property stands alone.
 */
public val Activity.iv_step1: CheckedImageView
 inline get() = (this as AndroidExtensionsBase).iv_step1

public val Fragment.iv_step1: CheckedImageView
 inline get() = (this as AndroidExtensionsBase).iv_step1

public val AndroidExtensionsBase.iv_step1: CheckedImageView
 inline get() = findViewByIdCached(this, R.id.iv_step1)

public val Activity.iv_step2: CheckedImageView
 inline get() = (this as AndroidExtensionsBase).iv_step2

public val Fragment.iv_step2: CheckedImageView
 inline get() = (this as AndroidExtensionsBase).iv_step2

public val AndroidExtensionsBase.iv_step2: CheckedImageView
 inline get() = findViewByIdCached(this, R.id.iv_step2)

public val Activity.iv_step3: CheckedImageView
 inline get() = (this as AndroidExtensionsBase).iv_step3

public val Fragment.iv_step3: CheckedImageView
 inline get() = (this as AndroidExtensionsBase).iv_step3

public val AndroidExtensionsBase.iv_step3: CheckedImageView
 inline get() = findViewByIdCached(this, R.id.iv_step3)

public val Activity.iv_step4: CheckedImageView
 inline get() = (this as AndroidExtensionsBase).iv_step4

public val Fragment.iv_step4: CheckedImageView
 inline get() = (this as AndroidExtensionsBase).iv_step4

public val AndroidExtensionsBase.iv_step4: CheckedImageView
 /**
  * This is the last lookup in the file. Like every base getter, it passes `this` as the first
  * argument, so the lookup runs against whichever Activity, Fragment or other
  * AndroidExtensionsBase receives the call.
  */
 inline get() = findViewByIdCached(this, R.id.iv_step4)
