package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in for the app's server: the {@code App401/Public/*} calls that follow a
 * booking: adding a house to a viewing trip ({@code reservation}: to the trip named, else a new
 * one), the houses similar to a booked one, and the WeChat card of the agent who leads the viewing.
 */
final class WishListPublicHandler extends Handler {
    static final int SIMILAR = 5;

    private final WishListData wishList;

    WishListPublicHandler(DataSet data, Accounts accounts, WishListData wishList) {
        super("Public", data, accounts);
        this.wishList = wishList;
        on("reservation", this::reserve);
        on("reservationHouseSimilar", this::similar);
        on("getOperatorErCode", this::agentCard);
    }

    private Object reserve(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject house = Houses.byId(data, request.param("house_id"));
        if (house == null) {
            throw ApiError.refused("房源不存在或已下架");
        }
        String houseId = DataSet.text(house, "house_id");
        JsonObject state = wishList.of(user);
        JsonObject trip;
        synchronized (wishList) {
            trip = WishListData.trip(state, request.param("trip_id"));
            if (trip == null) {
                trip = wishList.newTrip(state, house);
            }
            if (!WishListData.set(WishListData.list(trip, "house_ids"), houseId, true)) {
                throw ApiError.refused("该房源已在行程中");
            }
        }
        JsonObject agent = wishList.agent(DataSet.text(trip, "agency_user_id"));
        JsonObject result = new JsonObject();
        result.addProperty("trip_id", DataSet.text(trip, "trip_id"));
        result.addProperty("trip_house_id", houseId);
        result.addProperty("user_id", DataSet.text(user, "user_id"));
        result.addProperty("agency_user_id", DataSet.text(trip, "agency_user_id"));
        result.addProperty("operator_wx", agent == null ? "" : DataSet.text(agent, "wx"));
        result.addProperty("service_group", "");
        result.addProperty("tip", "预约成功，管家会尽快与您联系");
        return result;
    }

    /** Other houses of the booked house's city and type, the closest in rent first. */
    private Object similar(Request request) throws ApiError {
        JsonObject house = Houses.byId(data, request.param("house_id"));
        if (house == null) {
            throw ApiError.refused("房源不存在或已下架");
        }
        double rent = DataSet.number(house, "month_rent");
        List<JsonObject> similar = new ArrayList<>();
        for (JsonObject other : Houses.inCity(data, DataSet.text(house, "city_id"))) {
            if (!DataSet.text(other, "house_id").equals(DataSet.text(house, "house_id"))
                    && DataSet.text(other, "hire_way").equals(DataSet.text(house, "hire_way"))) {
                similar.add(other);
            }
        }
        similar.sort(Comparator.comparingDouble(other -> Math.abs(DataSet.number(other, "month_rent") - rent)));
        return Houses.cards(similar.subList(0, Math.min(SIMILAR, similar.size())), Houses.savedBy(accounts, request));
    }

    private Object agentCard(Request request) throws ApiError {
        JsonObject agent = wishList.agent(request.param("agency_user_id"));
        if (agent == null) {
            throw ApiError.refused("管家不存在");
        }
        String id = DataSet.text(agent, "agency_user_id");
        JsonObject info = new JsonObject();
        info.addProperty("operator_wx", DataSet.text(agent, "wx"));
        info.addProperty("nickname", DataSet.text(agent, "name"));
        info.addProperty("head_img_url", DataSet.text(agent, "head_portrait"));
        info.addProperty("er_code", "/img/agent/" + id + "/qr.png");
        JsonObject result = new JsonObject();
        result.addProperty("name", DataSet.text(agent, "name"));
        result.addProperty("operator_img", DataSet.text(agent, "head_portrait"));
        result.addProperty("qr_code", "/img/agent/" + id + "/qr.png");
        result.add("operator_info", info);
        return result;
    }
}
