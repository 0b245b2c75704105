/*
 * Feeds an expandable list in which each group is one month of bills and each child is one bill
 * item, binding amount, type icon, service period, status and payment or evaluation state onto
 * recycled row views. While child rows are bound they report their multi-choice state to the
 * listener. Taps on the pay, split and evaluate controls, and row taps routed through
 * onChildItemClick, branch on the item's status and merge flags. They lead to the bill detail
 * screen, a contract prompt, a payment-method sheet, the life-pay page or the evaluation page. The
 * bills list is held by reference and swapped through setBills, which triggers a redraw.
 */
package com.bradevik.elvalio.lifemodule.bill.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorClickViewHolder;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.Bill;
import com.bradevik.elvalio.lifemodule.bean.BillItem;
import com.bradevik.elvalio.lifemodule.bill.interfaces.OnCalcMultiBillListener;
import com.bradevik.elvalio.lifemodule.bill.ui.BillDetailActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.lifepay.ui.LifePayHomePageActivity;
import com.bradevik.elvalio.lifemodule.util.CalendarUtil;

import java.util.List;

import org.json.JSONObject;

public class BillListAdapter extends BaseExpandableListAdapter {
    public Activity activity;
    public List<Bill> bills;
    /**
     * Hears the multi-choice state on every child bind and receives split requests from the split
     * button, so it must be non-null before any row is drawn.
     */
    public OnCalcMultiBillListener listener;
    /**
     * Handed unchanged to every ChildViewHolder constructor, which passes it to its superclass.
     */
    public JSONObject extraJson;

    public BillListAdapter(Activity activity, List<Bill> bills, OnCalcMultiBillListener listener, JSONObject extraJson) {
        this.activity = activity;
        this.bills = bills;
        this.listener = listener;
        this.extraJson = extraJson;
    }

