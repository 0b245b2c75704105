package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: {@code App401/RoomFacility/*}, checking in: the
 * house's facilities (leases.json {@code facilities}) the tenant checks one by one (完好, 损坏 with
 * photos and the fault, 无此设施), the required ones first; what the tenant found, kept on the
 * lease (the 我的 tab stops asking for it) and shown as the check list.
 */
final class RoomFacilityHandler extends Handler {
    private final Leases leases;

    RoomFacilityHandler(DataSet data, Accounts accounts, Leases leases) {
        super("RoomFacility", data, accounts);
        this.leases = leases;
        on("getAcceptanceFacility", this::facilities);
        on("submitAcceptanceFacility", this::submit);
        on("getRoomEquipmentChecklistDetail", this::checkList);
    }

    /** The facilities to check ({@code ContractHouseFacilityEntity}). */
    private Object facilities(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        JsonArray required = new JsonArray();
        JsonArray optional = new JsonArray();
        for (JsonElement element : leases.all.getAsJsonArray("facilities")) {
            JsonObject source = element.getAsJsonObject();
            JsonObject facility = new JsonObject();
            facility.addProperty("id", DataSet.text(source, "id"));
            facility.addProperty("name", DataSet.text(source, "name"));
            facility.addProperty("check_ratio", "");
            facility.addProperty("facility_has_check", "0");
            JsonArray statuses = new JsonArray();
            String[][] choices = {{"0", "完好"}, {"1", "损坏"}, {"2", "无此设施"}};
            for (String[] choice : choices) {
                JsonObject status = new JsonObject();
                status.addProperty("status", choice[0]);
                status.addProperty("describe", choice[1]);
                status.addProperty("is_selected", "0");
                statuses.add(status);
            }
            facility.add("can_choose_status_list", statuses);
            JsonArray faults = new JsonArray();
            int n = 0;
            for (JsonElement fault : source.getAsJsonArray("faults")) {
                JsonObject type = new JsonObject();
                type.addProperty("desc_id", DataSet.text(source, "id") + (++n));
                type.addProperty("desc_content", fault.getAsString());
                type.addProperty("is_other", "false");
                faults.add(type);
            }
            facility.add("damage_type_list", faults);
            ("1".equals(DataSet.text(source, "required")) ? required : optional).add(facility);
        }
        JsonObject result = new JsonObject();
        result.add("required_list", required);
        result.add("optional_list", optional);
        result.addProperty("is_checked", contract.has("facilities_accepted") ? "1" : "");
        result.addProperty("prompt", contract.has("facilities_accepted") ? "您已提交过验房结果，再次提交将覆盖之前的结果" : "");
        result.addProperty("is_show_skip", "1");
        return result;
    }

    /**
     * The tenant's findings ({@code list}: each facility's id and status; a damaged one with its
     * photos and fault): every required facility checked unless the check is skipped.
     */
    private Object submit(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        JsonArray list;
        try {
            list = JsonParser.parseString(request.param("list", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw ApiError.refused("验房信息有误");
        }
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            if ("1".equals(DataSet.text(item, "facility_check_status")) && (DataSet.text(item, "repair_desc").isEmpty()
                    || !item.has("facility_fault_img_list") || item.getAsJsonArray("facility_fault_img_list").size() == 0)) {
                throw ApiError.refused("请完善\"" + DataSet.text(item, "name") + "\"的损坏照片和原因");
            }
            found.put(DataSet.text(item, "id"), item);
        }
        if (!"1".equals(request.param("is_skip"))) {
            for (JsonElement element : leases.all.getAsJsonArray("facilities")) {
                JsonObject facility = element.getAsJsonObject();
                if ("1".equals(DataSet.text(facility, "required")) && !found.containsKey(DataSet.text(facility, "id"))) {
                    throw ApiError.refused("请完成\"" + DataSet.text(facility, "name") + "\"的验房");
                }
            }
        }
        JsonObject accepted = new JsonObject();
        accepted.addProperty("skipped", request.param("is_skip"));
        accepted.addProperty("time", Leases.now(Leases.MINUTE));
        accepted.add("list", list);
        synchronized (leases) {
            contract.add("facilities_accepted", accepted);
        }
        return "提交成功";
    }

    /** What the check found ({@code CheckHouseFacilityTypeEntity}): the damaged, the sound ones. */
    private Object checkList(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        if (!contract.has("facilities_accepted")) {
            throw ApiError.refused("您还没有验房");
        }
        JsonObject accepted = contract.getAsJsonObject("facilities_accepted");
        JsonArray damaged = new JsonArray();
        StringBuilder sound = new StringBuilder();
        for (JsonElement element : accepted.getAsJsonArray("list")) {
            JsonObject item = element.getAsJsonObject();
            if ("1".equals(DataSet.text(item, "facility_check_status"))) {
                JsonObject facility = new JsonObject();
                facility.addProperty("id", DataSet.text(item, "id"));
                facility.addProperty("name", DataSet.text(item, "name"));
                facility.addProperty("facility_fault_desc", DataSet.text(item, "repair_desc"));
                facility.add("facility_fault_img_list", item.get("facility_fault_img_list"));
                damaged.add(facility);
            } else if ("0".equals(DataSet.text(item, "facility_check_status"))) {
                sound.append(sound.length() == 0 ? "" : "、").append(DataSet.text(item, "name"));
            }
        }
        JsonObject result = new JsonObject();
        result.add("damaged_list", damaged);
        result.addProperty("normal_facility", sound.toString());
        result.addProperty("is_skip", DataSet.text(accepted, "skipped"));
        result.add("extra_list", new JsonArray());
        result.addProperty("damaged_skip_str", damaged.size() == 0 ? "未发现损坏的设施" : "");
        result.addProperty("normal_skip_str", sound.length() == 0 ? "没有完好的设施" : "");
        return result;
    }
}
