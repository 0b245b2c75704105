/*
 * Exposes the views of one layout as read-only extension properties, so calling code reads a name
 * such as tool_bar instead of looking the view up by id. Each of the 35 view ids is offered in
 * three forms: on Activity, on Fragment, and on AndroidExtensionsBase. All three forms make the
 * same call, findViewByIdCached, with the expected view class as the type argument and the id from
 * the minemodule R class. The Activity and Fragment forms first cast their receiver to
 * AndroidExtensionsBase. The properties hold no state of their own, so anything kept between reads
 * lives behind findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_personinfo

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The cast with as requires the Activity to also implement AndroidExtensionsBase. On any other
 * Activity, reading this property throws ClassCastException before any lookup runs. The same
 * object is then passed again as the first argument, so the receiver is both the object whose
 * findViewByIdCached is called and the owner handed to it.
 */
public val Activity.scContainer: ScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ScrollView>(this, R.id.scContainer)

/**
 * Extension properties cannot have backing fields, so this getter runs on every read. No ImageView
 * reference is stored here, and any reuse of an earlier result depends on findViewByIdCached.
 */
public val Activity.homeTown_img: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.homeTown_img)

/**
 * The Fragment form mirrors the Activity one, with the same id and view class, and keeps the same
 * rule: the Fragment must implement AndroidExtensionsBase or the cast throws ClassCastException.
 * The Fragment itself, not its host Activity, is what gets passed as the owner.
 */
public val Fragment.scContainer: ScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ScrollView>(this, R.id.scContainer)

public val Fragment.homeTown_img: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.homeTown_img)

/**
 * Trace of a read: activity.signature_des_tv casts the activity, calls
 * findViewByIdCached<TextView>(activity, R.id.signature_des_tv) and returns that result unchanged.
 * This getter adds no null check or fallback.
 */
public val Activity.signature_des_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.signature_des_tv)

public val Activity.job_des_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.job_des_tv)

public val Fragment.signature_des_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.signature_des_tv)

public val Fragment.job_des_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.job_des_tv)

public val Activity.signature_img: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.signature_img)

public val Activity.job_img: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.job_img)

public val Fragment.signature_img: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.signature_img)

public val Fragment.job_img: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.job_img)

public val Activity.tag_des_tv1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tag_des_tv1)

/**
 * The type argument fixes the declared type callers see. If the view with this id becomes a
 * different class, the type here must change in all three forms of mine_brithday_ll (Activity,
 * Fragment and AndroidExtensionsBase) to keep them in step.
 */
public val Activity.mine_brithday_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.mine_brithday_ll)

public val Fragment.tag_des_tv1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tag_des_tv1)

public val Fragment.mine_brithday_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.mine_brithday_ll)

public val Activity.tag_des_tv2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tag_des_tv2)

/**
 * R.id.mine_edit_header_rl resolves against the minemodule R imported above, not against the R
 * class of whichever module calls this property.
 */
public val Activity.mine_edit_header_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.mine_edit_header_rl)

public val Fragment.tag_des_tv2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tag_des_tv2)

public val Fragment.mine_edit_header_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.mine_edit_header_rl)

public val Activity.tag_des_tv3: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tag_des_tv3)

public val Activity.mine_gender_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.mine_gender_ll)

public val Fragment.tag_des_tv3: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tag_des_tv3)

public val Fragment.mine_gender_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.mine_gender_ll)

public val Activity.tag_img: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.tag_img)

public val Activity.mine_homeTown_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.mine_homeTown_ll)

public val Fragment.tag_img: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.tag_img)

public val Fragment.mine_homeTown_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.mine_homeTown_ll)

/**
 * tool_bar is typed as SimpleToolbar from the component module, so callers reach that class's
 * members directly without casting. The ScrollView, LinearLayout, RelativeLayout, TextView and
 * ImageView properties likewise return their declared widget classes.
 */
public val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

public val Activity.mine_job_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.mine_job_ll)

public val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

public val Fragment.mine_job_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.mine_job_ll)

/**
 * view3 is typed only as View, so callers get the base View API and must cast it themselves for
 * anything narrower.
 */
public val Activity.view3: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view3)

public val Activity.mine_nickname_iv: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.mine_nickname_iv)

public val Fragment.view3: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view3)

public val Activity.brithday_des_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.brithday_des_tv)

public val Fragment.mine_nickname_iv: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.mine_nickname_iv)

public val Fragment.brithday_des_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.brithday_des_tv)

public val Activity.mine_nickname_rl: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.mine_nickname_rl)

public val Activity.brithday_img: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.brithday_img)

public val Fragment.mine_nickname_rl: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.mine_nickname_rl)

public val Fragment.brithday_img: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.brithday_img)

/**
 * mine_nickname_tv returns a TextView. This getter adds no formatting, caching or visibility
 * handling of its own; it only forwards the lookup.
 */
public val Activity.mine_nickname_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.mine_nickname_tv)

public val Activity.company_add_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.company_add_layout)

public val Fragment.mine_nickname_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.mine_nickname_tv)

public val Fragment.company_add_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.company_add_layout)

/**
 * mine_personinfo_header is typed as Fresco's SimpleDraweeView rather than ImageView, so callers
 * reach its Fresco-specific members without a cast.
 */
public val Activity.mine_personinfo_header: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.mine_personinfo_header)

public val Activity.company_address: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.company_address)

public val Fragment.mine_personinfo_header: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.mine_personinfo_header)

public val Fragment.company_address: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.company_address)

public val Activity.mine_personinfo_iv_next: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.mine_personinfo_iv_next)

public val Activity.company_address_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.company_address_tv)

public val Fragment.mine_personinfo_iv_next: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.mine_personinfo_iv_next)

