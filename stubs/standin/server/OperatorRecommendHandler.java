package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/OperatorRecommend/getOperatorRecommendMomentListNew},
 * an agent's posts: the topics of the data set whose author is {@code operator_user_id}, a page at a time.
 */
final class OperatorRecommendHandler extends Handler {

    OperatorRecommendHandler(DataSet data, Accounts accounts) {
        super("OperatorRecommend", data, accounts);
        on("getOperatorRecommendMomentListNew", request -> {
            String operatorId = request.param("operator_user_id", "");
            List<JsonObject> posts = new ArrayList<>();
            for (JsonElement element : data.object("findmate").getAsJsonArray("topics")) {
                if (operatorId.equals(DataSet.text(element.getAsJsonObject(), "user_id"))) {
                    posts.add(element.getAsJsonObject());
                }
            }
            JsonObject result = new JsonObject();
            result.add("list", Topics.cards(data, Topics.page(posts, request)));
            return result;
        });
    }
}
