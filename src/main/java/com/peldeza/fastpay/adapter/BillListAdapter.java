/*
 * Shows bills in a two-level expandable list. Each Bill is a group headed by its month string, and
 * the BillItem entries from its getBill_list are that group's children. getGroupView and
 * getChildView reuse recycled rows through view holders kept in the row tag, then fill them from
 * mList at the given positions. A child row picks one of three pay-state layouts from the item's
 * status and hides its divider under the last child. The list is held by reference, so the caller
 * changes it and must notify the adapter itself.
 */
package com.peldeza.fastpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.lifemodule.bean.Bill;
import com.bradevik.elvalio.lifemodule.bean.BillItem;

import java.util.List;

/**
 * 账单界面
 */
public class BillListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<Bill> mList;

    public BillListAdapter(Context mContext, List<Bill> mList) {
        super();
        this.mContext = mContext;
        this.mList = mList;
    }


    /* 取得给定分组中给定子视图的数据用于显示 */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child index goes straight into the group's bill list; getChildrenCount and
        // getChildView read the same list.
        return mList.get(groupPosition).getBill_list().get(childPosition);
    }

    /* 取得给定分组中给定子视图的ID。该组ID必须在组中是唯一的。必须不同于其他所有ID（组和子） */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the position inside its group, so children of different groups share ids,
        // which fits hasStableIds returning false.
        return childPosition;
    }

    /* 取得显示给定分组给定子位置的数据用的视图 */
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        // A new row is inflated once and its views are cached in a holder set as the tag; recycled
        // rows skip the findViewById calls.
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.bill_list_item, parent, false);
            childViewHolder.billDateText = (TextView) convertView
                    .findViewById(R.id.tv_bill_date);
            childViewHolder.amountText = (TextView) convertView
                    .findViewById(R.id.tv_amount);
            childViewHolder.memoText = (TextView) convertView
                    .findViewById(R.id.tv_memo);

            childViewHolder.goToPayLayout = (LinearLayout) convertView
                    .findViewById(R.id.go_to_pay_ll);
            childViewHolder.alreadyPaidLayout = (LinearLayout) convertView
                    .findViewById(R.id.already_paied_ll);
            childViewHolder.waitToPayLayout = (LinearLayout) convertView
                    .findViewById(R.id.wait_to_pay_ll);
            childViewHolder.billDivider = convertView
                    .findViewById(R.id.bill_list_divider);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        List<BillItem> billItems = mList.get(groupPosition).getBill_list();
        // With a null or empty bill list, the row is returned with whatever text a recycled view
        // already held.
        if (billItems != null && billItems.size() > 0) {
            BillItem billItem = billItems.get(childPosition);
            childViewHolder.billDateText.setText(billItem.getCreate_time());
            childViewHolder.amountText.setText(billItem.getTotal_amount());
            childViewHolder.memoText.setText(billItem.getDescribe());
            // Status "0" shows only the go-to-pay layout, "1" only the already-paid layout, and
            // "2" only the wait-to-pay layout. Any other value sets none of them, so a recycled
            // row keeps the previous item's layouts.
            if("0".equals(billItem.getStatus())){
                childViewHolder.goToPayLayout.setVisibility(View.VISIBLE);
                childViewHolder.alreadyPaidLayout.setVisibility(View.GONE);
                childViewHolder.waitToPayLayout.setVisibility(View.GONE);
            }else if("1".equals(billItem.getStatus())){
                childViewHolder.alreadyPaidLayout.setVisibility(View.VISIBLE);
                childViewHolder.waitToPayLayout.setVisibility(View.GONE);
                childViewHolder.goToPayLayout.setVisibility(View.GONE);
            }else if("2".equals(billItem.getStatus())){
                childViewHolder.waitToPayLayout.setVisibility(View.VISIBLE);
                childViewHolder.alreadyPaidLayout.setVisibility(View.GONE);
                childViewHolder.goToPayLayout.setVisibility(View.GONE);
            }
            // Example: with 3 children, positions 0 and 1 show the divider and position 2 hides
            // it. Both branches set the divider because the row may be recycled.
            if (childPosition == billItems.size() - 1) {
                childViewHolder.billDivider.setVisibility(View.GONE);
            }else{
                childViewHolder.billDivider.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /*取得指定组中的子元素个数。*/
    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group needs a non-null bill list here; a null one throws.
        return mList.get(groupPosition).getBill_list().size();
    }

    /* 取得与给定分组关联的数据 */
    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    /*取得组的数量*/
    @Override
    public int getGroupCount() {
        return mList.size();
    }
    /*  取得给定分组的ID。该组ID必须在组中是唯一的。必须不同于其他所有ID（组和子）*/
    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are plain positions, so they shift when groups are inserted or removed.
        return groupPosition;
    }
    /*取得显示给定分组的视图。*/
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        GroupViewHolder groupViewHolder = null;

        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.bill_list_month_item, parent, false);
            groupViewHolder.monthText = (TextView) convertView
                    .findViewById(R.id.tv_month);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        String monStr = null;
        monStr = mList.get(groupPosition).getMonth();
        groupViewHolder.monthText.setText(monStr);
        return convertView;
    }
    /*指示组和子项的ID在底层数据变化时是否保持稳定*/
    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are reported as unstable.
        return false;
    }
    /*是否子项目ChildView可选*/
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holder for the month header's TextView, stored as the group row's tag.
     */
    class GroupViewHolder {
        TextView monthText;
    }

    /**
     * Holder for a child row's views, stored as its tag so a recycled row can be refilled without
     * lookups.
     */
    class ChildViewHolder {
        TextView billDateText;
        TextView amountText;
        TextView memoText;
        LinearLayout goToPayLayout;
        LinearLayout alreadyPaidLayout;
        LinearLayout waitToPayLayout;
        View billDivider;
    }

}
