/*
 * Exposes views of the activity_other_cards screen as nullable extension properties on Activity,
 * Fragment and AndroidExtensionsBase, one trio per R.id in this module's R class. All three
 * variants of each property end in the same call: they pass a base object and the id to e, then
 * cast the result to the declared widget type. The Activity and Fragment variants first cast their
 * receiver to AndroidExtensionsBase. So they only work when the concrete Activity or Fragment
 * implements that interface. Nothing is stored here, and every property read repeats the call to
 * e.
 */
package kotlinx.android.synthetic.main.activity_other_cards

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The cast of this is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase compiles fine but throws ClassCastException on first access; it does not
 * return null.
 */
public val Activity.iv_master: SimpleDraweeView?
        get() {
            val base = this as AndroidExtensionsBase;
            // The nullable cast passes a null result through as null. A non-null object of another
            // class throws ClassCastException, so the declared type must match what e returns for
            // this id.
            return base.e(base, R.id.iv_master) as SimpleDraweeView?;
        }

/**
 * This mirrors the Activity form. The interface requirement applies to the Fragment subclass
 * itself, not to its host Activity, because this is the Fragment.
 */
public val Fragment.iv_master: SimpleDraweeView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.iv_master) as SimpleDraweeView?;
        }


/**
 * No receiver cast is needed because the receiver already has the interface type, so only the
 * result cast can fail.
 */
public val AndroidExtensionsBase.iv_master: SimpleDraweeView?
        get() {
            return this.e(this, R.id.iv_master) as SimpleDraweeView?;
        }


/**
 * A Fresco SimpleDraweeView returned for this id would still pass, since it extends ImageView. The
 * reverse does not hold, which is why iv_master and iv_idcard_hold ask for the narrower type.
 */
public val Activity.iv_img3: ImageView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.iv_img3) as ImageView?;
        }

public val Fragment.iv_img3: ImageView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.iv_img3) as ImageView?;
        }


public val AndroidExtensionsBase.iv_img3: ImageView?
        get() {
            return this.e(this, R.id.iv_img3) as ImageView?;
        }


/**
 * A Button or EditText would also satisfy this cast, because both subclass TextView.
 */
public val Activity.tv_add_credentials_front: TextView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.tv_add_credentials_front) as TextView?;
        }

public val Fragment.tv_add_credentials_front: TextView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.tv_add_credentials_front) as TextView?;
        }


public val AndroidExtensionsBase.tv_add_credentials_front: TextView?
        get() {
            return this.e(this, R.id.tv_add_credentials_front) as TextView?;
        }


public val Activity.tv_add_credentials_front_tip: TextView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.tv_add_credentials_front_tip) as TextView?;
        }

public val Fragment.tv_add_credentials_front_tip: TextView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.tv_add_credentials_front_tip) as TextView?;
        }


public val AndroidExtensionsBase.tv_add_credentials_front_tip: TextView?
        get() {
            return this.e(this, R.id.tv_add_credentials_front_tip) as TextView?;
        }


/**
 * Same shape as iv_master: the result must be a SimpleDraweeView or null.
 */
public val Activity.iv_idcard_hold: SimpleDraweeView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.iv_idcard_hold) as SimpleDraweeView?;
        }

public val Fragment.iv_idcard_hold: SimpleDraweeView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.iv_idcard_hold) as SimpleDraweeView?;
        }


public val AndroidExtensionsBase.iv_idcard_hold: SimpleDraweeView?
        get() {
            return this.e(this, R.id.iv_idcard_hold) as SimpleDraweeView?;
        }


public val Activity.tv_add_credentials_hold: TextView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.tv_add_credentials_hold) as TextView?;
        }

public val Fragment.tv_add_credentials_hold: TextView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.tv_add_credentials_hold) as TextView?;
        }


public val AndroidExtensionsBase.tv_add_credentials_hold: TextView?
        get() {
            return this.e(this, R.id.tv_add_credentials_hold) as TextView?;
        }


/**
 * The cast targets ConstraintLayout exactly, or a subclass of it. Any other ViewGroup returned for
 * ll_hold throws ClassCastException.
 */
public val Activity.ll_hold: ConstraintLayout?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.ll_hold) as ConstraintLayout?;
        }

public val Fragment.ll_hold: ConstraintLayout?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.ll_hold) as ConstraintLayout?;
        }


public val AndroidExtensionsBase.ll_hold: ConstraintLayout?
        get() {
            return this.e(this, R.id.ll_hold) as ConstraintLayout?;
        }


/**
 * The target type here is LinearLayout. Changing the widget type for this id means changing all
 * three getters and the view-package getter together.
 */
public val Activity.shenfen_content: LinearLayout?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.shenfen_content) as LinearLayout?;
        }

public val Fragment.shenfen_content: LinearLayout?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.shenfen_content) as LinearLayout?;
        }


public val AndroidExtensionsBase.shenfen_content: LinearLayout?
        get() {
            return this.e(this, R.id.shenfen_content) as LinearLayout?;
        }


/**
 * tv_commit follows the same pattern, with all three receiver forms.
 */
public val Activity.tv_commit: TextView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.tv_commit) as TextView?;
        }

public val Fragment.tv_commit: TextView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.tv_commit) as TextView?;
        }


public val AndroidExtensionsBase.tv_commit: TextView?
        get() {
            return this.e(this, R.id.tv_commit) as TextView?;
        }


/**
 * iv_dele1 and iv_dele2 are unrelated ids with no indexing between them. A further slot needs its
 * own trio of getters.
 */
public val Activity.iv_dele1: ImageView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.iv_dele1) as ImageView?;
        }

public val Fragment.iv_dele1: ImageView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.iv_dele1) as ImageView?;
        }


public val AndroidExtensionsBase.iv_dele1: ImageView?
        get() {
            return this.e(this, R.id.iv_dele1) as ImageView?;
        }


public val Activity.iv_dele2: ImageView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.iv_dele2) as ImageView?;
        }

public val Fragment.iv_dele2: ImageView?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.iv_dele2) as ImageView?;
        }


public val AndroidExtensionsBase.iv_dele2: ImageView?
        get() {
            return this.e(this, R.id.iv_dele2) as ImageView?;
        }


/**
 * R comes from minemodule while SimpleToolbar lives in componentmodule. This only compiles if
 * tool_bar exists in minemodule's R.
 */
public val Activity.tool_bar: SimpleToolbar?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.tool_bar) as SimpleToolbar?;
        }

public val Fragment.tool_bar: SimpleToolbar?
        get() {
            val base = this as AndroidExtensionsBase;
            return base.e(base, R.id.tool_bar) as SimpleToolbar?;
        }


/**
 * This is the last id in the set. The same ids appear again in the view-package file as View
 * getters.
 */
public val AndroidExtensionsBase.tool_bar: SimpleToolbar?
        get() {
            return this.e(this, R.id.tool_bar) as SimpleToolbar?;
        }
