package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/ContractChange/*}, changing a living
 * lease ({@code ContractChangeEntity}): the tenant picks what to change (the emergency contact,
 * the supplementary agreement, the house), enters it and applies; an e-contract change is then
 * signed by the tenant ({@code Contract/confirmFddContractChange}), a paper one needs nothing
 * more; it then waits for the landlord's signature, and may be cancelled until then. The change
 * is kept on the contract ({@code change}).
 */
final class ContractChangeHandler extends Handler {
    private static final String[][] ITEMS = {
            {"15", "紧急联系人", "变更后的紧急联系人将在房东签署后生效"},
            {"11", "补充约定", "新补充约定将替换原补充约定"},
            {"3", "换房", "可换至同一房东名下的其他房源，租金按新房源计算"}};
    /** The relations the app offers, by their code (1 = 家人). */
    private static final String[] RELATIONS = {"家人", "亲戚", "朋友", "其他"};

    private final Leases leases;

    ContractChangeHandler(DataSet data, Accounts accounts, Leases leases) {
        super("ContractChange", data, accounts);
        this.leases = leases;
        on("getChangeDetail", this::detail);
        on("applyContractChange", this::apply);
        on("cancleContractChange", this::cancel);
        on("searchSubdistrict", this::searchSubdistrict);
        on("getChangeHouseList", this::houses);
    }

    /** A living lease of the request's user. */
    private JsonObject living(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        if (!"20".equals(DataSet.text(contract, "status"))) {
            throw ApiError.refused("租约" + leases.statusName(contract) + "，不能变更");
        }
        return contract;
    }

    private Object detail(Request request) throws ApiError {
        JsonObject contract = living(request);
        JsonObject change = contract.has("change") ? contract.getAsJsonObject("change") : null;
        JsonObject renters = contract.has("renters") ? contract.getAsJsonObject("renters") : new JsonObject();
        JsonObject emergency = renters.has("emergency_info") ? renters.getAsJsonObject("emergency_info") : new JsonObject();
        JsonObject result = new JsonObject();
        String id = DataSet.text(contract, "contract_id");
        result.addProperty("subdistrict_name", DataSet.text(leases.house(contract), "subdistrict_name"));
        result.addProperty("house_info_concat", DataSet.text(contract, "subdistrict_address") + " " + DataSet.text(contract, "room_detail"));
        result.addProperty("is_e_contract", DataSet.text(contract, "is_e_contract"));
        result.addProperty("is_change_to_e_contract", "0");
        result.addProperty("e_contract_detail_url", "/img/contract/" + id + "-change.pdf");
        result.addProperty("signSurebook_url", "/img/contract/" + id + "-change.pdf");
        result.addProperty("contract_change_source", "2");
        JsonObject landlord = leases.all.getAsJsonObject("landlords").getAsJsonObject(DataSet.text(contract, "lan_user_id"));
        result.addProperty("lan_mobile", landlord == null ? "" : DataSet.text(landlord, "mobile"));
        JsonArray items = new JsonArray();
        for (String[] entry : ITEMS) {
            JsonObject item = new JsonObject();
            item.addProperty("type", entry[0]);
            item.addProperty("change_name", entry[1]);
            item.addProperty("tips", entry[2]);
            item.addProperty("is_valid", "1");
            items.add(item);
        }
        result.add("change_items", items);
        JsonObject emergencyInfo = new JsonObject();
        emergencyInfo.addProperty("old_emergency_name", DataSet.text(emergency, "emergency_name"));
        emergencyInfo.addProperty("old_emergency_mobile", DataSet.text(emergency, "emergency_mobile"));
        emergencyInfo.addProperty("old_emergency_contact_relation", DataSet.text(emergency, "emergency_relation"));
        emergencyInfo.addProperty("old_emergency_contact_relation_str", relation(DataSet.text(emergency, "emergency_relation")));
        JsonObject agreements = new JsonObject();
        JsonObject supplement = contract.has("supplement") ? contract.getAsJsonObject("supplement") : new JsonObject();
        agreements.addProperty("old_other_agreements", DataSet.text(supplement, "text"));
        JsonObject house = new JsonObject();
        house.addProperty("is_change_house", "1");
        house.addProperty("old_house_address", DataSet.text(contract, "subdistrict_address") + " " + DataSet.text(contract, "room_detail"));
        house.addProperty("old_month_rent", leases.monthRent(contract));
        // the rent and the monthly fees now, and the fees a landlord may ask for a new house
        JsonArray oldFees = new JsonArray();
        oldFees.add(fee("租金", leases.monthRent(contract)));
        for (JsonElement fee : contract.getAsJsonArray("fees")) {
            oldFees.add(fee.deepCopy());
        }
        house.add("old_fee_list", oldFees);
        JsonArray dictionary = new JsonArray();
        for (JsonElement name : leases.all.getAsJsonArray("fee_kinds")) {
            dictionary.add(fee(name.getAsString(), ""));
        }
        house.add("fee_list_dic", dictionary);
        house.add("fee_list", new JsonArray());
        JsonArray bottom = new JsonArray();
        if (change == null) {
            result.addProperty("contract_change_status", "0");
            result.addProperty("contract_change_progress", "0");
            bottom.add(button("提交变更", "go_sign"));
        } else {
            JsonObject values = change.getAsJsonObject("values");
            String type = DataSet.text(change, "type");
            result.addProperty("contract_change_type", type);
            result.addProperty("contract_change_status", DataSet.text(change, "status"));
            result.addProperty("contract_change_status_desc", "1".equals(DataSet.text(change, "status")) ? "等待房东签署" : "等待您签署");
            result.addProperty("result_remarks", "变更于" + DataSet.text(change, "time") + "提交，房东签署后生效");
            result.addProperty("contract_change_progress", "1".equals(DataSet.text(change, "status")) ? "1" : "0");
            emergencyInfo.addProperty("emergency_name", DataSet.text(values, "emergency_name"));
            emergencyInfo.addProperty("emergency_mobile", DataSet.text(values, "emergency_mobile"));
            emergencyInfo.addProperty("emergency_contact_relation", DataSet.text(values, "emergency_contact_relation"));
            emergencyInfo.addProperty("emergency_contact_relation_str", relation(DataSet.text(values, "emergency_contact_relation")));
            agreements.addProperty("other_agreements", DataSet.text(values, "agreement"));
            house.addProperty("house_address", DataSet.text(values, "house_address"));
            house.addProperty("month_rent", DataSet.text(values, "month_rent"));
            if (!DataSet.text(values, "month_rent").isEmpty()) {
                JsonArray fees = new JsonArray();
                fees.add(fee("租金", DataSet.text(values, "month_rent")));
                if (values.has("fees")) {
                    fees.addAll(values.getAsJsonArray("fees"));
                }
                house.add("fee_list", fees);
            }
            if ("2".equals(DataSet.text(change, "status"))) {
                bottom.add(button("去签署", "confirm_change"));
            }
            bottom.add(button("取消变更", "cancel_change"));
        }
        result.add("emergency_info", emergencyInfo);
        result.add("other_agreements_info", agreements);
        result.add("change_house_info", house);
        result.add("bottom_btns", bottom);
        return result;
    }

