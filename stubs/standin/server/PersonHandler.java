package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/Person/*}, the "mine" tab: the page
 * itself and its notices (those of the request's city whose time window lasts, the login-only ones
 * for users only).
 */
final class PersonHandler extends Handler {
    private final Leases leases;
    private final MineData profiles;

    PersonHandler(DataSet data, Accounts accounts, Leases leases, MineData profiles) {
        super("Person", data, accounts);
        this.leases = leases;
        this.profiles = profiles;
        on("noticeList", this::notices);
        on("index", this::minePage);
    }

    /**
     * The "mine" page: the user (none for a guest), the cards of mine.json in their order (the
     * lease card only with a lease, the banner card only with banners in the city) and the data
     * the cards read. The lease card shows the user's current lease of leases.json (users.json
     * lists the ids of the user's leases). The user's nickname is the one he last saved in his profile.
     */
    private Object minePage(Request request) {
        JsonObject user = accounts.userOf(request);
        JsonObject mine = data.object("mine");
        JsonObject result = new JsonObject();
        JsonArray contracts = user == null ? new JsonArray() : Accounts.listOf(user, "contracts");
        JsonObject contract = user == null ? null : leases.contracts.get(leases.currentId(user));
        try {
            // the lease the app shows (the one chosen by 切换合同, which it sends), when it is the user's
            contract = user == null ? null : leases.contractOf(request);
        } catch (ApiError notHis) {
            // another user's lease id left in the app: his current one
        }
        JsonObject banners = mine.getAsJsonObject("banners");
        JsonArray bannerList = banners.getAsJsonArray(banners.has(request.cityId()) ? request.cityId() : "default");
        if (user != null) {
            JsonObject own = mine.getAsJsonObject("users").getAsJsonObject(DataSet.text(user, "user_id"));
            JsonObject info = new JsonObject();
            info.addProperty("head_portrait", DataSet.text(user, "head_portrait"));
            synchronized (profiles) {
                String nickname = DataSet.text(profiles.of(user).getAsJsonObject("profile"), "nickname");
                info.addProperty("nick_name", nickname.isEmpty() ? DataSet.text(user, "nickname") : nickname);
            }
            info.addProperty("real_name", DataSet.text(own, "real_name"));
            info.addProperty("identity_text", DataSet.text(own, "identity_text"));
            result.add("user_info", info);
        }
        JsonArray modules = new JsonArray();
        for (JsonElement element : mine.getAsJsonArray("modules")) {
            JsonObject module = element.getAsJsonObject();
            String needs = DataSet.text(module, "needs");
            if (needs.equals("contract") && contract == null || needs.equals("banners") && bannerList.size() == 0) {
                continue;
            }
            module.remove("needs");
            modules.add(module);
        }
        result.add("modules", modules);
        if (contract != null) {
            String id = DataSet.text(contract, "contract_id");
            JsonObject next = leases.nextUnpaid(id);
            JsonObject info = new JsonObject();
            info.addProperty("contract_id", id);
            info.addProperty("is_single_contract", Math.max(contracts.size(), leases.contractsOf(DataSet.text(user, "user_id")).size()) <= 1 ? 1 : 0);
            info.addProperty("address", DataSet.text(leases.house(contract), "subdistrict_name") + " " + DataSet.text(contract, "room_detail"));
            info.addProperty("pay_date", next == null ? leases.statusName(contract) : "下次交租日 " + DataSet.text(next, "pay_date"));
            info.addProperty("term_desc", Leases.rentTerm(contract));
            info.addProperty("action_title", "查看租约");
            info.addProperty("module_url", "/BLTContractModule/contractDetailPage?contract_id=" + id);
            if ("20".equals(DataSet.text(contract, "status")) && !contract.has("facilities_accepted")) {
                JsonObject check = new JsonObject();
                check.addProperty("title", "入住验收：请核对房屋设施");
                check.addProperty("image_url", "/img/life/check_house.png");
                check.addProperty("module_url", "/BLTContractModule/checkHousePage?contract_id=" + id);
                info.add("room_equipment_check", check);
            }
            result.add("contract_info", info);
        }
        result.add("banner_list", bannerList);
        result.add("customer_service_info", mine.get("customer_service_info"));
        result.add("safeguard_info", mine.get("safeguard_info"));
        result.add("top_notice", new JsonArray());
        return result;
    }

    private Object notices(Request request) {
        boolean loggedIn = accounts.userOf(request) != null;
        JsonArray notices = new JsonArray();
        for (JsonElement element : data.forCity("notices", request.cityId()).getAsJsonArray()) {
            JsonObject notice = element.getAsJsonObject();
            if (DataSet.isCurrent(notice) && (loggedIn || !"1".equals(DataSet.text(notice, "need_login")))) {
                notice.remove("start");
                notice.remove("end");
                notices.add(notice);
            }
        }
        JsonObject result = new JsonObject();
        result.add("notice_list", notices);
        return result;
    }
}
