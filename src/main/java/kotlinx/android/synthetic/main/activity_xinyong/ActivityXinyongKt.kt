/*
 * Extension properties expose views by resource id on an Activity, a Fragment or an
 * AndroidExtensionsBase, with one property per receiver type for each id. The Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase and call e on that object, passing
 * it again together with the id, so all three forms of a name end in the same call. The result of
 * e is then cast to the declared widget type. That cast lets null through but throws
 * ClassCastException for a non-null view of another class. No property here has a backing field,
 * so each read runs its getter again.
 */
package kotlinx.android.synthetic.main.activity_xinyong

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * Cached view lookups; Activity and Fragment receivers are expected to implement AndroidExtensionsBase.
 */
val Activity.iv_work_photo: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_work_photo) as android.widget.ImageView? }

/**
 * This is the Fragment form of the lookup above. The receiver is cast to AndroidExtensionsBase
 * with a plain as, so a Fragment that does not implement that interface throws ClassCastException
 * here rather than yielding null.
 */
val Fragment.iv_work_photo: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_work_photo) as android.widget.ImageView? }

/**
 * The receiver already has the AndroidExtensionsBase type, so no receiver cast is needed. It calls
 * e on itself and passes itself as the first argument, the same pair that the Activity and
 * Fragment forms build inside let.
 */
val AndroidExtensionsBase.iv_work_photo: android.widget.ImageView?
    get() = (e(this, R.id.iv_work_photo) as android.widget.ImageView?)

/**
 * All three ll_business getters read R.id.ll_business from the imported R class. If that id is
 * renamed or removed in the resources, all three fail to compile at once, so they have to be
 * changed together.
 */
val Activity.ll_business: android.widget.LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ll_business) as android.widget.LinearLayout? }

/**
 * The let block only binds the cast receiver to base so it can be used twice, once as the object e
 * is called on and once as its first argument. It adds no null check of its own.
 */
val Fragment.ll_business: android.widget.LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ll_business) as android.widget.LinearLayout? }

val AndroidExtensionsBase.ll_business: android.widget.LinearLayout?
    get() = (e(this, R.id.ll_business) as android.widget.LinearLayout?)

val Activity.ll_email: android.widget.LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ll_email) as android.widget.LinearLayout? }

val Fragment.ll_email: android.widget.LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ll_email) as android.widget.LinearLayout? }

/**
 * The as LinearLayout? cast passes a null result through unchanged, so callers must handle null.
 * If the layout gives this id to a view that is not a LinearLayout, a read throws
 * ClassCastException instead.
 */
val AndroidExtensionsBase.ll_email: android.widget.LinearLayout?
    get() = (e(this, R.id.ll_email) as android.widget.LinearLayout?)

/**
 * ll_email_success passes its own id, separate from the one ll_email uses, so the two properties
 * are not aliases and can return different views.
 */
val Activity.ll_email_success: android.widget.LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ll_email_success) as android.widget.LinearLayout? }

val Fragment.ll_email_success: android.widget.LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ll_email_success) as android.widget.LinearLayout? }

val AndroidExtensionsBase.ll_email_success: android.widget.LinearLayout?
    get() = (e(this, R.id.ll_email_success) as android.widget.LinearLayout?)

val Activity.ll_network: android.widget.LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ll_network) as android.widget.LinearLayout? }

val Fragment.ll_network: android.widget.LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ll_network) as android.widget.LinearLayout? }

val AndroidExtensionsBase.ll_network: android.widget.LinearLayout?
    get() = (e(this, R.id.ll_network) as android.widget.LinearLayout?)

val Activity.ll_social: android.widget.LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ll_social) as android.widget.LinearLayout? }

val Fragment.ll_social: android.widget.LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ll_social) as android.widget.LinearLayout? }

val AndroidExtensionsBase.ll_social: android.widget.LinearLayout?
    get() = (e(this, R.id.ll_social) as android.widget.LinearLayout?)

val Activity.ll_work: android.widget.LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ll_work) as android.widget.LinearLayout? }

val Fragment.ll_work: android.widget.LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ll_work) as android.widget.LinearLayout? }

val AndroidExtensionsBase.ll_work: android.widget.LinearLayout?
    get() = (e(this, R.id.ll_work) as android.widget.LinearLayout?)

/**
 * The declared type here is NoScrollGridView from the component module rather than a platform
 * widget. A non-null read succeeds only if the view under this id is that class or a subclass of
 * it.
 */
val Activity.mgv_business: com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.mgv_business) as com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView? }

val Fragment.mgv_business: com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.mgv_business) as com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView? }

val AndroidExtensionsBase.mgv_business: com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?
    get() = (e(this, R.id.mgv_business) as com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?)

val Activity.mgv_network: com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.mgv_network) as com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView? }

val Fragment.mgv_network: com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.mgv_network) as com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView? }

val AndroidExtensionsBase.mgv_network: com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?
    get() = (e(this, R.id.mgv_network) as com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?)

/**
 * The lookup goes by the R.id.ivCard constant passed explicitly, not by the property name.
 * Renaming the property alone therefore leaves the looked-up view unchanged, while changing the
 * constant changes it.
 */
