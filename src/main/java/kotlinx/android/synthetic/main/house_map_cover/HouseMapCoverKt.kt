/*
 * Gives typed access to the house module's map-cover views, such as the subway and nearby
 * selectors, arrow tips, arrows, next-step images and the house_map_cover root, each looked up by
 * its id. Every view has three getters that differ only in receiver. The Activity and Fragment
 * getters first cast the receiver to AndroidExtensionsBase and then pass it with the id to e,
 * while the AndroidExtensionsBase getter calls e directly. Each result is cast to the declared
 * widget type, so a getter works only where the receiver implements AndroidExtensionsBase and the
 * id holds a view of that class.
 */
package kotlinx.android.synthetic.main.house_map_cover

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_subway_choose`
 */
public inline val Activity.iv_subway_choose: ImageView
    get() {
        // This throws ClassCastException for an Activity that does not implement
        // AndroidExtensionsBase. When it succeeds, Kotlin smart-casts this for the rest of the
        // getter, which is what lets the next line call e on it.
        this as AndroidExtensionsBase
        // The id is fully qualified because this package imports no R. The as ImageView cast
        // throws rather than returning null if the result is null or a view of another class.
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_subway_choose) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_subway_choose`
 */
public inline val Fragment.iv_subway_choose: ImageView
    get() {
        // The Fragment itself, not its host Activity, must implement AndroidExtensionsBase, or
        // this cast throws.
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_subway_choose) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_subway_choose`
 */
public inline val AndroidExtensionsBase.iv_subway_choose: ImageView
    get() {
        // The receiver already has the AndroidExtensionsBase type, so there is no receiver cast,
        // but the result cast to ImageView still applies.
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_subway_choose) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_subway_choose_one`
 */
public inline val Activity.iv_subway_choose_one: ImageView
    get() {
        // Because the getter is inline, its body, including this cast, is copied into each caller.
        // A change to this getter reaches callers only after they are recompiled.
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_subway_choose_one) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_subway_choose_one`
 */
public inline val Fragment.iv_subway_choose_one: ImageView
    get() {
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_subway_choose_one) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_subway_choose_one`
 */
public inline val AndroidExtensionsBase.iv_subway_choose_one: ImageView
    get() {
        // Each read of the property runs the getter again. A caller that uses the view several
        // times can keep it in a local val instead of repeating the call.
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_subway_choose_one) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.tv_arrow_tip`
 */
public inline val Activity.tv_arrow_tip: TextView
    get() {
        // The same receiver cast guards the TextView getters as the ImageView ones.
        this as AndroidExtensionsBase
        // The cast accepts any subclass of TextView, so a TextView subtype declared under
        // tv_arrow_tip passes. An ImageView under this id would throw.
        return e(this, com.bradevik.elvalio.housemodule.R.id.tv_arrow_tip) as TextView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.tv_arrow_tip`
 */
public inline val Fragment.tv_arrow_tip: TextView
    get() {
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.housemodule.R.id.tv_arrow_tip) as TextView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.tv_arrow_tip`
 */
public inline val AndroidExtensionsBase.tv_arrow_tip: TextView
    get() {
        // Differs from the Activity and Fragment versions only in skipping the receiver cast. The
        // id and the result type are the same.
        return e(this, com.bradevik.elvalio.housemodule.R.id.tv_arrow_tip) as TextView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.tv_arrow_tip_two`
 */
