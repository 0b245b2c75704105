package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * Part of the stand-in for the app's server: {@code App401/Coupon/getList} (type "1": the coupons
 * the user can still use, "2": the used and expired ones) and {@code App400/Coupon/getCoupon},
 * which redeems one of mine.json's codes once per user.
 */
final class CouponHandler extends Handler {
    private final MineData mine;

    CouponHandler(DataSet data, Accounts accounts, MineData mine) {
        super("Coupon", data, accounts);
        this.mine = mine;
        on("getList", this::coupons);
        on("getCoupon", this::redeem);
    }

    private Object coupons(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        boolean usable = "1".equals(request.param("type", "1"));
        String today = LocalDate.now(ZoneId.of("Asia/Shanghai")).toString();
        JsonArray list = new JsonArray();
        synchronized (mine) {
            for (JsonElement element : MineData.list(own, "coupons")) {
                JsonObject coupon = element.getAsJsonObject().deepCopy();
                boolean expired = DataSet.text(coupon, "expire_time").compareTo(today) < 0;
                if (usable == ("1".equals(DataSet.text(coupon, "status")) && !expired)) {
                    coupon.addProperty("desc3", "有效期至" + DataSet.text(coupon, "expire_time"));
                    list.add(coupon);
                }
            }
        }
        return list;
    }

    private Object redeem(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        String code = request.param("coupon_code").trim().toUpperCase();
        JsonObject codes = mine.config().getAsJsonObject("coupon_codes");
        if (!codes.has(code)) {
            throw ApiError.refused("兑换码无效");
        }
        synchronized (mine) {
            JsonArray redeemed = MineData.list(own, "redeemed_codes");
            for (JsonElement element : redeemed) {
                if (element.getAsString().equals(code)) {
                    throw ApiError.refused("该兑换码已使用");
                }
            }
            JsonObject template = codes.getAsJsonObject(code);
            JsonArray coupons = MineData.list(own, "coupons");
            JsonObject coupon = new JsonObject();
            coupon.addProperty("coupon_id", String.valueOf(8000 + coupons.size()));
            coupon.addProperty("coupon_type", DataSet.text(template, "coupon_type"));
            coupon.addProperty("amount", DataSet.text(template, "amount"));
            coupon.addProperty("desc1", DataSet.text(template, "desc1"));
            coupon.addProperty("desc2", DataSet.text(template, "desc2"));
            coupon.addProperty("status", "1");
            coupon.addProperty("expire_time",
                    LocalDate.now(ZoneId.of("Asia/Shanghai")).plusDays((long) DataSet.number(template, "days")).toString());
            coupons.add(coupon);
            redeemed.add(code);
        }
        return "兑换成功";
    }
}
