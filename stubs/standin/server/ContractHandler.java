package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/Contract/*}, the user's leases:
 * whether a lease waits for the user's remote signature (asked when the "mine" tab opens).
 */
final class ContractHandler extends Handler {

    ContractHandler(DataSet data, Accounts accounts) {
        super("Contract", data, accounts);
        on("checkIsRemoteSign", this::remoteSign);
    }

    private Object remoteSign(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        String contractId = DataSet.text(user, "remote_sign_contract_id");
        JsonObject result = new JsonObject();
        result.addProperty("is_remote_sign", contractId.isEmpty() ? "0" : "1");
        result.addProperty("contract_id", contractId);
        result.addProperty("contract_new_ui", "1");
        return result;
    }
}
