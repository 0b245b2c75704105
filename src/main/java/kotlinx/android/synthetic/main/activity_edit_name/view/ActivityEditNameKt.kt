/*
 * Gives any View typed shortcuts to the edit-name layout's children through findViewById on each
 * read, with no caching. Unlike the host-based package, these work on any View, such as an
 * inflated root, and yield null when the ID is absent from the subtree.
 */
package kotlinx.android.synthetic.main.activity_edit_name.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val View.edit_signature_et
    get() = findViewById<EditText>(R.id.edit_signature_et)

public val View.mineEdit_name_ll
    get() = findViewById<LinearLayout>(R.id.mineEdit_name_ll)

public val View.mineEdit_sign_ll
    get() = findViewById<RelativeLayout>(R.id.mineEdit_sign_ll)

public val View.mine_clear_edit
    get() = findViewById<ImageView>(R.id.mine_clear_edit)

public val View.mine_edit_name
    get() = findViewById<EditText>(R.id.mine_edit_name)

public val View.signature_commit_btn
    get() = findViewById<Button>(R.id.signature_commit_btn)

public val View.signature_count
    get() = findViewById<TextView>(R.id.signature_count)

/**
 * This has the same ID name as the e-contract tool_bar but resolves against the minemodule R.
 */
public val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