    private static String relation(String code) {
        try {
            int n = Integer.parseInt(code);
            return n >= 1 && n <= RELATIONS.length ? RELATIONS[n - 1] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private static JsonObject fee(String name, String amount) {
        JsonObject fee = new JsonObject();
        fee.addProperty("fee_name", name);
        fee.addProperty("amount", amount);
        // each a fee by the month, as the meter bills' items
        fee.addProperty("cost_type", "1");
        return fee;
    }

    private static JsonObject button(String title, String type) {
        JsonObject button = new JsonObject();
        button.addProperty("title", title);
        button.addProperty("btn_type", type);
        return button;
    }

    /**
     * Applies for a change ({@code ContractChangeResultEntity}): its type and what it changes to;
     * an e-contract's change waits for the tenant's signature ("2"), a paper one for the landlord's.
     */
    private Object apply(Request request) throws ApiError {
        JsonObject contract = living(request);
        String type = request.param("type");
        JsonObject values = new JsonObject();
        switch (type) {
            case "15":
                if (request.param("emergency_name").isBlank() || !request.param("emergency_mobile").matches("1\\d{10}")) {
                    throw ApiError.refused("请填写紧急联系人的姓名和11位手机号");
                }
                if (relation(request.param("emergency_contact_relation")).isEmpty()) {
                    throw ApiError.refused("您还没有选择与紧急联系人关系");
                }
                for (String field : new String[]{"emergency_name", "emergency_mobile", "emergency_contact_relation"}) {
                    values.addProperty(field, request.param(field).trim());
                }
                break;
            case "11":
                if (request.param("agreement").isBlank()) {
                    throw ApiError.refused("您还没有填写新补充约定");
                }
                values.addProperty("agreement", request.param("agreement").trim());
                break;
            case "3":
                if (request.param("house_address").isBlank()) {
                    throw ApiError.refused("您还没有填写新房源信息");
                }
                values.addProperty("house_address", request.param("house_address"));
                values.addProperty("month_rent", request.param("month_rent"));
                // the fees typed with a new rent (FixedFeeEntity as JSON)
                JsonArray fees = new JsonArray();
                if (!request.param("month_fixed_cost").isBlank()) {
                    for (JsonElement typed : com.google.gson.JsonParser.parseString(request.param("month_fixed_cost")).getAsJsonArray()) {
                        fees.add(fee(DataSet.text(typed.getAsJsonObject(), "fee_name"), DataSet.text(typed.getAsJsonObject(), "amount")));
                    }
                }
                values.add("fees", fees);
                break;
            default:
                throw ApiError.refused("暂不支持该变更");
        }
        synchronized (leases) {
            if (contract.has("change")) {
                throw ApiError.refused("您有一项变更正在进行中");
            }
            JsonObject change = new JsonObject();
            change.addProperty("apply_id", leases.newId("C"));
            change.addProperty("type", type);
            change.addProperty("status", "1".equals(DataSet.text(contract, "is_e_contract")) ? "2" : "1");
            change.addProperty("time", Leases.now(Leases.MINUTE));
            change.add("values", values);
            contract.add("change", change);
            JsonObject result = new JsonObject();
            result.addProperty("apply_id", DataSet.text(change, "apply_id"));
            result.addProperty("e_contract_detail_url", "/img/contract/" + DataSet.text(contract, "contract_id") + "-change.pdf");
            return result;
        }
    }

    private Object cancel(Request request) throws ApiError {
        JsonObject contract = living(request);
        synchronized (leases) {
            if (!contract.has("change")) {
                throw ApiError.refused("没有进行中的变更");
            }
            contract.remove("change");
        }
        return "取消成功";
    }

    /** Communities by a part of their name ({@code SearchSubdistrictEntity}). */
    private Object searchSubdistrict(Request request) throws ApiError {
        living(request);
        String words = request.param("key_words").trim();
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement element : data.array("houses")) {
            JsonObject house = element.getAsJsonObject();
            String name = DataSet.text(house, "subdistrict_name");
            if (!words.isEmpty() && name.contains(words) && seen.add(DataSet.text(house, "subdistrict_id"))) {
                JsonObject sub = new JsonObject();
                sub.addProperty("subdistrict_id", DataSet.text(house, "subdistrict_id"));
                sub.addProperty("name", name);
                sub.addProperty("address", DataSet.text(house, "house_address_desc"));
                sub.add("temp_list", new JsonArray());
                list.add(sub);
            }
        }
        JsonObject result = new JsonObject();
        result.add("sub_list", list);
        return result;
    }

    /** The landlord's other houses in a community ({@code RoomListEntity}). */
    private Object houses(Request request) throws ApiError {
        JsonObject contract = living(request);
        JsonArray list = new JsonArray();
        for (JsonElement element : data.array("houses")) {
            JsonObject house = element.getAsJsonObject();
            if (DataSet.text(house, "subdistrict_id").equals(request.param("subdistrict_id"))
                    && !DataSet.text(house, "house_id").equals(DataSet.text(contract, "house_id"))) {
                JsonObject room = new JsonObject();
                room.addProperty("house_id", DataSet.text(house, "house_id"));
                room.addProperty("room_name", DataSet.text(house, "house_title"));
                room.addProperty("house_address", DataSet.text(house, "subdistrict_name") + " " + DataSet.text(house, "house_desc"));
                list.add(room);
            }
        }
        JsonObject result = new JsonObject();
        result.add("house_list", list);
        return result;
    }

    /**
     * {@code App401/Contract/*} of a change: the tenant signs an e-contract change
     * ({@code confirmFddContractChange}, {@code ConfirmContractBean}: jump_url "1" = done) or
     * confirms one the landlord made ({@code confirmContractChange}); either way it then waits for
     * the landlord.
     */
    static final class Sign extends Handler {
        private final Leases leases;

        Sign(DataSet data, Accounts accounts, Leases leases) {
            super("Contract", data, accounts);
            this.leases = leases;
            on("confirmFddContractChange", this::signChange);
            on("confirmContractChange", this::signChange);
        }

        private Object signChange(Request request) throws ApiError {
            JsonObject contract = leases.requireContract(request);
            synchronized (leases) {
                JsonObject change = contract.has("change") ? contract.getAsJsonObject("change") : null;
                if (change == null || !"2".equals(DataSet.text(change, "status"))) {
                    throw ApiError.refused("没有需要您签署的变更");
                }
                if (request.has("apply_id") && !request.param("apply_id").equals(DataSet.text(change, "apply_id"))) {
                    throw ApiError.refused("变更申请已失效，请刷新");
                }
                change.addProperty("status", "1");
            }
            if (request.path.endsWith("confirmContractChange")) {
                return "签署成功，等待房东签署";
            }
            JsonObject result = new JsonObject();
            result.addProperty("jump_url", "1");
            result.addProperty("bill_all_id", "");
            return result;
        }
    }
}
