package com.bradevik.elvalio.lifemodule.bill.interfaces;

import com.bradevik.elvalio.lifemodule.bean.BillItem;

import java.util.ArrayList;

/**
 * Callbacks for multi-select bills: checked count changed, recalculation succeeded,
 * recalculation failed, or a merged bill is to be split.
 */
public interface OnCalcMultiBillListener {
    /**
     * 勾选账单数量改变的时候 会调用回调
     * @param nowIsChecked 全选按钮当前的状态
     */
    void onCheckedChanged(boolean nowIsChecked);

    /**
     * 勾选查询响应成功
     * @param list 最新勾选账单的返回结果
     */
    void onSelectionChanged(ArrayList<BillItem> list);

    // 勾选账单查询失败
    void onCalcError(String msg);

    /**
     * 拆分合并的账单
     * @param bill_top_id 合并账单的 id
     */
    void onSplitBillRequest(String bill_top_id);


}
