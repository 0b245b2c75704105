/*
 * Adds View properties that find the login screen's widgets by resource id. Each inline getter
 * caches nothing, so every access repeats the search through the receiver and its descendants.
 */
package kotlinx.android.synthetic.main.activity_find_mate_login.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * The declared property type sets the type findViewById returns. A view with this id of another
 * class fails the cast, and a missing id yields null.
 */
public val View.btnLogin: MediumBoldTextView
    inline get() = findViewById(R.id.btnLogin)

public val View.etPhoneNumber: EditText
    inline get() = findViewById(R.id.etPhoneNumber)

public val View.etSmsCode: EditText
    inline get() = findViewById(R.id.etSmsCode)

public val View.flToolbar: FrameLayout
    inline get() = findViewById(R.id.flToolbar)

public val View.iconBack: IconFontView
    inline get() = findViewById(R.id.iconBack)

public val View.tvCountryCode: IconTextView
    inline get() = findViewById(R.id.tvCountryCode)

public val View.tvGetSMSCode: BLTextView
    inline get() = findViewById(R.id.tvGetSMSCode)
