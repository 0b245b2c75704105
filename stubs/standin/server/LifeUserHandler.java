package standin.server;

/**
 * Part of the stand-in for the app's server: {@code App401/User/*} as the life module asks it:
 * the utility payments of a month and the meter's daily use; the VIP membership on offer; whether
 * a lease asks its tenant for a face check before signing.
 */
final class LifeUserHandler extends Handler {
    private final Leases leases;

    LifeUserHandler(DataSet data, Accounts accounts, Leases leases) {
        super("User", data, accounts);
        this.leases = leases;
        on("getLifePayDetail", request -> Meters.payDetail(leases, request));
        on("getElectricMeterMonthlyWattage", request -> Meters.monthlyWattage(leases, request));
        on("getUserVipDetail", this::vipDetail);
        on("isNeedFace", this::needFace);
    }

    /**
     * Whether the tenant must prove who he is by a face check before signing ({@code FaceVerifyBean}):
     * only a lease whose landlord asks for it ({@code need_face}); the check itself is the face
     * verification vendor's page, which this stand-in does not serve.
     */
    private Object needFace(Request request) throws ApiError {
        com.google.gson.JsonObject contract = leases.requireContract(request);
        boolean need = "1".equals(DataSet.text(contract, "need_face"));
        com.google.gson.JsonObject result = new com.google.gson.JsonObject();
        result.addProperty("is_need_face", need ? "1" : "0");
        result.addProperty("url", need ? request.origin() + "/face/verify?contract_id=" + DataSet.text(contract, "contract_id") : "");
        return result;
    }

    /**
     * The membership on offer ({@code VipMembersBean}): its price, a year from today, the coupons it
     * brings, and the user's lease (a lease a platform agent made takes the rent coupons).
     */
    private Object vipDetail(Request request) throws ApiError {
        com.google.gson.JsonObject vip = leases.all.getAsJsonObject("vip");
        com.google.gson.JsonObject info = new com.google.gson.JsonObject();
        for (String field : new String[]{"name", "amount", "original_amount"}) {
            info.addProperty(field, DataSet.text(vip, field));
        }
        info.addProperty("expire_time", java.time.LocalDate.now(Leases.ZONE).plusDays(vip.get("days").getAsInt()).toString());
        info.add("coupon_desc", vip.getAsJsonArray("coupon_desc").deepCopy());
        com.google.gson.JsonObject coupon = new com.google.gson.JsonObject();
        for (String field : new String[]{"coupon_name", "coupon_amount", "coupon_numbers"}) {
            coupon.addProperty(field, DataSet.text(vip, field));
        }
        com.google.gson.JsonObject lease = new com.google.gson.JsonObject();
        com.google.gson.JsonObject contract = leases.contractOf(request);
        if (contract != null) {
            lease.addProperty("contract_id", DataSet.text(contract, "contract_id"));
            lease.addProperty("is_daoke_contract", DataSet.text(contract, "operator_name").isEmpty() ? "0" : "1");
        }
        com.google.gson.JsonObject result = new com.google.gson.JsonObject();
        result.add("vip_info", info);
        result.add("coupon_info", coupon);
        result.add("contract_info", lease);
        return result;
    }
}
