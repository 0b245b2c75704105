package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/Subdistrict/*} of the community pages: a
 * community (its facts, houses, neighbours, whether the user follows it), its houses on offer and
 * let before, its past trades and the ranking of an area's communities by them; questions about a
 * community, asking and answering them, the user's own questions and answers.
 */
final class SubdistrictHandler extends Handler {
    static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static final int NEIGHBOURS = 3;

    private final HouseRecords records;
    private final WishListData wishList;

    SubdistrictHandler(DataSet data, Accounts accounts, HouseRecords records, WishListData wishList) {
        super("Subdistrict", data, accounts);
        this.records = records;
        this.wishList = wishList;
        on("detail", this::community);
        on("subdistrictHouse", this::communityHouses);
        on("rentedHouse", this::letHouses);
        on("subHistoryTransaction", this::tradeFigures);
        on("subAreaHistoryTop", this::ranking);
        on("helpFindSubmit", this::helpFind);
        on("questionList", this::questionList);
        on("addQuestion", this::addQuestion);
        on("answerQuestion", this::answerQuestion);
        on("answerList", this::answerList);
        on("myQuestionList", this::myQuestions);
        on("mySpecialAnswer", request -> {
            accounts.requireUser(request);
            JsonObject result = new JsonObject();
            result.add("list", new JsonArray());
            result.addProperty("total_num", "0");
            return result;
        });
    }

    private List<JsonObject> houses(Request request, String community) throws ApiError {
        List<JsonObject> houses = Communities.houses(data, community);
        if (Communities.info(data, community) == null || houses.isEmpty()) {
            throw ApiError.refused("小区不存在");
        }
        return houses;
    }

    static String rentRange(List<JsonObject> houses) {
        long low = houses.stream().mapToLong(house -> Math.round(DataSet.number(house, "month_rent"))).min().orElse(0);
        long high = houses.stream().mapToLong(house -> Math.round(DataSet.number(house, "month_rent"))).max().orElse(0);
        return (low == high ? String.valueOf(low) : low + "-" + high) + "元/月";
    }

