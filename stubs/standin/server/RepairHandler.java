package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/Repair/*}, the tenant's repairs: what
 * can be repaired (kinds, items and their descriptions, self-help tips first), a new repair, the
 * list and a repair's detail, and what the tenant does then: remind the landlord, hurry, say it is
 * not solved, rate it. Handle types: 0 waiting, 1 in hand, 2 done, 3 refused, 4 escalated.
 */
final class RepairHandler extends Handler {
    private static final String[] STATES = {"待受理", "处理中", "处理完毕", "不受理", "已内部升级"};
    private final Leases leases;

    RepairHandler(DataSet data, Accounts accounts, Leases leases) {
        super("Repair", data, accounts);
        this.leases = leases;
        on("obtainSelectableItems", this::kinds);
        on("repairSelfService", this::selfHelp);
        on("getRepairItemData", this::itemData);
        on("newRepair", this::newRepair);
        on("myRepair", this::list);
        on("repair", this::detail);
        on("repairReborn", this::reopen);
        on("newEvaluate", this::evaluate);
        on("sendNotifyToLand", this::remind);
        on("quickRepair", this::hurry);
        on("repairResultInfo", this::doneNotRated);
    }

    private JsonObject subitem(String subitemId) {
        for (JsonElement kind : leases.all.getAsJsonArray("repair_kinds")) {
            for (JsonElement item : kind.getAsJsonObject().getAsJsonArray("items")) {
                if (subitemId.equals(DataSet.text(item.getAsJsonObject(), "id"))) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The kinds and items a repair can be asked for, with the lease's repair record. */
    private Object kinds(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        JsonArray items = new JsonArray();
        for (JsonElement element : leases.all.getAsJsonArray("repair_kinds")) {
            JsonObject kind = element.getAsJsonObject();
            JsonArray subitems = new JsonArray();
            for (JsonElement sub : kind.getAsJsonArray("items")) {
                JsonObject source = sub.getAsJsonObject();
                JsonObject subitem = new JsonObject();
                subitem.addProperty("subitem_id", DataSet.text(source, "id"));
                subitem.addProperty("subitem_name", DataSet.text(source, "name"));
                subitem.addProperty("subitem_cover", "/img/repair/" + DataSet.text(source, "id") + ".png");
                JsonArray descs = new JsonArray();
                int n = 0;
                for (JsonElement desc : source.getAsJsonArray("descs")) {
                    descs.add(desc(DataSet.text(source, "id") + (++n), desc.getAsString(), "0"));
                }
                descs.add(desc(DataSet.text(source, "id") + "0", "其他", "1"));
                subitem.add("descs", descs);
                subitems.add(subitem);
            }
            JsonObject item = new JsonObject();
            item.addProperty("item_id", DataSet.text(kind, "id"));
            item.addProperty("item_name", DataSet.text(kind, "name"));
            item.add("subitems", subitems);
            items.add(item);
        }
        JsonObject record = new JsonObject();
        record.addProperty("repair_count", String.valueOf(repairsOf(DataSet.text(contract, "contract_id")).size()));
        record.addProperty("repair_hour_desc", "平均2小时响应");
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.add("repair", record);
        return result;
    }

    private static JsonObject desc(String id, String content, String other) {
        JsonObject desc = new JsonObject();
        desc.addProperty("desc_id", id);
        desc.addProperty("desc_content", content);
        desc.addProperty("is_other", other);
        return desc;
    }

    /** The tips to try before asking for the repair (none for most items). */
    private Object selfHelp(Request request) throws ApiError {
        JsonObject subitem = subitem(request.param("item_id"));
        if (subitem == null) {
            throw ApiError.refused("报修项目不存在");
        }
        JsonArray tips = new JsonArray();
        if (subitem.has("tips")) {
            int n = 0;
            for (JsonElement text : subitem.getAsJsonArray("tips")) {
                JsonObject tip = new JsonObject();
                tip.addProperty("id", String.valueOf(++n));
                tip.addProperty("sort", n);
                tip.addProperty("content", text.getAsString());
                tip.addProperty("solve_btn_text", "已解决");
                tip.addProperty("unsolve_btn_text", "没解决");
                tips.add(tip);
            }
        }
        JsonObject result = new JsonObject();
        result.add("tips_list", tips);
        result.addProperty("solve_text", "问题已解决，祝您生活愉快");
        result.addProperty("unsolve_text", "还是没解决？请提交报修，房东会尽快处理");
        result.addProperty("unsolve_btn_text", "去报修");
        return result;
    }

    private Object itemData(Request request) throws ApiError {
        leases.requireContract(request);
        JsonObject result = new JsonObject();
        result.addProperty("avg_head_time", "2小时");
        return result;
    }

    private List<JsonObject> repairsOf(String contractId) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (leases) {
            for (JsonObject repair : leases.repairs) {
                if (contractId.equals(DataSet.text(repair, "contract_id"))) {
                    list.add(repair);
                }
            }
        }
        list.sort((a, b) -> DataSet.text(b, "create_time").compareTo(DataSet.text(a, "create_time")));
        return list;
    }

    /** A repair of the request's user, or the app's message. */
    private JsonObject repairOf(Request request, String repairId) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        for (JsonObject repair : repairsOf(DataSet.text(contract, "contract_id"))) {
            if (repairId.equals(DataSet.text(repair, "repair_id"))) {
                return repair;
            }
        }
        throw ApiError.refused("报修单不存在");
    }

    /** A new repair: area, item, descriptions (or the tenant's words), photos, a video, a time. */
    private Object newRepair(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        if (!"20".equals(DataSet.text(contract, "status"))) {
            throw ApiError.refused("租约" + leases.statusName(contract) + "，不能报修");
        }
        JsonObject subitem = subitem(request.param("subitem_id"));
        if (subitem == null) {
            throw ApiError.refused("请选择报修项目");
        }
        if (request.param("expected_repair_time").isEmpty()) {
            throw ApiError.refused("请选择期望的上门维修时间");
        }
        // the uploaded keys are kept as pictures on this server, as the sublet photos are
        JsonArray photos = new JsonArray();
        for (JsonElement key : JsonParser.parseString(request.param("image_list", "[]")).getAsJsonArray()) {
            photos.add(uploaded(key.getAsString()));
        }
        if (photos.size() == 0) {
            throw ApiError.refused("请至少上传一张报修图片");
        }
        String content = request.param("repair_desc", DataSet.text(subitem, "name"));
        if (request.has("repair_content")) {
            content = content + "-" + request.param("repair_content");
        }
        JsonObject repair = new JsonObject();
        String id = leases.newId("R");
        repair.addProperty("repair_id", id);
        repair.addProperty("contract_id", DataSet.text(contract, "contract_id"));
        repair.addProperty("item_id", request.param("item_id"));
        repair.addProperty("subitem_id", request.param("subitem_id"));
        repair.addProperty("area", "2".equals(request.param("area_type")) ? "公共区域" : "私人");
        repair.addProperty("content", content);
        repair.addProperty("handle_type", 0);
        repair.addProperty("create_time", Leases.now(Leases.MINUTE));
        repair.addProperty("expected_repair_time", request.param("expected_repair_time"));
        repair.addProperty("number", "WX" + Leases.now(Leases.DAY).replace("-", "") + id.substring(id.length() - 3));
        repair.add("photos", photos);
        repair.addProperty("video", request.param("video_oss_name").isEmpty() ? "" : uploaded(request.param("video_oss_name")));
        repair.addProperty("reply_user", "");
        repair.addProperty("reply_content", "");
        repair.addProperty("reply_time", "");
        repair.addProperty("evaluated", "0");
        synchronized (leases) {
            leases.repairs.add(repair);
        }
        JsonObject result = new JsonObject();
        result.addProperty("repair_id", id);
        result.addProperty("lan_user_id", DataSet.text(contract, "lan_user_id"));
        result.add("photo_list", photoList(repair));
        return result;
    }

    /** An uploaded key as an address on this server ({@code /img/repair/...}). */
    private static String uploaded(String key) {
        return "/img/repair/" + key.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private static JsonArray photoList(JsonObject repair) {
        JsonArray list = new JsonArray();
        if (repair.has("photos")) {
            int n = 0;
            for (JsonElement url : repair.getAsJsonArray("photos")) {
                JsonObject photo = new JsonObject();
                photo.addProperty("photo_id", DataSet.text(repair, "repair_id") + "-" + (++n));
                photo.addProperty("photo_url", url.getAsString());
                list.add(photo);
            }
        }
        return list;
    }

    private static String stateText(JsonObject repair) {
        int type = repair.get("handle_type").getAsInt();
        switch (type) {
            case 0:
                return "已提交，等待房东受理";
            case 1:
                return "房东已受理，预计" + DataSet.text(repair, "expected_repair_time") + "上门";
            case 2:
                return "已于" + DataSet.text(repair, "reply_time") + "处理完毕";
            default:
                return STATES[type];
        }
    }

    /** The repairs of the lease, newest first, a page at a time ({@code P}, {@code S}). */
    private Object list(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        List<JsonObject> all = repairsOf(DataSet.text(contract, "contract_id"));
        int page = Math.max(1, request.intParam("P", 1));
        int size = Math.max(1, request.intParam("S", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject repair = all.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("repair_id", DataSet.text(repair, "repair_id"));
            row.addProperty("content", DataSet.text(repair, "content"));
            row.addProperty("create_time", DataSet.text(repair, "create_time"));
            row.addProperty("number", DataSet.text(repair, "number"));
            row.addProperty("handle_type", repair.get("handle_type").getAsInt());
            row.addProperty("handle_type_text", stateText(repair));
            row.addProperty("notificate_show", remindable(repair) ? 1 : 0);
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("modify_time", Leases.now(Leases.SECOND));
        return result;
    }

    /** A waiting repair not yet reminded may be reminded to the landlord. */
    private static boolean remindable(JsonObject repair) {
        return repair.get("handle_type").getAsInt() == 0 && !"1".equals(DataSet.text(repair, "reminded"));
    }

    /** One repair ({@code RepairDetailBean}). */
    private Object detail(Request request) throws ApiError {
        JsonObject repair = repairOf(request, request.param("repair_id"));
        JsonObject contract = leases.contracts.get(DataSet.text(repair, "contract_id"));
        JsonObject landlord = leases.all.getAsJsonObject("landlords").getAsJsonObject(DataSet.text(contract, "lan_user_id"));
        int type = repair.get("handle_type").getAsInt();
        JsonObject detail = new JsonObject();
        detail.addProperty("repair_id", DataSet.text(repair, "repair_id"));
        detail.addProperty("number", DataSet.text(repair, "number"));
        detail.addProperty("content", DataSet.text(repair, "content"));
        detail.addProperty("create_time", DataSet.text(repair, "create_time"));
        detail.addProperty("expected_repair_time", DataSet.text(repair, "expected_repair_time"));
        detail.addProperty("handle_type", type);
        detail.addProperty("handle_type_text", stateText(repair));
        detail.addProperty("repair_state", String.valueOf(type + 1));
        detail.addProperty("house_intro", DataSet.text(leases.house(contract), "subdistrict_name") + " " + DataSet.text(contract, "room_detail"));
        detail.addProperty("user_id", DataSet.text(contract, "user_id"));
        detail.addProperty("user_name", DataSet.text(contract, "name"));
        detail.addProperty("landlord_user_id", DataSet.text(contract, "lan_user_id"));
        detail.addProperty("landlord_name", DataSet.text(landlord, "name"));
        detail.addProperty("landlord_mobile", DataSet.text(landlord, "mobile"));
        detail.addProperty("reply_user", DataSet.text(repair, "reply_user"));
        detail.addProperty("reply_content", DataSet.text(repair, "reply_content"));
        detail.addProperty("reply_time", DataSet.text(repair, "reply_time"));
        detail.addProperty("is_show_repair_finish", type == 2 && !"1".equals(DataSet.text(repair, "evaluated")) ? "1" : "0");
        detail.addProperty("is_show_unsolved", type == 2 ? "1" : "0");
        detail.addProperty("is_show_expedite_handle", type == 1 ? "1" : "0");
        detail.addProperty("notificate_show", remindable(repair) ? 1 : 0);
        detail.add("photo_list", photoList(repair));
        JsonObject video = new JsonObject();
        video.addProperty("video_url", DataSet.text(repair, "video"));
        detail.add("video_info", video);
        return detail;
    }

    /** The done repairs the tenant has not rated yet (the repair page asks about them). */
    private Object doneNotRated(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        JsonArray list = new JsonArray();
        for (JsonObject repair : repairsOf(DataSet.text(contract, "contract_id"))) {
            if (repair.get("handle_type").getAsInt() == 2 && !"1".equals(DataSet.text(repair, "evaluated"))) {
                JsonObject row = new JsonObject();
                row.addProperty("repair_id", DataSet.text(repair, "repair_id"));
                row.addProperty("repair_desc", DataSet.text(repair, "content"));
                row.addProperty("repair_item", DataSet.text(subitem(DataSet.text(repair, "subitem_id")), "name"));
                row.addProperty("repair_time", DataSet.text(repair, "reply_time"));
                list.add(row);
            }
        }
        JsonObject result = new JsonObject();
        result.add("repair_list", list);
        return result;
    }

    /** Not solved: the repair goes back to waiting. */
    private Object reopen(Request request) throws ApiError {
        JsonObject repair = repairOf(request, request.param("repair_id"));
        synchronized (leases) {
            if (repair.get("handle_type").getAsInt() != 2) {
                throw ApiError.refused("报修尚未处理完毕");
            }
            repair.addProperty("handle_type", 0);
            repair.addProperty("reply_user", "");
            repair.addProperty("reply_content", "");
            repair.addProperty("reply_time", "");
            repair.remove("reminded");
        }
        return "已重新提交报修，房东会尽快处理";
    }

    /** The ratings of done repairs ({@code repair_situation}: a JSON array of them, each with its repair id). */
    private Object evaluate(Request request) throws ApiError {
        JsonElement sent = JsonParser.parseString(request.param("repair_situation", "[]"));
        JsonArray situations = sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray();
        if (sent.isJsonObject()) {
            situations.add(sent);
        }
        if (situations.isEmpty()) {
            throw ApiError.refused("您还没有填写评价内容");
        }
        List<JsonObject> rated = new ArrayList<>();
        for (JsonElement situation : situations) {
            JsonObject repair = repairOf(request, DataSet.text(situation.getAsJsonObject(), "repair_id"));
            if (repair.get("handle_type").getAsInt() != 2) {
                throw ApiError.refused("报修尚未处理完毕");
            }
            rated.add(repair);
        }
        synchronized (leases) {
            for (int i = 0; i < rated.size(); i++) {
                rated.get(i).addProperty("evaluated", "1");
                rated.get(i).add("evaluation", situations.get(i));
            }
        }
        return "评价成功";
    }

    /** Reminds the landlord (action type 1) or asks the service (2) about a waiting repair, once. */
    private Object remind(Request request) throws ApiError {
        JsonObject repair = repairOf(request, request.param("repair_id"));
        synchronized (leases) {
            if (!remindable(repair)) {
                throw ApiError.refused("已提醒过房东，请耐心等待");
            }
            repair.addProperty("reminded", "1");
        }
        return "1".equals(request.param("action_type")) ? "已提醒房东尽快处理" : "已通知客服跟进";
    }

    private Object hurry(Request request) throws ApiError {
        JsonObject repair = repairOf(request, request.param("repair_id"));
        if (repair.get("handle_type").getAsInt() != 1) {
            throw ApiError.refused("当前状态无需催单");
        }
        return "已催促房东尽快上门";
    }
}
