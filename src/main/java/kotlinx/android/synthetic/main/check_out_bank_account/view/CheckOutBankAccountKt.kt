/*
 * Gives any View typed, nullable shortcuts to the child views of the bank account checkout layout,
 * using ids from the lifemodule R class. Each property is only a getter with no backing field.
 * Every read runs a new findViewById search and keeps nothing. No property shares state with
 * another, so code that reads one shortcut many times pays for the search each time.
 */
package kotlinx.android.synthetic.main.check_out_bank_account.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R

/**
 * findViewById searches this view and its descendants. A missing id gives null, and the nullable
 * cast passes that null through. A view of another class under the same id throws
 * ClassCastException instead. The same holds for every property below, so the layout must place a
 * LinearLayout under rlList and a RelativeLayout under title.
 */
public val View.etBankName: ClearEditText?
  get() = findViewById(R.id.etBankName) as ClearEditText?

public val View.btnCommit: Button?
  get() = findViewById(R.id.btnCommit) as Button?

public val View.etCardNum: ClearEditText?
  get() = findViewById(R.id.etCardNum) as ClearEditText?

public val View.etCity: ClearEditText?
  get() = findViewById(R.id.etCity) as ClearEditText?

public val View.etName: ClearEditText?
  get() = findViewById(R.id.etName) as ClearEditText?

public val View.etSubbranch: ClearEditText?
  get() = findViewById(R.id.etSubbranch) as ClearEditText?

public val View.llBack: LinearLayout?
  get() = findViewById(R.id.llBack) as LinearLayout?

public val View.llListView: LinearLayout?
  get() = findViewById(R.id.llListView) as LinearLayout?

public val View.mListView: NoScrollListView?
  get() = findViewById(R.id.mListView) as NoScrollListView?

public val View.rlList: LinearLayout?
  get() = findViewById(R.id.rlList) as LinearLayout?

public val View.rlShowList: RelativeLayout?
  get() = findViewById(R.id.rlShowList) as RelativeLayout?

public val View.title: RelativeLayout?
  get() = findViewById(R.id.title) as RelativeLayout?

public val View.tvBankName: TextView?
  get() = findViewById(R.id.tvBankName) as TextView?

public val View.tvCardNum: TextView?
  get() = findViewById(R.id.tvCardNum) as TextView?

public val View.tvName: TextView?
  get() = findViewById(R.id.tvName) as TextView?

public val View.tvTotal: TextView?
  get() = findViewById(R.id.tvTotal) as TextView?

public val View.tv_title: TextView?
  get() = findViewById(R.id.tv_title) as TextView?

public val View.a: TextView?
  get() = findViewById(R.id.a) as TextView?
