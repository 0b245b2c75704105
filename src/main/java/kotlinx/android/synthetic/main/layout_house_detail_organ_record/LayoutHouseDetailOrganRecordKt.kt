/*
 * Gives typed access to sixteen views by resource id, each in the same three forms: a getter on
 * Activity, a getter on Fragment, and a read-only property on AndroidExtensionsBase. Every form
 * ends in base.e(base, id), with the receiver as both target and first argument. The Activity and
 * Fragment getters cast their receiver first, so they require it to implement
 * AndroidExtensionsBase. Most ids are typed TextView; only barrier_three_elements is a Barrier and
 * rl_record_info a ConstraintLayout. Several ids have a _title twin, and each twin is a separate
 * lookup.
 */
package kotlinx.android.synthetic.main.layout_house_detail_organ_record

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * A value id and its _title id are looked up separately. The title getter below shares no state
 * with this one, so updating one view leaves the other untouched.
 */
fun Activity.getTvHousePublishResurce(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_house_publish_resurce)
}

fun Fragment.getTvHousePublishResurce(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_house_publish_resurce)
}

fun Activity.getTvHousePublishResurceTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_house_publish_resurce_title)
}

fun Fragment.getTvHousePublishResurceTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_house_publish_resurce_title)
}

fun Activity.getTvHouseRecordNumber(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_house_record_number)
}

fun Fragment.getTvHouseRecordNumber(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_house_record_number)
}

fun Activity.getTvHouseRecordNumberTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_house_record_number_title)
}

fun Fragment.getTvHouseRecordNumberTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_house_record_number_title)
}

fun Activity.getTvInfoCard(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_info_card)
}

fun Fragment.getTvInfoCard(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_info_card)
}

fun Activity.getTvPunishRecord(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_punish_record)
}

fun Fragment.getTvPunishRecord(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_punish_record)
}

fun Activity.getTvServiceExample(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_service_example)
}

fun Fragment.getTvServiceExample(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_service_example)
}

/**
 * Barrier is a ConstraintLayout helper whose position follows the views it references; it shows no
 * content of its own. This is the one id in the group typed Barrier.
 */
fun Activity.getBarrierThreeElements(): Barrier {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.barrier_three_elements)
}

fun Fragment.getBarrierThreeElements(): Barrier {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.barrier_three_elements)
}

/**
 * This id is typed ConstraintLayout, unlike the TextView ids around it. Changing the class of the
 * view under this id means changing this return type, its Fragment twin and its property.
 */
fun Activity.getRlRecordInfo(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rl_record_info)
}

fun Fragment.getRlRecordInfo(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rl_record_info)
}

fun Activity.getTvBusinessLicense(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_business_license)
}

fun Fragment.getTvBusinessLicense(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_business_license)
}

/**
 * Company and customer service phone ids are distinct, and each has its own _title id. The two
 * phone values and their two titles therefore take four separate lookups.
 */
fun Activity.getTvCompanyServicePhone(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_company_service_phone)
}

fun Fragment.getTvCompanyServicePhone(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_company_service_phone)
}

fun Activity.getTvCompanyServicePhoneTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_company_service_phone_title)
}

fun Fragment.getTvCompanyServicePhoneTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_company_service_phone_title)
}

fun Activity.getTvContractExample(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_contract_example)
}

fun Fragment.getTvContractExample(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_contract_example)
}

fun Activity.getTvCustomerServicePhone(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_customer_service_phone)
}

fun Fragment.getTvCustomerServicePhone(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_customer_service_phone)
}

fun Activity.getTvCustomerServicePhoneTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_customer_service_phone_title)
}

fun Fragment.getTvCustomerServicePhoneTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_customer_service_phone_title)
}

/**
 * This is the last getter pair. Its property opens the property block below, which otherwise
 * follows the same order as the getters.
 */
fun Activity.getTvEconomicRecord(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_economic_record)
}

fun Fragment.getTvEconomicRecord(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_economic_record)
}

/**
 * No cast is needed here, since the receiver is already AndroidExtensionsBase. Each property
 * passes the same id as its Activity and Fragment getters, so a renamed id must change in all
 * three places.
 */
val AndroidExtensionsBase.tvEconomicRecord: TextView
	get() = this.e(this, R.id.tv_economic_record)

val AndroidExtensionsBase.tvHousePublishResurce: TextView
	get() = this.e(this, R.id.tv_house_publish_resurce)

val AndroidExtensionsBase.tvHousePublishResurceTitle: TextView
	get() = this.e(this, R.id.tv_house_publish_resurce_title)

val AndroidExtensionsBase.tvHouseRecordNumber: TextView
	get() = this.e(this, R.id.tv_house_record_number)

val AndroidExtensionsBase.tvHouseRecordNumberTitle: TextView
	get() = this.e(this, R.id.tv_house_record_number_title)

val AndroidExtensionsBase.tvInfoCard: TextView
	get() = this.e(this, R.id.tv_info_card)

val AndroidExtensionsBase.tvPunishRecord: TextView
	get() = this.e(this, R.id.tv_punish_record)

val AndroidExtensionsBase.tvServiceExample: TextView
	get() = this.e(this, R.id.tv_service_example)

/**
 * This property stays typed Barrier to match getBarrierThreeElements. The property and the getters
 * must agree on type as well as on id.
 */
val AndroidExtensionsBase.barrierThreeElements: Barrier
	get() = this.e(this, R.id.barrier_three_elements)

val AndroidExtensionsBase.rlRecordInfo: ConstraintLayout
	get() = this.e(this, R.id.rl_record_info)

val AndroidExtensionsBase.tvBusinessLicense: TextView
	get() = this.e(this, R.id.tv_business_license)

val AndroidExtensionsBase.tvCompanyServicePhone: TextView
	get() = this.e(this, R.id.tv_company_service_phone)

val AndroidExtensionsBase.tvCompanyServicePhoneTitle: TextView
	get() = this.e(this, R.id.tv_company_service_phone_title)

val AndroidExtensionsBase.tvContractExample: TextView
	get() = this.e(this, R.id.tv_contract_example)

val AndroidExtensionsBase.tvCustomerServicePhone: TextView
	get() = this.e(this, R.id.tv_customer_service_phone)

/**
 * This is the last of the sixteen properties. Every id in this group has exactly one Activity
 * getter, one Fragment getter and one property.
 */
val AndroidExtensionsBase.tvCustomerServicePhoneTitle: TextView
	get() = this.e(this, R.id.tv_customer_service_phone_title)
