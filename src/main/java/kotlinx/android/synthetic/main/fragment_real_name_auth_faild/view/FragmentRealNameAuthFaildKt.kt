/*
 * Gives any View a tv_retry property of type BltTextView, found by id through findViewById again
 * on every read.
 */
package kotlinx.android.synthetic.main.fragment_real_name_auth_faild.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

public val View.tv_retry: BltTextView
	get() = findViewById(R.id.tv_retry)
