/*
 * Exposes the views of the edit-user-info screen as read-only extension properties, each resolved
 * by its resource id from this module's R. Every id can be reached from an Activity, a Fragment or
 * an AndroidExtensionsBase receiver. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and then make the same e call that the third form makes directly. None of
 * the properties has a backing field, so each read goes through e again.
 */
package kotlinx.android.synthetic.main.activity_find_mate_edit_user_info

import android.app.Activity
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. Otherwise e gets the same Activity as both its receiver and its first
 * argument, together with the toolbar id.
 */
public val Activity.toolbar: SimpleToolbar
    inline get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.toolbar)

/**
 * The Fragment form uses the same id and type argument as the Activity form, so both yield a
 * SimpleToolbar. Its cast fails for a Fragment that does not implement AndroidExtensionsBase.
 */
public val Fragment.toolbar: SimpleToolbar
    inline get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.toolbar)

/**
 * The type argument given to e sets the static type that callers get. The birthday, education,
 * gender, job and nickname text views all use IconTextView.
 */
public val Activity.tvBirthday: IconTextView
    inline get() = (this as AndroidExtensionsBase).e<IconTextView>(this, R.id.tvBirthday)

public val Fragment.tvBirthday: IconTextView
    inline get() = (this as AndroidExtensionsBase).e<IconTextView>(this, R.id.tvBirthday)

public val Activity.tvEducation: IconTextView
    inline get() = (this as AndroidExtensionsBase).e<IconTextView>(this, R.id.tvEducation)

public val Fragment.tvEducation: IconTextView
    inline get() = (this as AndroidExtensionsBase).e<IconTextView>(this, R.id.tvEducation)

public val Activity.tvGender: IconTextView
    inline get() = (this as AndroidExtensionsBase).e<IconTextView>(this, R.id.tvGender)

public val Fragment.tvGender: IconTextView
    inline get() = (this as AndroidExtensionsBase).e<IconTextView>(this, R.id.tvGender)

public val Activity.tvJob: IconTextView
    inline get() = (this as AndroidExtensionsBase).e<IconTextView>(this, R.id.tvJob)

public val Fragment.tvJob: IconTextView
    inline get() = (this as AndroidExtensionsBase).e<IconTextView>(this, R.id.tvJob)

public val Activity.tvNickname: IconTextView
    inline get() = (this as AndroidExtensionsBase).e<IconTextView>(this, R.id.tvNickname)

public val Fragment.tvNickname: IconTextView
    inline get() = (this as AndroidExtensionsBase).e<IconTextView>(this, R.id.tvNickname)

/**
 * tvSubmit is the only property typed MediumBoldTextView. If that view's class changes in the
 * layout, this type argument must change too, along with the other two tvSubmit forms.
 */
public val Activity.tvSubmit: MediumBoldTextView
    inline get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvSubmit)

public val Fragment.tvSubmit: MediumBoldTextView
    inline get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvSubmit)

/**
 * All five fl properties are typed FrameLayout and pair by suffix with the tv properties above,
 * but each uses its own id.
 */
public val Activity.flBirthday: FrameLayout
    inline get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flBirthday)

public val Fragment.flBirthday: FrameLayout
    inline get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flBirthday)

public val Activity.flEducation: FrameLayout
    inline get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flEducation)

public val Fragment.flEducation: FrameLayout
    inline get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flEducation)

public val Activity.flGender: FrameLayout
    inline get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flGender)

public val Fragment.flGender: FrameLayout
    inline get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flGender)

public val Activity.flJob: FrameLayout
    inline get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flJob)

public val Fragment.flJob: FrameLayout
    inline get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flJob)

public val Activity.flNickname: FrameLayout
    inline get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flNickname)

public val Fragment.flNickname: FrameLayout
    inline get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flNickname)

public val Activity.ivAvatar: CircleImageView
    inline get() = (this as AndroidExtensionsBase).e<CircleImageView>(this, R.id.ivAvatar)

