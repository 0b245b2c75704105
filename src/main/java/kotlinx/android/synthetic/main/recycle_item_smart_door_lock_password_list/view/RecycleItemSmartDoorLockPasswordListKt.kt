/*
 * Adds the same four lookups to View. Each read calls findViewById on the view with a lifemodule R
 * id and stores nothing.
 */
package kotlinx.android.synthetic.main.recycle_item_smart_door_lock_password_list.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The declared return type fixes findViewById's type parameter, so this lookup yields a
 * BltTextView with no explicit cast.
 */
public val View.bltTvDeletePassword: BltTextView
    inline get():BltTextView = findViewById(R.id.bltTvDeletePassword)

public val View.tvPasswordId: TextView
    inline get():TextView = findViewById(R.id.tvPasswordId)

public val View.tvPasswordUser: TextView
    inline get():TextView = findViewById(R.id.tvPasswordUser)

public val View.tvPasswordValidTime: TextView
    inline get():TextView = findViewById(R.id.tvPasswordValidTime)
