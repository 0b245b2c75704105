/*
 * Reads the same seven input-panel ids as the Activity and Fragment variants, but from any View
 * through findViewById on its subtree, with no AndroidExtensionsBase involved and no caching; a
 * receiver whose subtree lacks the id yields null.
 */
package kotlinx.android.synthetic.main.rc_extension_input_panel.view

import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.widget.InterceptTouchEventTextView

import io.rong.imkit.widget.RongEditText

public val View.edit_btn: RongEditText?
    get() = findViewById(R.id.edit_btn)
public val View.input_panel_add_btn: ImageView?
    get() = findViewById(R.id.input_panel_add_btn)
public val View.input_panel_add_or_send: ConstraintLayout?
    get() = findViewById(R.id.input_panel_add_or_send)
public val View.input_panel_emoji_btn: ImageView?
    get() = findViewById(R.id.input_panel_emoji_btn)
/**
 * Typed as Button, unlike the ImageView entries, so the layout must declare this id as a Button or
 * subclass.
 */
public val View.input_panel_send_btn: Button?
    get() = findViewById(R.id.input_panel_send_btn)
public val View.input_panel_voice_toggle: ImageView?
    get() = findViewById(R.id.input_panel_voice_toggle)
public val View.press_to_speech_btn: InterceptTouchEventTextView?
    get() = findViewById(R.id.press_to_speech_btn)