val Activity.ivCard: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ivCard) as android.widget.ImageView? }

val Fragment.ivCard: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ivCard) as android.widget.ImageView? }

val AndroidExtensionsBase.ivCard: android.widget.ImageView?
    get() = (e(this, R.id.ivCard) as android.widget.ImageView?)

val Activity.mgv_social: com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.mgv_social) as com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView? }

val Fragment.mgv_social: com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.mgv_social) as com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView? }

val AndroidExtensionsBase.mgv_social: com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?
    get() = (e(this, R.id.mgv_social) as com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?)

/**
 * The ivContract getters follow the same three-receiver pattern. Adding a new view means adding
 * all three forms with the same id, or some receivers will lack the property.
 */
val Activity.ivContract: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ivContract) as android.widget.ImageView? }

val Fragment.ivContract: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ivContract) as android.widget.ImageView? }

val AndroidExtensionsBase.ivContract: android.widget.ImageView?
    get() = (e(this, R.id.ivContract) as android.widget.ImageView?)

val Activity.mgv_work: com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.mgv_work) as com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView? }

val Fragment.mgv_work: com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.mgv_work) as com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView? }

/**
 * This getter has no backing field, so each read of mgv_work calls e again. Keeping the returned
 * view in a local variable avoids repeating that call when the view is used several times in a
 * row.
 */
val AndroidExtensionsBase.mgv_work: com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?
    get() = (e(this, R.id.mgv_work) as com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView?)

val Activity.ivGjj: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ivGjj) as android.widget.ImageView? }

val Fragment.ivGjj: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ivGjj) as android.widget.ImageView? }

val AndroidExtensionsBase.ivGjj: android.widget.ImageView?
    get() = (e(this, R.id.ivGjj) as android.widget.ImageView?)

/**
 * tool_bar casts to SimpleToolbar, another component-module class. As with the grid views, a
 * mismatch between this type and the inflated view shows up only at runtime, when the property is
 * read.
 */
val Activity.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar? }

val Fragment.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar? }

val AndroidExtensionsBase.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?
    get() = (e(this, R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?)

val Activity.ivShop: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ivShop) as android.widget.ImageView? }

val Fragment.ivShop: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ivShop) as android.widget.ImageView? }

val AndroidExtensionsBase.ivShop: android.widget.ImageView?
    get() = (e(this, R.id.ivShop) as android.widget.ImageView?)

/**
 * xinyong_conent is spelled exactly as the R.id constant it reads. The property compiles only
 * while an id with that exact name exists in the imported R class.
 */
val Activity.xinyong_conent: android.widget.LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.xinyong_conent) as android.widget.LinearLayout? }

val Fragment.xinyong_conent: android.widget.LinearLayout?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.xinyong_conent) as android.widget.LinearLayout? }

val AndroidExtensionsBase.xinyong_conent: android.widget.LinearLayout?
    get() = (e(this, R.id.xinyong_conent) as android.widget.LinearLayout?)

val Activity.ivWork: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ivWork) as android.widget.ImageView? }

val Fragment.ivWork: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ivWork) as android.widget.ImageView? }

val AndroidExtensionsBase.ivWork: android.widget.ImageView?
    get() = (e(this, R.id.ivWork) as android.widget.ImageView?)

/**
 * The business photo getter casts to the platform ImageView, so any ImageView subclass placed
 * under this id still satisfies the cast.
 */
val Activity.iv_business_photo: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_business_photo) as android.widget.ImageView? }

val Fragment.iv_business_photo: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_business_photo) as android.widget.ImageView? }

val AndroidExtensionsBase.iv_business_photo: android.widget.ImageView?
    get() = (e(this, R.id.iv_business_photo) as android.widget.ImageView?)

val Activity.iv_email_next: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_email_next) as android.widget.ImageView? }

val Fragment.iv_email_next: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_email_next) as android.widget.ImageView? }

val AndroidExtensionsBase.iv_email_next: android.widget.ImageView?
    get() = (e(this, R.id.iv_email_next) as android.widget.ImageView?)

/**
 * iv_network_photo and the other photo ids are separate constants, so each ImageView property
 * reaches its own view even though the getters share one shape.
 */
val Activity.iv_network_photo: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_network_photo) as android.widget.ImageView? }

val Fragment.iv_network_photo: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_network_photo) as android.widget.ImageView? }

val AndroidExtensionsBase.iv_network_photo: android.widget.ImageView?
    get() = (e(this, R.id.iv_network_photo) as android.widget.ImageView?)

val Activity.iv_social_photo: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_social_photo) as android.widget.ImageView? }

val Fragment.iv_social_photo: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_social_photo) as android.widget.ImageView? }

/**
 * This is the last of the social photo getters. Like every getter here, it returns null only when
 * e returns null, because the cast adds no other null path.
 */
val AndroidExtensionsBase.iv_social_photo: android.widget.ImageView?
    get() = (e(this, R.id.iv_social_photo) as android.widget.ImageView?)
