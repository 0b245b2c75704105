package com.bradevik.elvalio.minemodule.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.CouponsBean;
import com.bradevik.elvalio.minemodule.view.CouponLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the coupon history. Every row is drawn in the unusable style, with its
 * selection mark hidden.
 */
public class CouHisAdapter extends BaseAdapter {

    public final int TYPE_VIP = 0;
    public final int TYPE_ORDINARY = 1;
    public final int TYPE_OTHER = 2;

    public Context context;
    public List<CouponsBean> coupons;

    /**
     * Replaces the backing list and asks the list view to rebind. The list is held by reference,
     * so later changes to it show on the next redraw.
     */
    public void setCoupons(ArrayList<CouponsBean> coupons) {
        this.coupons = coupons;
        this.notifyDataSetChanged();
    }

    public CouHisAdapter(Context context, List<CouponsBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    /**
     * A null or empty list gives 0 rows, so the list view draws nothing instead of reading from a
     * missing list.
     */
    @Override
    public int getCount() {
        if (Util.isNotEmptyList(coupons)) {
            return coupons.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        return coupons.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * This count must cover every value getItemViewType returns, which is only 0 or 1 here. The
     * list view hands a recycled row back only to a position of the same type, so the tag casts in
     * getView rely on it. A type that returns 2 needs this raised to 3.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Coupon type "90" picks the VIP layout. Every other value, including null, picks the ordinary
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        String type = coupons.get(position).getCoupon_type();
        if ("90".equals(type)) {
            return TYPE_VIP;
        } else {
            return TYPE_ORDINARY;
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int type = getItemViewType(i);
        ViewHolder viewHolder = null;
        ViewHolder2 viewHolder2 = null;
        // A new row is inflated and its holder is stored as the tag. A recycled row reuses the
        // holder from its tag, which is of the matching class because rows are recycled per type.
        if (view == null) {
            switch (type) {
                case TYPE_VIP:
                    // attachToRoot is false so the row gets layout params from the list, while the
                    // list adds the view itself.
                    view = LayoutInflater.from(context).inflate(R.layout.item_vip_coupon, viewGroup, false);
                    viewHolder2 = new ViewHolder2();
                    viewHolder2.parentLayout = view.findViewById(R.id.cl_parent);
                    viewHolder2.tvRmbUnit = (TextView) view.findViewById(R.id.tv_rmb_unit);
                    viewHolder2.tvAmount = (TextView) view.findViewById(R.id.tv_amount);
                    viewHolder2.tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    viewHolder2.tvTermValidity = (TextView) view.findViewById(R.id.tv_term_validity);
                    viewHolder2.tvExplain = (TextView) view.findViewById(R.id.tv_explain);
                    viewHolder2.ivStatus = (ImageView) view.findViewById(R.id.iv_status);
                    viewHolder2.ivSel = (ImageView) view.findViewById(R.id.iv_sel);
                    view.setTag(viewHolder2);
                    break;
                case TYPE_ORDINARY:
                    view = LayoutInflater.from(context).inflate(R.layout.item_coupon_ordinary, viewGroup, false);
                    viewHolder = new ViewHolder(view);
                    view.setTag(viewHolder);
                    break;
                default:
                    break;
            }
        } else {
            switch (type) {
                case TYPE_VIP:
                    viewHolder2 = (ViewHolder2) view.getTag();
                    break;
                case TYPE_ORDINARY:
                    viewHolder = (ViewHolder) view.getTag();
                    break;
                default:
                    break;
            }
        }
        CouponsBean couponsBean = coupons.get(i);
        if (Util.isNotEmptyList(coupons)) {
            switch (type) {
                case TYPE_VIP:
                    // History VIP rows always use the white background and the same grey text,
                    // whatever the coupon's status.
                    viewHolder2.parentLayout.setBackgroundColor(context.getResources().getColor(R.color.pick_white));
                    viewHolder2.tvRmbUnit.setTextColor(context.getResources().getColor(R.color.color_dcdddd));
                    viewHolder2.tvAmount.setTextColor(context.getResources().getColor(R.color.color_dcdddd));
                    viewHolder2.tvTitle.setTextColor(context.getResources().getColor(R.color.color_dcdddd));
                    viewHolder2.tvTermValidity.setTextColor(context.getResources().getColor(R.color.color_dcdddd));
                    viewHolder2.tvExplain.setTextColor(context.getResources().getColor(R.color.color_dcdddd));
                    viewHolder2.ivSel.setVisibility(View.GONE);
                    // The leading currency sign, full-width or half-width, is dropped because the
                    // layout shows the unit in its own view. For example, "¥50" shows "50". Any
                    // other amount leaves the text unchanged.
                    if (Util.isNotEmpty(couponsBean.getAmount()) && (couponsBean.getAmount().startsWith("￥") || couponsBean.getAmount().startsWith("¥"))) {
                        viewHolder2.tvAmount.setText(couponsBean.getAmount().substring(1));
                    }
                    viewHolder2.tvTermValidity.setText(context.getString(R.string.vip_coupon_vip_use_date, couponsBean.getDesc2()));
                    viewHolder2.ivStatus.setVisibility(View.VISIBLE);
                    // Only status 3 or 4 sets the status image.
                    if (Util.isNotEmpty(couponsBean.getStatus())) {
                        if ("3".equals(couponsBean.getStatus())) { // 过期
                            viewHolder2.ivStatus.setImageResource(R.mipmap.cou_guoqi);
                        } else if ("4".equals(couponsBean.getStatus())) { // 已使用
                            viewHolder2.ivStatus.setImageResource(R.mipmap.cou_shiyong);
                        }
                    }
                    break;
                case TYPE_ORDINARY:
                    // An amount with a leading sign keeps it, with the sign set to text size 15. A
                    // plain number gets "¥" prepended, so "20" shows "¥20". An amount that matches
                    // neither case leaves the text unchanged.
                    if (Util.isNotEmpty(couponsBean.getAmount()) && (couponsBean.getAmount().startsWith("￥") || couponsBean.getAmount().startsWith("¥"))) {
                        RichTextHelper.from(context, couponsBean.getAmount()).addText(couponsBean.getAmount().substring(0, 1)).setTextSize(15).applyTo(viewHolder.tvAmount);
                    } else if (Util.isNotEmpty(couponsBean.getAmount()) && Util.isNumeric(couponsBean.getAmount())) {
                        RichTextHelper.from(context, "¥" + couponsBean.getAmount()).addText("¥").setTextSize(15).applyTo(viewHolder.tvAmount);
                    }
                    viewHolder.parentView.setUseful(false);
                    viewHolder.ivSel.setVisibility(View.GONE);
                    viewHolder.tvDesc1.setText(couponsBean.getDesc1());
                    viewHolder.tvDesc2.setText(couponsBean.getDesc2());
                    viewHolder.tvDesc3.setText(couponsBean.getDesc3());
                    viewHolder.tvDesc4.setText(couponsBean.getDesc4());
                    String status = couponsBean.getStatus();
                    if (Util.isNotEmpty(status)) {
                        if ("3".equals(status)) {   //过期
                            viewHolder.ivStatus.setImageResource(R.mipmap.cou_guoqi);
                        } else if ("4".equals(status)) {    //已使用
                            viewHolder.ivStatus.setImageResource(R.mipmap.cou_shiyong);
                        }
                    }
                    // A linked-landlord memo shows its label and turns on the half-circle drawing.
                    // The else branch turns both off, so a recycled row does not keep them.
                    if (Util.isNotEmpty(couponsBean.getLan_co_memo())) {
                        viewHolder.parentView.setDrawHalfCircle(true);
                        viewHolder.tvLinkedLandlord.setVisibility(View.VISIBLE);
                        viewHolder.tvLinkedLandlord.setText(couponsBean.getLan_co_memo());
                    } else {
                        viewHolder.parentView.setDrawHalfCircle(false);
                        viewHolder.tvLinkedLandlord.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
        return view;
    }

    /**
     * Holder for the VIP layout, filled by hand with findViewById.
     */
    public static class ViewHolder2 {
        public View parentLayout;
        public TextView tvRmbUnit;
        public TextView tvAmount;
        public TextView tvTitle;
        public TextView tvTermValidity;
        public TextView tvExplain;
        public ImageView ivStatus;
        public ImageView ivSel;
    }

    /**
     * Holder for the ordinary layout. ButterKnife fills the annotated fields in the constructor,
     * so they must not be private.
     */
    public static class ViewHolder {
        @BindView(R2.id.tvAmount)
        TextView tvAmount;
        @BindView(R2.id.tvDesc4)
        TextView tvDesc4;
        @BindView(R2.id.viewDivider)
        View viewDivider;
        @BindView(R2.id.tvDesc1)
        TextView tvDesc1;
        @BindView(R2.id.tvDesc2)
        TextView tvDesc2;
        @BindView(R2.id.tvDesc3)
        TextView tvDesc3;
        @BindView(R2.id.dashView)
        View dashView;
        @BindView(R2.id.tvLinkedLandlord)
        TextView tvLinkedLandlord;
        @BindView(R2.id.ivSel)
        ImageView ivSel;
        @BindView(R2.id.ivStatus)
        ImageView ivStatus;
        @BindView(R2.id.parentView)
        CouponLayout parentView;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
