package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in for the app's server: the {@code App401/House/*} calls of the booking-success
 * and report pages: the other houses beside one ({@code other_house_type} 2: the same community,
 * 3: other communities nearby, nearest first) and a report of a problem with a listing.
 */
final class WishListHouseHandler extends Handler {
    static final int OTHERS = 6;
    static final double NEARBY_METRES = 10_000;

    private final WishListData wishList;

    WishListHouseHandler(DataSet data, Accounts accounts, WishListData wishList) {
        super("House", data, accounts);
        this.wishList = wishList;
        on("getOtherHouse", this::otherHouses);
        on("reportHouseFeedbackNew", this::report);
    }

    private Object otherHouses(Request request) throws ApiError {
        JsonObject house = Houses.byId(data, request.param("house_id"));
        if (house == null) {
            throw ApiError.refused("房源不存在或已下架");
        }
        boolean sameCommunity = "2".equals(request.param("other_house_type"));
        String community = DataSet.text(house, "subdistrict_id");
        double lat = DataSet.number(house, "lat");
        double lon = DataSet.number(house, "lon");
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject other : Houses.inCity(data, DataSet.text(house, "city_id"))) {
            boolean same = community.equals(DataSet.text(other, "subdistrict_id"));
            if (DataSet.text(other, "house_id").equals(DataSet.text(house, "house_id"))) {
                continue;
            }
            if (sameCommunity ? same : !same && Houses.metres(other, lat, lon) <= NEARBY_METRES) {
                others.add(other);
            }
        }
        others.sort(Comparator.comparingDouble(other -> Houses.metres(other, lat, lon)));
        JsonObject result = new JsonObject();
        result.add("other_house_list", Houses.cards(others.subList(0, Math.min(OTHERS, others.size())),
                Houses.savedBy(accounts, request)));
        result.addProperty("other_house_title", sameCommunity ? "同小区房源" : "附近房源");
        result.addProperty("house_num", String.valueOf(others.size()));
        result.addProperty("lan_co_type", "");
        result.addProperty("sensor_need_info", "");
        return result;
    }

    /** A report needs a known house and a problem type; a user reports one problem of a house once. */
    private Object report(Request request) throws ApiError {
        JsonObject house = Houses.byId(data, request.param("house_id"));
        if (house == null) {
            throw ApiError.refused("房源不存在或已下架");
        }
        String type = request.param("error_type");
        if (type.isEmpty()) {
            throw ApiError.refused("请选择投诉详细情况");
        }
        JsonObject user = accounts.userOf(request);
        if (user != null) {
            JsonObject state = wishList.of(user);
            synchronized (wishList) {
                if (!WishListData.set(WishListData.list(state, "reports"), DataSet.text(house, "house_id") + ":" + type, true)) {
                    throw ApiError.refused("您已举报过该问题，我们会尽快处理");
                }
            }
        }
        return "举报成功";
    }
}
