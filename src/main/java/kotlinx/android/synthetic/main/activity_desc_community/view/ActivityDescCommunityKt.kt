/*
 * Extension properties on View that find child views by ids from the house module's R class. Each
 * getter is inline and calls findViewById on the receiver every time it is read, so nothing is
 * cached and each read repeats the search. The type argument sets the result type, and an id that
 * is not found yields null rather than an error.
 */
package kotlinx.android.synthetic.main.activity_desc_community.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elvalio.baseui.widget.PhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver must be the inflated root or an ancestor of the field, because findViewById
 * searches only the receiver and its descendants.
 */
public val View.et_community_advantage
    inline get() = findViewById<EditText>(R.id.et_community_advantage)

public val View.et_community_environment
    inline get() = findViewById<EditText>(R.id.et_community_environment)

public val View.et_community_life
    inline get() = findViewById<EditText>(R.id.et_community_life)

public val View.et_community_shopping
    inline get() = findViewById<EditText>(R.id.et_community_shopping)

public val View.et_community_transportation
    inline get() = findViewById<EditText>(R.id.et_community_transportation)

/**
 * Typed as PhotoGridView, so the view under this id must be that class or a subclass; a view of
 * another class fails with ClassCastException once the result is used as PhotoGridView.
 */
public val View.gv_photo
    inline get() = findViewById<PhotoGridView>(R.id.gv_photo)

public val View.tool_bar
    inline get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.tv_count_community_advantage
    inline get() = findViewById<TextView>(R.id.tv_count_community_advantage)

public val View.tv_count_community_environment
    inline get() = findViewById<TextView>(R.id.tv_count_community_environment)

public val View.tv_count_community_life
    inline get() = findViewById<TextView>(R.id.tv_count_community_life)

public val View.tv_count_community_shopping
    inline get() = findViewById<TextView>(R.id.tv_count_community_shopping)

public val View.tv_count_community_transportation
    inline get() = findViewById<TextView>(R.id.tv_count_community_transportation)

/**
 * tv_submit and tv_tips both resolve to BltTextView, unlike the plain TextView count and title
 * fields.
 */
public val View.tv_submit
    inline get() = findViewById<BltTextView>(R.id.tv_submit)

public val View.tv_tips
    inline get() = findViewById<BltTextView>(R.id.tv_tips)

public val View.tv_title_community_advantage
    inline get() = findViewById<TextView>(R.id.tv_title_community_advantage)

public val View.tv_title_community_environment
    inline get() = findViewById<TextView>(R.id.tv_title_community_environment)

public val View.tv_title_community_life
    inline get() = findViewById<TextView>(R.id.tv_title_community_life)

/**
 * tv_title_community_other has no matching et_ or tv_count_ property here, unlike the five other
 * title fields.
 */
public val View.tv_title_community_other
    inline get() = findViewById<TextView>(R.id.tv_title_community_other)

public val View.tv_title_community_shopping
    inline get() = findViewById<TextView>(R.id.tv_title_community_shopping)

public val View.tv_title_community_transportation
    inline get() = findViewById<TextView>(R.id.tv_title_community_transportation)