    /**
     * A community's page ({@code id}): where it lies, its facts, its photos (its houses' first ones),
     * its houses on offer and their rents, the quick questions to ask about it, the communities
     * nearest to it, and whether the user follows it.
     */
    private Object community(Request request) throws ApiError {
        String id = request.param("id", request.param("subdistrict_id"));
        List<JsonObject> houses = houses(request, id);
        JsonObject first = houses.get(0);
        JsonObject info = Communities.info(data, id);
        JsonObject user = accounts.userOf(request);
        boolean followed = false;
        if (user != null) {
            synchronized (wishList) {
                followed = WishListData.holds(WishListData.list(wishList.of(user), "followed_subdistricts"), id);
            }
        }
        JsonArray photos = new JsonArray();
        for (JsonObject house : houses) {
            JsonObject photo = new JsonObject();
            photo.addProperty("photo_url", Houses.photo(DataSet.text(house, "house_id"), 1));
            photo.addProperty("photo_name", DataSet.text(house, "house_title"));
            photos.add(photo);
        }
        JsonArray facts = new JsonArray();
        for (String[] fact : new String[][]{{"建成年代", DataSet.text(info, "built") + "年"}, {"楼栋总数", DataSet.text(info, "buildings") + "栋"},
                {"小区类型", DataSet.text(info, "kind")}, {"物业公司", DataSet.text(info, "property")}, {"物业费", DataSet.text(info, "property_fee")}}) {
            JsonObject item = new JsonObject();
            item.addProperty("title", fact[0]);
            item.addProperty("describe", fact[1]);
            facts.add(item);
        }
        JsonArray questions = new JsonArray();
        for (String[] question : new String[][]{{"物业费多少？", "请问" + DataSet.text(first, "subdistrict_name") + "的物业费多少？"},
                {"还有哪些房在租？", "请问" + DataSet.text(first, "subdistrict_name") + "现在还有哪些房在租？"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("show_text", question[0]);
            item.addProperty("send_text", question[1]);
            questions.add(item);
        }
        JsonObject position = new JsonObject();
        position.addProperty("latNew", DataSet.text(first, "lat"));
        position.addProperty("lonNew", DataSet.text(first, "lon"));
        position.addProperty("house_area", DataSet.text(first, "house_address_desc"));
        JsonObject result = new JsonObject();
        result.addProperty("name", DataSet.text(first, "subdistrict_name"));
        result.addProperty("address", DataSet.text(first, "house_address_desc"));
        result.addProperty("address_desc", DataSet.text(first, "house_address_desc") + " · " + DataSet.text(info, "built") + "年建");
        result.addProperty("area_id", DataSet.text(first, "zone_id"));
        result.addProperty("price_range", rentRange(houses));
        result.addProperty("house_num", String.valueOf(houses.size()));
        result.addProperty("house_rent_num", String.valueOf(houses.size()));
        result.addProperty("is_focus", followed ? "1" : "0");
        result.addProperty("latNew", DataSet.text(first, "lat"));
        result.addProperty("lonNew", DataSet.text(first, "lon"));
        result.addProperty("call_btn", "1");
        result.addProperty("collect_btn", "1");
        result.addProperty("online_im_btn", "1");
        result.add("position", position);
        result.add("photo_url", photos);
        result.add("info_items", facts);
        result.add("question", questions);
        result.add("house_list", Houses.cards(houses, Houses.savedBy(accounts, request)));
        result.add("around_list", neighbours(first, request.cityId()));
        return result;
    }

    /** The communities nearest to a house's, with their houses on offer, rents and distance. */
    JsonArray neighbours(JsonObject house, String cityId) {
        java.util.Map<String, List<JsonObject>> byCommunity = new java.util.LinkedHashMap<>();
        for (JsonObject other : Houses.inCity(data, cityId)) {
            if (!DataSet.text(other, "subdistrict_id").equals(DataSet.text(house, "subdistrict_id"))) {
                byCommunity.computeIfAbsent(DataSet.text(other, "subdistrict_id"), id -> new ArrayList<>()).add(other);
            }
        }
        double lat = DataSet.number(house, "lat");
        double lon = DataSet.number(house, "lon");
        List<List<JsonObject>> nearest = new ArrayList<>(byCommunity.values());
        nearest.sort(java.util.Comparator.comparingDouble(houses -> Houses.metres(houses.get(0), lat, lon)));
        JsonArray list = new JsonArray();
        for (List<JsonObject> houses : nearest.subList(0, Math.min(NEIGHBOURS, nearest.size()))) {
            JsonObject first = houses.get(0);
            JsonObject item = new JsonObject();
            item.addProperty("subdistrict_id", DataSet.text(first, "subdistrict_id"));
            item.addProperty("subdistrict_name", DataSet.text(first, "subdistrict_name"));
            item.addProperty("house_area", DataSet.text(first, "house_address_desc"));
            item.addProperty("house_num", String.valueOf(houses.size()));
            item.addProperty("main_pic", Houses.photo(DataSet.text(first, "house_id"), 1));
            item.addProperty("price_range", rentRange(houses));
            item.addProperty("distance", Math.round(Houses.metres(first, lat, lon)) + "m");
            list.add(item);
        }
        return list;
    }

    /** A community's houses on offer, a page at a time, of one way of letting ({@code hire_way}) when asked. */
    private Object communityHouses(Request request) throws ApiError {
        String way = request.param("hire_way");
        List<JsonObject> houses = new ArrayList<>();
        for (JsonObject house : houses(request, request.param("subdistrict_id"))) {
            if (way.isEmpty() || "0".equals(way) || way.equals(DataSet.text(house, "hire_way"))) {
                houses.add(house);
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", Houses.page(houses, request, Houses.savedBy(accounts, request)));
        return result;
    }

    /**
     * A community's houses let before (its past trades), or those of the communities of some areas ({@code area_ids},
     * districts or business areas), of one way of letting ({@code hire_way}) when asked, a page at a time, as house cards.
     */
    private Object letHouses(Request request) throws ApiError {
        List<String> communities = new ArrayList<>();
        if (!request.param("subdistrict_id").isEmpty() || request.param("area_ids").isEmpty()) {
            houses(request, request.param("subdistrict_id"));
            communities.add(request.param("subdistrict_id"));
        } else {
            List<String> areas = java.util.Arrays.asList(request.param("area_ids").split(","));
            for (JsonObject house : Houses.inCity(data, request.cityId())) {
                String community = DataSet.text(house, "subdistrict_id");
                if ((areas.contains(DataSet.text(house, "district_id")) || areas.contains(DataSet.text(house, "zone_id")))
                        && !communities.contains(community)) {
                    communities.add(community);
                }
            }
        }
        String way = request.param("hire_way");
        JsonArray cards = new JsonArray();
        for (String community : communities) {
            List<JsonObject> trades = Communities.trades(data, community);
            trades.removeIf(trade -> !way.isEmpty() && !"0".equals(way) && !way.equals(DataSet.text(trade, "hire_way")));
            cards.addAll(tradeCards(Communities.houses(data, community).get(0), trades));
        }
        List<JsonElement> all = new ArrayList<>();
        cards.forEach(all::add);
        JsonArray list = new JsonArray();
        page(all, request).forEach(list::add);
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** Past trades as house cards: what was let, how, when and for how much. */
    static JsonArray tradeCards(JsonObject house, List<JsonObject> trades) {
        JsonArray cards = new JsonArray();
        for (JsonObject trade : trades) {
            JsonObject card = new JsonObject();
            card.addProperty("house_id", "0");
            card.addProperty("house_title", ("1".equals(DataSet.text(trade, "hire_way")) ? "整租·" : "合租·")
                    + DataSet.text(trade, "subdistrict_name") + " " + DataSet.text(trade, "desc"));
            card.addProperty("house_desc", DataSet.text(trade, "desc"));
            card.addProperty("house_address_desc", DataSet.text(house, "house_address_desc"));
            card.addProperty("hire_way", DataSet.text(trade, "hire_way"));
            card.addProperty("month_rent", String.valueOf(Math.round(DataSet.number(trade, "rent"))));
            card.addProperty("house_status", "2");
            card.addProperty("subdistrict_id", DataSet.text(trade, "subdistrict_id"));
            card.addProperty("subdistrict_name", DataSet.text(trade, "subdistrict_name"));
            card.addProperty("public_time", DataSet.text(trade, "month") + "成交");
            card.addProperty("rent_time", DataSet.text(trade, "month"));
            card.addProperty("main_pic", Houses.photo(DataSet.text(house, "house_id"), 1));
            card.addProperty("house_main_image", Houses.photo(DataSet.text(house, "house_id"), 1));
            cards.add(card);
        }
        return cards;
    }

    /** A community's trade figures: the rents it let for, how many, what is on offer, and by month. */
    private Object tradeFigures(Request request) throws ApiError {
        String id = request.param("subdistrict_id");
        List<JsonObject> houses = houses(request, id);
        List<JsonObject> trades = Communities.trades(data, id);
        long[] rents = Communities.rents(trades);
        JsonArray months = new JsonArray();
        JsonArray lines = new JsonArray();
        for (JsonObject trade : trades) {
            JsonObject point = new JsonObject();
            point.addProperty("month", DataSet.text(trade, "month"));
            point.addProperty("average_price", String.valueOf(Math.round(DataSet.number(trade, "rent"))));
            point.addProperty("hire_way", DataSet.text(trade, "hire_way"));
            point.addProperty("point_text", Math.round(DataSet.number(trade, "rent")) + "元");
            months.add(point);
            lines.add(DataSet.text(trade, "month") + " " + DataSet.text(trade, "desc") + " " + Math.round(DataSet.number(trade, "rent")) + "元/月成交");
        }
        JsonObject result = new JsonObject();
        result.addProperty("average_price", String.valueOf(rents[0]));
        result.addProperty("highest_price", String.valueOf(rents[1]));
        result.addProperty("lowest_price", String.valueOf(rents[2]));
        result.addProperty("transaction_num", String.valueOf(trades.size()));
        result.addProperty("rent_num", String.valueOf(houses.size()));
        result.addProperty("appointment_num", "0");
        result.add("transaction_txt", lines);
        result.add("line_chart_list", months);
        return result;
    }

    /** The communities of a district or business area ({@code area_id}), the most trades first. */
    private Object ranking(Request request) {
        String area = request.param("area_id");
        List<String> communities = new ArrayList<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            String id = DataSet.text(house, "subdistrict_id");
            if (!communities.contains(id) && (area.isEmpty() || area.equals(DataSet.text(house, "district_id"))
                    || area.equals(DataSet.text(house, "zone_id")))) {
                communities.add(id);
            }
        }
        communities.sort(java.util.Comparator.comparingInt(id -> -Communities.trades(data, id).size()));
        JsonArray list = new JsonArray();
        for (String id : communities) {
            List<JsonObject> trades = Communities.trades(data, id);
            JsonObject row = new JsonObject();
            row.addProperty("subdistrict_id", id);
            row.addProperty("subdistrict_name", Communities.name(data, id));
            row.addProperty("area_id", area);
            row.addProperty("subway_id", "");
            row.addProperty("average_price", String.valueOf(Communities.rents(trades)[0]));
            row.addProperty("transaction_num", String.valueOf(trades.size()));
            row.addProperty("is_recommend", id.equals(request.param("subdistrict_id")) ? "1" : "0");
            list.add(row);
        }
        JsonArray columns = new JsonArray();
        for (String column : new String[]{"小区", "成交量", "成交均价"}) {
            columns.add(column);
        }
        JsonObject result = new JsonObject();
        result.addProperty("title", Cities.nameOf(Cities.byId(data, request.cityId()), area) + "成交排行");
        result.add("column_title", columns);
        result.add("sub_list", list);
        return result;
    }

    /**
     * A request to find a house for the user (areas or subway, rents, way of letting, company): kept
     * as the user's demand, and given to the agent who lets the most houses that meet it.
     */
    private Object helpFind(Request request) throws ApiError {
        JsonObject demand = keepDemand(accounts, records, request);
        JsonObject result = new JsonObject();
        result.addProperty("agency_user_id", demandAgent(data, request.cityId(), demand));
        return result;
    }

    /**
     * A house-hunting demand the user asks help with (where, rent, way of letting, company), kept
     * as the user's latest one; refused without a place.
     */
    static JsonObject keepDemand(Accounts accounts, HouseRecords records, Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        if (!request.has("area_ids") && !request.has("subway_ids")) {
            throw ApiError.refused("请选择区域信息");
        }
        JsonObject demand = new JsonObject();
        for (String field : new String[]{"area_ids", "subway_ids", "start_price", "end_price", "hire_way",
                "company_address", "company_lat", "company_lon"}) {
            demand.addProperty(field, request.param(field));
        }
        demand.addProperty("user_id", DataSet.text(user, "user_id"));
        return records.add("demands", "demand_id", demand);
    }

    /** The agent who lets the most of the city's houses that meet a demand, "" when none does. */
    static String demandAgent(DataSet data, String cityId, JsonObject demand) {
        java.util.Map<String, Integer> byAgent = new java.util.LinkedHashMap<>();
        java.util.Map<String, String> filters = new java.util.LinkedHashMap<>();
        demand.entrySet().forEach(field -> filters.put(field.getKey(), field.getValue().getAsString()));
        if (!"123".contains(filters.get("hire_way")) || filters.get("hire_way").isEmpty()) {
            // no way of letting chosen (the page sends -1 then)
            filters.remove("hire_way");
        }
        for (JsonObject house : Houses.matching(data, cityId, filters)) {
            byAgent.merge(DataSet.text(house, "agency_user_id"), 1, Integer::sum);
        }
        return byAgent.entrySet().stream().max(java.util.Map.Entry.comparingByValue())
                .map(java.util.Map.Entry::getKey).orElse("");
    }

    static String now() {
        return LocalDateTime.now().format(MINUTES);
    }

    /** One page ({@code P}, {@code S}) of a list. */
    static <T> List<T> page(List<T> all, Request request) {
        int size = Math.max(1, request.intParam("S", 10));
        int first = (Math.max(1, request.intParam("P", 1)) - 1) * size;
        return all.subList(Math.min(first, all.size()), Math.min(all.size(), first + size));
    }

    private JsonObject question(Request request) throws ApiError {
        Communities.questions(data, records, null);
        JsonObject question = records.find("questions", "question_id", request.param("question_id"));
        if (question == null) {
            throw ApiError.refused("问题不存在");
        }
        return question;
    }

    /** A community's questions, newest first, each with its latest answer. */
    private Object questionList(Request request) {
        String community = request.param("subdistrict_id");
        List<JsonObject> questions = Communities.questions(data, records, community);
        JsonArray list = new JsonArray();
        for (JsonObject question : page(questions, request)) {
            JsonArray answers = question.getAsJsonArray("answers");
            JsonObject item = new JsonObject();
            item.addProperty("question_id", DataSet.text(question, "question_id"));
            item.addProperty("content", DataSet.text(question, "content"));
            item.addProperty("reply_number", String.valueOf(answers.size()));
            if (answers.size() > 0) {
                item.add("answer", Communities.shownAnswer(accounts, answers.get(answers.size() - 1).getAsJsonObject()));
            }
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("subdistrict_name", Communities.name(data, community));
        result.addProperty("total_num", String.valueOf(questions.size()));
        result.add("list", list);
        return result;
    }

    private Object addQuestion(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        String community = request.param("subdistrict_id");
        if (Communities.info(data, community) == null) {
            throw ApiError.refused("小区不存在");
        }
        String content = request.param("content").trim();
        if (content.length() < 5) {
            throw ApiError.refused("提问不少于5个字");
        }
        Communities.questions(data, records, community);
        records.add("questions", "question_id", Communities.question(community, DataSet.text(user, "user_id"), content, now()));
        return "提问成功";
    }

    private Object answerQuestion(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject question = question(request);
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            throw ApiError.refused("请输入回答内容");
        }
        JsonArray images = new JsonArray();
        if (request.has("photo_list")) {
            for (JsonElement photo : JsonParser.parseString(request.param("photo_list")).getAsJsonArray()) {
                images.add(photo.getAsString());
            }
        }
        synchronized (records) {
            question.getAsJsonArray("answers").add(Communities.answer(DataSet.text(user, "user_id"), content, now(), images));
        }
        // the answer page shows the message in its 回答成功 dialog
        JsonObject published = new JsonObject();
        published.addProperty("msg", "你的回答已发布在问题下");
        return new V3Reply("回答成功", published);
    }

    /** A question with its answers, a page at a time, the newest first. */
    private Object answerList(Request request) throws ApiError {
        JsonObject question = question(request);
        JsonObject asker = accounts.byId(DataSet.text(question, "user_id"));
        List<JsonObject> answers = new ArrayList<>();
        for (JsonElement answer : question.getAsJsonArray("answers")) {
            answers.add(0, Communities.shownAnswer(accounts, answer.getAsJsonObject()));
        }
        JsonArray list = new JsonArray();
        page(answers, request).forEach(list::add);
        JsonObject result = new JsonObject();
        result.addProperty("subdistrict_id", DataSet.text(question, "subdistrict_id"));
        result.addProperty("subdistrict_name", Communities.name(data, DataSet.text(question, "subdistrict_id")));
        result.addProperty("content", DataSet.text(question, "content"));
        result.addProperty("nick_name", asker == null ? "" : DataSet.text(asker, "nickname"));
        result.addProperty("head_portrait", asker == null ? "" : DataSet.text(asker, "head_portrait"));
        result.addProperty("question_time", DataSet.text(question, "time"));
        result.addProperty("reply_number", String.valueOf(answers.size()));
        result.add("answer", list);
        return result;
    }

    /** The user's questions ({@code status} 1) or the questions the user answered (2), newest first. */
    private Object myQuestions(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        boolean answered = "2".equals(request.param("status"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject question : Communities.questions(data, records, null)) {
            JsonArray answers = question.getAsJsonArray("answers");
            JsonObject mine = null;
            for (JsonElement answer : answers) {
                if (userId.equals(DataSet.text(answer.getAsJsonObject(), "user_id"))) {
                    mine = answer.getAsJsonObject();
                }
            }
            if (answered ? mine == null : !userId.equals(DataSet.text(question, "user_id"))) {
                continue;
            }
            JsonObject latest = answered ? mine : answers.size() > 0 ? answers.get(answers.size() - 1).getAsJsonObject() : null;
            JsonObject row = new JsonObject();
            row.addProperty("question_id", DataSet.text(question, "question_id"));
            row.addProperty("subdistrict_name", Communities.name(data, DataSet.text(question, "subdistrict_id")));
            row.addProperty("question_content", DataSet.text(question, "content"));
            row.addProperty("answer_content", latest == null ? "" : DataSet.text(latest, "content"));
            row.addProperty("reply_time", latest == null ? DataSet.text(question, "time") : DataSet.text(latest, "reply_time"));
            row.addProperty("number", String.valueOf(answers.size()));
            rows.add(row);
        }
        JsonArray list = new JsonArray();
        page(rows, request).forEach(list::add);
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }
}
