/*
 * Exposes views of one layout as extension properties on any View. Each getter searches the
 * receiver and its descendants with findViewById, using an id from the minemodule R class. Nothing
 * is stored between reads, so every read repeats the search. A receiver whose subtree lacks the id
 * yields null rather than throwing.
 */
package kotlinx.android.synthetic.main.activity_my_wallet.view

import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * The type argument only sets the type callers see. If the layout holds a view of another class
 * under this id, the mismatch fails at run time, not at compile time.
 */
public val View.btnWithdrawal
    inline get() = findViewById<MediumBoldTextView>(R.id.btnWithdrawal)

public val View.clCard
    inline get() = findViewById<ConstraintLayout>(R.id.clCard)

public val View.ivAvatar
    inline get() = findViewById<CircleImageView>(R.id.ivAvatar)

public val View.llContainer
    inline get() = findViewById<LinearLayout>(R.id.llContainer)

/**
 * Each inline getter is expanded where it is used, so reading the value into a local avoids
 * repeating the search when it is used several times.
 */
public val View.rvCashWithdrawalRecords
    inline get() = findViewById<RecyclerView>(R.id.rvCashWithdrawalRecords)

public val View.spaceWithdrawalCenter
    inline get() = findViewById<Space>(R.id.spaceWithdrawalCenter)

public val View.tvAmount
    inline get() = findViewById<MediumBoldTextView>(R.id.tvAmount)

public val View.tvBalanceLeft
    inline get() = findViewById<TextView>(R.id.tvBalanceLeft)

public val View.tvNickname
    inline get() = findViewById<MediumBoldTextView>(R.id.tvNickname)
