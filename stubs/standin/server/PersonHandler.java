package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/Person/*}, the "mine" tab; for now its
 * notices: those of the request's city whose time window lasts, the login-only ones for users only.
 */
final class PersonHandler extends Handler {

    PersonHandler(DataSet data, Accounts accounts) {
        super("Person", data, accounts);
        on("noticeList", this::notices);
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
