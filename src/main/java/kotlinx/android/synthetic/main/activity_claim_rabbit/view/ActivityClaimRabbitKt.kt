/*
 * Looks up the name field and claim text view with findViewById from any View, and a missing id
 * yields null.
 */
package kotlinx.android.synthetic.main.activity_claim_rabbit.view

import android.view.View

import com.noober.background.view.BLEditText
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.minemodule.R

public val View.etName: BLEditText?
    get() = findViewById<BLEditText>(R.id.etName)

public val View.tvClaim: BLTextView?
    get() = findViewById<BLTextView>(R.id.tvClaim)
