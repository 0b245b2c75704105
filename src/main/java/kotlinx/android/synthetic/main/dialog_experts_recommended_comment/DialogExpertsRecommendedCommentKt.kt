/*
 * Declares typed view properties for the housemodule ids etComment, llCommentReal and tvSend on
 * Activity, Fragment and AndroidExtensionsBase receivers. The types come from
 * com.noober.background (BLEditText and BLTextView), plus FrameLayout. A view under one of these
 * ids that is only a plain EditText or TextView would fail the nullable cast and throw.
 */
package kotlinx.android.synthetic.main.dialog_experts_recommended_comment

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLEditText
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.etComment: BLEditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.etComment) as BLEditText?
    }


/**
 * A Fragment receiver must also implement AndroidExtensionsBase, or this cast throws before e is
 * called.
 */
public val Fragment.etComment: BLEditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.etComment) as BLEditText?
    }


public val Activity.llCommentReal: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llCommentReal) as FrameLayout?
    }


public val Fragment.llCommentReal: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llCommentReal) as FrameLayout?
    }


public val Activity.tvSend: BLTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSend) as BLTextView?
    }


public val Fragment.tvSend: BLTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSend) as BLTextView?
    }


/**
 * There is no receiver cast in this form, but it still throws if e returns a non-null view that is
 * not a BLEditText.
 */
public val AndroidExtensionsBase.etComment: BLEditText?
    get() = e(this, R.id.etComment) as BLEditText?


public val AndroidExtensionsBase.llCommentReal: FrameLayout?
    get() = e(this, R.id.llCommentReal) as FrameLayout?


public val AndroidExtensionsBase.tvSend: BLTextView?
    get() = e(this, R.id.tvSend) as BLTextView?
