package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/RenterGuarantee/*}, the renter's
 * protection: the floating "steward" of the "mine" tab, shown to a user who has one, and the
 * user's protection rights, the protection packages a renter can choose and how their rights
 * compare, and the user's steward (those of data/mine.json and data/users.json); choosing a
 * package for a lease (a free one is granted at once, a paid one waits for its payment, which no
 * stand-in makes) and naming the steward that comes with the protection.
 */
final class RenterGuaranteeHandler extends Handler {
    private final MineData mine;

    RenterGuaranteeHandler(DataSet data, Accounts accounts, MineData mine) {
        super("RenterGuarantee", data, accounts);
        this.mine = mine;
        on("saveRenterGuarantee", this::choose);
        on("modifyTubeRabbitNickname", this::nameSteward);
        on("getTubeRabbitBuoyInfo", this::steward);
        on("getMyGuaranteeInfo", this::rights);
        on("renterGuaranteeDetail", this::packages);
        on("getGuaranteeCompareInfo", this::compare);
        on("getMyTubeRabbitDetail", this::stewardDetail);
    }

    /** The packages, the user's own (or else the first) selected, each with its rights. */
    private Object packages(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject config = data.object("mine").getAsJsonObject("guarantee_packages");
        String chosen;
        synchronized (mine) {
            JsonObject own = mine.of(user);
            chosen = DataSet.text(own.has("guarantee_order") ? own.getAsJsonObject("guarantee_order") : own.getAsJsonObject("guarantee"), "package_type");
        }
        JsonArray list = new JsonArray();
        boolean any = false;
        for (JsonElement e : config.getAsJsonArray("list")) {
            JsonObject pack = e.getAsJsonObject().deepCopy();
            JsonArray rights = pack.getAsJsonArray("right_list");
            pack.addProperty("rights_desc", "共" + rights.size() + "项权益");
            boolean selected = DataSet.text(pack, "package_type").equals(chosen);
            any |= selected;
            pack.addProperty("is_select", selected ? "1" : "0");
            list.add(pack);
        }
        if (!any && list.size() > 0) {
            list.get(0).getAsJsonObject().addProperty("is_select", "1");
        }
        JsonObject result = new JsonObject();
        result.addProperty("top_introduce_desc", DataSet.text(config, "top_introduce_desc"));
        JsonArray notices = config.getAsJsonArray("notices");
        result.addProperty("trumpet_notice", notices.size() > 0 ? notices.get(0).getAsString() : "");
        result.add("trumpet_notice_list", notices);
        result.add("list", list);
        return result;
    }

