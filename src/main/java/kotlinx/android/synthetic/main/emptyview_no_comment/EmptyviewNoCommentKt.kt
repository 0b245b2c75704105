/*
 * Gives an Activity or Fragment nullable access to the no-comment view's container and image by
 * findmatemodule ids. It casts each receiver to AndroidExtensionsBase and reads through its
 * extensions, which pass the owner and id to e.
 */
package kotlinx.android.synthetic.main.emptyview_no_comment

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

/**
 * Declared LinearLayout, so a view of another class under this id makes the cast below throw
 * ClassCastException.
 */
public val Activity.empty_comment_rl: LinearLayout?
    get() = (this as AndroidExtensionsBase).empty_comment_rl

public val Activity.iv_empty_comment: ImageView?
    get() = (this as AndroidExtensionsBase).iv_empty_comment

public val Fragment.empty_comment_rl: LinearLayout?
    get() = (this as AndroidExtensionsBase).empty_comment_rl

public val Fragment.iv_empty_comment: ImageView?
    get() = (this as AndroidExtensionsBase).iv_empty_comment

// Looks the view up through the owner's cached view lookup.
public val AndroidExtensionsBase.empty_comment_rl: LinearLayout?
    get() = e(this, R.id.empty_comment_rl) as LinearLayout?

public val AndroidExtensionsBase.iv_empty_comment: ImageView?
    get() = e(this, R.id.iv_empty_comment) as ImageView?
