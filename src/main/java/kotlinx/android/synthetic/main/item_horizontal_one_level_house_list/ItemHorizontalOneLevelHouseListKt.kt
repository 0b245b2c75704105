/*
 * Exposes view ids from the coremodule R class as typed, nullable extension properties, each on
 * three receivers: Activity, Fragment and AndroidExtensionsBase. Every getter ends in
 * findViewByIdCached on an AndroidExtensionsBase, with the same object passed as both receiver and
 * argument. The Activity and Fragment forms reach that method through a cast. Twenty-five ids
 * times three receivers gives 75 properties, and between ids only the id and the declared view
 * type change. No getter has a backing field, so this code keeps no state of its own.
 */
package kotlinx.android.synthetic.main.item_horizontal_one_level_house_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.FlexBoxLayoutMaxLine
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.coremodule.R

/**
 * The cast is unchecked at compile time. An Activity that does not implement AndroidExtensionsBase
 * compiles, but it throws ClassCastException on the first read. The declared type is nullable, so
 * callers must use ?. or a null check.
 */
public val Activity.ll_title: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_title)

/**
 * The same cast rule holds for fragments. The Fragment object itself, not its hosting activity, is
 * passed as the owner to findViewByIdCached.
 */
public val Fragment.ll_title: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_title)

/**
 * This form needs no cast, because the receiver already has the interface type. It serves any
 * holder that implements AndroidExtensionsBase and is neither an Activity nor a Fragment.
 */
public val AndroidExtensionsBase.ll_title: LinearLayout?
    get() = this.findViewByIdCached<LinearLayout>(this, R.id.ll_title)

/**
 * The generic type argument is not checked against the view declared for this id. A mismatch
 * between BLTextView and the real view class only shows up when the property is read.
 */
public val Activity.tvAsk1: BLTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvAsk1)

public val Fragment.tvAsk1: BLTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvAsk1)

public val AndroidExtensionsBase.tvAsk1: BLTextView?
    get() = this.findViewByIdCached<BLTextView>(this, R.id.tvAsk1)

/**
 * tvAsk2 has the same type as tvAsk1, so swapping their ids would still compile. Only the id
 * passed here decides which view comes back.
 */
public val Activity.tvAsk2: BLTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvAsk2)

public val Fragment.tvAsk2: BLTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvAsk2)

public val AndroidExtensionsBase.tvAsk2: BLTextView?
    get() = this.findViewByIdCached<BLTextView>(this, R.id.tvAsk2)

public val Activity.tvBuildingRent: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvBuildingRent)

public val Fragment.tvBuildingRent: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvBuildingRent)

public val AndroidExtensionsBase.tvBuildingRent: TextView?
    get() = this.findViewByIdCached<TextView>(this, R.id.tvBuildingRent)

public val Activity.tvStreetDesc: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvStreetDesc)

public val Fragment.tvStreetDesc: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvStreetDesc)

public val AndroidExtensionsBase.tvStreetDesc: TextView?
    get() = this.findViewByIdCached<TextView>(this, R.id.tvStreetDesc)

/**
 * tv_activity_one and tv_activity_two are independent lookups. Each passes its own id and shares
 * nothing with the other.
 */
public val Activity.tv_activity_one: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_activity_one)

public val Fragment.tv_activity_one: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_activity_one)

public val AndroidExtensionsBase.tv_activity_one: TextView?
    get() = this.findViewByIdCached<TextView>(this, R.id.tv_activity_one)

public val Activity.tv_activity_two: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_activity_two)

public val Fragment.tv_activity_two: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_activity_two)

public val AndroidExtensionsBase.tv_activity_two: TextView?
    get() = this.findViewByIdCached<TextView>(this, R.id.tv_activity_two)

public val Activity.tv_desc: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_desc)

public val Fragment.tv_desc: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_desc)

public val AndroidExtensionsBase.tv_desc: TextView?
    get() = this.findViewByIdCached<TextView>(this, R.id.tv_desc)

/**
 * Declaring MediumBoldTextView lets callers use that class's members without casting. If the
 * view's class changes, the type must change in all three forms.
 */
public val Activity.tv_house_price: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tv_house_price)

public val Fragment.tv_house_price: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tv_house_price)

public val AndroidExtensionsBase.tv_house_price: MediumBoldTextView?
    get() = this.findViewByIdCached<MediumBoldTextView>(this, R.id.tv_house_price)

/**
 * Lookup goes by id, not by nesting. cl_house_item and the views inside it are each fetched on
 * their own, and none is reached through this property.
 */
public val Activity.cl_house_item: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_house_item)

public val Fragment.cl_house_item: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_house_item)

public val AndroidExtensionsBase.cl_house_item: ConstraintLayout?
    get() = this.findViewByIdCached<ConstraintLayout>(this, R.id.cl_house_item)

public val Activity.tv_make_an_appointment: BLTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tv_make_an_appointment)

public val Fragment.tv_make_an_appointment: BLTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tv_make_an_appointment)

public val AndroidExtensionsBase.tv_make_an_appointment: BLTextView?
    get() = this.findViewByIdCached<BLTextView>(this, R.id.tv_make_an_appointment)

