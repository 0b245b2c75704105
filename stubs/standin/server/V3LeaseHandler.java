package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: what the v3 client (com.peldeza.*, signed requests)
 * asks about living in a house and the account: the lease, the smart lock by server command (keys,
 * door codes, friends, records), the meter, the points shop, the IM account and the monthly-pay
 * application. The v3 client names its user by {@code user_id}; the data is in {@code v3.json}.
 * Its actions are named by their full path ({@code Controller/action}).
 */
final class V3LeaseHandler extends Handler {

    /** The IM accounts given out, by user or device. */
    private final Map<String, String> imAccounts = new LinkedHashMap<>();

    V3LeaseHandler(DataSet data, Accounts accounts) {
        super("v3", data, accounts);
        on("Contract/getDetail", this::lease);
        on("Lock/KeyList", this::keys);
        on("Lock/SendCode", request -> accounts.sendCode(request.param("mobile"), 1));
        on("Lock/SetPassword", this::setDoorCode);
        on("Lock/SetFriend", this::setFriend);
        on("Lock/OpenDoor", this::doorRecords);
        on("MyDevice/MyMeterDetail", this::meter);
        on("UserPoints/exchangeShop", request -> v3().getAsJsonArray("points_products").deepCopy());
        on("Aliim/registerUser", this::imAccount);
        on("MonthlyPay/applyDetail", this::monthlyPay);
        on("Coupon/getList", this::coupons);
    }

    private JsonObject v3() {
        return data.object("v3");
    }

    private JsonObject ofUser(String member, Request request) throws ApiError {
        JsonObject item = v3().getAsJsonObject(member).getAsJsonObject(request.param("user_id"));
        if (!request.has("user_id")) {
            throw ApiError.refused("请先登录");
        }
        return item;
    }

    /** The user's lease in the v3 form; a user without a lease has none (code 8209 on the client). */
    private Object lease(Request request) throws ApiError {
        JsonObject lease = ofUser("leases", request);
        if (lease == null) {
            throw ApiError.refused("您还没有租约");
        }
        return lease.deepCopy();
    }

    /** The result is the key list; the default key and its device ride beside it in the reply. */
    private Object keys(Request request) throws ApiError {
        JsonObject locks = ofUser("locks", request);
        if (locks == null) {
            throw ApiError.refused("您还没有开通智能门锁");
        }
        JsonObject beside = new JsonObject();
        String isDefault = DataSet.text(locks, "is_default");
        beside.addProperty("is_default", isDefault);
        for (JsonElement key : locks.getAsJsonArray("keys")) {
            if (isDefault.equals(DataSet.text(key.getAsJsonObject(), "keytype"))) {
                for (String member : new String[]{"house_device_id", "lp_id", "tips"}) {
                    beside.addProperty(member, DataSet.text(key.getAsJsonObject(), member));
                }
            }
        }
        return new V3Reply(locks.getAsJsonArray("keys").deepCopy(), beside);
    }

    /** A new door code: 6 digits, with the SMS code sent to the phone. */
    private Object setDoorCode(Request request) throws ApiError {
        String password = request.param("password");
        if (!password.matches("\\d{6}")) {
            throw ApiError.refused("密码为6位数字");
        }
        accounts.spendCode(request.param("mobile"), request.param("code"));
        return "密码修改成功";
    }

    /** A friend gets a key by name and phone. */
    private Object setFriend(Request request) throws ApiError {
        if (!request.param("to_mobile").matches("1\\d{10}")) {
            throw ApiError.refused("请输入正确的手机号");
        }
        return request.param("to_name") + "已可以开门";
    }

    /** The device's door records of the day asked ({@code opendoor_date}). */
    private Object doorRecords(Request request) throws ApiError {
        JsonArray records = v3().getAsJsonObject("door_records").getAsJsonArray(request.param("house_device_id"));
        if (records == null || !request.has("opendoor_date")) {
            throw ApiError.refused("暂无开门记录");
        }
        return records.deepCopy();
    }

    /** The meter's months with their readings and payments. */
    private Object meter(Request request) throws ApiError {
        JsonArray months = v3().getAsJsonObject("meters").getAsJsonArray(request.param("house_device_id"));
        if (months == null) {
            throw ApiError.refused("暂无电表信息");
        }
        return months.deepCopy();
    }

    /** One IM account per user (or per device before login), made on the first call. */
    private Object imAccount(Request request) throws ApiError {
        String owner = request.has("user_id") ? "u" + request.param("user_id") : "d" + request.param("device_id");
        if (owner.length() < 2) {
            throw ApiError.refused("缺少用户");
        }
        String uid;
        synchronized (this) {
            uid = imAccounts.computeIfAbsent(owner, key -> "v3im" + key);
        }
        JsonObject result = new JsonObject();
        result.addProperty("im_uid", uid);
        result.addProperty("im_password", Integer.toHexString(uid.hashCode()));
        return result;
    }

    /** The user's coupons of a kind: type "1" those still to use, "2" those used or expired. */
    private Object coupons(Request request) throws ApiError {
        JsonObject coupons = ofUser("coupons", request);
        JsonArray kind = coupons == null ? null : coupons.getAsJsonArray(request.param("type", "1"));
        return kind == null ? new JsonArray() : kind.deepCopy();
    }

    /** What the user's monthly-pay application holds so far. */
    private Object monthlyPay(Request request) throws ApiError {
        JsonObject apply = ofUser("monthly_pay", request);
        if (apply == null) {
            throw ApiError.refused("暂无申请");
        }
        return apply.deepCopy();
    }
}
