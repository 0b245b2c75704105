package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Part of the stand-in for the app's server: {@code App401/UserAccount/*}, the user's money and
 * identity: the wallet and its withdrawals, the bank cards and the bound Alipay account, the
 * real-name state and the list of checks the user can complete.
 */
final class UserAccountHandler extends Handler {
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private final MineData mine;

    UserAccountHandler(DataSet data, Accounts accounts, MineData mine) {
        super("UserAccount", data, accounts);
        this.mine = mine;
        on("getWalletInfo", this::wallet);
        on("commissionWithdrawal", this::withdraw);
        on("getBankCardList", this::bankCards);
        on("userCertInfo", this::certInfo);
        on("getPersonAuthList", this::authList);
        on("unBindAlipay", this::unbindAlipay);
    }

    private Object unbindAlipay(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        synchronized (mine) {
            if (!"1".equals(DataSet.text(own, "is_bind_alipay"))) {
                throw ApiError.refused("未绑定支付宝");
            }
            own.addProperty("is_bind_alipay", "0");
        }
        return "解绑成功";
    }

    private Object wallet(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject own = mine.of(user);
        synchronized (mine) {
            JsonObject result = new JsonObject();
            result.addProperty("wallet_balance", balanceOf(own));
            result.addProperty("head_portrait", DataSet.text(user, "head_portrait"));
            result.addProperty("nickname", DataSet.text(user, "nickname"));
            result.addProperty("is_bind_alipay", DataSet.text(own, "is_bind_alipay"));
            result.add("wallet_flow", MineData.list(own, "wallet_flow").deepCopy());
            result.add("withdrawal_channel_list", mine.config().get("withdrawal_channels"));
            return result;
        }
    }

    /**
     * The whole balance goes out: to the bound Alipay account (channel "1") or to one of the
     * user's bank cards (channel "2"); an empty balance, an unbound Alipay or an unknown card is
     * refused. The withdrawal is recorded in the wallet's records.
     */
    private Object withdraw(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        synchronized (mine) {
            String balance = balanceOf(own);
            if (Double.parseDouble(balance) <= 0) {
                throw ApiError.refused("余额不足无法提现");
            }
            String to;
            switch (request.param("withdrawal_channel_id")) {
                case "1":
                    if (!"1".equals(DataSet.text(own, "is_bind_alipay"))) {
                        throw ApiError.refused("请先绑定支付宝");
                    }
                    to = "提现到支付宝";
                    break;
                case "2":
                    JsonObject card = cardOf(own, request.param("user_account_id"));
                    if (card == null) {
                        throw ApiError.refused("请选择提现银行卡");
                    }
                    String account = DataSet.text(card, "bank_account");
                    to = "提现到" + DataSet.text(card, "bank_name") + "(" + account.substring(Math.max(0, account.length() - 4)) + ")";
                    break;
                default:
                    throw ApiError.refused("暂不支持此提现方式");
            }
            JsonObject flow = new JsonObject();
            flow.addProperty("icon", "/img/mine/flow-out.png");
            flow.addProperty("title", to);
            flow.addProperty("amount_desc", "-" + balance);
            flow.addProperty("time", LocalDateTime.now(ZoneId.of("Asia/Shanghai")).format(MINUTE));
            MineData.list(own, "wallet_flow").add(flow);
            own.addProperty("wallet_balance", "0.00");
            return "提现申请已提交";
        }
    }

    private Object bankCards(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        synchronized (mine) {
            JsonObject result = new JsonObject();
            result.add("bank_card_list", MineData.list(own, "bank_cards").deepCopy());
            if ("1".equals(DataSet.text(own, "is_bind_alipay"))) {
                JsonObject alipay = new JsonObject();
                alipay.addProperty("alipay_user_nickname", DataSet.text(own, "alipay_nickname"));
                alipay.addProperty("alipay_head_portrait", "");
                result.add("alipay_account_info", alipay);
            }
            result.addProperty("is_withholding", "0");
            result.addProperty("daikou_enable", "0");
            return result;
        }
    }

    private Object certInfo(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        synchronized (mine) {
            return own.has("cert") ? own.getAsJsonObject("cert").deepCopy() : new JsonObject();
        }
    }

    /** The checks of the user's credit page, each done or still to do. */
    private Object authList(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        JsonArray list = new JsonArray();
        synchronized (mine) {
            list.add(check("实名认证", "/BLTUserCenterModule/realNameAuthPage",
                    DataSet.number(own.getAsJsonObject("cert"), "is_auth") == 1));
            list.add(check("信用认证", "/BLTUserCenterModule/promiseCertifyMainPage", false));
            list.add(check("绑定银行卡", "/BLTPayModule/bankCardListPage", MineData.list(own, "bank_cards").size() > 0));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    private static JsonObject check(String title, String moduleUrl, boolean done) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("module_url", moduleUrl);
        item.addProperty("is_finish", done ? "1" : "0");
        return item;
    }

    private static String balanceOf(JsonObject own) {
        return String.format("%.2f", DataSet.number(own, "wallet_balance"));
    }

    private static JsonObject cardOf(JsonObject own, String accountId) {
        for (JsonElement element : MineData.list(own, "bank_cards")) {
            if (DataSet.text(element.getAsJsonObject(), "user_account_id").equals(accountId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
