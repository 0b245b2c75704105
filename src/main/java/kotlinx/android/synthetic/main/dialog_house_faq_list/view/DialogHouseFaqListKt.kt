/*
 * Looks up the FAQ list dialog's edit field, close icon, list, confirm button, tip and title views
 * by resource id from any View, searching the receiver and its descendants again on every call
 * with nothing cached.
 */
@file:JvmName("DialogHouseFaqListKt")

package kotlinx.android.synthetic.main.dialog_house_faq_list.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.noober.background.view.BLEditText
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * Returns null when neither the receiver nor any view below it has this id.
 */
public fun View.findEditText(): BLEditText? = findViewById(R.id.et)

public fun View.findCloseIcon(): IconFontView? = findViewById(R.id.iv_close)

public fun View.findRecyclerView(): RecyclerView? = findViewById(R.id.rv)

public fun View.findConfirmButton(): BLTextView? = findViewById(R.id.tvConfirm)

public fun View.findTipText(): TextView? = findViewById(R.id.tvTip)

public fun View.findTitleText(): TextView? = findViewById(R.id.tvTitle)
