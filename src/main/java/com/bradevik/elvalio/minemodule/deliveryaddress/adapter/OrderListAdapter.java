/*
 * Lists the user's orders in an AdapterView. Each row shows the order id, an optional express
 * number, a status, and the first goods item with its picture, title, points and price. Rows reuse
 * views through a ViewHolder kept in the view's tag. The holder's position is refreshed on every
 * getView, so its cancel and pay buttons report the current row to the OrderPerformListener.
 * Replacing the list through setOrders redraws all rows.
 */
package com.bradevik.elvalio.minemodule.deliveryaddress.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.Goods;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.Order;
import com.bradevik.elvalio.minemodule.deliveryaddress.interfaces.OrderPerformListener;

import java.util.List;

/**
 * 我的订单列表
 */

public class OrderListAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and resolve status text colours.
     */
    public Context context;

    /**
     * May be null or empty, and getCount then reports 0 rows.
     */
    public List<Order> orders;

    /**
     * Receives cancel and pay taps together with the row position they came from.
     */
    public OrderPerformListener performListener;

    //构造方法
    public OrderListAdapter(Context context, List<Order> orders, OrderPerformListener performListener) {
        this.context = context;
        this.orders = orders;
        this.performListener = performListener;
    }

    /**
     * Swaps the list reference and tells the view to rebind all visible rows.
     */
    public void setOrders(List<Order> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    //得到item的总数
    @Override
    public int getCount() {
        return Util.isNotEmptyList(orders) ? orders.size() : 0;
    }

    //得到item代表的对象
    @Override
    public Object getItem(int position) {
        // Looks the position up directly in the list; the view asks only for positions below
        // getCount.
        return orders.get(position);
    }

    //得到item的id
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across a setOrders call.
        return position;
    }

    //得到item的View视图
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A new row gets inflated and has its holder stored as a tag; a recycled row reuses the
        // holder stored earlier.
        if (convertView == null) {
            vh = new ViewHolder(convertView = LayoutInflater.from(context).inflate(R.layout.order_list_item, parent, false),
                    position);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
            // A recycled holder still has the old row's position, so it is updated here or its
            // buttons would act on the wrong order.
            vh.position = position;
        }

        if (Util.isNotEmptyList(orders)) {
            Order order = orders.get(position);
            String order_status = order.getOrder_status();
            // Statuses other than "0" to "4" change neither the status text nor the buttons, so a
            // recycled row keeps whatever the previous order left there.
            switch (order_status) {
                case "0"://待付款
                    // An unpaid order shows no status text and is the only status that shows both
                    // cancel and pay.
                    vh.tvOrderStatus.setText("");
                    vh.tvCancelOrder.setVisibility(View.VISIBLE);
                    vh.tvPayOrder.setVisibility(View.VISIBLE);
                    break;
                case "1"://待发货
                    vh.tvOrderStatus.setText("待发货");
                    vh.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                    vh.tvCancelOrder.setVisibility(View.GONE);
                    vh.tvPayOrder.setVisibility(View.GONE);
                    break;
                case "2"://已发货
                    vh.tvOrderStatus.setText("已发货");
                    vh.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                    vh.tvCancelOrder.setVisibility(View.GONE);
                    vh.tvPayOrder.setVisibility(View.GONE);
                    break;
                case "3"://已取消
                    vh.tvOrderStatus.setText("已取消");
                    vh.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.house_list_text_gray));
                    vh.tvCancelOrder.setVisibility(View.GONE);
                    vh.tvPayOrder.setVisibility(View.GONE);
                    break;
                case "4"://已取消(超时未支付)
                    vh.tvOrderStatus.setText("已取消(超时未支付)");
                    vh.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.house_list_text_gray));
                    vh.tvCancelOrder.setVisibility(View.GONE);
                    vh.tvPayOrder.setVisibility(View.GONE);
                    break;
            }
            // With order id "A1" this reads "订单编号：A1".
            vh.tvOrderId.setText(String.format("订单编号：%s", order.getOrder_id()));

            String express_number = order.getExpress_number();
            // With an express number, the order id drops its vertical centering so the id and the
            // express line can stack. Without one, the id is centered alone. Both branches set the
            // rule because recycled rows carry over the last layout params.
            if (Util.isNotEmpty(express_number)) {
                vh.tvExpressId.setVisibility(View.VISIBLE);
                vh.tvExpressId.setText(String.format("物流号：%s", express_number));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vh.tvOrderId.getLayoutParams();
                // Passing 0 as the subject removes the CENTER_VERTICAL rule.
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                vh.tvOrderId.setLayoutParams(layoutParams);
            } else {
                vh.tvExpressId.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vh.tvOrderId.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                vh.tvOrderId.setLayoutParams(layoutParams);
            }

            List<Goods> goods_list = order.getGoods_list();
            if (Util.isNotEmptyList(goods_list)) {
                // Only the first goods item of an order is shown.
                Goods goods = goods_list.get(0);
                // The image URL is kept in a tag keyed by iv_order_good, and the image reloads
                // only when the URL differs, so scrolling does not refetch the same picture.
                if (!TextUtils.equals((String) vh.ivOrderGood.getTag(R.id.iv_order_good), goods.getGoods_img())) {
                    FrescoManager.loadUriImage(Uri.parse(goods.getGoods_img()), vh.ivOrderGood, 60, 60, true);
                    vh.ivOrderGood.setTag(R.id.iv_order_good, goods.getGoods_img());
                }
                vh.tvGoodName.setText(goods.getGoods_title());
                // Points and price are joined and only the price is coloured. For points "200" and
                // price "9.9" the text reads "200 + 9.9元", with "9.9元" in #EE3943.
                Spanned amount = Html.fromHtml(String.format("%s + <font color=\"#EE3943\">%s元</font>", goods.getGoods_points(), goods.getGoods_price()));

                vh.tvGoodAmount.setText(amount);

            } else {
                // Clearing the tag as well makes the next row that has a picture load it instead
                // of matching a stale URL.
                vh.ivOrderGood.setImageURI((Uri) null);
                vh.ivOrderGood.setTag(R.id.iv_order_good, null);
                vh.tvGoodName.setText("");
                vh.tvGoodAmount.setText("");
            }



        }


        return convertView;
    }

    /**
     * The holder reaches the listener through this accessor, passing its enclosing adapter.
     */
    public static OrderPerformListener getPerformListener(OrderListAdapter adapter) {
        return adapter.performListener;
    }

    /**
     * Holds one row's views. Its position changes whenever the row view is reused.
     */
    public class ViewHolder {
        @BindView(R2.id.iv_order_good)
        SimpleDraweeView ivOrderGood;//商品图片
        @BindView(R2.id.tv_good_name)
        TextView tvGoodName;//商品名称
        @BindView(R2.id.tv_good_amount)
        TextView tvGoodAmount;//商品积分和价格

        @BindView(R2.id.tv_order_id)
        TextView tvOrderId;//订单编号
        @BindView(R2.id.tv_express_id)
        TextView tvExpressId;//物流号

        @BindView(R2.id.tv_order_status)
        TextView tvOrderStatus;//订单状态
        @BindView(R2.id.tv_cancel_order)
        TextView tvCancelOrder;//取消订单
        @BindView(R2.id.tv_pay_order)
        TextView tvPayOrder;//去支付

        /**
         * The row index passed to the listener, updated by getView on each bind.
         */
        public int position;//下标

        public ViewHolder(View convertView, int pos) {
            // Binds the annotated fields and the onClick handler to this row's views.
            ButterKnife.bind(this, convertView);
            position = pos;
        }

        /**
         * The buttons are told apart by view id; either one reports the holder's current position.
         */
        @OnClick({R2.id.tv_cancel_order, R2.id.tv_pay_order})
        @SensorsDataInstrumented
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_cancel_order) {//取消订单
                getPerformListener(OrderListAdapter.this).onCancelOrder(position);
            } else if (id == R.id.tv_pay_order) {//去支付
                getPerformListener(OrderListAdapter.this).onPayOrder(position);
            }
            // Every tap is reported to the analytics tracker, whichever button was hit.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }
}
