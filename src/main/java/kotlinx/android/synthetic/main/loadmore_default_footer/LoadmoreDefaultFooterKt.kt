/*
 * Exposes a footer ProgressBar and TextView, keyed by coremodule ids, on Activity, Fragment and
 * AndroidExtensionsBase receivers. Every property ends in the same e call, with the receiver as
 * both target and first argument. The Activity and Fragment forms only add a cast before that
 * call.
 */
package kotlinx.android.synthetic.main.loadmore_default_footer

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.loadmoreDefaultFooterProgressbar: ProgressBar?
    get() {
        // The cast assumes the Activity implements AndroidExtensionsBase; one that does not fails
        // with ClassCastException on the first read.
        val base = this as AndroidExtensionsBase
        return base.e<ProgressBar>(base, R.id.loadmore_default_footer_progressbar)
    }

public val Activity.loadmoreDefaultFooterTv: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.loadmore_default_footer_tv)
    }

/**
 * Direct form with no cast. Its id must stay the same as in the Activity and Fragment forms.
 */
public val AndroidExtensionsBase.loadmoreDefaultFooterProgressbar: ProgressBar?
    get() = this.e<ProgressBar>(this, R.id.loadmore_default_footer_progressbar)

public val AndroidExtensionsBase.loadmoreDefaultFooterTv: TextView?
    get() = this.e<TextView>(this, R.id.loadmore_default_footer_tv)

public val Fragment.loadmoreDefaultFooterProgressbar: ProgressBar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ProgressBar>(base, R.id.loadmore_default_footer_progressbar)
    }

public val Fragment.loadmoreDefaultFooterTv: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.loadmore_default_footer_tv)
    }
