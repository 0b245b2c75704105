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
     * only a lease whose landlord asks for it ({@code need_face}) until the check is passed on its
     * page ({@link #facePage}).
     */
    private Object needFace(Request request) throws ApiError {
        com.google.gson.JsonObject contract = leases.requireContract(request);
        boolean need = needsFace(contract);
        com.google.gson.JsonObject result = new com.google.gson.JsonObject();
        result.addProperty("is_need_face", need ? "1" : "0");
        result.addProperty("url", need ? request.origin() + "/face/verify?contract_id=" + DataSet.text(contract, "contract_id") : "");
        return result;
    }

    static boolean needsFace(com.google.gson.JsonObject contract) {
        return "1".equals(DataSet.text(contract, "need_face")) && !"1".equals(DataSet.text(contract, "face_passed"));
    }

    /**
     * The face check's page, standing in for the face verification vendor's: {@code /face/verify}
     * shows the check of a lease that asks for one; its button passes it ({@code /face/pass}) and then
     * closes the app's page through the page's bridge ({@code myObj.finishPage()}). Null for another
     * path or a lease that asks for no check.
     */
    static String facePage(Leases leases, Request request) {
        com.google.gson.JsonObject contract;
        synchronized (leases) {
            contract = leases.contracts.get(request.param("contract_id"));
        }
        if (contract == null || !"1".equals(DataSet.text(contract, "need_face"))) {
            return null;
        }
        String id = DataSet.text(contract, "contract_id");
        if (request.path.equals("/face/pass") && "POST".equals(request.method)) {
            synchronized (leases) {
                contract.addProperty("face_passed", "1");
            }
            return "{\"passed\":\"1\"}";
        }
        if (!request.path.equals("/face/verify")) {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>人脸认证</title></head><body>"
                + "<p>" + DataSet.text(contract, "name") + "，请本人正对屏幕，完成人脸识别</p>"
                + "<button onclick=\"fetch('/face/pass?contract_id=" + id + "',{method:'POST'})"
                + ".then(function(){myObj.finishPage()})\">开始认证</button></body></html>";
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
