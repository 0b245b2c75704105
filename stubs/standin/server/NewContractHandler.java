package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/NewContract/*}, the lease page the
 * 我的 tab's lease card opens ({@code LeaseInfoBean}): the lease's facts, its next bill and how to
 * pay it, what the tenant may do from it (bills, photos, the whole lease page, signing an
 * e-contract), and the lease's photos (saved from {@code ContractPhotoActivity}). A past lease is
 * asked for with {@code is_history} and its {@code contract_id}.
 */
final class NewContractHandler extends Handler {
    private final Leases leases;

    NewContractHandler(DataSet data, Accounts accounts, Leases leases) {
        super("NewContract", data, accounts);
        this.leases = leases;
        on("getDetail", this::detail);
        on("uploadContractPhoto", this::savePhotos);
    }

    private Object detail(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        String id = DataSet.text(contract, "contract_id");
        String status = DataSet.text(contract, "status");
        boolean history = "30".equals(status);
        JsonObject house = leases.house(contract);
        JsonObject landlord = leases.all.getAsJsonObject("landlords").getAsJsonObject(DataSet.text(contract, "lan_user_id"));
        JsonObject info = new JsonObject();
        info.addProperty("contract_id", id);
        info.addProperty("subdistrict_name", DataSet.text(house, "subdistrict_name"));
        info.addProperty("address", DataSet.text(contract, "subdistrict_address") + " " + DataSet.text(contract, "room_detail"));
        info.addProperty("status_desc", leases.statusName(contract));
        JsonArray items = new JsonArray();
        items.add(item("租期", Leases.rentTerm(contract)));
        items.add(item("月租金", leases.monthRent(contract) + "元"));
        items.add(item("付款方式", DataSet.text(contract, "way_rent")));
        items.add(item("押金", DataSet.text(contract, "deposit") + "元"));
        items.add(item("房东", landlord == null ? "" : DataSet.text(landlord, "name")));
        info.add("detail_items", items);
        JsonObject result = new JsonObject();
        result.add("contract_info", info);

        JsonArray actions = new JsonArray();
        JsonArray bottom = new JsonArray();
        JsonObject process = new JsonObject();
        if (history) {
            actions.add(action("租约详情", "租约的账单与照片", "/BLTContractModule/contractHistoryDetailPage?contract_id=" + id));
            // the refund the platform collected from the landlord at its check-out
            for (JsonElement refund : leases.all.getAsJsonArray("platform_refunds")) {
                if (id.equals(DataSet.text(refund.getAsJsonObject(), "contract_id"))) {
                    actions.add(action("平台退款", "1".equals(DataSet.text(refund.getAsJsonObject(), "collected")) ? "已确认收款" : "待确认收款",
                            "/BLTContractModule/platformRefundPage"));
                }
            }
            result.add("action_list", actions);
            return result;
        }
        boolean signing = "5".equals(status) && "1".equals(DataSet.text(contract, "is_e_contract"));
        if (signing) {
            process.addProperty("describe", "房东已为您创建电子租约，请阅读并签署");
            String pdf = encoded(request.origin() + "/img/contract/" + id + ".pdf");
            actions.add(action("签署电子合同", "阅读合同后签署", "/BLTContractModule/eContractSignPage?contract_id=" + id
                    + "&new_flow=1&type=all&sign_url=" + pdf + "&sure_book_url=" + pdf));
        } else if ("5".equals(status)) {
            process.addProperty("describe", "房东已为您创建租约，请扫描房东出示的二维码确认");
        }
        JsonObject next = leases.nextUnpaid(id);
        int unpaid = 0;
        for (JsonObject bill : leases.billsOf(id)) {
            unpaid += Leases.paid(bill) || "1".equals(DataSet.text(bill, "line_pay")) ? 0 : 1;
        }
        if (!"5".equals(status)) {
            actions.add(action("账单", unpaid == 0 ? "账单已结清" : unpaid + "笔待支付", "/BLTContractModule/billListPage"));
            if ("1".equals(DataSet.text(contract, "is_e_contract"))) {
                actions.add(action("电子合同", "查看已签署的合同", "/BLTContractModule/electronicContractCheckPage?url="
                        + encoded(request.origin() + "/img/contract/" + id + ".pdf")));
            } else {
                actions.add(action("租约照片", contract.getAsJsonArray("photos").size() + "张", photoPage(contract, request.origin())));
            }
            actions.add(action("租约服务", "报修、续租、退租、智能设备", "/BLTContractModule/oldContractDetailPage?contract_id=" + id));
            if ("20".equals(status)) {
                actions.add(action("报修", "房屋设施维修", "/BLTRepairModule/repairItemsPage?contract_id=" + id
                        + "&lan_user_id=" + DataSet.text(contract, "lan_user_id")));
                actions.add(action("变更租约", contract.has("change") ? "变更进行中" : "紧急联系人、补充约定、换房",
                        "/BLTContractModule/contractChangeDetailPage?contract_id=" + id));
                actions.add(action("转租", contract.has("sublet") ? "转租审核中" : "找人接手剩余租期", "/BLTContractModule/subletDetailPage?contract_id=" + id));
            }
        }
        if (next != null && !signing) {
            JsonObject bill = new JsonObject();
            bill.addProperty("bill_all_id", DataSet.text(next, "bill_all_id"));
            bill.addProperty("bill_top_id", DataSet.text(next, "top_id"));
            bill.addProperty("next_bill_date", DataSet.text(next, "pay_date") + " " + DataSet.text(next, "title"));
            JsonObject way = new JsonObject();
            way.addProperty("title", DataSet.text(next, "title"));
            way.addProperty("amount", "¥" + Leases.money(Leases.total(next)));
            way.addProperty("describe", "应付日 " + DataSet.text(next, "pay_date"));
            way.addProperty("type", "0");
            way.addProperty("is_default", "1");
            way.addProperty("is_recommend", "0");
            JsonArray ways = new JsonArray();
            ways.add(way);
            if ("20".equals(status) && contract.get("pay_months").getAsInt() > 1 && !"1".equals(DataSet.text(contract, "monthly_pay"))) {
                // a lease paid by the quarter may turn to paying by the month (MakeSureLeaseActivity)
                int months = contract.get("pay_months").getAsInt();
                JsonObject monthly = new JsonObject();
                monthly.addProperty("title", "月付");
                monthly.addProperty("amount", "¥" + Leases.money(Leases.total(next).divide(java.math.BigDecimal.valueOf(months), 2, java.math.RoundingMode.HALF_UP)));
                monthly.addProperty("describe", "按月支付，每月一期");
                monthly.addProperty("type", "1");
                monthly.addProperty("is_default", "0");
                monthly.addProperty("is_recommend", "1");
                ways.add(monthly);
                JsonObject need = new JsonObject();
                need.addProperty("user_auth_status", DataSet.text(contract, "idcard").isEmpty() ? "0" : "1");
                bill.add("monthly_pay_need_info", need);
            }
            bill.add("pay_ways", ways);
            result.add("bill_info", bill);
            JsonObject pay = new JsonObject();
            pay.addProperty("title", "去支付");
            pay.addProperty("custom_action_type", "1");
            pay.addProperty("color_type", "2");
            pay.addProperty("action_url", "");
            bottom.add(pay);
            if ("10".equals(status)) {
                process.addProperty("describe", "租约已确认，支付首期账单后入住");
            }
        }
        if (process.has("describe")) {
            process.addProperty("icon_url", "/img/life/process-" + status + ".png");
        }
        result.add("process_info", process);
        result.add("action_list", actions);
        result.add("bottom_actions", bottom);
        JsonObject safeguard = new JsonObject();
        safeguard.addProperty("desc", "平台保障：押金安全、维修无忧");
        safeguard.addProperty("detail", "租约期间押金由平台监管，房屋设施损坏可在线报修");
        result.add("safeguard_info", safeguard);
        return result;
    }

