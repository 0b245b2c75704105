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
 * compare, and the user's steward (those of data/mine.json and data/users.json).
 */
final class RenterGuaranteeHandler extends Handler {

    RenterGuaranteeHandler(DataSet data, Accounts accounts) {
        super("RenterGuarantee", data, accounts);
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
        JsonObject own = data.object("mine").getAsJsonObject("users").getAsJsonObject(DataSet.text(user, "user_id"));
        JsonObject guarantee = own == null ? null : own.getAsJsonObject("guarantee");
        String chosen = DataSet.text(guarantee, "package_type");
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
        JsonObject steward = user.has("steward") && user.get("steward").isJsonObject() ? user.getAsJsonObject("steward") : null;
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
        JsonObject own = data.object("mine").getAsJsonObject("users").getAsJsonObject(DataSet.text(user, "user_id"));
        JsonObject guarantee = own == null ? null : own.getAsJsonObject("guarantee");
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
        JsonObject steward = user.has("steward") && user.get("steward").isJsonObject() ? user.getAsJsonObject("steward") : null;
        JsonObject result = new JsonObject();
        result.addProperty("is_show", steward == null ? "0" : "1");
        result.addProperty("url", steward == null ? "" : "/BLTCustomerServiceModule/myRabbitStewardPage");
        result.addProperty("notice", DataSet.text(steward, "notice"));
        result.addProperty("nickname", DataSet.text(steward, "nickname"));
        result.addProperty("pic_url", steward == null ? "" : "/img/steward/" + DataSet.text(user, "user_id") + ".png");
        return result;
    }
}
