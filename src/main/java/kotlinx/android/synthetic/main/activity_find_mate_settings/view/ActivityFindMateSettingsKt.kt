/*
 * Exposes five views as extension properties on any View. Each read runs a fresh findViewById
 * search of the receiver's subtree, and no result is kept between reads.
 */
package kotlinx.android.synthetic.main.activity_find_mate_settings.view

import android.view.View
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * Yields null when no view in the receiver's subtree carries this id.
 */
public val View.tvCloseAccount
    public inline get() = findViewById<IconTextView>(R.id.tvCloseAccount)

public val View.tvLogout
    public inline get() = findViewById<BLTextView>(R.id.tvLogout)

public val View.tvPrivacyAgreement
    public inline get() = findViewById<IconTextView>(R.id.tvPrivacyAgreement)

public val View.tvUserAgreement
    public inline get() = findViewById<IconTextView>(R.id.tvUserAgreement)

public val View.tvVersion
    public inline get() = findViewById<IconTextView>(R.id.tvVersion)