    private static JsonObject item(String title, String describe) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("describe", describe);
        return item;
    }

    private static JsonObject action(String title, String desc, String url) {
        JsonObject action = new JsonObject();
        action.addProperty("title", title);
        action.addProperty("desc", desc);
        action.addProperty("icon_url", "/img/life/" + Math.abs(title.hashCode() % 1000) + ".png");
        action.addProperty("action_url", url);
        return action;
    }

    /** The lease photos page of a paper lease: the photos as JSON ({@code ContractPhotoBean}), editable. */
    private static String photoPage(JsonObject contract, String origin) {
        JsonArray photos = new JsonArray();
        int n = 0;
        for (JsonElement url : contract.getAsJsonArray("photos")) {
            JsonObject photo = new JsonObject();
            photo.addProperty("id", DataSet.text(contract, "contract_id") + "-" + (++n));
            photo.addProperty("photo_url", origin + url.getAsString());
            photos.add(photo);
        }
        return "/BLTContractModule/contractPhotoPage?edit_able=1&photo_list=" + encoded(photos.toString());
    }

    /** A link's parameter, encoded (an address in it would end the link's own scheme). */
    private static String encoded(String value) {
        return java.net.URLEncoder.encode(value, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * Saves the lease photos: the ones named in {@code delete_photo_ids} go, the uploaded ones of
     * {@code photo_list} (their storage keys) are added; a lease keeps at least one.
     */
    private Object savePhotos(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        if ("1".equals(DataSet.text(contract, "is_e_contract"))) {
            throw ApiError.refused("电子租约无需上传照片");
        }
        synchronized (leases) {
            JsonArray photos = contract.getAsJsonArray("photos");
            JsonArray kept = new JsonArray();
            List<String> deleted = Arrays.asList(request.param("delete_photo_ids").split(","));
            for (int i = 0; i < photos.size(); i++) {
                if (!deleted.contains(DataSet.text(contract, "contract_id") + "-" + (i + 1))) {
                    kept.add(photos.get(i));
                }
            }
            for (JsonElement key : JsonParser.parseString(request.param("photo_list", "[]")).getAsJsonArray()) {
                kept.add("/img/contract/" + key.getAsString().replaceAll("[^A-Za-z0-9._-]", "_"));
            }
            if (kept.size() == 0) {
                throw ApiError.refused("你还没有租约照片哦");
            }
            contract.add("photos", kept);
        }
        return "保存成功";
    }
}
