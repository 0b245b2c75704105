package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/HouseMap/*} of the commute search: the company
 * address the logged-in user saved (null until he saves one).
 */
final class HouseMapHandler extends Handler {
    private final HouseRecords records;

    HouseMapHandler(DataSet data, Accounts accounts, HouseRecords records) {
        super("HouseMap", data, accounts);
        this.records = records;
        on("getCompanyAddress", this::companyAddress);
        on("saveCompanyAddressInfo", this::saveCompanyAddress);
    }

    private Object companyAddress(Request request) throws ApiError {
        return records.company(accounts.requireUser(request));
    }

    private Object saveCompanyAddress(Request request) throws ApiError {
        String user = DataSet.text(accounts.requireUser(request), "user_id");
        if (request.param("company_address", "").isEmpty()) {
            throw ApiError.refused("请选择公司地址");
        }
        JsonObject company = new JsonObject();
        for (String field : new String[]{"company_address", "company_lat", "company_lon"}) {
            company.addProperty(field, request.param(field, ""));
        }
        records.setCompany(user, company);
        return "保存成功";
    }
}
