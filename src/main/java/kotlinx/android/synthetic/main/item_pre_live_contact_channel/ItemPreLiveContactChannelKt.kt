/*
 * Gives an Activity, a Fragment or any AndroidExtensionsBase typed, nullable access to the
 * contact-channel item's four views by housemodule id. The Activity and Fragment getters cast the
 * receiver to AndroidExtensionsBase and pass it, with the id, to its e function. The
 * AndroidExtensionsBase getters call e directly, so all three routes end in the same call. Each
 * result is then cast to the declared nullable view type.
 */
package kotlinx.android.synthetic.main.item_pre_live_contact_channel

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLImageView
import com.bradevik.elvalio.housemodule.R

/**
 * Casting this to AndroidExtensionsBase throws ClassCastException for an Activity that does not
 * implement it. A null from e passes the trailing nullable cast, but a view of another class makes
 * that cast throw.
 */
public val Activity.clContent: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<ConstraintLayout>(it, R.id.clContent) } as ConstraintLayout?

public val Fragment.clContent: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<ConstraintLayout>(it, R.id.clContent) } as ConstraintLayout?

public val AndroidExtensionsBase.clContent: ConstraintLayout?
    get() = e<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clContent) as androidx.constraintlayout.widget.ConstraintLayout?

public val Activity.iv: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv) } as ImageView?

public val Fragment.iv: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv) } as ImageView?

public val AndroidExtensionsBase.iv: ImageView?
    get() = e<android.widget.ImageView>(this, R.id.iv) as android.widget.ImageView?

public val Activity.iv1: BLImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<BLImageView>(it, R.id.iv1) } as BLImageView?

public val Fragment.iv1: BLImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<BLImageView>(it, R.id.iv1) } as BLImageView?

public val AndroidExtensionsBase.iv1: BLImageView?
    get() = e<com.noober.background.view.BLImageView>(this, R.id.iv1) as com.noober.background.view.BLImageView?

public val Activity.tvContent: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvContent) } as TextView?

public val Fragment.tvContent: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvContent) } as TextView?

public val AndroidExtensionsBase.tvContent: TextView?
    get() = e<android.widget.TextView>(this, R.id.tvContent) as android.widget.TextView?
