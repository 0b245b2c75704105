/*
 * Explains the sublet rules for the contract passed in the extras under "recodeItem". It fills the
 * address header and lists the contract's own rule strings through RefundFlowAdapter, or hides the
 * rule block when there are none. It then shows a fixed four-step sublet process through
 * RulesAdapter. The fixed steps are shown whether or not the extras hold an entity, so that list
 * is the one part always filled. Each step carries a title and a description whose lines are
 * separated by newline characters.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.SubletRulesBean;
import com.bradevik.elvalio.lifemodule.bean.TransferContractEntity;
import com.bradevik.elvalio.lifemodule.houseservice.adapter.RefundFlowAdapter;
import com.bradevik.elvalio.lifemodule.houseservice.adapter.RulesAdapter;

import java.util.ArrayList;
import java.util.List;

public class RulesExplainActivity extends BaseActivity {
    @BindView(R2.id.tv_address)
    TextView tv_address;
    @BindView(R2.id.tv_address_detail)
    TextView tv_address_detail;
    @BindView(R2.id.rvRules)
    RecyclerView rvRules;
    @BindView(R2.id.lv)
    RecyclerView lv;
    @BindView(R2.id.ll_rules)
    View ll_rules;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules_explain);
        initData();
    }

    /**
     * Everything that depends on the entity sits behind three guards: extras present, key present
     * and entity non-null. Any failure skips straight to the fixed steps below.
     */
    public final void initData() {
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey("recodeItem")) {
                TransferContractEntity transferContractEntity = (TransferContractEntity) bundle.getSerializable("recodeItem");
                if (null != transferContractEntity) {
                    if (Util.isNotEmpty(transferContractEntity.getSubdistrict_name())) {
                        tv_address.setText(transferContractEntity.getSubdistrict_name());
                    }
                    if (Util.isNotEmpty(transferContractEntity.getSubdistrict_address()) || Util.isNotEmpty(transferContractEntity.getRoom_detail())) {
                        // The parts are joined with no separator; a null part adds nothing.
                        tv_address_detail.setText((transferContractEntity.getSubdistrict_address() != null ? transferContractEntity.getSubdistrict_address() : "") + (transferContractEntity.getRoom_detail() != null ? transferContractEntity.getRoom_detail() : ""));
                    }
                    // A null or empty rule list hides ll_rules with GONE, so the block also takes
                    // no space. Otherwise the block keeps whatever visibility the layout gives it.
                    List<String> rules = transferContractEntity.getRules_detail();
                    if (rules != null && rules.size() > 0) {
                        fillRules(rules);
                    } else {
                        //隐藏租约规则
                        ll_rules.setVisibility(View.GONE);
                    }
                }
            }
        }

        // The steps appear in the order they are added, from the application first to the
        // confirmed payment last.
        List<SubletRulesBean> lists = new ArrayList<>();
        SubletRulesBean subletRulesBean = new SubletRulesBean("利用易租APP提出转租申请", "转租将根据您的租赁合同进行退款\n房东确认申请，修改出租金额及租期");
        SubletRulesBean subletRulesBean2 = new SubletRulesBean("找新租客，带看租房", "普通转租：自己带看，引导新租客签约承租\n加速转租：管家代找带看，提升转租成功率");
        SubletRulesBean subletRulesBean3 = new SubletRulesBean("转租成功", "新租客利用易租APP签约入住\n房东确认退款，易租保障退款");
        SubletRulesBean subletRulesBean4 = new SubletRulesBean("确认收款", "查看退款明细，评价整个服务体验 ");

        lists.add(subletRulesBean);
        lists.add(subletRulesBean2);
        lists.add(subletRulesBean3);
        lists.add(subletRulesBean4);

        // bindToRecyclerView attaches the adapter to rvRules before setNewData supplies the four
        // steps, so the list shows them in place.
        BaseQuickAdapter<SubletRulesBean, BaseViewHolder> adapter = new RulesAdapter();

        adapter.bindToRecyclerView(rvRules);
        adapter.setNewData(lists);
    }

    /**
     * The caller checks that rules is non-null and non-empty, so this method always receives at
     * least one rule to show in lv.
     */
    public final void fillRules(List<String> rules) {
        BaseQuickAdapter<String, BaseViewHolder> adapter = new RefundFlowAdapter();

        adapter.bindToRecyclerView(lv);
        adapter.setNewData(rules);
    }
}
