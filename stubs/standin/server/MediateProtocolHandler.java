package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/MediateProtocolApp/*}, the mediation
 * agreement the platform offers a tenant after a dispute over a check-out (leases.json
 * {@code mediations}): the tenant's name, then the bank account the settled sum goes to; the
 * agreement is then made (its preview and documents) and signed on the e-signing service's page,
 * which this stand-in does not serve, so it stays unsigned.
 */
final class MediateProtocolHandler extends Handler {
    private final Leases leases;

    MediateProtocolHandler(DataSet data, Accounts accounts, Leases leases) {
        super("MediateProtocolApp", data, accounts);
        this.leases = leases;
        on("getUserName", this::userName);
        on("createBestProtocol", this::create);
    }

    /** The user's mediation of that id, or null when there is none (an old or foreign link). */
    private JsonObject mediation(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        for (JsonElement element : leases.all.getAsJsonArray("mediations")) {
            JsonObject mediation = element.getAsJsonObject();
            if (DataSet.text(mediation, "mediate_id").equals(request.param("mediate_id"))
                    && userId.equals(DataSet.text(mediation, "user_id"))) {
                return mediation;
            }
        }
        return null;
    }

    /** {@code UserNameBean}: status 0 with the name, 1 the link has expired, 2 already signed. */
    private Object userName(Request request) throws ApiError {
        JsonObject mediation = mediation(request);
        JsonObject result = new JsonObject();
        result.addProperty("status", mediation == null ? "1" : "1".equals(DataSet.text(mediation, "signed")) ? "2" : "0");
        result.addProperty("user_name", mediation == null ? "" : DataSet.text(mediation, "user_name"));
        result.addProperty("msg", mediation == null ? "链接已失效!" : "");
        return result;
    }

    /**
     * Makes the agreement ({@code CreateBestProtocolBean}) for a bank account: a card number of 12
     * to 19 digits and its bank; status 2 once signed (entrance 2 asks whether it is).
     */
    private Object create(Request request) throws ApiError {
        JsonObject mediation = mediation(request);
        JsonObject result = new JsonObject();
        if (mediation == null) {
            result.addProperty("status", "1");
            result.addProperty("msg", "链接已失效!");
            return result;
        }
        if ("1".equals(DataSet.text(mediation, "signed"))) {
            result.addProperty("status", "2");
            return result;
        }
        String account = request.param("bank_account").replace(" ", "");
        if (!account.matches("\\d{12,19}")) {
            result.addProperty("status", "1");
            result.addProperty("msg", "请输入正确的银行卡号");
            return result;
        }
        if (request.param("bank_name").isBlank()) {
            result.addProperty("status", "1");
            result.addProperty("msg", "请输入开户行");
            return result;
        }
        synchronized (leases) {
            mediation.addProperty("bank_account", account);
            mediation.addProperty("bank_name", request.param("bank_name").trim());
        }
        String id = DataSet.text(mediation, "mediate_id");
        result.addProperty("status", "0");
        result.addProperty("msg", "协议已生成，金额" + DataSet.text(mediation, "amount") + "元");
        result.addProperty("preview_url", "/img/mediation/" + id + ".pdf");
        result.addProperty("sign_url", "/img/mediation/" + id + "-sign.pdf");
        JsonArray documents = new JsonArray();
        JsonObject agreement = new JsonObject();
        agreement.addProperty("name", "《调解协议》");
        agreement.addProperty("url", "/img/mediation/" + id + ".pdf");
        documents.add(agreement);
        result.add("url_list", documents);
        return result;
    }
}
