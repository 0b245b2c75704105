package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: what the v3 client (com.peldeza.*, signed requests)
 * asks about living in a house and the account: the lease, the smart lock by server command (keys,
 * door codes, friends, records), the meter, the points shop and the user's points, the IM account and
 * the monthly-pay application. The v3 client names its user by {@code user_id}; the data is in {@code v3.json}, the
 * copy the v3 handlers share (a monthly-pay application is kept there). Its actions are named by
 * their full path ({@code Controller/action}).
 */
final class V3LeaseHandler extends Handler {

    /** The IM accounts given out, by user or device. */
    private final Map<String, String> imAccounts = new LinkedHashMap<>();
    private final JsonObject v3;

    V3LeaseHandler(DataSet data, Accounts accounts, JsonObject v3, Handler.Action userDetail, MineData mine) {
        super("v3", data, accounts);
        this.v3 = v3;
        // the user's details as the app's User/getDetail gives them; the v3 client reads his points as user_points,
        // and his name as name: the one his profile saved (user_name), else his nickname
        on("User/getDetail", request -> {
            JsonObject person = (JsonObject) userDetail.answer(request);
            person.addProperty("user_points", DataSet.text(person, "points"));
            String name = DataSet.text(mine.of(accounts.requireUser(request)), "real_name");
            person.addProperty("name", name.isEmpty() ? DataSet.text(person, "nickname") : name);
            return person;
        });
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
        on("MonthlyPay/apply", this::applyMonthlyPay);
        on("Contract/showMeterDetail", this::lifePay);
        on("Coupon/getList", this::coupons);
    }

    private JsonObject v3() {
        synchronized (v3) {
            return v3.deepCopy();
        }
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

    /**
     * The device's door records of the day asked ({@code opendoor_date}, as the calendar gives it:
     * "2025-3-12"); the data set keeps them by date ("2025-03-12"). A day without any has none.
     */
    private Object doorRecords(Request request) throws ApiError {
        JsonObject byDay = v3().getAsJsonObject("door_records").getAsJsonObject(request.param("house_device_id"));
        if (byDay == null || !request.has("opendoor_date")) {
            throw ApiError.refused("暂无开门记录");
        }
        LocalDate day;
        try {
            day = LocalDate.parse(request.param("opendoor_date"), DateTimeFormatter.ofPattern("u-M-d"));
        } catch (DateTimeParseException e) {
            throw ApiError.refused("日期有误");
        }
        JsonArray records = byDay.getAsJsonArray(day.toString());
        return records == null ? new JsonArray() : records;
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

    /**
     * What the tenant may pay for the lease ({@code LifePayType}s): its meters ({@code meter},
     * with the electricity left) and other fees ({@code fee}); the first meter, beside the result
     * ({@code is_default}), is chosen first.
     */
    private Object lifePay(Request request) throws ApiError {
        JsonObject lease = ofUser("leases", request);
        if (lease == null) {
            throw ApiError.refused("您还没有租约");
        }
        JsonObject items = v3().getAsJsonObject("life_pay").getAsJsonObject(DataSet.text(lease, "contract_id"));
        JsonObject beside = new JsonObject();
        JsonArray meters = items.getAsJsonArray("meter");
        if (meters.size() > 0) {
            beside.addProperty("is_default", DataSet.text(meters.get(0).getAsJsonObject(), "fee_name"));
        }
        return new V3Reply(items, beside);
    }

    /**
     * A monthly-pay application: a name and the ID card's front, by the user ({@code user_id}) or
     * by phone and SMS code (who is then logged in: the user rides in the result); with a lease,
     * its photos; from a house's page, a house that is let monthly. One application a user.
     */
    private Object applyMonthlyPay(Request request) throws ApiError {
        if (!request.has("name") || !request.uploads().containsKey("idcard_front")) {
            throw ApiError.refused("请填写姓名并上传证件照正面照片");
        }
        JsonObject house = null;
        if (request.has("house_id")) {
            house = Houses.byId(data, request.param("house_id"));
            if (house == null || !"1".equals(DataSet.text(house, "is_monthly_pay"))) {
                throw ApiError.refused("该房源暂不支持月付");
            }
        }
        JsonArray leasePhotos = new JsonArray();
        for (String upload : request.uploads().keySet()) {
            if (upload.startsWith("contract_photo_list[")) {
                leasePhotos.add("/img/v3/monthly_pay/lease_" + (leasePhotos.size() + 1) + ".png");
            }
        }
        if ("1".equals(request.param("already_has_contract")) && leasePhotos.size() == 0) {
            throw ApiError.refused("请先上传租约照片~");
        }
        JsonObject result = null;
        String userId = request.param("user_id");
        if (userId.isEmpty()) {
            Accounts.Login login = accounts.loginByCode(request.param("mobile"), request.param("verify_code"));
            userId = DataSet.text(login.entity, "user_id");
            result = new JsonObject();
            result.addProperty("user_id", userId);
            result.addProperty("ut", DataSet.text(login.entity, "ut"));
            result.addProperty("contract_status", DataSet.text(login.entity, "contract_status"));
            result.addProperty("phone", request.param("mobile"));
        }
        JsonObject user = accounts.byId(userId);
        if (user == null) {
            throw ApiError.refused("请先登录");
        }
        synchronized (v3) {
            JsonObject applications = v3.getAsJsonObject("monthly_pay");
            if (applications.has(userId)) {
                throw ApiError.refused("您已提交过月付申请，请耐心等待审核");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("name", request.param("name"));
            apply.addProperty("mobile", DataSet.text(user, "mobile"));
            apply.addProperty("idcard_front", "/img/v3/monthly_pay/" + userId + "/idcard_front.png");
            apply.add("contract_photo_list", leasePhotos);
            apply.addProperty("desc_text", DataSet.text(v3, "monthly_pay_desc"));
            if (house != null) {
                apply.addProperty("house_id", DataSet.text(house, "house_id"));
                JsonObject info = new JsonObject();
                info.addProperty("house_id", DataSet.text(house, "house_id"));
                info.addProperty("img_url", Houses.photo(DataSet.text(house, "house_id"), 1));
                info.addProperty("subdistrict_name", DataSet.text(house, "subdistrict_name"));
                info.addProperty("house_type_concat", DataSet.text(house, "house_desc"));
                info.addProperty("rent_area", DataSet.text(house, "area"));
                info.addProperty("month_rent", String.valueOf((long) DataSet.number(house, "month_rent")));
                apply.add("apply_house_info", info);
            }
            applications.add(userId, apply);
        }
        JsonObject beside = new JsonObject();
        beside.addProperty("msg", "月付申请已提交，我们会尽快为您审核");
        return new V3Reply(result == null ? "" : result, beside);
    }
}