/**
 * Each read calls findViewByIdCached again. A method that uses iv_collect several times can hold
 * it in a local to avoid repeating the call.
 */
public val Activity.iv_collect: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_collect)

public val Fragment.iv_collect: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_collect)

public val AndroidExtensionsBase.iv_collect: ImageView?
    get() = this.findViewByIdCached<ImageView>(this, R.id.iv_collect)

public val Activity.tv_provider: BLTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tv_provider)

public val Fragment.tv_provider: BLTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tv_provider)

public val AndroidExtensionsBase.tv_provider: BLTextView?
    get() = this.findViewByIdCached<BLTextView>(this, R.id.tv_provider)

/**
 * RoundedImageView comes from componentmodule, while the id comes from coremodule's R. The view
 * class and the id resource are resolved from different modules.
 */
public val Activity.iv_house_image: RoundedImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RoundedImageView>(this, R.id.iv_house_image)

public val Fragment.iv_house_image: RoundedImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RoundedImageView>(this, R.id.iv_house_image)

public val AndroidExtensionsBase.iv_house_image: RoundedImageView?
    get() = this.findViewByIdCached<RoundedImageView>(this, R.id.iv_house_image)

public val Activity.tv_sub_house_price: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_sub_house_price)

public val Fragment.tv_sub_house_price: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_sub_house_price)

public val AndroidExtensionsBase.tv_sub_house_price: TextView?
    get() = this.findViewByIdCached<TextView>(this, R.id.tv_sub_house_price)

public val Activity.iv_red_pack: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_red_pack)

public val Fragment.iv_red_pack: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_red_pack)

public val AndroidExtensionsBase.iv_red_pack: ImageView?
    get() = this.findViewByIdCached<ImageView>(this, R.id.iv_red_pack)

public val Activity.tv_sublet_label: BLTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tv_sublet_label)

public val Fragment.tv_sublet_label: BLTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tv_sublet_label)

public val AndroidExtensionsBase.tv_sublet_label: BLTextView?
    get() = this.findViewByIdCached<BLTextView>(this, R.id.tv_sublet_label)

/**
 * The property name and the id it passes are separate in Kotlin. Renaming iv_vedio here changes
 * only the accessor, not the resource id it looks up.
 */
public val Activity.iv_vedio: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_vedio)

public val Fragment.iv_vedio: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_vedio)

public val AndroidExtensionsBase.iv_vedio: ImageView?
    get() = this.findViewByIdCached<ImageView>(this, R.id.iv_vedio)

public val Activity.tv_subway_desc: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_subway_desc)

public val Fragment.tv_subway_desc: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_subway_desc)

public val AndroidExtensionsBase.tv_subway_desc: TextView?
    get() = this.findViewByIdCached<TextView>(this, R.id.tv_subway_desc)

/**
 * llBuildingRent and tvBuildingRent use separate ids and separate types. Reading one never returns
 * the other, even though the names are alike.
 */
public val Activity.llBuildingRent: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llBuildingRent)

public val Fragment.llBuildingRent: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llBuildingRent)

public val AndroidExtensionsBase.llBuildingRent: LinearLayout?
    get() = this.findViewByIdCached<LinearLayout>(this, R.id.llBuildingRent)

/**
 * These properties are computed getters, not stored fields. Reading tv_title twice runs two
 * delegations, and any reuse of a result depends on the AndroidExtensionsBase implementation.
 */
public val Activity.tv_title: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tv_title)

public val Fragment.tv_title: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tv_title)

public val AndroidExtensionsBase.tv_title: MediumBoldTextView?
    get() = this.findViewByIdCached<MediumBoldTextView>(this, R.id.tv_title)

public val Activity.llButtons: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llButtons)

public val Fragment.llButtons: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llButtons)

public val AndroidExtensionsBase.llButtons: LinearLayout?
    get() = this.findViewByIdCached<LinearLayout>(this, R.id.llButtons)

public val Activity.tv_unit: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_unit)

public val Fragment.tv_unit: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_unit)

public val AndroidExtensionsBase.tv_unit: TextView?
    get() = this.findViewByIdCached<TextView>(this, R.id.tv_unit)

public val Activity.llHouseRents: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llHouseRents)

public val Fragment.llHouseRents: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llHouseRents)

public val AndroidExtensionsBase.llHouseRents: LinearLayout?
    get() = this.findViewByIdCached<LinearLayout>(this, R.id.llHouseRents)

/**
 * FlexBoxLayoutMaxLine is a componentmodule class. Callers get its own API directly, without a
 * cast, because it is the declared type here.
 */
public val Activity.ll_house_labels: FlexBoxLayoutMaxLine?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FlexBoxLayoutMaxLine>(this, R.id.ll_house_labels)

public val Fragment.ll_house_labels: FlexBoxLayoutMaxLine?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FlexBoxLayoutMaxLine>(this, R.id.ll_house_labels)

/**
 * Adding a new id means adding three more properties in this same shape. Each one needs the same
 * id and view type, and only the two cast forms need the cast.
 */
public val AndroidExtensionsBase.ll_house_labels: FlexBoxLayoutMaxLine?
    get() = this.findViewByIdCached<FlexBoxLayoutMaxLine>(this, R.id.ll_house_labels)
