package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/HouseLook/*}, on-site viewings: booking one
 * (a house and the agent's other houses to see with it, at a time), the user's viewings, moving one to
 * another time, cancelling it ({@code look_status} "1"); the houses an agent sends to a viewing's chat
 * ({@code send_id}: the viewing): his other houses on offer in the city, the same way of letting first.
 */
final class HouseLookHandler extends Handler {
    private final HouseRecords records;

    HouseLookHandler(DataSet data, Accounts accounts, HouseRecords records) {
        super("HouseLook", data, accounts);
        this.records = records;
        on("addLook", this::book);
        on("getLookList", this::viewings);
        on("editLookTime", this::reschedule);
        on("cancelLook", this::cancel);
        on("showSendHouse", this::sentHouses);
        // who books from an agent's group chat: the user the chat is with
        on("checkCgfUser", request -> {
            JsonObject result = new JsonObject();
            result.addProperty("chugefang_user_id", DataSet.text(accounts.requireUser(request), "user_id"));
            return result;
        });
        // a house page's quick question goes to its agent's chat, not to another page
        on("quickAskJump", request -> {
            JsonObject result = new JsonObject();
            result.addProperty("module_url", "");
            return result;
        });
    }

    private Object book(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        if (!request.has("look_time")) {
            throw ApiError.refused("请选择约看时间");
        }
        JsonArray houses = new JsonArray();
        for (String id : Houses.ids(request.param("house_id") + "," + request.param("rec_house_ids"))) {
            if (Houses.byId(data, id) == null) {
                throw ApiError.refused("房源已下架");
            }
            if (!houses.contains(new com.google.gson.JsonPrimitive(id))) {
                houses.add(id);
            }
        }
        if (houses.size() == 0) {
            throw ApiError.refused("请选择房源");
        }
        JsonObject look = new JsonObject();
        look.addProperty("user_id", DataSet.text(user, "user_id"));
        look.addProperty("look_time", request.param("look_time"));
        look.addProperty("look_time_desc", request.param("look_time_desc"));
        look.addProperty("im_group_id", request.param("im_group_id"));
        look.addProperty("look_status", "0");
        look.add("house_ids", houses);
        records.add("looks", "look_id", look);
        return "已提交预约";
    }

    /** The user's viewing, else a refusal; a cancelled one is refused too when {@code open} is asked. */
    private JsonObject look(Request request, boolean open) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject look = records.find("looks", "look_id", request.param("look_id"));
        if (look == null || !DataSet.text(look, "user_id").equals(DataSet.text(user, "user_id"))) {
            throw ApiError.refused("行程不存在");
        }
        if (open && "1".equals(DataSet.text(look, "look_status"))) {
            throw ApiError.refused("行程已取消，无法操作");
        }
        return look;
    }

    private Object reschedule(Request request) throws ApiError {
        JsonObject look = look(request, true);
        if (!request.has("look_time")) {
            throw ApiError.refused("请选择约看时间");
        }
        synchronized (records) {
            look.addProperty("look_time", request.param("look_time"));
            look.addProperty("look_time_desc", request.param("look_time_desc"));
        }
        return "修改成功";
    }

    private Object cancel(Request request) throws ApiError {
        JsonObject look = look(request, true);
        synchronized (records) {
            look.addProperty("look_status", "1");
        }
        return "取消成功";
    }

    /** The user's viewings, the latest booked first: where to meet, who leads, the houses to see. */
    private Object viewings(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        List<JsonObject> looks = new ArrayList<>();
        for (JsonObject look : records.list("looks")) {
            if (DataSet.text(look, "user_id").equals(DataSet.text(user, "user_id"))) {
                looks.add(look);
            }
        }
        Collections.reverse(looks);
        JsonArray list = new JsonArray();
        for (JsonObject look : SubdistrictHandler.page(looks, request)) {
            JsonArray houses = new JsonArray();
            JsonObject first = null;
            for (JsonElement id : look.getAsJsonArray("house_ids")) {
                JsonObject house = Houses.byId(data, id.getAsString());
                first = first == null ? house : first;
                JsonObject card = new JsonObject();
                card.addProperty("house_id", DataSet.text(house, "house_id"));
                card.addProperty("house_main_image", Houses.photo(DataSet.text(house, "house_id"), 1));
                card.addProperty("title", DataSet.text(house, "house_title"));
                card.addProperty("month_rent", String.valueOf(Math.round(DataSet.number(house, "month_rent"))));
                card.addProperty("is_rec", houses.size() == 0 ? "0" : "1");
                houses.add(card);
            }
            JsonObject agent = Houses.agent(data, DataSet.text(first, "agency_user_id"));
            JsonObject agency = new JsonObject();
            agency.addProperty("nickname", DataSet.text(agent, "name"));
            agency.addProperty("head_portrait", DataSet.text(agent, "head_portrait"));
            JsonObject renter = new JsonObject();
            renter.addProperty("nickname", DataSet.text(user, "nickname"));
            renter.addProperty("head_portrait", DataSet.text(user, "head_portrait"));
            renter.addProperty("im_uid", DataSet.text(user, "user_id"));
            JsonObject item = new JsonObject();
            item.addProperty("look_id", DataSet.text(look, "look_id"));
            item.addProperty("look_time_desc", DataSet.text(look, "look_time_desc"));
            item.addProperty("look_status", DataSet.text(look, "look_status"));
            item.addProperty("im_group_id", DataSet.text(look, "im_group_id"));
            item.addProperty("meet_place", meetPlace(first));
            item.add("agency", agency);
            item.add("renter", renter);
            item.add("house_list", houses);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("look_list", list);
        return result;
    }

    private Object sentHouses(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject look = records.find("looks", "look_id", request.param("send_id"));
        if (look == null || !DataSet.text(look, "user_id").equals(DataSet.text(user, "user_id"))) {
            throw ApiError.refused("推荐已失效");
        }
        JsonArray booked = look.getAsJsonArray("house_ids");
        JsonObject first = Houses.byId(data, booked.get(0).getAsString());
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject house : Houses.byAgent(data, DataSet.text(first, "city_id"), DataSet.text(first, "agency_user_id"))) {
            if (!booked.contains(house.get("house_id"))) {
                others.add(house);
            }
        }
        String way = DataSet.text(first, "hire_way");
        others.sort((a, b) -> Boolean.compare(!way.equals(DataSet.text(a, "hire_way")), !way.equals(DataSet.text(b, "hire_way"))));
        JsonObject result = new JsonObject();
        result.add("house_list", Houses.cards(others, Houses.savedBy(accounts, request)));
        return result;
    }

    /** Where a viewing starts: at the gate of the first house's community. */
    static String meetPlace(JsonObject house) {
        return DataSet.text(house, "house_address_desc") + " " + DataSet.text(house, "subdistrict_name") + "小区门口";
    }
}
