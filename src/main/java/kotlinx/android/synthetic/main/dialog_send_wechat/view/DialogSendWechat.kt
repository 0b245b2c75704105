/*
 * Offers the same nine widget properties as plain View extensions. On every read, each one calls
 * findViewById on the receiver with a coremodule id and casts the result to the declared type.
 * Nothing is cached between reads.
 */
package kotlinx.android.synthetic.main.dialog_send_wechat.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Only the receiver and its descendants are searched. When nothing matches, the null result fails
 * the non-null cast and throws.
 */
public val View.bltTvSend: BltTextView 
    get() = findViewById(R.id.bltTvSend) as BltTextView

public val View.bltTvSendPhone: BltTextView 
    get() = findViewById(R.id.bltTvSendPhone) as BltTextView

public val View.clContainer: ConstraintLayout 
    get() = findViewById(R.id.clContainer) as ConstraintLayout

public val View.etInput: EditText 
    get() = findViewById(R.id.etInput) as EditText

public val View.ivTopBg: ImageView 
    get() = findViewById(R.id.ivTopBg) as ImageView

public val View.llInput: LinearLayout 
    get() = findViewById(R.id.llInput) as LinearLayout

public val View.spaceEnd: Space 
    get() = findViewById(R.id.spaceEnd) as Space

public val View.tvTips1: TextView 
    get() = findViewById(R.id.tvTips1) as TextView

public val View.tvTips2: TextView 
    get() = findViewById(R.id.tvTips2) as TextView