    /**
     * The rights of all packages, one title per row: per package the right's content ("2"), a
     * check mark ("1") when the right has no words, or nothing ("0") when the package lacks it.
     */
    private Object compare(Request request) throws ApiError {
        accounts.requireUser(request);
        JsonArray packs = data.object("mine").getAsJsonObject("guarantee_packages").getAsJsonArray("list");
        List<String> titles = new ArrayList<>();
        for (JsonElement pack : packs) {
            for (JsonElement right : pack.getAsJsonObject().getAsJsonArray("right_list")) {
                String title = DataSet.text(right.getAsJsonObject(), "title");
                if (!titles.contains(title)) {
                    titles.add(title);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : packs) {
            JsonObject pack = e.getAsJsonObject();
            JsonArray cells = new JsonArray();
            for (String title : titles) {
                JsonObject cell = new JsonObject();
                cell.addProperty("type", "0");
                cell.addProperty("content", "");
                for (JsonElement right : pack.getAsJsonArray("right_list")) {
                    if (DataSet.text(right.getAsJsonObject(), "title").equals(title)) {
                        String content = DataSet.text(right.getAsJsonObject(), "compare");
                        cell.addProperty("type", content.isEmpty() ? "1" : "2");
                        cell.addProperty("content", content);
                    }
                }
                cells.add(cell);
            }
            JsonObject column = new JsonObject();
            column.addProperty("package_type", DataSet.text(pack, "package_type"));
            column.addProperty("title", DataSet.text(pack, "guarantee_name"));
            column.add("rights_list", cells);
            list.add(column);
        }
        JsonArray titleList = new JsonArray();
        titles.forEach(titleList::add);
        JsonObject result = new JsonObject();
        result.add("title_list", titleList);
        result.add("list", list);
        return result;
    }

    /** The user's steward: his name, what he can do for the user. */
    private Object stewardDetail(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject steward = stewardOf(user);
        if (steward == null) {
            throw ApiError.refused("您还没有兔管家");
        }
        JsonObject config = data.object("mine").getAsJsonObject("guarantee_packages");
        JsonObject result = new JsonObject();
        result.addProperty("head_pic_url", "/img/steward/" + DataSet.text(user, "user_id") + ".png");
        result.addProperty("rabbit_nickname", DataSet.text(steward, "nickname"));
        result.addProperty("rabbit_skills_desc", DataSet.text(config, "steward_skills_desc"));
        result.add("list", config.getAsJsonArray("steward_skills"));
        return result;
    }

    private Object rights(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject guarantee;
        synchronized (mine) {
            JsonObject own = mine.of(user);
            guarantee = own.has("guarantee") ? own.getAsJsonObject("guarantee").deepCopy() : null;
        }
        if (guarantee == null) {
            throw ApiError.refused("您还没有租客保障");
        }
        JsonObject result = new JsonObject();
        result.addProperty("head_pic_url", DataSet.text(user, "head_portrait"));
        result.addProperty("guarantee_name_url", "/img/mine/guarantee.png");
        result.addProperty("right_status_desc", DataSet.text(guarantee, "status"));
        result.addProperty("rights_desc", "共" + guarantee.getAsJsonArray("rights").size() + "项权益");
        result.add("rights_list", guarantee.get("rights"));
        return result;
    }

    private Object steward(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject steward = stewardOf(user);
        JsonObject result = new JsonObject();
        result.addProperty("is_show", steward == null ? "0" : "1");
        result.addProperty("url", steward == null ? "" : "/BLTCustomerServiceModule/myRabbitStewardPage");
        result.addProperty("notice", DataSet.text(steward, "notice"));
        result.addProperty("nickname", DataSet.text(steward, "nickname"));
        result.addProperty("pic_url", steward == null ? "" : "/img/steward/" + DataSet.text(user, "user_id") + ".png");
        return result;
    }

    /** The user's steward: the one he named, else the one of data/users.json; null without one. */
    private JsonObject stewardOf(JsonObject user) {
        synchronized (mine) {
            JsonObject own = mine.of(user);
            if (own.has("steward")) {
                return own.getAsJsonObject("steward").deepCopy();
            }
        }
        return user.has("steward") && user.get("steward").isJsonObject() ? user.getAsJsonObject("steward") : null;
    }

    /**
     * A package chosen for one of the user's leases: a free one is the user's protection at once;
     * a paid one is an order that waits for its payment (the protection stays as it was). The
     * answer is what the lease's payment shows of it.
     */
    private Object choose(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        boolean ownLease = false;
        for (JsonElement contract : data.object("leases").getAsJsonArray("contracts")) {
            ownLease |= DataSet.text(contract.getAsJsonObject(), "contract_id").equals(request.param("contract_id"))
                    && DataSet.text(contract.getAsJsonObject(), "user_id").equals(DataSet.text(user, "user_id"));
        }
        if (!ownLease) {
            throw ApiError.refused("租约不存在");
        }
        JsonObject pack = null;
        for (JsonElement e : data.object("mine").getAsJsonObject("guarantee_packages").getAsJsonArray("list")) {
            if (DataSet.text(e.getAsJsonObject(), "package_type").equals(request.param("package_type"))) {
                pack = e.getAsJsonObject();
            }
        }
        if (pack == null) {
            throw ApiError.refused("请选择保障套餐");
        }
        boolean free = DataSet.number(pack, "amount") == 0;
        synchronized (mine) {
            JsonObject own = mine.of(user);
            JsonObject chosen = new JsonObject();
            chosen.addProperty("package_type", DataSet.text(pack, "package_type"));
            chosen.addProperty("contract_id", request.param("contract_id"));
            if (free) {
                chosen.addProperty("status", "保障中");
                JsonArray rights = new JsonArray();
                for (JsonElement right : pack.getAsJsonArray("right_list")) {
                    JsonObject copy = right.getAsJsonObject().deepCopy();
                    copy.remove("compare");
                    rights.add(copy);
                }
                chosen.add("rights", rights);
                own.add("guarantee", chosen);
                own.remove("guarantee_order");
            } else {
                chosen.addProperty("status", "待支付");
                chosen.addProperty("amount", DataSet.text(pack, "amount"));
                own.add("guarantee_order", chosen);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("is_show", "1");
        info.addProperty("able_edit", "1");
        info.addProperty("guarantee_name", DataSet.text(pack, "guarantee_name"));
        info.addProperty("guarantee_amount", DataSet.text(pack, "amount"));
        info.addProperty("rights_desc", "共" + pack.getAsJsonArray("right_list").size() + "项权益" + (free ? "" : "，支付后生效"));
        info.addProperty("is_derate_guarantee_fee", "0");
        JsonObject result = new JsonObject();
        result.add("renter_guarantee_info", info);
        result.addProperty("is_installmentPayment", "0");
        result.add("installmentPayment_detail", new JsonArray());
        result.add("pay_rent", new JsonArray());
        return result;
    }

    /** Names the steward of a user under protection (1 to 8 characters). */
    private Object nameSteward(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        String name = request.param("nickname").trim();
        if (name.isEmpty() || name.length() > 8) {
            throw ApiError.refused("管家兔名称为1-8个字");
        }
        synchronized (mine) {
            JsonObject own = mine.of(user);
            if (!own.has("guarantee")) {
                throw ApiError.refused("您还没有租客保障");
            }
            JsonObject steward = new JsonObject();
            steward.addProperty("nickname", name);
            steward.addProperty("notice", "您的租客保障已生效");
            own.add("steward", steward);
        }
        return "领取成功";
    }
}
