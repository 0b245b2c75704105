package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/RongCloud/*}, the IM token the app
 * connects to the IM cloud with (the IM cloud itself is the RongCloud stand-in's business); offering
 * an agent the user's WeChat number.
 */
final class RongCloudHandler extends Handler {

    RongCloudHandler(DataSet data, Accounts accounts) {
        super("RongCloud", data, accounts);
        on("registerUser", this::register);
        // the user offers an agent his WeChat number in a chat
        on("exchangeWechatMessage", request -> {
            accounts.requireUser(request);
            if (Houses.agent(data, request.param("agency_user_id")).size() == 0) {
                throw ApiError.refused("经纪人不存在");
            }
            return "已发送";
        });
    }

    /** The token of the logged-in user; asking for another user's token is refused. */
    private Object register(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        String userId = DataSet.text(user, "user_id");
        if (!userId.equals(request.param("user_id", userId))) {
            throw ApiError.refused("用户信息不一致");
        }
        JsonObject result = new JsonObject();
        result.addProperty("user_id", userId);
        result.addProperty("token", "im-" + userId + "-" + Integer.toHexString((userId + DataSet.text(user, "mobile")).hashCode()));
        return result;
    }
}
