package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/IntegralMall/*} of the "mine" part,
 * the user's delivery addresses for points-mall goods: the list (the default first), adding or
 * changing one, and removing one; the orders of goods: placing one (the points are taken at once;
 * goods with a cash part wait for that payment, which no stand-in makes), the list, cancelling an
 * unpaid one (its points come back) and what its payment page shows.
 */
final class IntegralMallHandler extends Handler {
    private final MineData mine;

    IntegralMallHandler(DataSet data, Accounts accounts, MineData mine) {
        super("IntegralMall", data, accounts);
        this.mine = mine;
        on("addressManagementList", this::addresses);
        on("writeAddress", this::write);
        on("cancelAddress", this::remove);
        on("createOrder", this::order);
        on("orderList", this::orders);
        on("cancelOrder", this::cancel);
        on("orderPayDetail", this::payDetail);
    }

    /**
     * An order of goods of the shop ({@code goods_id}) at their points and price as the app shows
     * them, sent to one of the user's addresses; the points must suffice. The answer is the order's
     * id, as JSON text.
     */
    private Object order(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject own = mine.of(user);
        JsonObject goods = null;
        for (JsonElement e : mine.config().getAsJsonArray("shop")) {
            if (DataSet.text(e.getAsJsonObject(), "goods_id").equals(request.param("goods_id"))) {
                goods = e.getAsJsonObject();
            }
        }
        if (goods == null) {
            throw ApiError.refused("商品不存在");
        }
        if (DataSet.number(goods, "points_cost") != request.doubleParam("order_points", -1)
                || DataSet.number(goods, "product_price") != request.doubleParam("order_amount", -1)) {
            throw ApiError.refused("商品价格已变动，请重新下单");
        }
        synchronized (mine) {
            JsonObject address = null;
            for (JsonElement e : MineData.list(own, "addresses")) {
                if (DataSet.text(e.getAsJsonObject(), "address_id").equals(request.param("address_id"))) {
                    address = e.getAsJsonObject();
                }
            }
            if (address == null) {
                throw ApiError.refused("请选择收货地址");
            }
            int points = (int) DataSet.number(own, "points");
            int cost = (int) DataSet.number(goods, "points_cost");
            if (points < cost) {
                throw ApiError.refused("积分不足");
            }
            JsonArray orders = MineData.list(own, "orders");
            String id = DataSet.text(user, "user_id") + String.format("%04d", orders.size() + 1);
            JsonObject item = new JsonObject();
            item.addProperty("goods_img", DataSet.text(goods, "img_url"));
            item.addProperty("goods_points", DataSet.text(goods, "points_cost"));
            item.addProperty("goods_price", DataSet.text(goods, "product_price"));
            item.addProperty("goods_title", DataSet.text(goods, "title"));
            JsonArray goodsList = new JsonArray();
            goodsList.add(item);
            JsonObject order = new JsonObject();
            order.addProperty("integralmall_order_id", id);
            order.addProperty("order_id", "JF" + id);
            order.addProperty("order_status", DataSet.number(goods, "product_price") > 0 ? "0" : "1");
            order.addProperty("express_number", "");
            order.add("goods_list", goodsList);
            order.add("address", address.deepCopy());
            orders.add(order);
            MineData.addPoints(own, -cost, "积分兑换", DataSet.text(goods, "title"));
            JsonObject answer = new JsonObject();
            answer.addProperty("integralmall_order_id", id);
            return answer.toString();
        }
    }

    /** The user's orders, newest first, a page ({@code P}, {@code S}) at a time. */
    private Object orders(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        int page = Math.max(1, request.intParam("P", 1));
        int size = Math.max(1, request.intParam("S", 10));
        JsonArray result = new JsonArray();
        synchronized (mine) {
            JsonArray orders = MineData.list(own, "orders");
            for (int i = orders.size() - 1 - (page - 1) * size; i >= 0 && i > orders.size() - 1 - page * size; i--) {
                result.add(orders.get(i).deepCopy());
            }
        }
        return result;
    }

