/*
 * Gives Activity and Fragment callers typed widgets for a layout's view ids, all through one
 * shared lookup path. For each id, a getter on AndroidExtensionsBase passes the receiver and the
 * id to e and casts the result with as. Two properties, one on Activity and one on Fragment, cast
 * their receiver to AndroidExtensionsBase and call that getter. Nothing is stored in these
 * functions, so every property read goes through e again.
 */
package kotlinx.android.synthetic.main.activity_add_roommate

import android.app.Activity
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

/**
 * The as cast throws if e returns null or a view of another class, so the view found for this id
 * must be a TextView.
 */
public fun AndroidExtensionsBase.getTv_roomate_gender(): TextView = e(this, R.id.tv_roomate_gender) as TextView

/**
 * An Activity that does not implement AndroidExtensionsBase fails here with a ClassCastException
 * before any lookup is made.
 */
public val Activity.tv_roomate_gender: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_gender()

/**
 * The Fragment must also implement AndroidExtensionsBase. Both receivers share the same getter, so
 * they get the same id and cast.
 */
public val Fragment.tv_roomate_gender: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_gender()

public fun AndroidExtensionsBase.getTv_roomate_gender_desc(): TextView = e(this, R.id.tv_roomate_gender_desc) as TextView

public val Activity.tv_roomate_gender_desc: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_gender_desc()

public val Fragment.tv_roomate_gender_desc: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_gender_desc()

public fun AndroidExtensionsBase.getTv_roomate_relation(): TextView = e(this, R.id.tv_roomate_relation) as TextView

public val Activity.tv_roomate_relation: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_relation()

public val Fragment.tv_roomate_relation: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_relation()

/**
 * The cast to TextView continues on the next line and works the same as in the other getters.
 */
public fun AndroidExtensionsBase.getTv_roomate_relation_desc(): TextView = e(this, R.id.tv_roomate_relation_desc) as
    TextView

public val Activity.tv_roomate_relation_desc: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_relation_desc()

public val Fragment.tv_roomate_relation_desc: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_relation_desc()

public fun AndroidExtensionsBase.getTv_roomate_work(): TextView = e(this, R.id.tv_roomate_work) as TextView

public val Activity.tv_roomate_work: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_work()

public val Fragment.tv_roomate_work: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_work()

public fun AndroidExtensionsBase.getTv_roomate_work_desc(): TextView = e(this, R.id.tv_roomate_work_desc) as TextView

public val Activity.tv_roomate_work_desc: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_work_desc()

public val Fragment.tv_roomate_work_desc: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_work_desc()

/**
 * The cast here is to Button, so any view under this id that is not a Button or a subclass of one
 * throws.
 */
public fun AndroidExtensionsBase.getBtn_add_roommate(): Button = e(this, R.id.btn_add_roommate) as Button

public val Activity.btn_add_roommate: Button get() = (this as AndroidExtensionsBase).getBtn_add_roommate()

public val Fragment.btn_add_roommate: Button get() = (this as AndroidExtensionsBase).getBtn_add_roommate()

public fun AndroidExtensionsBase.getRoomate_age_rl(): RelativeLayout = e(this, R.id.roomate_age_rl) as RelativeLayout

public val Activity.roomate_age_rl: RelativeLayout get() = (this as AndroidExtensionsBase).getRoomate_age_rl()

public val Fragment.roomate_age_rl: RelativeLayout get() = (this as AndroidExtensionsBase).getRoomate_age_rl()

/**
 * If the layout changes this row's container class, this cast and both properties' declared types
 * must change together.
 */
public fun AndroidExtensionsBase.getRoomate_gender_rl(): RelativeLayout = e(this, R.id.roomate_gender_rl) as
    RelativeLayout

public val Activity.roomate_gender_rl: RelativeLayout get() = (this as AndroidExtensionsBase).getRoomate_gender_rl()

public val Fragment.roomate_gender_rl: RelativeLayout get() = (this as AndroidExtensionsBase).getRoomate_gender_rl()

public fun AndroidExtensionsBase.getRoomate_relation_rl(): RelativeLayout = e(this, R.id.roomate_relation_rl) as
    RelativeLayout

public val Activity.roomate_relation_rl: RelativeLayout get() = (this as AndroidExtensionsBase).getRoomate_relation_rl()

public val Fragment.roomate_relation_rl: RelativeLayout get() = (this as AndroidExtensionsBase).getRoomate_relation_rl()

public fun AndroidExtensionsBase.getRoomate_work_rl(): RelativeLayout = e(this, R.id.roomate_work_rl) as RelativeLayout

public val Activity.roomate_work_rl: RelativeLayout get() = (this as AndroidExtensionsBase).getRoomate_work_rl()

public val Fragment.roomate_work_rl: RelativeLayout get() = (this as AndroidExtensionsBase).getRoomate_work_rl()

public fun AndroidExtensionsBase.getTool_bar(): SimpleToolbar = e(this, R.id.tool_bar) as SimpleToolbar

public val Activity.tool_bar: SimpleToolbar get() = (this as AndroidExtensionsBase).getTool_bar()

public val Fragment.tool_bar: SimpleToolbar get() = (this as AndroidExtensionsBase).getTool_bar()

/**
 * Adding a new id means writing all three parts, the getter and the two properties, so Activity
 * and Fragment callers stay in step.
 */
public fun AndroidExtensionsBase.getTv_roomate_age(): TextView = e(this, R.id.tv_roomate_age) as TextView

public val Activity.tv_roomate_age: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_age()

public val Fragment.tv_roomate_age: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_age()

public fun AndroidExtensionsBase.getTv_roomate_age_desc(): TextView = e(this, R.id.tv_roomate_age_desc) as TextView

public val Activity.tv_roomate_age_desc: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_age_desc()

/**
 * Like every Fragment property here, this works only while the fragment is an
 * AndroidExtensionsBase.
 */
public val Fragment.tv_roomate_age_desc: TextView get() = (this as AndroidExtensionsBase).getTv_roomate_age_desc()
