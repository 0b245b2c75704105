package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code WebShare}, what the share panel shares.
 * {@code getWebShareText} a house's card (its title, its rooms, rent and place, its first photo,
 * and its page on this server) and {@code CouponInfo} the new user's coupons of the data set. The
 * sharing itself goes through WeChat, which is not here.
 */
final class ShareHandler extends Handler {

    ShareHandler(DataSet data, Accounts accounts) {
        super("WebShare", data, accounts);
        on("getWebShareText", this::houseShare);
        on("CouponInfo", this::couponShare);
    }

    private Object houseShare(Request request) throws ApiError {
        String houseId = request.param("house_id");
        JsonObject house = Houses.byId(data, houseId);
        if (house == null) {
            throw ApiError.refused("房源不存在");
        }
        JsonObject share = new JsonObject();
        share.addProperty("title", DataSet.text(house, "house_title"));
        share.addProperty("content", DataSet.text(house, "house_desc") + "，" + (long) DataSet.number(house, "month_rent")
                + "元/月，" + DataSet.text(house, "house_address_desc"));
        share.addProperty("image_url", Houses.photo(houseId, 1));
        share.addProperty("house_id", houseId);
        share.addProperty("jump_url", request.origin() + "/h5/house/" + houseId + "?house_id=" + houseId);
        share.addProperty("target_url", request.origin() + "/h5/house/" + houseId + "?house_id=" + houseId);
        return share;
    }

    private Object couponShare(Request request) {
        JsonObject offer = data.object("coupons").getAsJsonObject("new_user");
        StringBuilder coupons = new StringBuilder();
        for (JsonElement coupon : offer.getAsJsonArray("coupon_list")) {
            coupons.append(coupons.length() == 0 ? "" : "、").append(DataSet.text(coupon.getAsJsonObject(), "title"));
        }
        JsonObject user = accounts.userOf(request);
        JsonObject share = new JsonObject();
        share.addProperty("title", "新用户领" + coupons);
        share.addProperty("desc", DataSet.text(offer, "action_tip"));
        share.addProperty("img", "/img/share/coupon.png");
        share.addProperty("linkUrl", request.origin() + "/h5/coupon/new_user?from_id=" + (user == null ? "" : DataSet.text(user, "user_id")));
        return share;
    }
}