    private JsonObject orderOf(JsonObject own, String id) throws ApiError {
        for (JsonElement e : MineData.list(own, "orders")) {
            if (DataSet.text(e.getAsJsonObject(), "integralmall_order_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw ApiError.refused("订单不存在");
    }

    /** An order waiting for its payment is cancelled and its points come back; others are refused. */
    private Object cancel(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        synchronized (mine) {
            JsonObject order = orderOf(own, request.param("integralmall_order_id"));
            if (!"0".equals(DataSet.text(order, "order_status"))) {
                throw ApiError.refused("该订单不能取消");
            }
            order.addProperty("order_status", "3");
            JsonObject goods = order.getAsJsonArray("goods_list").get(0).getAsJsonObject();
            MineData.addPoints(own, (int) DataSet.number(goods, "goods_points"), "取消兑换", DataSet.text(goods, "goods_title"));
        }
        return "订单已取消";
    }

    /** What an order's payment page shows: the cash to pay, the goods and the user's default card, as JSON text. */
    private Object payDetail(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        synchronized (mine) {
            JsonObject order = orderOf(own, request.param("integralmall_order_id"));
            JsonObject goods = order.getAsJsonArray("goods_list").get(0).getAsJsonObject();
            JsonObject card = MineData.defaultCard(own);
            JsonObject detail = new JsonObject();
            detail.addProperty("pay_total", String.format("%.2f", DataSet.number(goods, "goods_price")));
            JsonArray goodsList = order.getAsJsonArray("goods_list").deepCopy();
            // a text answer: its picture addresses are made whole here
            goodsList.get(0).getAsJsonObject().addProperty("goods_img", request.origin() + DataSet.text(goods, "goods_img"));
            detail.add("goods_list", goodsList);
            detail.add("default_account", card == null ? new JsonObject() : card);
            return detail.toString();
        }
    }

    private Object addresses(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        JsonArray result = new JsonArray();
        synchronized (mine) {
            for (JsonElement e : MineData.list(own, "addresses")) {
                if ("1".equals(DataSet.text(e.getAsJsonObject(), "is_default"))) {
                    result.add(e.deepCopy());
                }
            }
            for (JsonElement e : MineData.list(own, "addresses")) {
                if (!"1".equals(DataSet.text(e.getAsJsonObject(), "is_default"))) {
                    result.add(e.deepCopy());
                }
            }
        }
        return result;
    }

    /** A new address without {@code address_id}, else a change of that one; a default one makes the others not so. */
    private Object write(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        String name = request.param("receiver_name").trim();
        String mobile = request.param("receiver_mobile").trim();
        String address = request.param("address").trim();
        if (name.isEmpty() || address.isEmpty()) {
            throw ApiError.refused("请填写收货人和收货地址");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw ApiError.refused("请填写正确的手机号");
        }
        String id = request.param("address_id");
        boolean isDefault = "1".equals(request.param("is_default"));
        synchronized (mine) {
            JsonArray all = MineData.list(own, "addresses");
            JsonObject target = null;
            int next = 1;
            for (JsonElement e : all) {
                JsonObject a = e.getAsJsonObject();
                next = Math.max(next, Integer.parseInt(DataSet.text(a, "address_id")) + 1);
                if (DataSet.text(a, "address_id").equals(id)) {
                    target = a;
                }
            }
            if (target == null) {
                if (!id.isEmpty()) {
                    throw ApiError.refused("地址不存在");
                }
                target = new JsonObject();
                target.addProperty("address_id", String.valueOf(next));
                all.add(target);
            }
            if (isDefault) {
                for (JsonElement e : all) {
                    e.getAsJsonObject().addProperty("is_default", "0");
                }
            }
            target.addProperty("receiver_name", name);
            target.addProperty("receiver_mobile", mobile);
            target.addProperty("address", address);
            target.addProperty("is_default", isDefault || all.size() == 1 ? "1" : "0");
        }
        return "保存成功";
    }

    private Object remove(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        String id = request.param("address_id");
        synchronized (mine) {
            JsonArray all = MineData.list(own, "addresses");
            for (int i = 0; i < all.size(); i++) {
                if (DataSet.text(all.get(i).getAsJsonObject(), "address_id").equals(id)) {
                    all.remove(i);
                    return "删除成功";
                }
            }
        }
        throw ApiError.refused("地址不存在");
    }
}
