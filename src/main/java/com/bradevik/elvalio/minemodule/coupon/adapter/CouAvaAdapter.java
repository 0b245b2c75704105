/*
 * Feeds a ListView from a list of CouponsBean, using one of two row layouts picked by coupon_type:
 * "90" rows use the VIP layout with a hand-filled ViewHolder2, and all others use the ordinary
 * layout with a ButterKnife-bound ViewHolder. When mode is "select", rows get click listeners that
 * toggle is_sel and keep selectedVipCount and selectedOrdinaryCount in step. VIP picks are capped
 * by maxSelectCount and ordinary picks by one. Once a cap is reached, the unselected coupons of
 * that kind get can_sel false, which getView draws as non-clickable at alpha 0.3.
 * selectCouponsByIds seeds the flags and counters from an id list, and every change ends in
 * notifyDataSetChanged so getView redraws from the flags.
 */
package com.bradevik.elvalio.minemodule.coupon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.CouponsBean;
import com.bradevik.elvalio.minemodule.view.CouponLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CouAvaAdapter extends BaseAdapter {

    /**
     * Used for inflation, string resources, RichTextHelper and image loading.
     */
    public Context mContext;
    /**
     * May be null, in which case getCount returns 0; getItem and getView index into it directly.
     */
    public List<CouponsBean> coupons;
    /**
     * Only the value "select" makes rows clickable and attaches selection listeners; with any
     * other value rows are display-only.
     */
    public String mode;

    /**
     * Kept as a string and parsed on each use; it counts only when it is non-empty, all digits and
     * greater than zero (see isSelectionEnabled).
     */
    public String maxSelectCount;
    /**
     * getItemViewType returns only 0 or 1, which keeps it inside the range that getViewTypeCount
     * (2) allows.
     */
    public final int TYPE_VIP = 0;     // vip专享券
    public final int TYPE_ORDINARY = 1;      // 普通券
    public final int TYPE_EMPTY = 2;       // 空视图
    /**
     * Both counters are changed by the click listeners, by getView when it meets a selected status
     * "2" coupon, and by selectCouponsByIds; setCoupons leaves them as they are.
     */
    public int selectedVipCount = 0;   // 已经选择的vip券的数量
    public int selectedOrdinaryCount = 0;  // 已经选择的普通券的数量

    public CouAvaAdapter(Context context, List<CouponsBean> coupons, String mode, String maxSelectCount) {
        this.mContext = context;
        this.coupons = coupons;
        this.mode = mode;
        this.maxSelectCount = maxSelectCount;
    }

    @Override
    public int getCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public Object getItem(int i) {
        return coupons.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or any non-"90" coupon_type falls to TYPE_ORDINARY, because "90".equals(null) is
        // false.
        return "90".equals(coupons.get(position).getCoupon_type()) ? TYPE_VIP : TYPE_ORDINARY;
    }

    @Override
    public int getViewTypeCount() {
        // With two view types, ListView recycles each layout separately, so a recycled view always
        // carries the holder class that the tag casts below expect.
        return 2;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int viewType = getItemViewType(i);

        // Only the holder matching viewType is set, and the type checks below read only that one.
        ViewHolder viewHolder1 = null;
        ViewHolder2 viewHolder2 = null;
        if (view == null) {
            if (viewType == TYPE_VIP) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_coupon, viewGroup, false);
                viewHolder2 = new ViewHolder2();
                // The VIP layout uses its own ids and is looked up by hand; the tag then keeps the
                // holder so later binds skip the lookups.
                viewHolder2.parentView = view.findViewById(R.id.cl_parent);
                viewHolder2.ivStatus = view.findViewById(R.id.iv_status);
                viewHolder2.ivSel = view.findViewById(R.id.iv_sel);
                viewHolder2.tvAmount = view.findViewById(R.id.tv_amount);
                viewHolder2.tvTermValidity = view.findViewById(R.id.tv_term_validity);
                view.setTag(viewHolder2);
            } else if (viewType == TYPE_ORDINARY){
                view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_ordinary, viewGroup, false);
                // The ViewHolder constructor binds its fields through ButterKnife.
                viewHolder1 = new ViewHolder(view);
                view.setTag(viewHolder1);
            }
        } else {
            if (viewType == TYPE_VIP) {
                viewHolder2 = (ViewHolder2) view.getTag();
            } else if (viewType == TYPE_ORDINARY) {
                viewHolder1 = (ViewHolder) view.getTag();
            }
        }

        final CouponsBean bean = coupons.get(i);
        // 将数据填充到item上
        if (coupons.size() > 0) {
            if (viewType == TYPE_VIP) {
                // VIP专享券
                viewHolder2.ivSel.setVisibility(bean.isIs_sel()?View.VISIBLE:View.GONE);
                // Strips a leading full-width or half-width yen sign, e.g. "¥20" becomes "20"; a
                // bare number such as "20" is shown as it is, and any other value leaves the
                // TextView untouched.
                if (Util.isNotEmpty(bean.getAmount()) && (bean.getAmount().startsWith("￥") || bean.getAmount().startsWith("¥"))) {
                    viewHolder2.tvAmount.setText(bean.getAmount().substring(1));
                } else if (Util.isNotEmpty(bean.getAmount()) && Util.isNumeric(bean.getAmount())) {
                    viewHolder2.tvAmount.setText(bean.getAmount());
                }
                // The validity line is built from a string resource with desc2 filled into its
                // format argument.
                viewHolder2.tvTermValidity.setText(mContext.getString(R.string.vip_coupon_vip_use_date, bean.getDesc2()));

                // 如果是选择券页过来的，要处理查过可选最大张数的券按钮置为灰色，无法点击
                if (Util.isNotEmpty(mode) && "select".equals(mode)) {
                    // A VIP row stays active only if its own can_sel is set and maxSelectCount
                    // allows any selection; otherwise it is dimmed to 0.3 and ignores taps.
                    if (bean.isCan_sel() && isSelectionEnabled()) {
                        viewHolder2.parentView.setClickable(true);
                        viewHolder2.parentView.setAlpha(1);
                    } else {
                        viewHolder2.parentView.setClickable(false);
                        viewHolder2.parentView.setAlpha(0.3f);
                    }
                }
                // 根据券状态设置快捷图标和相关功能
                if ("2".equals(bean.getStatus())) {
                    // 冻结
                    viewHolder2.ivStatus.setVisibility(View.VISIBLE);
                    viewHolder2.ivStatus.setImageResource(R.mipmap.cou_dongjie);
                    // If a status "2" coupon was selected, it is deselected and the VIP count goes
                    // down. Clearing is_sel on the next line means later redraws of the row do not
                    // decrement the count again.
                    if (bean.isIs_sel()) {
                        selectedVipCount--;
                        viewHolder2.ivSel.setVisibility(View.GONE);
                    }
                    bean.setIs_sel(false);
                    // Removing the listener makes taps on this row do nothing, even if the
                    // recycled view had one from an earlier coupon.
                    viewHolder2.parentView.setOnClickListener(null);
                } else {
                    viewHolder2.ivStatus.setVisibility(View.GONE);
                    // 如果是选择券页过来的，要处理设置立即挑选功能
                    if (Util.isNotEmpty(mode) && "select".equals(mode) && isSelectionEnabled()) {
                        viewHolder2.parentView.setOnClickListener(v -> {
                            if (Util.isNotEmpty(maxSelectCount) && TextUtils.isDigitsOnly(maxSelectCount)) {
                                // For example, with max "2" and one VIP already picked, tapping an
                                // unpicked row makes the count 2, which equals max, so every other
                                // unpicked VIP gets can_sel false. Tapping a picked row at count 1
                                // unpicks it and brings the count to 0.
                                if (selectedVipCount < Integer.parseInt(maxSelectCount)) {
                                    // 当前选择VIP券小于最大可选时
                                    bean.setIs_sel(!bean.isIs_sel());
                                    if (bean.isIs_sel()) {
                                        selectedVipCount++;
                                        // The chosen row is marked selectable so that the redraw
                                        // keeps it bright; the greying pass below touches only
                                        // unselected rows.
                                        bean.setCan_sel(true);
                                    } else {
                                        selectedVipCount--;
                                    }
                                    // 如果VIP券选择数量已经达到最大选取数量
                                    if (selectedVipCount == Integer.parseInt(maxSelectCount)) {
                                        for (CouponsBean temp : coupons) {
                                            // 将未选择的vip券全部置灰
                                            if (!temp.isIs_sel() && "90".equals(temp.getCoupon_type())) {
                                                temp.setCan_sel(false);
                                            }
                                        }
                                    }
                                    notifyDataSetChanged();
                                } else {
                                    // 超过最大可选数量，只能选择取消
                                    if (bean.isIs_sel()) {
                                        bean.setIs_sel(!bean.isIs_sel());
                                        selectedVipCount--;
                                        for (CouponsBean temp : coupons) {
                                            if (!temp.isIs_sel() && "90".equals(temp.getCoupon_type())){
                                                // 恢复未选中券的选择权限
                                                temp.setCan_sel(true);
                                            }
                                        }

                                        notifyDataSetChanged();
                                    }
                                }
                            }
                            // The analytics call runs after every tap, including taps that change
                            // nothing.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                }

            } else if (viewType == TYPE_ORDINARY){
                // 普通券
                viewHolder1.ivSel.setVisibility(bean.isIs_sel()?View.VISIBLE:View.GONE);

                // The yen sign is kept and RichTextHelper sets its first character to size 15. A
                // bare number such as "30" is shown as "¥30" with the sign at size 15.
                if (Util.isNotEmpty(bean.getAmount()) && (bean.getAmount().startsWith("￥") || bean.getAmount().startsWith("¥"))) {
                    RichTextHelper.from(mContext, bean.getAmount())
                            .addText(bean.getAmount().substring(0, 1))
                            .setTextSize(15)
                            .applyTo(viewHolder1.tvAmount);
                } else if (Util.isNotEmpty(bean.getAmount()) && Util.isNumeric(bean.getAmount())){
                    RichTextHelper.from(mContext, "¥" + bean.getAmount())
                            .addText("¥")
                            .setTextSize(15)
                            .applyTo(viewHolder1.tvAmount);
                }
                viewHolder1.tvDesc1.setText(bean.getDesc1());
                viewHolder1.tvDesc2.setText(bean.getDesc2());
                viewHolder1.tvDesc3.setText(bean.getDesc3());
                viewHolder1.tvDesc4.setText(bean.getDesc4());

                // icon图片
                if (!TextUtils.isEmpty(bean.getCoupon_type_img_url())) {
                    viewHolder1.ivIcon.setVisibility(View.VISIBLE);
                    GlideUtil.loadTrimmedImageSafely(mContext, bean.getCoupon_type_img_url(), viewHolder1.ivIcon);
                } else {
                    viewHolder1.ivIcon.setVisibility(View.GONE);
                }

                // 如果是选择券页过来的，要处理查过可选最大张数的券按钮置为灰色，无法点击
                if (Util.isNotEmpty(mode) && "select".equals(mode)) {
                    // Unlike VIP rows, ordinary rows are enabled by can_sel alone, without
                    // checking maxSelectCount.
                    if (bean.isCan_sel()) {
                        viewHolder1.parentView.setClickable(true);
                        viewHolder1.parentView.setAlpha(1);
                    } else {
                        viewHolder1.parentView.setClickable(false);
                        viewHolder1.parentView.setAlpha(0.3f);
                    }
                }

                // 特殊券关联房东memo
                if (Util.isNotEmpty(bean.getLan_co_memo())) {
                    viewHolder1.tvLinkedLandlord.setVisibility(View.VISIBLE);
                    viewHolder1.tvLinkedLandlord.setText(bean.getLan_co_memo());
                    viewHolder1.parentView.setDrawHalfCircle(true);
                } else {
                    viewHolder1.tvLinkedLandlord.setVisibility(View.GONE);
                    viewHolder1.tvLinkedLandlord.setText("");
                    viewHolder1.parentView.setDrawHalfCircle(false);
                }

                // 根据券状态设置快捷图标和相关功能
                if ("2".equals(bean.getStatus())) {
                    // 冻结
                    viewHolder1.ivStatus.setVisibility(View.VISIBLE);
                    viewHolder1.ivStatus.setImageResource(R.mipmap.cou_dongjie);
                    // Same handling as the VIP branch, applied to the ordinary count.
                    if (bean.isIs_sel()) {
                        selectedOrdinaryCount--;
                        viewHolder1.ivSel.setVisibility(View.GONE);
                    }
                    bean.setIs_sel(false);
                    viewHolder1.parentView.setOnClickListener(null);
                } else {
                    viewHolder1.ivStatus.setVisibility(View.GONE);
                    // 如果是选择券页过来的，要处理设置立即挑选功能
                    if (Util.isNotEmpty(mode) && "select".equals(mode)) {
                        // The ordinary listener is attached in select mode whatever maxSelectCount
                        // holds, because ordinary picks use a fixed limit of one.
                        viewHolder1.parentView.setOnClickListener(v -> {
                            // At count 0, a tap picks the coupon, and reaching 1 greys every other
                            // unpicked non-"90" coupon. At count 1, only the picked row responds:
                            // unpicking it returns the count to 0 and re-enables the others.
                            if (selectedOrdinaryCount < 1) {
                                if (!bean.isIs_sel()) {
                                    selectedOrdinaryCount++;
                                } else {
                                    selectedOrdinaryCount--;
                                }
                                bean.setIs_sel(!bean.isIs_sel());
                                if (selectedOrdinaryCount == 1) {
                                    for (CouponsBean temp : coupons) {
                                        if (!temp.isIs_sel() && !"90".equals(temp.getCoupon_type())) {
                                            temp.setCan_sel(false);
                                        }
                                    }
                                }
                                notifyDataSetChanged();

                            } else {
                                // 超过最大可选数量，只能选择取消
                                if (bean.isIs_sel()) {
                                    selectedOrdinaryCount--;
                                    bean.setIs_sel(!bean.isIs_sel());
                                    for (CouponsBean temp : coupons) {
                                        if (!temp.isIs_sel() && !"90".equals(temp.getCoupon_type())){
                                            // 恢复未选中券的选择权限
                                            temp.setCan_sel(true);
                                        }
                                    }

                                    notifyDataSetChanged();
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                }
            }

        }

        return view;
    }

    /**
     * The holder for the VIP layout; its public fields are filled by findViewById in getView.
     */
    public static class ViewHolder2{
        /**
         * 页面布局
         */
        public View parentView;

        /**
         * 选中图标
         */
        public ImageView ivSel;

        /**
         * 状态图标
         */
        public ImageView ivStatus;

        /**
         * 金额
         */
        public TextView tvAmount;

        /**
         * 有效期
         */
        public TextView tvTermValidity;
    }


    public static class ViewHolder {
        /**
         * 页面布局
         */
        @BindView(R.id.parentView)
        CouponLayout parentView;

        /**
         * 状态图标
         */
        @BindView(R.id.ivStatus)
        ImageView ivStatus;

        /**
         * 选中图标
         */
        @BindView(R.id.ivSel)
        ImageView ivSel;

        /**
         * 金额
         */
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        /**
         * 描述4
         */
        @BindView(R.id.tvDesc4)
        TextView tvDesc4;
        /**
         * 分割线
         */
        @BindView(R.id.viewDivider)
        View viewDivider;
        /**
         * 描述1
         */
        @BindView(R.id.tvDesc1)
        TextView tvDesc1;
        /**
         * 描述2
         */
        @BindView(R.id.tvDesc2)
        TextView tvDesc2;
        /**
         * 描述3
         */
        @BindView(R.id.tvDesc3)
        TextView tvDesc3;
        /**
         * 虚线
         */
        @BindView(R.id.dashView)
        View dashView;
        /**
         * 绑定房东memo
         */
        @BindView(R.id.tvLinkedLandlord)
        TextView tvLinkedLandlord;
        /**
         * 特殊图标
         */
        @BindView(R.id.ivIcon)
        ImageView ivIcon;

        /**
         * The Unbinder returned by ButterKnife.bind is not kept, so the views stay referenced for
         * as long as the holder does.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Marks the coupons whose ids are among the comma-joined ids as selected, then sets can_sel
     * from the remaining quota. It adds to selectedVipCount and selectedOrdinaryCount without
     * resetting them first. ids must not be null when the list is non-empty.
     */
    public void selectCouponsByIds(String ids) {
        // A null or empty list returns without changing any flags and without a refresh.
        if (coupons != null && coupons.size() > 0) {
            // The first pass sets is_sel and can_sel from whether each coupon's id is in ids; the
            // second pass reopens can_sel where quota remains.
            for (int i=0; i < coupons.size(); i++) {
                 // ids is comma-joined, as the picker returns them, so only a whole id counts.
                 if (Arrays.asList(ids.split(",")).contains(coupons.get(i).getCoupon_id())) {
                     // 符合条件的券id
                     if ("90".equals(coupons.get(i).getCoupon_type())) {
                         // A matched VIP coupon is selected only when maxSelectCount allows
                         // selection; otherwise it is left unselected and disabled.
                         if (isSelectionEnabled()) {
                             coupons.get(i).setCan_sel(true);
                             coupons.get(i).setIs_sel(true);
                             selectedVipCount++;
                         } else {
                             coupons.get(i).setCan_sel(false);
                             coupons.get(i).setIs_sel(false);
                         }
                     } else {
                         coupons.get(i).setCan_sel(true);
                         coupons.get(i).setIs_sel(true);
                         selectedOrdinaryCount++;
                     }

                 } else {
                     // Unmatched coupons are cleared and disabled here, and the loop below may
                     // enable them again.
                     coupons.get(i).setIs_sel(false);
                     coupons.get(i).setCan_sel(false);
                 }
            }

            // 按照最大可选数，填充“可选”状态，置灰状态
            for (CouponsBean temp : coupons) {
                // 复原vip券是否可以选择状态
                if ("90".equals(temp.getCoupon_type())) {
                    // Every VIP coupon, unmatched ones included, is made selectable while the VIP
                    // count is below max. For example, with max "3" and two VIP matches, 2 < 3 so
                    // all become selectable; with three matches, the unmatched VIP coupons stay
                    // greyed.
                    if (hasRemainingQuota(selectedVipCount, maxSelectCount)) {
                        temp.setCan_sel(true);
                    }
                }
                // 复原普通券是否可以选择状态
                if (!"90".equals(temp.getCoupon_type())) {
                    // Ordinary coupons use a fixed quota of 1, so any ordinary match leaves the
                    // unmatched ordinary coupons greyed.
                    if (hasRemainingQuota(selectedOrdinaryCount, String.valueOf(1))) {
                        temp.setCan_sel(true);
                    }
                }
            }

            // 刷新选中的数据及颜色
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list and redraws; the selection counters are left as they were.
     */
    public void setCoupons(ArrayList<CouponsBean> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter holds, so callers can read the is_sel flags that the
     * clicks changed.
     */
    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    /**
     * True only for a non-empty, all-digit maxCount above selectedCount. Values such as "-1" or
     * "2.5" give false, and a digit string too large for an int makes Integer.parseInt throw
     * NumberFormatException.
     */
    public final boolean hasRemainingQuota(int selectedCount, String maxCount) {
        return Util.isNotEmpty(maxCount)
                && TextUtils.isDigitsOnly(maxCount)
                && Integer.parseInt(maxCount) > selectedCount;
    }

    /**
     * Gives the same result as hasRemainingQuota(0, maxSelectCount).
     */
    public final boolean isSelectionEnabled() {
        return Util.isNotEmpty(maxSelectCount)
                && TextUtils.isDigitsOnly(maxSelectCount)
                && Integer.parseInt(maxSelectCount) > 0;
    }
}
