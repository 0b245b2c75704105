/*
 * Shows the sign-in rules passed in by the launching intent: a tips line above a list of titled
 * rule sections. onCreate reads the SignInRule parcelable stored under "data", finds the views,
 * attaches the nested adapter, and then gives the rule's content list to the adapter and its tip
 * to the tips view.
 */
package com.bradevik.elvalio.minemodule.points

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.SignInListResp

class SignInRuleActivity : BaseActivity() {
    lateinit var tipsView: TextView
    lateinit var ruleList: RecyclerView
    private val ruleAdapter = SignInRuleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in_rule)
        // The extra may be missing; the safe calls below then pass null on instead of throwing.
        val signInListResp = intent.getParcelableExtra<SignInListResp.SignInRule>("data")
        tipsView = findViewById(R.id.tvTips)
        ruleList = findViewById(R.id.rvRule)
        ruleList.adapter = ruleAdapter
        ruleAdapter.setNewData(signInListResp?.content)
        tipsView.text = signInListResp?.tip
    }

    /**
     * Binds the title and body text of each rule section to one row.
     */
    class SignInRuleAdapter :
        BaseQuickAdapter<SignInListResp.Content, BaseViewHolder>(R.layout.recycle_item_sign_in_rule) {
        override fun convert(helper: BaseViewHolder, item: SignInListResp.Content) {
            helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvContent, item.content)
        }
    }
}
