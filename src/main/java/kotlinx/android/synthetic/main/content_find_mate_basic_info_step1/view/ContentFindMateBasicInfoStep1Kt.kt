/*
 * Exposes each widget of the first basic-info step layout as a nullable property on any View,
 * looked up by its resource id from the module's R class. Every getter runs a fresh findViewById
 * on the receiver each time it is read, so callers that read one often should keep the result in a
 * local.
 */
package kotlinx.android.synthetic.main.content_find_mate_basic_info_step1.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.noober.background.view.BLFrameLayout
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * The declared property type fixes the generic type that findViewById returns. The result is null
 * when neither the receiver nor any of its descendants carries this id.
 */
val View.etNickname: EditText? get() = findViewById(R.id.etNickname)

val View.flBirthday: BLFrameLayout? get() = findViewById(R.id.flBirthday)

val View.flNickname: BLFrameLayout? get() = findViewById(R.id.flNickname)

val View.iconBoy: IconFontView? get() = findViewById(R.id.iconBoy)

val View.iconGirl: IconFontView? get() = findViewById(R.id.iconGirl)

val View.ivAvatar: CircleImageView? get() = findViewById(R.id.ivAvatar)

val View.ivUploadAvatar: FrameLayout? get() = findViewById(R.id.ivUploadAvatar)

val View.llBoy: BLLinearLayout? get() = findViewById(R.id.llBoy)

val View.llGirl: BLLinearLayout? get() = findViewById(R.id.llGirl)

val View.tvBirthday: IconTextView? get() = findViewById(R.id.tvBirthday)

val View.tvBoy: MediumBoldTextView? get() = findViewById(R.id.tvBoy)

val View.tvGirl: MediumBoldTextView? get() = findViewById(R.id.tvGirl)