public val Fragment.ivAvatar: CircleImageView
    inline get() = (this as AndroidExtensionsBase).e<CircleImageView>(this, R.id.ivAvatar)

/**
 * ivUploadAvatar is typed FrameLayout, unlike ivAvatar's CircleImageView, so callers see only
 * FrameLayout members.
 */
public val Activity.ivUploadAvatar: FrameLayout
    inline get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.ivUploadAvatar)

public val Fragment.ivUploadAvatar: FrameLayout
    inline get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.ivUploadAvatar)

public val Activity.nsvContainer: NestedScrollView
    inline get() = (this as AndroidExtensionsBase).e<NestedScrollView>(this, R.id.nsvContainer)

public val Fragment.nsvContainer: NestedScrollView
    inline get() = (this as AndroidExtensionsBase).e<NestedScrollView>(this, R.id.nsvContainer)

public val Activity.rvInterests: NoScrollRecyclerView
    inline get() = (this as AndroidExtensionsBase).e<NoScrollRecyclerView>(this, R.id.rvInterests)

public val Fragment.rvInterests: NoScrollRecyclerView
    inline get() = (this as AndroidExtensionsBase).e<NoScrollRecyclerView>(this, R.id.rvInterests)

/**
 * The receiver-based forms from here on call e directly on this without any cast, so they cannot
 * throw on a cast.
 */
public val AndroidExtensionsBase.rvInterests: NoScrollRecyclerView
    inline get() = e<NoScrollRecyclerView>(this, R.id.rvInterests)

/**
 * Because the receiver already is an AndroidExtensionsBase, e is called as a member with this as
 * its first argument. That matches what the Activity and Fragment forms pass after their cast.
 */
public val AndroidExtensionsBase.toolbar: SimpleToolbar
    inline get() = e<SimpleToolbar>(this, R.id.toolbar)

public val AndroidExtensionsBase.tvBirthday: IconTextView
    inline get() = e<IconTextView>(this, R.id.tvBirthday)

public val AndroidExtensionsBase.tvEducation: IconTextView
    inline get() = e<IconTextView>(this, R.id.tvEducation)

public val AndroidExtensionsBase.tvGender: IconTextView
    inline get() = e<IconTextView>(this, R.id.tvGender)

public val AndroidExtensionsBase.tvJob: IconTextView
    inline get() = e<IconTextView>(this, R.id.tvJob)

public val AndroidExtensionsBase.tvNickname: IconTextView
    inline get() = e<IconTextView>(this, R.id.tvNickname)

/**
 * Keep the type arguments equal to the Activity and Fragment forms for the same id, so that every
 * receiver yields the same type for tvSubmit.
 */
public val AndroidExtensionsBase.tvSubmit: MediumBoldTextView
    inline get() = e<MediumBoldTextView>(this, R.id.tvSubmit)

public val AndroidExtensionsBase.flBirthday: FrameLayout
    inline get() = e<FrameLayout>(this, R.id.flBirthday)

public val AndroidExtensionsBase.flEducation: FrameLayout
    inline get() = e<FrameLayout>(this, R.id.flEducation)

public val AndroidExtensionsBase.flGender: FrameLayout
    inline get() = e<FrameLayout>(this, R.id.flGender)

public val AndroidExtensionsBase.flJob: FrameLayout
    inline get() = e<FrameLayout>(this, R.id.flJob)

public val AndroidExtensionsBase.flNickname: FrameLayout
    inline get() = e<FrameLayout>(this, R.id.flNickname)

public val AndroidExtensionsBase.ivAvatar: CircleImageView
    inline get() = e<CircleImageView>(this, R.id.ivAvatar)

public val AndroidExtensionsBase.ivUploadAvatar: FrameLayout
    inline get() = e<FrameLayout>(this, R.id.ivUploadAvatar)

/**
 * Because the getter is inline, its body is copied into each call site. A change to the id or type
 * takes effect only after the callers are recompiled.
 */
public val AndroidExtensionsBase.nsvContainer: NestedScrollView
    inline get() = e<NestedScrollView>(this, R.id.nsvContainer)
