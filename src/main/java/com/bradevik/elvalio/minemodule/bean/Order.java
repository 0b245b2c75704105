/*
 * Holds one points-mall order as Gson fills it. Gson matches the fields' own snake_case names
 * because there is no @SerializedName, so renaming a field breaks its mapping; every value stays
 * the server's string or list.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.Goods;

import java.util.List;

/**
 * One points-mall order (App401/IntegralMall/orderList).
 */
public class Order {

    private String integralmall_order_id;
    private String order_id;
    private String order_status;
    private String express_number;
    private List<Goods> goods_list;

    public String getIntegralmall_order_id() {
        return integralmall_order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getExpress_number() {
        return express_number;
    }

    public List<Goods> getGoods_list() {
        return goods_list;
    }
}