public inline val Activity.tv_arrow_tip_two: TextView
    get() {
        this as AndroidExtensionsBase
        // tv_arrow_tip_two uses its own id. It returns a different view from tv_arrow_tip only if
        // the layout gives the two views distinct ids.
        return e(this, com.bradevik.elvalio.housemodule.R.id.tv_arrow_tip_two) as TextView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.tv_arrow_tip_two`
 */
public inline val Fragment.tv_arrow_tip_two: TextView
    get() {
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.housemodule.R.id.tv_arrow_tip_two) as TextView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.tv_arrow_tip_two`
 */
public inline val AndroidExtensionsBase.tv_arrow_tip_two: TextView
    get() {
        // If no view carries this id, the null or missing result makes the non-null TextView cast
        // throw instead of handing back null.
        return e(this, com.bradevik.elvalio.housemodule.R.id.tv_arrow_tip_two) as TextView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.cl_near_by`
 */
public inline val Activity.cl_near_by: ConstraintLayout
    get() {
        this as AndroidExtensionsBase
        // The result is cast to ConstraintLayout from androidx.constraintlayout. A view of any
        // other layout class under cl_near_by makes this cast throw.
        return e(this, com.bradevik.elvalio.housemodule.R.id.cl_near_by) as ConstraintLayout
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.cl_near_by`
 */
public inline val Fragment.cl_near_by: ConstraintLayout
    get() {
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.housemodule.R.id.cl_near_by) as ConstraintLayout
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.cl_near_by`
 */
public inline val AndroidExtensionsBase.cl_near_by: ConstraintLayout
    get() {
        // Callers that already hold an AndroidExtensionsBase reach cl_near_by through this getter
        // without any receiver cast.
        return e(this, com.bradevik.elvalio.housemodule.R.id.cl_near_by) as ConstraintLayout
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.cl_subway`
 */
public inline val Activity.cl_subway: ConstraintLayout
    get() {
        this as AndroidExtensionsBase
        // cl_subway follows the same ConstraintLayout pattern as cl_near_by, with its own id.
        return e(this, com.bradevik.elvalio.housemodule.R.id.cl_subway) as ConstraintLayout
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.cl_subway`
 */
public inline val Fragment.cl_subway: ConstraintLayout
    get() {
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.housemodule.R.id.cl_subway) as ConstraintLayout
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.cl_subway`
 */
public inline val AndroidExtensionsBase.cl_subway: ConstraintLayout
    get() {
        // The return type is ConstraintLayout, not View, so callers can use ConstraintLayout
        // members directly without casting.
        return e(this, com.bradevik.elvalio.housemodule.R.id.cl_subway) as ConstraintLayout
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.house_map_cover`
 */
public inline val Activity.house_map_cover: ConstraintLayout
    get() {
        // house_map_cover shares its name with this package's last segment. Importing it by name
        // takes kotlinx.android.synthetic.main.house_map_cover.house_map_cover.
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.housemodule.R.id.house_map_cover) as ConstraintLayout
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.house_map_cover`
 */
public inline val Fragment.house_map_cover: ConstraintLayout
    get() {
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.housemodule.R.id.house_map_cover) as ConstraintLayout
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.house_map_cover`
 */
public inline val AndroidExtensionsBase.house_map_cover: ConstraintLayout
    get() {
        // The root is cast to ConstraintLayout like the cl_ views, so the layout's house_map_cover
        // element must be a ConstraintLayout or one of its subclasses.
        return e(this, com.bradevik.elvalio.housemodule.R.id.house_map_cover) as ConstraintLayout
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_arrow_left`
 */
public inline val Activity.iv_arrow_left: ImageView
    get() {
        this as AndroidExtensionsBase
        // iv_arrow_left and iv_arrow_two each use their own id. They return distinct ImageViews
        // only if those ids name different views.
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_arrow_left) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_arrow_left`
 */
public inline val Fragment.iv_arrow_left: ImageView
    get() {
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_arrow_left) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_arrow_left`
 */
public inline val AndroidExtensionsBase.iv_arrow_left: ImageView
    get() {
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_arrow_left) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_arrow_two`
 */
public inline val Activity.iv_arrow_two: ImageView
    get() {
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_arrow_two) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_arrow_two`
 */
public inline val Fragment.iv_arrow_two: ImageView
    get() {
        this as AndroidExtensionsBase
        // The Fragment cast comes before e, because e is reached through the AndroidExtensionsBase
        // type that the cast establishes.
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_arrow_two) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_arrow_two`
 */
public inline val AndroidExtensionsBase.iv_arrow_two: ImageView
    get() {
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_arrow_two) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_nearby_choose`
 */
public inline val Activity.iv_nearby_choose: ImageView
    get() {
        this as AndroidExtensionsBase
        // iv_nearby_choose and iv_nearby_choose_one pair up the same way as the two subway
        // selectors, each with its own id.
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_nearby_choose) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_nearby_choose`
 */
public inline val Fragment.iv_nearby_choose: ImageView
    get() {
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_nearby_choose) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_nearby_choose`
 */
public inline val AndroidExtensionsBase.iv_nearby_choose: ImageView
    get() {
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_nearby_choose) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_nearby_choose_one`
 */
public inline val Activity.iv_nearby_choose_one: ImageView
    get() {
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_nearby_choose_one) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_nearby_choose_one`
 */
public inline val Fragment.iv_nearby_choose_one: ImageView
    get() {
        this as AndroidExtensionsBase
        // Same Fragment rule as above: the Fragment itself must implement AndroidExtensionsBase,
        // or this line throws before any lookup runs.
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_nearby_choose_one) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_nearby_choose_one`
 */
public inline val AndroidExtensionsBase.iv_nearby_choose_one: ImageView
    get() {
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_nearby_choose_one) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_next_step`
 */
public inline val Activity.iv_next_step: ImageView
    get() {
        this as AndroidExtensionsBase
        // iv_next_step and iv_next_step_two follow the same ImageView pattern as the other
        // getters, each bound to its own id.
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_next_step) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_next_step`
 */
public inline val Fragment.iv_next_step: ImageView
    get() {
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_next_step) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_next_step`
 */
public inline val AndroidExtensionsBase.iv_next_step: ImageView
    get() {
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_next_step) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_next_step_two`
 */
public inline val Activity.iv_next_step_two: ImageView
    get() {
        this as AndroidExtensionsBase
        // Renaming the id in the layout requires changing it here in all three getters, Activity,
        // Fragment and AndroidExtensionsBase, since each repeats it.
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_next_step_two) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_next_step_two`
 */
public inline val Fragment.iv_next_step_two: ImageView
    get() {
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_next_step_two) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.housemodule.R.id.iv_next_step_two`
 */
public inline val AndroidExtensionsBase.iv_next_step_two: ImageView
    get() {
        // This is the last getter in the set. Its AndroidExtensionsBase receiver skips the
        // receiver cast and casts the result straight to ImageView.
        return e(this, com.bradevik.elvalio.housemodule.R.id.iv_next_step_two) as ImageView
}
