package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in for the app's server: {@code App401/Trip/*}, the user's viewing trips (the
 * houses to see, when and where to meet, the agent who leads) and the houses recommended beside
 * a trip.
 */
final class TripHandler extends Handler {
    static final String STEWARD = "示例管家：";
    private static final DateTimeFormatter MEET = DateTimeFormatter.ofPattern("MM月dd日 HH:mm");

    private final WishListData wishList;

    TripHandler(DataSet data, Accounts accounts, WishListData wishList) {
        super("Trip", data, accounts);
        this.wishList = wishList;
        on("tripList580", this::trips);
        on("getTripRecommendHouseList", this::recommended);
    }

    /** The user's trips, the newest first, each with its houses as the app's cards. */
    private Object trips(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        Set<String> saved = accounts.savedHouses(DataSet.text(user, "user_id"));
        JsonObject state = wishList.of(user);
        JsonArray result = new JsonArray();
        synchronized (wishList) {
            JsonArray trips = WishListData.list(state, "trips");
            for (int i = trips.size() - 1; i >= 0; i--) {
                result.add(route(trips.get(i).getAsJsonObject(), saved));
            }
        }
        return result;
    }

    private JsonObject route(JsonObject trip, Set<String> saved) {
        List<JsonObject> houses = housesOf(trip);
        JsonArray cards = Houses.cards(houses, saved);
        if (cards.size() > 0) {
            String city = DataSet.text(houses.get(0), "city_id");
            boolean others = Houses.inCity(data, city).size() > houses.size();
            cards.get(cards.size() - 1).getAsJsonObject().addProperty("has_recommend", others ? "1" : "0");
        }
        JsonObject agent = wishList.agent(DataSet.text(trip, "agency_user_id"));
        String meetTime = DataSet.text(trip, "meet_time");
        JsonObject route = new JsonObject();
        route.addProperty("trip_id", DataSet.text(trip, "trip_id"));
        route.addProperty("meet_time", meetTime.isEmpty() ? "" : String.valueOf(DataSet.epochSeconds(meetTime)));
        route.addProperty("meet_time_description",
                meetTime.isEmpty() ? "看房时间待确认" : OffsetDateTime.parse(meetTime).format(MEET));
        route.addProperty("meet_place", DataSet.text(trip, "meet_place"));
        route.addProperty("house_type", agent == null ? "1" : "3");
        route.addProperty("connect_name", agent == null ? "" : STEWARD + DataSet.text(agent, "name"));
        route.addProperty("head_portrait", agent == null ? "" : DataSet.text(agent, "head_portrait"));
        route.addProperty("mobile", agent == null ? "" : DataSet.text(agent, "mobile"));
        route.addProperty("trip_status", "1");
        route.addProperty("trip_house_count", String.valueOf(cards.size()));
        route.add("houses", cards);
        route.add("recommend_houses", new JsonArray());
        return route;
    }

    /** Houses of the trip's city that are not in the trip, the closest in rent first, paged by P/S. */
    private Object recommended(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject trip;
        synchronized (wishList) {
            trip = WishListData.trip(wishList.of(user), request.param("trip_id"));
            trip = trip == null ? null : trip.deepCopy();
        }
        List<JsonObject> inTrip = trip == null ? new ArrayList<>() : housesOf(trip);
        String city = inTrip.isEmpty() ? request.cityId() : DataSet.text(inTrip.get(0), "city_id");
        double rent = 0;
        List<String> ids = new ArrayList<>();
        for (JsonObject house : inTrip) {
            rent += DataSet.number(house, "month_rent") / inTrip.size();
            ids.add(DataSet.text(house, "house_id"));
        }
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject house : Houses.inCity(data, city)) {
            if (!ids.contains(DataSet.text(house, "house_id"))) {
                others.add(house);
            }
        }
        double average = rent;
        others.sort(Comparator.comparingDouble(house -> Math.abs(DataSet.number(house, "month_rent") - average)));
        JsonObject result = new JsonObject();
        result.add("house_list", Houses.page(others, request, accounts.savedHouses(DataSet.text(user, "user_id"))));
        return result;
    }

    private List<JsonObject> housesOf(JsonObject trip) {
        List<JsonObject> houses = new ArrayList<>();
        for (JsonElement id : WishListData.list(trip, "house_ids")) {
            JsonObject house = Houses.byId(data, id.getAsString());
            if (house != null) {
                houses.add(house);
            }
        }
        return houses;
    }
}
