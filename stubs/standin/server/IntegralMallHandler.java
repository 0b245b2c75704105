package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/IntegralMall/*} of the "mine" part,
 * the user's delivery addresses for points-mall goods: the list (the default first), adding or
 * changing one, and removing one.
 */
final class IntegralMallHandler extends Handler {
    private final MineData mine;

    IntegralMallHandler(DataSet data, Accounts accounts, MineData mine) {
        super("IntegralMall", data, accounts);
        this.mine = mine;
        on("addressManagementList", this::addresses);
        on("writeAddress", this::write);
        on("cancelAddress", this::remove);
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
