package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/Protocol/getContractUrl}, asked before
 * a contract is signed ({@code type} 1 new lease, 2 renewal, 3 change, 4 sublet, 5 deposit): where
 * the contract to sign is, and who signs it with the tenant ({@code supplier} 1 = a face check
 * first, for a lease whose landlord asks for one not yet passed; else the e-contract signing goes on).
 */
final class ProtocolHandler extends Handler {
    private final Leases leases;

    ProtocolHandler(DataSet data, Accounts accounts, Leases leases) {
        super("Protocol", data, accounts);
        this.leases = leases;
        on("getContractUrl", this::contractUrl);
    }

    private Object contractUrl(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        String type = request.param("type", "1");
        if (!type.matches("[1-5]")) {
            throw ApiError.refused("合同类型有误");
        }
        boolean face = LifeUserHandler.needsFace(contract);
        String[] kinds = {"", "", "-renewal", "-change", "-sublet", "-deposit"};
        JsonObject result = new JsonObject();
        result.addProperty("url", face ? request.origin() + "/face/verify?contract_id=" + DataSet.text(contract, "contract_id")
                : "/img/contract/" + DataSet.text(contract, "contract_id") + kinds[Integer.parseInt(type)] + ".pdf");
        result.addProperty("supplier", face ? 1 : 2);
        return result;
    }
}
