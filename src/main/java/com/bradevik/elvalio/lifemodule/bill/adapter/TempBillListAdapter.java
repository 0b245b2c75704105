/*
 * Backs an expandable list in which each group is a Bill, shown by its month, and each child is
 * one of that bill's BillItem rows. The adapter reads directly from the shared bills list, which
 * setBills swaps before refreshing. Rows reuse their views through holder objects kept in each
 * view's tag. Every bind reapplies the text, the icon, the pay or paid state and the click
 * listeners. Tapping a row or its pay button opens BillPayActivity through openPayActivity, unless
 * the item is in multi-choice mode.
 */
package com.bradevik.elvalio.lifemodule.bill.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.Bill;
import com.bradevik.elvalio.lifemodule.bean.BillItem;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.util.CalendarUtil;

import java.util.List;

public class TempBillListAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference rather than copied; when it is null or empty, getGroupCount returns 0 and
     * no rows are drawn.
     */
    public List<Bill> bills;
    /**
     * Used as the inflater context, for dp-to-px conversion and to start the pay screen.
     */
    public Activity activity;

    public TempBillListAdapter(Activity activity, List<Bill> bills) {
        this.activity = activity;
        this.bills = bills;
    }

    public void setBills(List<Bill> bills) {
        this.bills = bills;
        // notifyDataSetChanged makes the list re-query the counts and rebind every visible row
        // from the new list.
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Has no bounds or null checks, so callers must pass positions within getGroupCount and
        // getChildrenCount.
        return bills.get(groupPosition).getBill_list().get(childPosition);

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty bill_list counts as zero children, so the group shows only its month
        // header.
        return Util.isNotEmptyList(bills.get(groupPosition).getBill_list()) ? bills.get(groupPosition).getBill_list().size() : 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // On first use the row is inflated and its views are cached in a ChildViewHolder on the
        // tag; recycled rows reuse that holder instead of looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.bill_list_item, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        if (Util.isNotEmptyList(bills)) {
            final List<BillItem> bill_list = bills.get(groupPosition).getBill_list();
            if (Util.isNotEmptyList(bill_list)) {
                final BillItem billItem = bill_list.get(childPosition);
                // Binding and the click listener are reapplied on every call, because a recycled
                // view still carries the previous row's data and click target.
                bindChildView(childViewHolder, billItem);
                // 待支付的item项目,点击直接转到支付页面
                convertView.setOnClickListener(v -> onChildClick(billItem, v));
            }
        }
        return convertView;

    }

    @Override
    public Object getGroup(int groupPosition) {
        return bills.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return Util.isNotEmptyList(bills) ? bills.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (null == convertView) {
            groupViewHolder = new GroupViewHolder();
            // Only the month text view is looked up, since the group header shows nothing else.
            convertView = LayoutInflater.from(activity).inflate(R.layout.bill_list_month_item, parent, false);
            groupViewHolder.monthView = convertView.findViewById(R.id.tv_month);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        if (Util.isNotEmptyList(bills)) {
            Bill bill = bills.get(groupPosition);
            String month = bill.getMonth();
            groupViewHolder.monthView.setText(month);
            // The padding is reset for each child in turn, so the final value comes from the last
            // item: 45dp when that item shows multi-choice, otherwise 15dp. For example, items
            // [multi, not multi] end at 15dp.
            for (int i = 0; bill.getBill_list() != null && i < bill.getBill_list().size(); i++) {
                if (bill.getBill_list().get(i).is_show_multi_choice()) {
                    groupViewHolder.monthView.setPadding(Util.dip2px(activity, 45.0F), 0, 0, 0);
                } else {
                    groupViewHolder.monthView.setPadding(Util.dip2px(activity, 15.0F), 0, 0, 0);
                }
            }

        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // False tells the list that the ids from getGroupId and getChildId are positions, which
        // can change when the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Fills one child row from a BillItem with the amount and title text, a type icon, a trimmed
     * date range, and either the pay button or the paid layout.
     */
    public final void bindChildView(ChildViewHolder childViewHolder, BillItem billItem) {
        childViewHolder.amountText.setText(billItem.getTotal_amount());
        childViewHolder.typeText.setText(billItem.getTitle());
        // The icon depends on is_merged: "1" always gets the merged icon, "0" picks an icon by
        // type, and any other value sets no icon in this method.
        if ("1".equals(billItem.getIs_merged())) {
            // 合单后直接显示账单类型为合单
            childViewHolder.typeIcon.setImageResource(R.mipmap.icon_merged_bill);
        } else if ("0".equals(billItem.getIs_merged())) {
            // 未合单的账单,显示对应的类型图标
            String type = billItem.getType();
            // Codes "5" and "100" share the electric icon; any code without its own case, such as
            // "140", falls to the default ic_bill_merged icon.
            switch (type) {
                case "1"://房租
                    childViewHolder.typeIcon.setImageResource(R.drawable.ic_bill_rent);
                    break;
                case "5":
                    childViewHolder.typeIcon.setImageResource(R.drawable.ic_bill_electric);
                    break;
                case "100"://电费
                    childViewHolder.typeIcon.setImageResource(R.drawable.ic_bill_electric);
                    break;
                case "110"://水费
                    childViewHolder.typeIcon.setImageResource(R.drawable.ic_bill_water);
                    break;
                case "120":
                    childViewHolder.typeIcon.setImageResource(R.drawable.ic_bill_net);
                    break;
                case "130":
                    childViewHolder.typeIcon.setImageResource(R.drawable.ic_bill_other);
                    break;
                case "150"://生活支付
                    childViewHolder.typeIcon.setImageResource(R.drawable.ic_life_pay);
                    break;
                default://其他
                    childViewHolder.typeIcon.setImageResource(R.drawable.ic_bill_merged);
                    break;
            }
        }
        if (Util.isNotEmpty(billItem.getStart_date()) && Util.isNotEmpty(billItem.getEnd_date())) {
            // Keeps the text after the first '-', so a value shaped yyyy-MM-dd becomes MM-dd
            // before formatting. When there is no '-', indexOf gives -1, +1 makes 0, and the whole
            // string is kept.
            String startDay = billItem.getStart_date().substring(billItem.getStart_date().indexOf("-") + 1);
            String endDay = billItem.getEnd_date().substring(billItem.getEnd_date().indexOf("-") + 1);
            String startDate = CalendarUtil.formatDate(startDay);
            String endDate = CalendarUtil.formatDate(endDay);
            // The two formatted parts are joined with '-'. If either date is empty the field is
            // cleared, so a recycled row shows no stale range.
            childViewHolder.dateText.setText(startDate + "-" + endDate);

        } else {
            childViewHolder.dateText.setText("");
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Util.dip2px(activity, 15.0F), Util.dip2px(activity, 15.0F));
        params.gravity = Gravity.CENTER;

        // 未支付
        if ("0".equals(billItem.getStatus())) {
            // Status "0" shows the pay button. Any other status shows the paid state instead.
            childViewHolder.toPayStatus.setVisibility(View.VISIBLE);
            childViewHolder.paidLayout.setVisibility(View.GONE);
            childViewHolder.relatedDateText.setText("");
            // The listener is set on each bind and cleared for paid rows below, so a reused view
            // never keeps the pay action of an earlier unpaid item.
            childViewHolder.toPayStatus.setOnClickListener(v -> onPayButtonClick(billItem, v));
        } else {
            childViewHolder.toPayStatus.setVisibility(View.GONE);
            childViewHolder.toPayStatus.setOnClickListener(null);
            childViewHolder.paidLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 打开支付界面
     *
     * @param billItem
     */
    public final void openPayActivity(BillItem billItem) {
        // The intent marks its entry point as bill_list, and the contract id goes under the key
        // contrat_id.
        Intent intent = new Intent(activity, BillPayActivity.class);
        intent.putExtra("from", "bill_list");
        intent.putExtra("contrat_id", billItem.getContract_id());
        // Merged bills are paid by their bill_top_id with type top; every other bill is paid by
        // its bill_all_id with type all.
        if ("1".equals(billItem.getIs_merged())) {
            intent.putExtra("bill_id", billItem.getBill_top_id());
            intent.putExtra("type", "top");
        } else {
            intent.putExtra("bill_id", billItem.getBill_all_id());
            intent.putExtra("type", "all");
        }
        intent.putExtra("pay_detail_entrance", "8");
        activity.startActivity(intent);
    }

    //Item点击事件
    @SensorsDataInstrumented
    private void onChildClick(BillItem billItem, View v) {

        // Payment opens only when multi-choice is off and Util.isNotFastClick() returns true. The tracking call
        // below runs in every case.
        if (!billItem.is_show_multi_choice()) {
            if (Util.isNotFastClick()) {
                openPayActivity(billItem);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //点击"支付"按钮的点击事件
    @SensorsDataInstrumented
    private void onPayButtonClick(BillItem billItem, View v) {
        // Uses the same guard as row clicks: nothing opens while multi-choice is shown or when
        // Util.isNotFastClick returns false, but tracking still runs.
        if (!billItem.is_show_multi_choice()) {
            if (Util.isNotFastClick()) {
                openPayActivity(billItem);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static class GroupViewHolder {
        public TextView monthView;

        /**
         * Private, so only the enclosing adapter creates holders, in getGroupView.
         */
        private GroupViewHolder() {}
    }

    public static class ChildViewHolder {
        public ImageView typeIcon;
        public TextView typeText;
        public TextView dateText;
        public TextView amountText;
        public TextView relatedDateText;
        public CheckBox choiceBox;
        public LinearLayout paidLayout;
        public TextView toPayStatus;
        public TextView paidStatus;
        public ImageView paidIcon;
        public View divider;
        public TextView pointsTip;

        /**
         * Looks up all row views once, when the row is inflated; the points tip starts hidden and
         * bindChildView never changes it.
         */
        public ChildViewHolder(View view) {

            choiceBox = view.findViewById(R.id.iv_bill_choice);
            typeIcon = view.findViewById(R.id.iv_bill_type);
            typeText = view.findViewById(R.id.tv_bill_type);
            dateText = view.findViewById(R.id.tv_bill_date);
            amountText = view.findViewById(R.id.tv_amount);
            relatedDateText = view.findViewById(R.id.tv_related_date);
            paidLayout = view.findViewById(R.id.paied_ll);
            toPayStatus = view.findViewById(R.id.tv_to_pay_status);
            paidStatus = view.findViewById(R.id.tv_paied_status);
            paidIcon = view.findViewById(R.id.iv_paied_status);
            divider = view.findViewById(R.id.bill_list_divider);
            pointsTip = view.findViewById(R.id.tv_points_tip);
            pointsTip.setVisibility(View.GONE);
        }


    }
}
