/*
 * Exposes the same nine ids as nullable properties on any View, each a plain findViewById search
 * of that view and its descendants. A missing id yields null instead of throwing, and no cache is
 * involved, so every read searches the tree again.
 */
package kotlinx.android.synthetic.main.item_house_faq_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * The as Group? cast passes null through, but it still throws ClassCastException if the view found
 * is another class.
 */
public val View.groupDealed: Group?
  get() = findViewById(R.id.groupDealed) as androidx.constraintlayout.widget.Group?

public val View.iv: ImageView?
  get() = findViewById(R.id.iv) as android.widget.ImageView?

public val View.ivClose: IconFontView?
  get() = findViewById(R.id.ivClose) as com.bradevik.elvalio.coremodule.widget.IconFontView?

public val View.tvAnswer: TextView?
  get() = findViewById(R.id.tvAnswer) as android.widget.TextView?

public val View.tvQuestion: TextView?
  get() = findViewById(R.id.tvQuestion) as android.widget.TextView?

public val View.tvRented: BLTextView?
  get() = findViewById(R.id.tvRented) as com.noober.background.view.BLTextView?

public val View.tvTime: TextView?
  get() = findViewById(R.id.tvTime) as android.widget.TextView?

public val View.tv_answer_dealed: TextView?
  get() = findViewById(R.id.tv_answer_dealed) as android.widget.TextView?

public val View.tv_answer_dealed_detail: TextView?
  get() = findViewById(R.id.tv_answer_dealed_detail) as android.widget.TextView?
