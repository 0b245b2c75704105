package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: the {@code App401/User/*} calls of the booking-success
 * page: whether to ask the user for a WeChat number (while none is on file and the house's agent
 * can be added on WeChat), and the number the user gives.
 */
final class WishListUserHandler extends Handler {
    private final WishListData wishList;

    WishListUserHandler(DataSet data, Accounts accounts, WishListData wishList) {
        super("User", data, accounts);
        this.wishList = wishList;
        on("needShowWechatAlert", this::askForWechat);
        on("uploadWechatNumber", this::keepWechat);
    }

    private Object askForWechat(Request request) throws ApiError {
        JsonObject state = wishList.of(accounts.requireUser(request));
        JsonObject house = Houses.byId(data, request.param("house_id"));
        JsonObject agent = house == null ? null : wishList.agent(DataSet.text(house, "agency_user_id"));
        boolean ask;
        synchronized (wishList) {
            ask = agent != null && !DataSet.text(agent, "wx").isEmpty() && DataSet.text(state, "wechat_number").isEmpty();
        }
        JsonObject result = new JsonObject();
        result.addProperty("show_wechat_alert", ask ? "1" : "0");
        result.addProperty("wechat_alert_tip", ask ? "留下微信号，管家" + DataSet.text(agent, "name") + "会加您微信发送房源资料" : "");
        return result;
    }

    private Object keepWechat(Request request) throws ApiError {
        JsonObject state = wishList.of(accounts.requireUser(request));
        String number = request.param("wechat_number").trim();
        if (!number.matches("[A-Za-z][-_A-Za-z0-9]{5,19}|1\\d{10}")) {
            throw ApiError.refused("请输入正确的微信号");
        }
        synchronized (wishList) {
            state.addProperty("wechat_number", number);
        }
        return "提交成功";
    }
}
