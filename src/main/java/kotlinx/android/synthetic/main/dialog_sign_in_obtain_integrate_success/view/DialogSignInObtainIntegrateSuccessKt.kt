/*
 * View-receiver counterparts for the same ids in the integrate-success dialog. Each getter calls
 * findViewById on the receiver on every read and casts to the declared class, so it works on the
 * dialog's root view without the AndroidExtensionsBase precondition that the Activity and Fragment
 * getters carry.
 */
package kotlinx.android.synthetic.main.dialog_sign_in_obtain_integrate_success.view

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * Returns null when the receiver's hierarchy has no iv_icon. The names match the non-view package,
 * so a file that imports both resolves each call by receiver type.
 */
public val View.iv_icon: ImageView?
    get() = findViewById(R.id.iv_icon) as ImageView?

public val View.flag: Space?
    get() = findViewById(R.id.flag) as Space?

public val View.tv_title1: MediumBoldTextView?
    get() = findViewById(R.id.tv_title1) as MediumBoldTextView?

public val View.tv_title2: TextView?
    get() = findViewById(R.id.tv_title2) as TextView?

public val View.tv_rent: MediumBoldTextView?
    get() = findViewById(R.id.tv_rent) as MediumBoldTextView?

public val View.tv_integrate: MediumBoldTextView?
    get() = findViewById(R.id.tv_integrate) as MediumBoldTextView?

public val View.view_bottom_background: BLView?
    get() = findViewById(R.id.view_bottom_background) as BLView?

public val View.blt_tv_go: BltTextView?
    get() = findViewById(R.id.blt_tv_go) as BltTextView?
