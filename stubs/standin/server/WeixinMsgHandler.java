package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/WeixinMsg/*}, the WeChat groups of the
 * communities ({@code group} in {@code communities.json}; a chat's id is its community's id): a
 * group's name, QR code and picture.
 */
final class WeixinMsgHandler extends Handler {

    WeixinMsgHandler(DataSet data, Accounts accounts) {
        super("WeixinMsg", data, accounts);
        on("chatContactWay", request -> {
            String id = request.param("chat_id");
            JsonObject community = Communities.info(data, id);
            if (community == null || DataSet.text(community, "group").isEmpty()) {
                throw ApiError.refused("群聊不存在");
            }
            JsonObject group = new JsonObject();
            group.addProperty("chat_name", DataSet.text(community, "group"));
            group.addProperty("qr_code", "/img/qr/group/" + id + ".png");
            group.addProperty("chat_image", "/img/group/" + id + ".png");
            return group;
        });
    }
}
