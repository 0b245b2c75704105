package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: {@code App401/NewHouse/*} (house pages, list header cards), the home page's "hot areas"
 * (the city's districts by the number of houses on offer) and the quick filter labels.
 */
final class NewHouseHandler extends Handler {
    static final int PHOTOS_PER_AREA = 3;

    private final HouseRecords records;

    NewHouseHandler(DataSet data, Accounts accounts, HouseRecords records) {
        super("NewHouse", data, accounts);
        this.records = records;
        on("mainRecList", this::hotAreas);
        on("searchItem", request -> Apartments.quickLabels(data));
        on("detail541", this::houseDetail);
        on("getRecOperatorListNew", this::houseAgents);
        on("agencyLicense", this::houseRecord);
        on("houseLand", this::houseLandlord);
        on("subQuestion", this::communityQuestions);
        on("houseQuestion", this::areaAgentCard);
        on("getGzHouseListCardInfo", this::communityCard);
        on("operatorRecVideoList", request -> listOf(new JsonArray()));
        on("getBuildingDetail", this::buildingDetail);
        on("getBuildingDetailNew", this::buildingCard);
        on("getMapSub", this::mapSub);
        on("fastFindHouseActivity", this::fastFind);
        // the custom search's form: the demand kept (the page then says it is sent)
        on("helpFindHouseForm", request -> {
            SubdistrictHandler.keepDemand(accounts, records, request);
            return "";
        });
        on("userHouseDemand", this::demandAgent);
        on("findHouseDemand", this::demandCount);
        on("workRoute", this::workRoute);
        on("LoversRent", this::coupleSearch);
        on("getHouseBase", this::chatCard);
        on("getImQuestion", this::chatQuestions);
        // the house card a chat opens with goes to the agent through the IM cloud; kept here
        on("sendImSystem", request -> {
            JsonObject sent = new JsonObject();
            for (String field : new String[]{"id", "user_role", "house_id", "type", "subdistrict_id"}) {
                sent.addProperty(field, request.param(field));
            }
            records.add("im_system", "send_id", sent);
            return "";
        });
        on("recOperatorConsult", request -> {
            JsonObject consult = new JsonObject();
            for (String field : new String[]{"house_id", "operator_user_id", "subdistrict_id", "consult_entrance"}) {
                consult.addProperty(field, request.param(field));
            }
            records.add("consults", "consult_id", consult);
            return "";
        });
        on("houseVideoList", request -> {
            java.util.Map<String, String> filters = new LinkedHashMap<>(request.params());
            filters.put("house_list_from", "3");
            JsonObject result = new JsonObject();
            result.add("list", Houses.page(Houses.matching(data, request.cityId(), filters), request, Houses.savedBy(accounts, request)));
            result.addProperty("sensor_need_info", "");
            return result;
        });
        on("liveBroadcast", this::liveTour);
        on("addAddressOrder", this::addressOrder);
        on("getAddressOrderList", this::addressOrders);
        on("getAddressOrderAllotList", this::orderAgents);
        on("addressOrderCall", request -> {
            accounts.requireUser(request);
            String[] allot = request.param("allot_id").split("-");
            JsonObject agent = Houses.agent(data, allot.length == 2 ? allot[1] : "");
            if (allot.length != 2 || records.find("address_orders", "order_id", allot[0]) == null || agent.size() == 0) {
                throw ApiError.refused("订单不存在");
            }
            JsonObject result = new JsonObject();
            result.addProperty("connect_mobile", DataSet.text(agent, "mobile"));
            return result;
        });
        on("liveBroadcastData", this::liveTourSignUp);
        // a tap the page counts (type: which entrance); nothing to give back
        on("clickRecord", request -> "");
    }

    /**
     * The quick questions of a chat with an agent ({@code user_role} 3): what renters ask about a
     * house (house_problems.json), then the WeChat swap; none in other chats.
     */
    private Object chatQuestions(Request request) {
        JsonArray questions = new JsonArray();
        if ("3".equals(request.param("user_role")) && Houses.agent(data, request.param("id")).size() > 0) {
            for (JsonElement option : data.object("house_problems").getAsJsonArray("options")) {
                String title = DataSet.text(option.getAsJsonObject(), "title");
                JsonObject question = new JsonObject();
                question.addProperty("show_text", title.replace("？", ""));
                question.addProperty("send_text", "您好，" + title);
                questions.add(question);
            }
            JsonObject wechat = new JsonObject();
            wechat.addProperty("show_text", "发微信号");
            wechat.addProperty("send_text", "");
            questions.add(wechat);
        }
        JsonObject result = new JsonObject();
        result.add("question_list", questions);
        return result;
    }

    /** The list's one-key search: the demand kept, and the agent who takes it (none: toker_id ""). */
    private Object demandAgent(Request request) throws ApiError {
        JsonObject demand = SubdistrictHandler.keepDemand(accounts, records, request);
        JsonObject agent = Houses.agent(data, SubdistrictHandler.demandAgent(data, request.cityId(), demand));
        JsonObject toker = new JsonObject();
        toker.addProperty("toker_id", DataSet.text(agent, "agency_user_id"));
        toker.addProperty("name", DataSet.text(agent, "name"));
        toker.addProperty("head_url", DataSet.text(agent, "head_portrait"));
        toker.addProperty("steward_desc", DataSet.text(agent, "intro"));
        toker.addProperty("work_wx_url", "");
        return toker;
    }

    /** For a logged-in user, how many of the city's houses meet the list's filters. */
    private Object demandCount(Request request) {
        JsonObject result = new JsonObject();
        int count = Houses.matching(data, request).size();
        result.addProperty("content_desc", accounts.userOf(request) == null || count == 0 ? ""
                : "符合您需求的房源有" + count + "套，添加管家微信，新房源第一时间通知您");
        return result;
    }

    private static JsonObject listOf(JsonArray list) {
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** The houses a list's filters find, narrowed to the community it names, if any. */
    private List<JsonObject> found(Request request) {
        String community = request.param("subdistrict_id", "");
        List<JsonObject> houses = new ArrayList<>();
        for (JsonObject house : Houses.matching(data, request)) {
            if (community.isEmpty() || community.equals(DataSet.text(house, "subdistrict_id"))) {
                houses.add(house);
            }
        }
        return houses;
    }

    private static String priceRange(List<JsonObject> houses) {
        long low = Long.MAX_VALUE;
        long high = 0;
        for (JsonObject house : houses) {
            low = Math.min(low, Math.round(DataSet.number(house, "month_rent")));
            high = Math.max(high, Math.round(DataSet.number(house, "month_rent")));
        }
        return low + "-" + high;
    }

    /**
     * A community's questions on a house's page: how many were asked and the askers' pictures; the
     * renters' special reviews beside them, the newest in full.
     */
    private Object communityQuestions(Request request) throws ApiError {
        String community = request.param("subdistrict_id", "");
        if (community.isEmpty()) {
            community = DataSet.text(house(request), "subdistrict_id");
        }
        List<JsonObject> asked = Communities.questions(data, records, community);
        JsonArray heads = new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonObject question : asked) {
            JsonObject asker = accounts.byId(DataSet.text(question, "user_id"));
            if (asker != null && heads.size() < 3) {
                heads.add(DataSet.text(asker, "head_portrait"));
            }
            JsonObject item = new JsonObject();
            item.addProperty("question_id", DataSet.text(question, "question_id"));
            item.addProperty("content", DataSet.text(question, "content"));
            list.add(item);
        }
        JsonObject questions = new JsonObject();
        questions.addProperty("question_number", String.valueOf(asked.size()));
        questions.add("head_images", heads);
        questions.addProperty("bottom_desc", asked.isEmpty() ? "还没有人提问，快来问问邻居" : "最新：" + DataSet.text(asked.get(0), "content"));
        questions.add("question", list);
        List<JsonObject> written = HotSubdistrictHandler.reviews(data, community);
        JsonArray reviewers = new JsonArray();
        for (JsonObject review : written) {
            JsonObject renter = accounts.byId(DataSet.text(review, "user"));
            if (renter != null && reviewers.size() < 3) {
                reviewers.add(DataSet.text(renter, "head_portrait"));
            }
        }
        JsonObject reviews = new JsonObject();
        reviews.addProperty("answer_number", String.valueOf(written.size()));
        reviews.add("head_images", reviewers);
        reviews.addProperty("bottom_desc", written.isEmpty() ? "住过的租客还没有写特评"
                : "最新：" + DataSet.text(written.get(0).getAsJsonArray("answers").get(0).getAsJsonObject(), "content"));
        JsonObject result = new JsonObject();
        result.addProperty("subdistrict_id", community);
        result.add("sub_question", questions);
        result.add("renter_answer", reviews);
        if (!written.isEmpty()) {
            // the newest review, its parts and its renter, which the page shows and opens
            JsonObject renter = accounts.byId(DataSet.text(written.get(0), "user"));
            JsonObject user = new JsonObject();
            user.addProperty("name", DataSet.text(renter, "nickname"));
            user.addProperty("head_img", DataSet.text(renter, "head_portrait"));
            user.addProperty("desc", "住在" + Communities.name(data, community) + "的租客");
            user.addProperty("toker_id", "");
            user.addProperty("im_send_text", "");
            JsonObject newest = new JsonObject();
            newest.add("list", written.get(0).getAsJsonArray("answers").deepCopy());
            newest.add("user", user);
            result.add("answer", newest);
        }
        return result;
    }

    /** The agent card over a filtered list: the agent of the first house found, with the houses' count and rents. */
    private Object areaAgentCard(Request request) {
        List<JsonObject> houses = found(request);
        if (houses.isEmpty()) {
            // no house found, no agent: the list tells this by house "0"
            JsonObject none = new JsonObject();
            none.addProperty("house_id", "0");
            return none;
        }
        JsonObject first = houses.get(0);
        String agent = DataSet.text(first, "agency_user_id");
        JsonObject result = new JsonObject();
        result.addProperty("house_id", DataSet.text(first, "house_id"));
        result.addProperty("toker_id", agent);
        result.addProperty("name", "房源顾问" + agent);
        result.addProperty("head_img", "/img/avatar/" + agent + ".png");
        result.addProperty("location", DataSet.text(first, "house_address_desc"));
        result.addProperty("house_num", String.valueOf(houses.size()));
        result.addProperty("rent_num", String.valueOf(houses.size()));
        result.addProperty("price_range", priceRange(houses));
        result.addProperty("subdistrict_id", request.param("subdistrict_id", ""));
        result.addProperty("subdistrict_name", request.param("subdistrict_id", "").isEmpty() ? "" : DataSet.text(first, "subdistrict_name"));
        return result;
    }

    /** The community card over a list filtered to one community: its houses on offer and their rents. */
    private Object communityCard(Request request) {
        List<JsonObject> houses = found(request);
        JsonObject result = new JsonObject();
        result.add("other_house", new JsonArray());
        if (request.param("subdistrict_id", "").isEmpty() || houses.isEmpty()) {
            return result;
        }
        JsonArray list = new JsonArray();
        for (JsonObject house : houses) {
            JsonObject item = new JsonObject();
            item.addProperty("house_id", DataSet.text(house, "house_id"));
            item.addProperty("month_rent", String.valueOf(Math.round(DataSet.number(house, "month_rent"))));
            item.addProperty("house_main_image", Houses.photo(DataSet.text(house, "house_id"), 1));
            item.add("house_tags", house.get("tags"));
            item.addProperty("subdistrict_id", DataSet.text(house, "subdistrict_id"));
            item.addProperty("subdistrict_name", DataSet.text(house, "subdistrict_name"));
            list.add(item);
        }
        JsonObject card = new JsonObject();
        card.addProperty("agency_user_id", DataSet.text(houses.get(0), "agency_user_id"));
        card.addProperty("rent_cnt", String.valueOf(houses.size()));
        card.addProperty("subdistrict_id", DataSet.text(houses.get(0), "subdistrict_id"));
        card.addProperty("sub_pid", DataSet.text(houses.get(0), "subdistrict_id"));
        card.addProperty("subdistrict_name", DataSet.text(houses.get(0), "subdistrict_name"));
        card.addProperty("price_info", priceRange(houses) + "元/月");
        card.add("hot_building", new JsonArray());
        card.add("house_list", list);
        result.add("card_info", card);
        return result;
    }

    private JsonObject house(Request request) throws ApiError {
        JsonObject house = Houses.byId(data, request.param("house_id", ""));
        if (house == null) {
            throw ApiError.refused("房源已下架");
        }
        return house;
    }

    /** The agents recommended on a house's page: the agent who lists it, its reviews' average and the viewings it led. */
    private Object houseAgents(Request request) throws ApiError {
        JsonObject house = house(request);
        JsonArray list = new JsonArray();
        String agent = DataSet.text(house, "agency_user_id");
        if (!agent.isEmpty()) {
            JsonObject item = new JsonObject();
            item.addProperty("operator_user_id", agent);
            item.addProperty("im_user_id", agent);
            item.addProperty("nickname", "房源顾问" + agent);
            item.addProperty("head_img", "/img/avatar/" + agent + ".png");
            item.addProperty("is_robot", "0");
            item.addProperty("evaluate_score", Houses.averageScore(data, agent));
            item.addProperty("contact_num", String.valueOf(Houses.viewings(data, agent)));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** A house's listing record: its number; no licence on file and no reviews. */
    private Object houseRecord(Request request) throws ApiError {
        JsonObject house = house(request);
        JsonObject result = new JsonObject();
        result.addProperty("house_number", DataSet.text(house, "house_id"));
        result.addProperty("license_status", "0");
        result.add("eval_list", new JsonArray());
        return result;
    }

    /**
     * Who lets a house: its agent or landlord (agents.json), the days since joining, and the other
     * houses they let in the city, with the shop's entry ({@code landlord_info.lan_user_id}).
     */
    private Object houseLandlord(Request request) throws ApiError {
        JsonObject house = house(request);
        String agentId = DataSet.text(house, "agency_user_id");
        JsonObject agent = Houses.agent(data, agentId);
        List<JsonObject> houses = Houses.byAgent(data, DataSet.text(house, "city_id"), agentId);
        List<JsonObject> others = new ArrayList<>(houses);
        others.removeIf(other -> DataSet.text(other, "house_id").equals(DataSet.text(house, "house_id")));
        JsonObject landlord = new JsonObject();
        landlord.addProperty("lan_user_id", agentId);
        landlord.addProperty("is_station", "0");
        landlord.addProperty("is_profession", DataSet.text(agent, "profession"));
        landlord.addProperty("eval_total", String.valueOf(Houses.reviews(data, agentId).size()));
        landlord.addProperty("score_percent", Houses.goodShare(data, agentId) + "%好评");
        JsonArray reviews = new JsonArray();
        for (JsonObject review : Houses.reviews(data, agentId)) {
            JsonObject item = new JsonObject();
            item.addProperty("create_time", DataSet.text(review, "time"));
            item.addProperty("nickname", DataSet.text(review, "user_name"));
            item.addProperty("head_portrait", DataSet.text(review, "user_head_portrait"));
            item.addProperty("eval_score", DataSet.text(review, "landlord_score"));
            item.addProperty("content", DataSet.text(review, "eval_content"));
            reviews.add(item);
        }
        landlord.add("house_eval_list", reviews);
        JsonObject list = new JsonObject();
        list.addProperty("title", "TA的其他房源");
        list.addProperty("num", String.valueOf(others.size()));
        list.add("list", Houses.cards(others, Houses.savedBy(accounts, request)));
        JsonObject result = new JsonObject();
        result.addProperty("lan_co_id", agentId);
        result.addProperty("name", DataSet.text(agent, "name"));
        result.addProperty("portrait", DataSet.text(agent, "head_portrait"));
        result.addProperty("lan_co_type", DataSet.text(agent, "kind"));
        result.addProperty("show_shop", "1");
        result.addProperty("enter_day", String.valueOf(Houses.daysSince(DataSet.text(agent, "joined"))));
        result.add("landlord_info", landlord);
        result.add("house", list);
        return result;
    }

    /**
     * A house's detail page as the data set has it: its title, rent, photos, place, community,
     * facilities and fees; whether it is on offer ({@code status}, "0" unless the data says
     * otherwise); who lets it (the landlord card follows) and how to reach them: the bottom buttons,
     * the booking sheet ({@code pop}) and the masked number; whether the asking user saved it. An
     * unknown house is refused as taken off the market.
     */
    private Object houseDetail(Request request) throws ApiError {
        JsonObject house = house(request);
        String houseId = DataSet.text(house, "house_id");
        String status = DataSet.text(house, "status").isEmpty() ? "0" : DataSet.text(house, "status");
        JsonObject agent = Houses.agent(data, DataSet.text(house, "agency_user_id"));
        JsonObject pay = new JsonObject();
        pay.addProperty("rent", String.valueOf(Math.round(DataSet.number(house, "month_rent"))));
        pay.addProperty("unit", "元/月");
        pay.addProperty("text", "1".equals(DataSet.text(house, "is_monthly_pay")) ? "可月付" : "押一付三");
        JsonObject baseInfo = new JsonObject();
        baseInfo.addProperty("title", DataSet.text(house, "house_title"));
        baseInfo.addProperty("house_area", DataSet.text(house, "house_address_desc"));
        baseInfo.addProperty("is_address", "1");
        baseInfo.add("pay", pay);
        JsonArray propertys = new JsonArray();
        String[] desc = DataSet.text(house, "house_desc").split("·");
        for (String[] pair : new String[][]{{"朝向", desc[desc.length - 1]}, {"面积", DataSet.text(house, "area") + "㎡"},
                {"户型", desc[0]}}) {
            JsonObject property = new JsonObject();
            property.addProperty("title", pair[0]);
            property.addProperty("text", pair[1]);
            propertys.add(property);
        }
        baseInfo.add("propertys", propertys);
        JsonArray labels = new JsonArray();
        for (JsonElement tag : house.getAsJsonArray("tags")) {
            JsonObject label = new JsonObject();
            label.addProperty("text", tag.getAsString());
            labels.add(label);
        }
        baseInfo.add("labels", labels);
        JsonArray images = new JsonArray();
        for (int n = 1; n <= DataSet.number(house, "photos"); n++) {
            JsonObject image = new JsonObject();
            image.addProperty("photo_url", Houses.photo(houseId, n));
            image.addProperty("cagegory_name", n == 1 ? "客厅" : "卧室");
            images.add(image);
        }
        JsonObject position = new JsonObject();
        position.addProperty("latNew", DataSet.text(house, "lat"));
        position.addProperty("lonNew", DataSet.text(house, "lon"));
        position.addProperty("house_area", DataSet.text(house, "house_address_desc"));
        JsonObject common = new JsonObject();
        common.addProperty("subdistrict_id", DataSet.text(house, "subdistrict_id"));
        common.addProperty("subdistrict_name", DataSet.text(house, "subdistrict_name"));
        common.addProperty("subdistrict_address", DataSet.text(house, "house_address_desc"));
        common.addProperty("hire_way", DataSet.text(house, "hire_way"));
        common.addProperty("is_monthly_pay", DataSet.text(house, "is_monthly_pay"));
        common.addProperty("house_status", status);
        common.addProperty("lan_co_type", DataSet.text(agent, "kind"));
        common.addProperty("is_show_new_mobile", "1");
        common.addProperty("operator_im_contact", agent.size() > 0 ? "1" : "0");
        common.addProperty("map_pop", "0");
        common.addProperty("house_main_image", Houses.photo(houseId, 1));
        JsonArray facilityList = new JsonArray();
        for (JsonElement name : house.getAsJsonArray("facilities")) {
            JsonObject facility = new JsonObject();
            facility.addProperty("id", String.valueOf(facilityList.size() + 1));
            facility.addProperty("name", name.getAsString());
            facility.addProperty("icon", "/img/facility/" + (facilityList.size() + 1) + ".png");
            facilityList.add(facility);
        }
        JsonObject facilities = new JsonObject();
        facilities.add("list", facilityList);
        facilities.addProperty("place_holder", "房东未填写配套设施");
        JsonArray feeList = new JsonArray();
        for (JsonElement element : house.getAsJsonArray("fees")) {
            JsonArray line = element.getAsJsonArray();
            JsonObject fee = new JsonObject();
            fee.addProperty("name", line.get(0).getAsString());
            fee.addProperty("price", line.get(1).getAsString());
            fee.addProperty("unit", line.get(2).getAsString());
            fee.addProperty("icon_url", "/img/fee/" + (feeList.size() + 1) + ".png");
            feeList.add(fee);
        }
        JsonObject fees = new JsonObject();
        fees.add("fee_list", feeList);
        fees.addProperty("place_holder", "暂无费用信息");
        boolean onOffer = "0".equals(status);
        JsonObject buttons = new JsonObject();
        for (String button : new String[]{"collect", "call", "online_im", "order"}) {
            buttons.addProperty(button, onOffer || "collect".equals(button) ? "1" : "0");
        }
        JsonObject pop = new JsonObject();
        pop.addProperty("title", "预约看房");
        pop.addProperty("desc", DataSet.text(agent, "name") + "将在30分钟内联系您，确认看房时间");
        pop.addProperty("mobile", Accounts.masked(DataSet.text(agent, "mobile")));
        JsonObject publicInfo = new JsonObject();
        publicInfo.addProperty("public_time", DataSet.text(house, "listed_on") + "发布");
        JsonObject result = new JsonObject();
        result.addProperty("house_id", houseId);
        result.add("base_info", baseInfo);
        result.add("house_images", images);
        result.add("position", position);
        result.add("common_info", common);
        result.add("facilities", facilities);
        result.add("fee_info", fees);
        result.add("bottom_btn", buttons);
        result.add("pop", pop);
        result.add("public_info", publicInfo);
        JsonObject community = Communities.info(data, DataSet.text(house, "subdistrict_id"));
        if (community != null && !DataSet.text(community, "group").isEmpty()) {
            // the community's renters' group: its page shows the group's QR code
            JsonObject group = new JsonObject();
            group.addProperty("title", "加入" + DataSet.text(community, "group"));
            group.addProperty("module_url", "/BLTHouseModule/houseDetailAddChatGroup?chat_id=" + DataSet.text(house, "subdistrict_id"));
            result.add("chat_group", group);
        }
        List<JsonObject> trades = Communities.trades(data, DataSet.text(house, "subdistrict_id"));
        if (!trades.isEmpty()) {
            // the community's past trades, as its trades page figures them
            long[] rents = Communities.rents(trades);
            JsonObject history = new JsonObject();
            history.addProperty("average_price", String.valueOf(rents[0]));
            history.addProperty("highest_price", String.valueOf(rents[1]));
            history.addProperty("lowest_price", String.valueOf(rents[2]));
            history.addProperty("transaction_num", String.valueOf(trades.size()));
            history.addProperty("rent_num", String.valueOf(Communities.houses(data, DataSet.text(house, "subdistrict_id")).size()));
            history.addProperty("appointment_num", "0");
            result.add("sub_history", history);
        }
        if ("1".equals(request.param("is_cgf_look"))) {
            // the on-site viewing's page: where to meet; no WeChat code of the agent in the data set
            JsonObject viewing = new JsonObject();
            viewing.addProperty("meet_place_text", HouseLookHandler.meetPlace(house));
            viewing.addProperty("qr_code", "");
            viewing.addProperty("qr_code_text", "");
            result.add("cgf_look", viewing);
        }
        result.addProperty("is_collect", Houses.savedBy(accounts, request).contains(houseId) ? "1" : "0");
        result.addProperty("is_trip", "0");
        result.addProperty("show_landlord", agent.size() > 0 ? "1" : "0");
        JsonObject memo = new JsonObject();
        memo.add("reportList", data.forCity("config", DataSet.text(house, "city_id")).getAsJsonObject().get("report_list"));
        result.add("app_module_memo", memo);
        return result;
    }

    /**
     * The way from a house ({@code latNew}, {@code lonNew}) to the company address the user saved: its
     * distance and the minutes by transit (25 km/h, 10 minutes to walk to and from it); null for a
     * guest or a user with no company address.
     */
    private Object workRoute(Request request) {
        JsonObject user = accounts.userOf(request);
        JsonObject company = user == null ? null : records.company(user);
        if (company == null) {
            return null;
        }
        JsonObject from = new JsonObject();
        from.addProperty("lat", request.param("latNew"));
        from.addProperty("lon", request.param("lonNew"));
        double metres = Houses.metres(from, DataSet.number(company, "company_lat"), DataSet.number(company, "company_lon"));
        JsonObject result = new JsonObject();
        result.addProperty("work_address", DataSet.text(company, "company_address"));
        result.addProperty("work_route", String.format(" 约%.1f公里，公交%d分钟", metres / 1000, Houses.commuteMinutes(metres, "1")));
        return result;
    }

    /**
     * Where a couple could live: the city's communities with houses that meet the filters, the ones
     * with the shortest longer way to either workplace ({@code my_lat}/{@code my_lon},
     * {@code ta_lat}/{@code ta_lon}) first, each with both ways by transit and its houses.
     */
    private Object coupleSearch(Request request) throws ApiError {
        double[] mine = {request.doubleParam("my_lat", Double.NaN), request.doubleParam("my_lon", Double.NaN)};
        double[] theirs = {request.doubleParam("ta_lat", Double.NaN), request.doubleParam("ta_lon", Double.NaN)};
        if (Double.isNaN(mine[0] + mine[1] + theirs[0] + theirs[1])) {
            throw ApiError.refused("请选择两人的公司地址");
        }
        Map<String, List<JsonObject>> byCommunity = new LinkedHashMap<>();
        for (JsonObject house : Houses.matching(data, request)) {
            byCommunity.computeIfAbsent(DataSet.text(house, "subdistrict_id"), id -> new ArrayList<>()).add(house);
        }
        List<List<JsonObject>> communities = new ArrayList<>(byCommunity.values());
        communities.sort(java.util.Comparator.comparingDouble(houses -> Math.max(
                Houses.metres(houses.get(0), mine[0], mine[1]), Houses.metres(houses.get(0), theirs[0], theirs[1]))));
        JsonArray list = new JsonArray();
        for (List<JsonObject> houses : SubdistrictHandler.page(communities, request)) {
            JsonObject first = houses.get(0);
            JsonArray cards = new JsonArray();
            for (JsonObject house : houses) {
                JsonObject card = new JsonObject();
                card.addProperty("house_id", DataSet.text(house, "house_id"));
                card.addProperty("title", DataSet.text(house, "house_title"));
                card.addProperty("month_rent", String.valueOf(Math.round(DataSet.number(house, "month_rent"))));
                card.addProperty("house_main_image", Houses.photo(DataSet.text(house, "house_id"), 1));
                cards.add(card);
            }
            JsonObject distance = new JsonObject();
            distance.add("my_info", way("我", Houses.metres(first, mine[0], mine[1])));
            distance.add("ta_info", way("TA", Houses.metres(first, theirs[0], theirs[1])));
            JsonObject item = new JsonObject();
            item.addProperty("title", DataSet.text(first, "subdistrict_name"));
            item.addProperty("title_desc", DataSet.text(first, "house_address_desc"));
            item.addProperty("subdistrict_id", DataSet.text(first, "subdistrict_id"));
            item.addProperty("subdistrict_lat", DataSet.text(first, "lat"));
            item.addProperty("subdistrict_lon", DataSet.text(first, "lon"));
            item.addProperty("transaction_num", Communities.trades(data, DataSet.text(first, "subdistrict_id")).size() + "套成交");
            item.add("distance_info", distance);
            item.add("house_list", cards);
            list.add(item);
        }
        JsonObject location = new JsonObject();
        for (String field : new String[]{"my_lon", "my_lat", "my_title", "ta_lon", "ta_lat", "ta_title"}) {
            location.addProperty(field, request.param(field));
        }
        JsonObject result = new JsonObject();
        result.add("sub_list", list);
        result.add("lovers_location", location);
        result.addProperty("tip_msg", list.size() == 0 ? "两人公司之间暂无合适的房源" : "");
        return result;
    }

    private static JsonObject way(String who, double metres) {
        JsonObject way = new JsonObject();
        way.addProperty("distance_title", String.format("距%s公司%.1f公里，公交约%d分钟", who, metres / 1000, Houses.commuteMinutes(metres, "1")));
        return way;
    }

    /** A house as the chat's house card shows it. */
    private Object chatCard(Request request) throws ApiError {
        JsonObject house = house(request);
        JsonObject result = new JsonObject();
        result.addProperty("house_title", DataSet.text(house, "house_title"));
        result.addProperty("house_desc", DataSet.text(house, "house_desc"));
        result.addProperty("hire_way_desc", new String[]{"", "整租", "合租", "公寓"}[Integer.parseInt(DataSet.text(house, "hire_way"))]);
        result.addProperty("house_main_image", Houses.photo(DataSet.text(house, "house_id"), 1));
        result.addProperty("month_rent", String.valueOf(Math.round(DataSet.number(house, "month_rent"))));
        result.addProperty("house_show", "1");
        result.addProperty("public_tip_text", DataSet.text(house, "listed_on") + "发布");
        return result;
    }

    static final double ORDER_REACH = 10_000;

    /** An order for the agents near a place to call back: kept for the user, with the budget and way asked. */
    private Object addressOrder(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        if (!request.has("lat") || !request.has("lon") || !request.has("address")) {
            throw ApiError.refused("请选择地址");
        }
        if (!request.has("start_price") || !request.has("end_price")) {
            throw ApiError.refused("请选择预算");
        }
        JsonObject order = new JsonObject();
        order.addProperty("user_id", DataSet.text(user, "user_id"));
        for (String field : new String[]{"address", "lat", "lon", "hire_way", "start_price", "end_price"}) {
            order.addProperty(field, request.param(field));
        }
        order.addProperty("on_create", SubdistrictHandler.now());
        order.addProperty("city_id", request.cityId());
        records.add("address_orders", "order_id", order);
        JsonObject result = new JsonObject();
        result.addProperty("order_id", DataSet.text(order, "order_id"));
        return result;
    }

    private Object addressOrders(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : records.list("address_orders")) {
            if (DataSet.text(order, "user_id").equals(DataSet.text(user, "user_id"))) {
                orders.add(0, order);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject order : orders) {
            JsonObject item = new JsonObject();
            for (String field : new String[]{"order_id", "address", "on_create"}) {
                item.addProperty(field, DataSet.text(order, field));
            }
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /**
     * The agents an order went to: those letting houses within 10 km of its place that meet its
     * budget and way of letting, the nearest first; each can be called ({@code allot_id} "order-agent").
     */
    private Object orderAgents(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject order = records.find("address_orders", "order_id", request.param("order_id"));
        if (order == null || !DataSet.text(order, "user_id").equals(DataSet.text(user, "user_id"))) {
            throw ApiError.refused("订单不存在");
        }
        double lat = DataSet.number(order, "lat");
        double lon = DataSet.number(order, "lon");
        Map<String, String> filters = new LinkedHashMap<>();
        for (String field : new String[]{"hire_way", "start_price", "end_price"}) {
            filters.put(field, DataSet.text(order, field));
        }
        Map<String, JsonObject> nearest = new LinkedHashMap<>();
        List<JsonObject> houses = Houses.matching(data, DataSet.text(order, "city_id"), filters);
        houses.sort(java.util.Comparator.comparingDouble(house -> Houses.metres(house, lat, lon)));
        for (JsonObject house : houses) {
            if (Houses.metres(house, lat, lon) <= ORDER_REACH) {
                nearest.putIfAbsent(DataSet.text(house, "agency_user_id"), house);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> agent : nearest.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("allot_id", DataSet.text(order, "order_id") + "-" + agent.getKey());
            item.addProperty("address", DataSet.text(order, "address"));
            item.addProperty("order_time", DataSet.text(order, "on_create"));
            item.addProperty("kdy_nickname", DataSet.text(Houses.agent(data, agent.getKey()), "name"));
            item.addProperty("kdy_address", DataSet.text(agent.getValue(), "house_address_desc"));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("address", DataSet.text(order, "address"));
        result.add("list", list);
        return result;
    }

    static final int LIVE_DAYS = 3;

    /**
     * A house's live tour: the next evenings its agent shows it live (19:00, the next three days; the
     * one the user signed up for chosen) and the ways to be reminded.
     */
    private Object liveTour(Request request) throws ApiError {
        JsonObject house = house(request);
        JsonObject user = accounts.userOf(request);
        String chosen = "";
        for (JsonObject signUp : records.list("live_sign_ups")) {
            if (user != null && DataSet.text(signUp, "user_id").equals(DataSet.text(user, "user_id"))
                    && DataSet.text(signUp, "house_id").equals(DataSet.text(house, "house_id"))) {
                chosen = DataSet.text(signUp, "date_time");
            }
        }
        JsonArray times = new JsonArray();
        java.time.LocalDate day = java.time.LocalDate.now();
        for (int i = 1; i <= LIVE_DAYS; i++) {
            java.time.LocalDateTime evening = day.plusDays(i).atTime(19, 0);
            String dateTime = evening.format(SubdistrictHandler.MINUTES);
            JsonObject time = new JsonObject();
            time.addProperty("text", i == 1 ? "明天" : evening.format(java.time.format.DateTimeFormatter.ofPattern("M月d日")));
            time.addProperty("date", "19:00");
            time.addProperty("date_time", dateTime);
            time.addProperty("selected", dateTime.equals(chosen));
            times.add(time);
        }
        JsonObject playTime = new JsonObject();
        playTime.addProperty("title", "选择直播时间");
        playTime.add("time", times);
        JsonArray ways = new JsonArray();
        for (String[] way : new String[][]{{"1", "短信提醒"}, {"2", "电话提醒"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("icon", "/img/contact/" + way[0] + ".png");
            item.addProperty("name", way[1]);
            item.addProperty("contact_type", Integer.parseInt(way[0]));
            item.addProperty("selected", false);
            ways.add(item);
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("title", "开播提醒方式");
        contact.addProperty("desc", Houses.agent(data, DataSet.text(house, "agency_user_id")).size() > 0
                ? DataSet.text(Houses.agent(data, DataSet.text(house, "agency_user_id")), "name") + "开播前提醒您" : "");
        contact.add("item", ways);
        JsonObject result = new JsonObject();
        result.addProperty("house_id", DataSet.text(house, "house_id"));
        result.addProperty("month_rent", String.valueOf(Math.round(DataSet.number(house, "month_rent"))));
        result.addProperty("house_main_image", Houses.photo(DataSet.text(house, "house_id"), 1));
        result.addProperty("title", DataSet.text(house, "house_title"));
        result.add("play_time", playTime);
        result.add("contact", contact);
        return result;
    }

    private Object liveTourSignUp(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject house = house(request);
        if (!request.has("date_time")) {
            throw ApiError.refused("请先选择预约时间");
        }
        JsonObject signUp = new JsonObject();
        signUp.addProperty("user_id", DataSet.text(user, "user_id"));
        signUp.addProperty("house_id", DataSet.text(house, "house_id"));
        signUp.addProperty("date_time", request.param("date_time"));
        signUp.addProperty("contact_type", request.param("contact_type"));
        records.add("live_sign_ups", "sign_up_id", signUp);
        return "预约成功";
    }

    private Object hotAreas(Request request) {
        String cityId = request.cityId();
        JsonObject city = Cities.byId(data, cityId);
        Map<String, List<JsonObject>> byDistrict = new LinkedHashMap<>();
        for (JsonObject house : Houses.inCity(data, cityId)) {
            byDistrict.computeIfAbsent(DataSet.text(house, "district_id"), id -> new ArrayList<>()).add(house);
        }
        List<Map.Entry<String, List<JsonObject>>> districts = new ArrayList<>(byDistrict.entrySet());
        districts.sort((a, b) -> b.getValue().size() - a.getValue().size());
        JsonArray areas = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> district : districts) {
            List<JsonObject> houses = district.getValue();
            JsonArray photos = new JsonArray();
            double rents = 0;
            for (JsonObject house : houses) {
                rents += DataSet.number(house, "month_rent");
                if (photos.size() < PHOTOS_PER_AREA) {
                    photos.add(Houses.photo(DataSet.text(house, "house_id"), 1));
                }
            }
            JsonObject area = new JsonObject();
            area.add("img_urls", photos);
            area.addProperty("title", Cities.nameOf(city, district.getKey()));
            area.addProperty("house_cnt", String.valueOf(houses.size()));
            area.addProperty("desc", "均价¥" + Math.round(rents / houses.size()) + "/月");
            area.addProperty("rec_type", "1");
            area.addProperty("distinct_id", district.getKey());
            areas.add(area);
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", DataSet.text(data.forCity("config", cityId).getAsJsonObject(), "recommend_title"));
        group.addProperty("rec_type", "1");
        group.add("list", areas);
        JsonArray groups = new JsonArray();
        if (areas.size() > 0) {
            groups.add(group);
        }
        JsonObject result = new JsonObject();
        result.add("rec_list", groups);
        return result;
    }

    /**
     * The card a building's mark opens on the map (by {@code subdistrict_id} and {@code building_id}): the
     * building's number, its houses' count and its first house, with that house's agent to ask.
     */
    private Object buildingCard(Request request) throws ApiError {
        String community = request.param("subdistrict_id", "");
        List<JsonObject> houses = Communities.buildingHouses(data, community, request.param("building_id", ""));
        if (houses.isEmpty()) {
            throw ApiError.refused("楼栋不存在");
        }
        JsonObject first = houses.get(0);
        JsonObject house = Houses.card(first, Houses.savedBy(accounts, request));
        house.addProperty("map_service_id", DataSet.text(first, "agency_user_id"));
        JsonObject result = building(request, community, houses);
        result.add("house_info", house);
        return result;
    }

    /**
     * Whether a search opens the map of buildings: "1" when the community ({@code subdistrict_id}), areas
     * ({@code area_ids}) or stations ({@code subway_ids}) searched hold a house in a building the data set
     * keeps, with that house's position for the map to centre on and a word for the list's notice; else "0".
     */
    private Object mapSub(Request request) {
        List<String> places = new ArrayList<>();
        for (String key : new String[]{"subdistrict_id", "area_ids", "subway_ids"}) {
            for (String id : request.param(key, "").split(",")) {
                if (!id.trim().isEmpty()) {
                    places.add(id.trim());
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("is_map", "0");
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            String community = DataSet.text(house, "subdistrict_id");
            boolean searched = places.contains(community) || places.contains(DataSet.text(house, "district_id"))
                    || places.contains(DataSet.text(house, "zone_id")) || places.contains(DataSet.text(house, "station_id"));
            boolean inBuilding = Communities.buildings(data, community).stream().anyMatch(building ->
                    building.getAsJsonArray("houses").contains(house.get("house_id")));
            if (searched && inBuilding) {
                result.addProperty("is_map", "1");
                result.addProperty("subdistrict_id", community);
                result.addProperty("lat", DataSet.text(house, "lat"));
                result.addProperty("lon", DataSet.text(house, "lon"));
                result.addProperty("pop_content", DataSet.text(house, "subdistrict_name") + "的房源可在地图上按楼栋查看");
                break;
            }
        }
        return result;
    }

    /**
     * A building's page: its houses ({@code house_query_type} 1; 2, its videos, finds none), a page
     * ({@code P}, {@code S}) at a time, then the community's other houses; listed by the first house's agent.
     * A building the data set doesn't keep shows its community's houses.
     */
    private Object buildingDetail(Request request) throws ApiError {
        String community = request.param("subdistrict_id", "");
        List<JsonObject> houses = Communities.buildingHouses(data, community, request.param("building_id", ""));
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            if (community.equals(DataSet.text(house, "subdistrict_id")) && !houses.contains(house)) {
                others.add(house);
            }
        }
        if (houses.isEmpty()) {
            houses = others;
            others = new ArrayList<>();
        }
        if (houses.isEmpty()) {
            throw ApiError.refused("楼栋不存在");
        }
        boolean rooms = "1".equals(request.param("house_query_type", "1"));
        JsonObject result = building(request, community, houses);
        result.add("house_list", rooms ? buildingRooms(houses, request) : new JsonArray());
        result.add("other_house_list", rooms && request.intParam("P", 1) == 1 ? buildingRooms(others, request) : new JsonArray());
        return result;
    }

    /** A building's houses as its page lists them: way of letting (the title's first word), rent, picture. */
    private JsonArray buildingRooms(List<JsonObject> houses, Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement card : Houses.page(houses, request, Houses.savedBy(accounts, request))) {
            JsonObject item = new JsonObject();
            for (String field : new String[]{"house_id", "month_rent", "house_main_image"}) {
                item.add(field, card.getAsJsonObject().get(field));
            }
            item.addProperty("hire_way", DataSet.text(card.getAsJsonObject(), "house_title").split("·")[0]);
            list.add(item);
        }
        return list;
    }

    /** What a building's card and page both tell: its community, number, place, houses' count and agent. */
    private JsonObject building(Request request, String community, List<JsonObject> houses) {
        JsonObject first = houses.get(0);
        String number = "";
        for (JsonObject building : Communities.buildings(data, community)) {
            if (request.param("building_id", "").equals(DataSet.text(building, "building_id"))) {
                number = DataSet.text(building, "building_no");
            }
        }
        JsonObject agent = new JsonObject();
        agent.addProperty("agency_user_id", DataSet.text(first, "agency_user_id"));
        agent.addProperty("im_user_id", DataSet.text(first, "agency_user_id"));
        agent.addProperty("nickname", "房源顾问" + DataSet.text(first, "agency_user_id"));
        agent.addProperty("avatar", "/img/avatar/" + DataSet.text(first, "agency_user_id") + ".png");
        JsonObject result = new JsonObject();
        result.addProperty("building_id", request.param("building_id", ""));
        result.addProperty("building_no", number);
        result.addProperty("subdistrict_id", community);
        result.addProperty("subdistrict_name", DataSet.text(first, "subdistrict_name"));
        result.addProperty("area_name", DataSet.text(first, "house_address_desc"));
        result.addProperty("building_desc", "在租" + houses.size() + "套");
        result.addProperty("lat", DataSet.text(first, "lat"));
        result.addProperty("lon", DataSet.text(first, "lon"));
        result.add("building_photos", new JsonArray());
        result.add("house_agency_data", agent);
        return result;
    }

    /**
     * The quick search page: the city's houses in the community ({@code subdistrict_id}), the area
     * ({@code area_id}) or whose title holds {@code search_keyword}; their photos by way of letting, their
     * agents with the rents they let for, and the community's card when one is asked for.
     */
    private Object fastFind(Request request) {
        String community = request.param("subdistrict_id", "");
        String area = request.param("area_id", "");
        String keyword = request.param("search_keyword", "");
        List<JsonObject> houses = new ArrayList<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            if ((community.isEmpty() || community.equals(DataSet.text(house, "subdistrict_id")))
                    && (area.isEmpty() || area.equals(DataSet.text(house, "district_id")) || area.equals(DataSet.text(house, "zone_id")))
                    && DataSet.text(house, "house_title").contains(keyword)) {
                houses.add(house);
            }
        }
        JsonArray photos = new JsonArray();
        Map<String, List<JsonObject>> byAgent = new LinkedHashMap<>();
        for (JsonObject house : houses) {
            JsonObject photo = new JsonObject();
            photo.addProperty("hire_way", Integer.parseInt(DataSet.text(house, "hire_way")));
            photo.addProperty("photo_url", Houses.photo(DataSet.text(house, "house_id"), 1));
            photos.add(photo);
            byAgent.computeIfAbsent(DataSet.text(house, "agency_user_id"), id -> new ArrayList<>()).add(house);
        }
        JsonArray operators = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> agent : byAgent.entrySet()) {
            JsonObject operator = new JsonObject();
            operator.addProperty("agency_user_id", agent.getKey());
            operator.addProperty("operator_id", agent.getKey());
            operator.addProperty("nickname", "房源顾问" + agent.getKey());
            operator.addProperty("head_img", "/img/avatar/" + agent.getKey() + ".png");
            operator.addProperty("area_id", DataSet.text(agent.getValue().get(0), "district_id"));
            operator.addProperty("hire_way", DataSet.text(agent.getValue().get(0), "hire_way"));
            operator.addProperty("price", priceRange(agent.getValue()) + "元/月");
            operator.addProperty("text_desc", "在租房源" + agent.getValue().size() + "套");
            operators.add(operator);
        }
        JsonObject result = new JsonObject();
        result.addProperty("agency_user_id", byAgent.isEmpty() ? "" : byAgent.keySet().iterator().next());
        result.add("carousel_list", new JsonArray());
        result.add("house_photo", photos);
        result.add("operator_list", operators);
        result.add("subdistrict_list", new JsonArray());
        if (!community.isEmpty() && !houses.isEmpty()) {
            JsonObject card = new JsonObject();
            card.addProperty("subdistrict_id", community);
            card.addProperty("title", DataSet.text(houses.get(0), "subdistrict_name"));
            card.addProperty("photo_url", Houses.photo(DataSet.text(houses.get(0), "house_id"), 1));
            card.addProperty("area_desc", DataSet.text(houses.get(0), "house_address_desc"));
            JsonArray content = new JsonArray();
            for (String[] line : new String[][]{{"在租房源：", String.valueOf(houses.size())}, {"参考租金：", priceRange(houses)}}) {
                JsonObject item = new JsonObject();
                item.addProperty("content", line[0]);
                item.addProperty("highlight_content", line[1]);
                content.add(item);
            }
            card.add("subdistrict_content", content);
            result.add("now_subdistrict", card);
        }
        return result;
    }
}