    @Override
    public int getGroupCount() {
        // Reports zero groups whenever Util.hasItems rejects the list, so the framework never asks
        // for a group view that is not there.
        return Util.hasItems(bills) ? bills.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The group at groupPosition must exist; only its bill list is checked, and a group whose
        // list fails the check shows no children.
        return Util.hasItems(bills.get(groupPosition).getBill_list()) ? bills.get(groupPosition).getBill_list().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return bills.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return bills.get(groupPosition).getBill_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so ids carry no meaning across data
        // changes, and child ids repeat from group to group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Recycles row views: a fresh row gets its holder stored as the tag, and a reused row
        // reads the same holder back.
        if (null == convertView) {
            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.bill_list_month_item, parent, false);
            groupViewHolder.monthText = convertView.findViewById(R.id.tv_month);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        if (Util.hasItems(bills)) {
            Bill item = bills.get(groupPosition);
            //月份
            String month = item.getMonth();
            groupViewHolder.monthText.setText(month);
            // Padding is reset on every pass, so only the last item's flag decides the result; for
            // flags [true, false] the month text ends with 15dp of left padding, not 45dp.
            for (int i = 0; Util.hasItems(item.getBill_list()) && i < item.getBill_list().size(); i++) {
                if (item.getBill_list().get(i).is_show_multi_choice()) {
                    groupViewHolder.monthText.setPadding(Util.dp2px(activity, 45), 0, 0, 0);
                } else {
                    groupViewHolder.monthText.setPadding(Util.dp2px(activity, 15), 0, 0, 0);
                }
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.bill_list_item, parent, false);
            childViewHolder = new ChildViewHolder(convertView, extraJson);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        if (Util.hasItems(bills)) {
            List<BillItem> billList = bills.get(groupPosition).getBill_list();
            if (Util.hasItems(billList)) {
                BillItem billItem = billList.get(childPosition);
                //数据填充
                bindChildItem(childViewHolder, billItem);
                // In multi-choice mode a 15dp margin brings the checkbox into view; otherwise a
                // -20dp margin shifts it left. The listener is told false or true on every bind,
                // so it is called again each time a visible child redraws.
                if (billItem.is_show_multi_choice()) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) childViewHolder.choiceCheckBox.getLayoutParams();
                    layoutParams.leftMargin = Util.dp2px(activity, 15);
                    childViewHolder.choiceCheckBox.setLayoutParams(layoutParams);
                    listener.onCheckedChanged(false);
                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) childViewHolder.choiceCheckBox.getLayoutParams();
                    layoutParams.leftMargin = - Util.dp2px(activity, 20);
                    childViewHolder.choiceCheckBox.setLayoutParams(layoutParams);
                    listener.onCheckedChanged(true);
                }
                // The checked state is shown only through the background image, not through the
                // CheckBox's own checked flag.
                childViewHolder.choiceCheckBox.setBackgroundResource(billItem.is_checked() ? R.mipmap.choice_checked_red : R.mipmap.choice_unchecked);
                // Hides the divider under the last child of every group except the final group.
                // With three groups, the last row of group 0 has no divider, while the last row of
                // group 2 keeps one.
                if (groupPosition != bills.size() - 1 && childPosition == billList.size() - 1) {
                    childViewHolder.dividerView.setVisibility(View.GONE);
                } else {
                    childViewHolder.dividerView.setVisibility(View.VISIBLE);
                }
            }
        }
        return convertView;
    }

    /**
     * Fills one bill row and rewires its click listeners for that item. Because rows are recycled,
     * every visibility and listener it sets must be set in both branches, or values from an
     * earlier item stay on the view.
     */
    public final void bindChildItem(ChildViewHolder childViewHolder, BillItem billItem) {
        //金额
        childViewHolder.amountText.setText(billItem.getTotal_amount());
        //类目
        childViewHolder.billTypeText.setText(billItem.getTitle());
        //7天无理由退租
        if (Util.isNotEmpty(billItem.getIs_seven_day_no_reason_refund()) && billItem.getIs_seven_day_no_reason_refund().equals("1")) {
            childViewHolder.sevenDaysRefundText.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.sevenDaysRefundText.setVisibility(View.GONE);
        }

        if ("1".equals(billItem.getIs_merged())) {
            childViewHolder.billTypeIcon.setImageResource(R.mipmap.icon_merged_bill);
        } else if ("0".equals(billItem.getIs_merged())) {
            // Used only for unmerged bills. Types "100" and "5" share the electric icon, and any
            // type not listed falls back to the merged-bill drawable.
            switch (billItem.getType()) {
                case "1":
                    childViewHolder.billTypeIcon.setImageResource(R.drawable.ic_bill_rent);
                    break;
                case "100":
                    childViewHolder.billTypeIcon.setImageResource(R.drawable.ic_bill_electric);
                    break;
                case "110":
                    childViewHolder.billTypeIcon.setImageResource(R.drawable.ic_bill_water);
                    break;
                case "120":
                    childViewHolder.billTypeIcon.setImageResource(R.drawable.ic_bill_net);
                    break;
                case "130":
                    childViewHolder.billTypeIcon.setImageResource(R.drawable.ic_bill_other);
                    break;
                case "5":
                    childViewHolder.billTypeIcon.setImageResource(R.drawable.ic_bill_electric);
                    break;
                case "150":
                    childViewHolder.billTypeIcon.setImageResource(R.drawable.ic_life_pay);
                    break;
                case "210":
                    childViewHolder.billTypeIcon.setImageResource(R.mipmap.icon_vip);
                    break;
                default:
                    childViewHolder.billTypeIcon.setImageResource(R.drawable.ic_bill_merged);
                    break;
            }
        }

        //账单备注
        childViewHolder.memoText.setVisibility(Util.isNotEmpty(billItem.getRemark()) ? View.VISIBLE : View.GONE);
        // 积分提示
        if (Util.isNotEmpty(billItem.getPoints_describe())) {
            childViewHolder.pointsTipText.setVisibility(View.VISIBLE);
            childViewHolder.pointsTipText.setText(billItem.getPoints_describe());
        } else {
            childViewHolder.pointsTipText.setVisibility(View.GONE);
        }

        //服务区间
        if (Util.isNotEmpty(billItem.getStart_date()) && Util.isNotEmpty(billItem.getEnd_date())) {
            String startDate = CalendarUtil.formatDate(billItem.getStart_date());
            String endDate = CalendarUtil.formatDate(billItem.getEnd_date());
            childViewHolder.billDateText.setText(String.format("%s-%s", startDate, endDate));
        } else {
            childViewHolder.billDateText.setText("");
        }
        // One 15dp by 15dp centered parameter set is reused for the paid icon, and each paid
        // branch sets its own left margin before applying it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Util.dp2px(activity, 15), Util.dp2px(activity, 15));
        layoutParams.gravity = Gravity.CENTER;

        //账单status
        if ("0".equals(billItem.getStatus())) {
            childViewHolder.splitBillText.setVisibility("1".equals(billItem.getIs_merged()) ? View.VISIBLE : View.GONE);
            //显示待支付
            childViewHolder.toPayStatusText.setVisibility(View.VISIBLE);
            //隐藏已支付
            childViewHolder.paidLayout.setVisibility(View.GONE);
            String date = "最晚付款日：" + CalendarUtil.formatDate(billItem.getDeadline_date());
            //相关时间
            childViewHolder.relatedDateText.setText(date);

            childViewHolder.toPayStatusText.setOnClickListener(v -> onPayButtonClick(billItem, v));

            childViewHolder.splitBillText.setOnClickListener(v -> onSplitBillClick(billItem, v));
        } else if ("1".equals(billItem.getStatus())) {
            childViewHolder.splitBillText.setVisibility(View.GONE);
            //隐藏待支付
            childViewHolder.toPayStatusText.setVisibility(View.GONE);
            //显示已支付
            childViewHolder.paidLayout.setVisibility(View.VISIBLE);
            //是否评价  0：未评价
            if ("0".equals(billItem.getIs_eval())) {
                // Chooses the paid label with a trailing comma. The offline flag wins over the
                // jump-pay flag, which uses the server's status text, and otherwise the plain paid
                // label is used. The label is then joined with the red prompt to evaluate.
                String s1 = ("1".equals(billItem.getIs_line_pay())) ? "线下支付，" :
                        ("1".equals(billItem.getIs_jump_pay())) ? billItem.getPay_status_desc() :
                                "已支付，";
                Spanned red = Html.fromHtml("<font color=\"#00AAEE\">" + s1 + "</font>"
                        +
                        "<font color=\"#EE3943\">去评价</font>");
                childViewHolder.paidStatusText.setText(red);
                layoutParams.leftMargin = Util.dp2px(activity, 2);
                childViewHolder.paidStatusIcon.setLayoutParams(layoutParams);
                childViewHolder.paidStatusIcon.setImageResource(R.drawable.ic_arrow_right_red);
                // The whole paid area opens the evaluation page only while the bill is
                // unevaluated. The other branch clears this listener so a recycled row cannot keep
                // it.
                childViewHolder.paidLayout.setOnClickListener(v -> onEvalButtonClick(billItem, v));
            } else {
                String s = "1".equals(billItem.getIs_line_pay()) ? "线下支付" : "1".equals(billItem.getIs_jump_pay()) ? billItem.getPay_status_desc() : "已支付";
                childViewHolder.paidStatusText.setText(s);
                // This branch sets the color on the view itself, while the unevaluated branch
                // colors its text through font tags in the Spanned string.
                childViewHolder.paidStatusText.setTextColor(ContextCompat.getColor(activity, R.color.email_blue));
                layoutParams.leftMargin = Util.dp2px(activity, 5);
                childViewHolder.paidStatusIcon.setLayoutParams(layoutParams);
                childViewHolder.paidStatusIcon.setImageResource(R.drawable.ic_choice_checked_blue);
                childViewHolder.paidLayout.setOnClickListener(null);
            }
            String date = "支付日期：" + CalendarUtil.formatDate(billItem.getPay_date());
            //相关时间
            childViewHolder.relatedDateText.setText(date);
        }

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds only the month label; the private constructor keeps creation inside this adapter.
     */
    public static class GroupViewHolder {
        //月份
        public TextView monthText;

        private GroupViewHolder() {}
    }

    /**
     * Looks up every view of a bill row once, when the row is inflated, so later binds only read
     * these fields. The view and JSON are also passed to SensorClickViewHolder.
     */
    public static class ChildViewHolder extends SensorClickViewHolder {
        //多选框
        public CheckBox choiceCheckBox;
        //账单类型图标
        public ImageView billTypeIcon;
        //账单类型
        public TextView billTypeText;
        //7天无理由退租
        public TextView sevenDaysRefundText;
        //账单日期
        public TextView billDateText;
        //账单金额
        public TextView amountText;
        //积分提示
        public TextView pointsTipText;
        //相关日期
        public TextView relatedDateText;
        //账单备注
        public TextView memoText;
        //已支付
        public LinearLayout paidLayout;
        //拆分合并账单
        public TextView splitBillText;
        //待付款状态
        public TextView toPayStatusText;
        //已支付状态文字
        public TextView paidStatusText;
        //已支付状态图标
        public ImageView paidStatusIcon;
        //分隔线
        public View dividerView;

        public ChildViewHolder(View view, JSONObject json) {
            super(view, json);
            //多选框
            choiceCheckBox = view.findViewById(R.id.iv_bill_choice);
            //账单类型图标
            billTypeIcon = view.findViewById(R.id.iv_bill_type);
            //账单类型
            billTypeText = view.findViewById(R.id.tv_bill_type);
            //7天无理由退租
            sevenDaysRefundText = view.findViewById(R.id.tv_seven_days_refund);
            //账单日期
            billDateText = view.findViewById(R.id.tv_bill_date);
            //账单金额
            amountText = view.findViewById(R.id.tv_amount);
            //积分提示
            pointsTipText = view.findViewById(R.id.tv_points_tip);
            //相关日期
            relatedDateText = view.findViewById(R.id.tv_related_date);
            //账单备注
            memoText = view.findViewById(R.id.tv_bill_memo);
            //已支付
            paidLayout = view.findViewById(R.id.paied_ll);
            //拆分合并账单
            splitBillText = view.findViewById(R.id.tv_split_bill);
            //待付款状态
            toPayStatusText = view.findViewById(R.id.tv_to_pay_status);
            //已支付状态文字
            paidStatusText = view.findViewById(R.id.tv_paied_status);
            //已支付状态图标
            paidStatusIcon = view.findViewById(R.id.iv_paied_status);
            //分隔线
            dividerView = view.findViewById(R.id.bill_list_divider);
        }
    }

    /**
     * Ignores the tap while the item is in multi-choice mode or when Util.isNotFastClick rejects
     * it as a repeat. The analytics tracking call runs in every case.
     */
    @SensorsDataInstrumented
    private void onPayButtonClick(BillItem item, View view) {
        if (!item.is_show_multi_choice() && Util.isNotFastClick()) {
            handlePayClick(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Forwards only the bill's top id. The listener decides how to split the bill.
     */
    @SensorsDataInstrumented
    private void onSplitBillClick(BillItem item, View view) {
        if (Util.isNotFastClick()) {
            listener.onSplitBillRequest(item.getBill_top_id());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onEvalButtonClick(BillItem billItem, View v) {
        openEvalCreate(billItem);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Replaces the reference rather than copying it, so later changes the caller makes to the list
     * appear on the next redraw.
     */
    public void setBills(List<Bill> bills) {
        this.bills = bills;
        notifyDataSetChanged();
    }

    /**
     * Paid bills (status "1") open the detail screen with the same extras whether merged or not.
     * Unpaid merged bills go straight to payment. Unpaid unmerged bills first pass the contract
     * check. Any other status does nothing. The indices must be valid for the current bills list.
     */
    public void onChildItemClick(int groupPosition, int childPosition) {
        BillItem billItem = bills.get(groupPosition).getBill_list().get(childPosition);
        String status = billItem.getStatus();
        String billTopId = billItem.getBill_top_id();
        String billAllId = billItem.getBill_all_id();
        String subdistrictName = billItem.getSubdistrict_name();
        String subdistrictAddress = billItem.getSubdistrict_address();
        String isEContract = billItem.getIs_e_contract();
        String isSignUser = billItem.getIs_sign_user();
        String isContractChange = billItem.getIs_contract_change();

        if ("1".equals(billItem.getIs_merged())) {

            if ("1".equals(status)) {
                Intent intent = new Intent(activity, BillDetailActivity.class);
                intent.putExtra("bill_top_id", billTopId);
                intent.putExtra("bill_all_id", billAllId);
                intent.putExtra("is_line_pay", billItem.getIs_line_pay());
                intent.putExtra("subdistrict_name", subdistrictName);
                intent.putExtra("subdistrict_address", subdistrictAddress);
                intent.putExtra("bill_detail_entrance", "1");
                activity.startActivity(intent);
            } else if ("0".equals(status)) {
                handlePayClick(billItem);
            }
        } else {

            if ("1".equals(status)) {
                Intent intent = new Intent(activity, BillDetailActivity.class);
                intent.putExtra("bill_top_id", billTopId);
                intent.putExtra("bill_all_id", billAllId);
                intent.putExtra("is_line_pay", billItem.getIs_line_pay());
                intent.putExtra("subdistrict_name", subdistrictName);
                intent.putExtra("subdistrict_address", subdistrictAddress);
                intent.putExtra("bill_detail_entrance", "1");
                activity.startActivity(intent);
            } else if ("0".equals(status)) {
                // && binds tighter than ||, so the check reads (e-contract "1" and signed "0") or
                // contract change "1". For example, an e-contract of "1" with a signed flag of "0"
                // shows the dialog even when there is no contract change.
                if ("1".equals(isEContract) && "0".equals(isSignUser)
                        // 合同变更
                        || "1".equals(isContractChange)) {
                    showContractDialog();
                } else {
                    handlePayClick(billItem);
                }

            }
        }
    }

    /**
     * Rent bills (type "1") take the "lease" path. Every other type, listed or not, falls through
     * to default and takes "billpay".
     */
    public final void handlePayClick(BillItem billItem) {
        if (billItem != null) {
            switch (billItem.getType()) {
                case "1":
                    showPayOptions(billItem, "lease");
                    break;
                case "100":
                case "5":
                case "110":
                case "120":
                case "130":
                case "150":
                default:
                    showPayOptions(billItem, "billpay");
                    break;
            }
        }
    }

    /**
     * Asks the user to sign the e-contract first. The positive button routes to the new-lease page
     * and then closes the dialog.
     */
    public final void showContractDialog() {
        Spanned spanned = Html.fromHtml("请先前往<font color=\"#EE3943\">租约详情</font>页面签署电子合同哦~");
        PromptDialog promptDialog = new PromptDialog(activity).build();
        promptDialog.setTitleText("温馨提示").setMessageText(spanned);
        promptDialog.setSureText("这就去").setSingleButtonMode(false);
        promptDialog.setOnPositiveClickListener(() -> {
            goToNewLease(promptDialog);
        }).show();
    }

    private void goToNewLease(PromptDialog dialog) {
        BltRouterManager.startActivity(activity, "/life/new_lease", "entrance", "9");
        dialog.dismiss2();
    }

    /**
     * Payment is offered only when the lease-related status is "50" or "0". Otherwise a warning
     * snackbar explains that the renewal lease is unfinished. The emptiness check keeps a missing
     * status out of the sheet.
     */
    public final void showPayOptions(BillItem item, String type) {
        if (!TextUtils.isEmpty(item.getRele_status())
                && ("50".equals(item.getRele_status())
                || "0".equals(item.getRele_status()))) {
            ActionSheetDialog actionSheetDialog =
                    new ActionSheetDialog(activity).createDialog().setCancelable(true).setCanceledOnTouchOutside(true);
            actionSheetDialog.setTitle("请选择支付方式");
            actionSheetDialog.addItem("支付租金", ActionSheetDialog.SheetItemColor.DarkGray, which -> {
                dispatchPayAction(type, item, which);
            });
            // The option to pay together with fees is added only for rent bills whose merge flag
            // is "1".
            if ("1".equals(item.getType()) && "1".equals(item.getIs_allow_merge())) {
                actionSheetDialog.addItem("和费用一起付", ActionSheetDialog.SheetItemColor.DarkGray, which -> {
                    openLifePayHome(item, which);
                });
            }
            actionSheetDialog.show();
        } else {
            SnackbarUtil.showPrompt(activity, "您的续租租约还未完成，暂不能付款哦~", Prompt.WARNING);
        }
    }

    private void openLifePayHome(BillItem item, int which) {
        Intent intent = new Intent(activity, LifePayHomePageActivity.class);
        intent.putExtra("total_amount", item.getTotal_amount());
        intent.putExtra("bill_all_id", item.getBill_all_id());
        intent.putExtra("from", "bill_list");
        intent.putExtra("life_pay_home_page_entrance", "4");
        activity.startActivity(intent);
    }

    /**
     * "billpay" opens the bill payment screen. A merged bill is paid by its top id with type
     * "top", and any other bill by its all id with type "all". "lease" routes to the same
     * new-lease page the contract dialog uses, so for rent bills the first sheet option leads
     * there rather than to a payment screen.
     */
    private void dispatchPayAction(String type, BillItem item, int which) {
        if (type.equals("billpay")) {

            Intent i = new Intent(activity, BillPayActivity.class);
            i.putExtra("from", "bill_list");
            i.putExtra("pay_detail_entrance", "6");
            if ("1".equals(item.getIs_merged())) {
                i.putExtra("bill_id", item.getBill_top_id());
                i.putExtra("type", "top");
            } else {
                i.putExtra("bill_id", item.getBill_all_id());
                i.putExtra("type", "all");
            }
            activity.startActivity(i);
        } else if (type.equals("lease")) {
            BltRouterManager.startActivity(activity, "/life/new_lease",
                    "entrance", "9");
        }
    }

    /**
     * Builds the evaluation request from both bill ids plus a house description. The description
     * joins the subdistrict name and address with two spaces, for example "Name  Address".
     */
    public final void openEvalCreate(BillItem item) {
        String billTopId = item.getBill_top_id();
        String billAllId = item.getBill_all_id();
        Bundle bundle = new Bundle();
        bundle.putString("bill_all_id", billAllId);
        bundle.putString("bill_top_id", billTopId);
        bundle.putString("from", "bill_detail");
        bundle.putString("house_intro", String.format("%s  %s", item.getSubdistrict_name(), item.getSubdistrict_address()));
        BltRouterManager.startActivity(activity, "/mine/eval_create", bundle);
    }
}