public val Fragment.company_address_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.company_address_tv)

public val Activity.mine_personinfo_points: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.mine_personinfo_points)

/**
 * delivery_address_layout and company_add_layout are both typed RelativeLayout. Reading either one
 * only performs the lookup and attaches no click or other listener.
 */
public val Activity.delivery_address_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.delivery_address_layout)

public val Fragment.mine_personinfo_points: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.mine_personinfo_points)

public val Fragment.delivery_address_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.delivery_address_layout)

public val Activity.mine_personinfo_tv_header: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.mine_personinfo_tv_header)

/**
 * Trace for a Fragment: fragment.gender_des_tv casts fragment to AndroidExtensionsBase, then calls
 * findViewByIdCached<TextView>(fragment, R.id.gender_des_tv). Two reads in a row make that call
 * twice, since nothing is kept in the property.
 */
public val Activity.gender_des_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.gender_des_tv)

public val Fragment.mine_personinfo_tv_header: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.mine_personinfo_tv_header)

public val Fragment.gender_des_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.gender_des_tv)

public val Activity.mine_signature_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.mine_signature_ll)

public val Activity.gender_img: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.gender_img)

public val Fragment.mine_signature_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.mine_signature_ll)

public val Fragment.gender_img: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.gender_img)

public val Activity.mine_tag_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.mine_tag_ll)

public val Activity.homeTown_des_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.homeTown_des_tv)

public val Fragment.mine_tag_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.mine_tag_ll)

public val Fragment.homeTown_des_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.homeTown_des_tv)

/**
 * The AndroidExtensionsBase forms from here to the end of the file need no cast, because the
 * receiver already has findViewByIdCached. They therefore work for any implementer, whether or not
 * it is an Activity or Fragment, and they raise no ClassCastException in the getter.
 */
public val AndroidExtensionsBase.homeTown_des_tv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.homeTown_des_tv)

/**
 * The same property name can be declared on Activity, Fragment and AndroidExtensionsBase because
 * extensions are resolved statically. Which form a call site uses is decided at compile time from
 * the declared type of its receiver, not from the object's runtime class.
 */
public val AndroidExtensionsBase.scContainer: ScrollView
    get() = findViewByIdCached<ScrollView>(this, R.id.scContainer)

public val AndroidExtensionsBase.homeTown_img: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.homeTown_img)

public val AndroidExtensionsBase.signature_des_tv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.signature_des_tv)

public val AndroidExtensionsBase.job_des_tv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.job_des_tv)

public val AndroidExtensionsBase.signature_img: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.signature_img)

public val AndroidExtensionsBase.job_img: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.job_img)

public val AndroidExtensionsBase.tag_des_tv1: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tag_des_tv1)

public val AndroidExtensionsBase.mine_brithday_ll: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.mine_brithday_ll)

public val AndroidExtensionsBase.tag_des_tv2: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tag_des_tv2)

public val AndroidExtensionsBase.mine_edit_header_rl: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.mine_edit_header_rl)

public val AndroidExtensionsBase.tag_des_tv3: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tag_des_tv3)

public val AndroidExtensionsBase.mine_gender_ll: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.mine_gender_ll)

public val AndroidExtensionsBase.tag_img: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.tag_img)

public val AndroidExtensionsBase.mine_homeTown_ll: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.mine_homeTown_ll)

/**
 * This is the same lookup as the Activity and Fragment tool_bar, minus the cast. Keeping the id
 * and the SimpleToolbar type argument identical across the three forms means each receiver type
 * gets the same kind of view for this id.
 */
public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

public val AndroidExtensionsBase.mine_job_ll: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.mine_job_ll)

public val AndroidExtensionsBase.view3: View
    get() = findViewByIdCached<View>(this, R.id.view3)

public val AndroidExtensionsBase.mine_nickname_iv: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.mine_nickname_iv)

public val AndroidExtensionsBase.brithday_des_tv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.brithday_des_tv)

public val AndroidExtensionsBase.mine_nickname_rl: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.mine_nickname_rl)

public val AndroidExtensionsBase.brithday_img: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.brithday_img)

public val AndroidExtensionsBase.mine_nickname_tv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.mine_nickname_tv)

public val AndroidExtensionsBase.company_add_layout: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.company_add_layout)

/**
 * The type argument here must match the Activity and Fragment forms of mine_personinfo_header. If
 * one form named ImageView instead, callers would see a different API depending on which receiver
 * type they hold.
 */
public val AndroidExtensionsBase.mine_personinfo_header: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.mine_personinfo_header)

public val AndroidExtensionsBase.company_address: TextView
    get() = findViewByIdCached<TextView>(this, R.id.company_address)

public val AndroidExtensionsBase.mine_personinfo_iv_next: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.mine_personinfo_iv_next)

public val AndroidExtensionsBase.company_address_tv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.company_address_tv)

public val AndroidExtensionsBase.mine_personinfo_points: TextView
    get() = findViewByIdCached<TextView>(this, R.id.mine_personinfo_points)

public val AndroidExtensionsBase.delivery_address_layout: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.delivery_address_layout)

public val AndroidExtensionsBase.mine_personinfo_tv_header: TextView
    get() = findViewByIdCached<TextView>(this, R.id.mine_personinfo_tv_header)

public val AndroidExtensionsBase.gender_des_tv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.gender_des_tv)

public val AndroidExtensionsBase.mine_signature_ll: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.mine_signature_ll)

public val AndroidExtensionsBase.gender_img: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.gender_img)

/**
 * This is the last of the AndroidExtensionsBase forms. A new view in this layout needs a matching
 * getter in each of the three groups, with the same id and view class, before every receiver type
 * can reach it by name.
 */
public val AndroidExtensionsBase.mine_tag_ll: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.mine_tag_ll)
