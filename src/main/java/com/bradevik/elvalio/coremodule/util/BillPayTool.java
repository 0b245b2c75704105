/*
 * Static helpers for building bills: they compute fee amounts from counts, service fees, rent
 * months, tiered price ranges or proportions, lay out fee-type labels, format money and pick
 * default pay ways. calcFee goes to getRentMonthsById for monthly rent and to getPriceByRange for
 * tiered prices. getIdByName and getRentMonthsById read the shared AppConstant.payMethodList, so
 * that list must be filled before they can find anything. Results come back as strings, with "",
 * "0" or null when input is missing or nothing matches.
 */
package com.bradevik.elvalio.coremodule.util;

import androidx.annotation.NonNull;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.FeeRange;
import com.bradevik.elvalio.coremodule.common.bean.PayWayItem;
import com.bradevik.elvalio.coremodule.common.bean.RentFee;
import com.bradevik.elvalio.coremodule.constant.AppConstant;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 生成账单公用类
 */
public class BillPayTool {

    public static String calcFee(String add_condition, String number, String service_fee,
                                  String rental_id,
                                  List<FeeRange> rangs, String discount_price, String free_way, String preferential_proportion) {
        String price = "";
        if (!Util.isNotEmpty(number)) {
            return "";
        }
        // number must be an integer string, because Integer.parseInt rejects "12.5". Any
        // add_condition other than "0", "1" or "2" leaves price as "".
        int number1 = Integer.parseInt(number);



        switch (add_condition) {
            case "0":   // 数量 × 租金月数
                if (Util.isNotEmpty(rental_id)) {
                    int rent_months = getRentMonthsById(rental_id);
                    // For example, number 3 and a pay method of 6 rent months give "18". An empty
                    // rental_id leaves price "".
                    price = number1 * rent_months + "";
                }
                break;

            case "1":   // 数量 + 服务费
                // The service fee is truncated to an int, so number "100" and fee "12.7" give
                // "112".
                int service_fee2 = Util.isNotEmpty(service_fee) ? (int) Float.parseFloat(service_fee) : 0;

                price = number1 + service_fee2 + "";
                break;

            case "2":   // 按区间价格或按比例计算

                if (Util.isNotEmpty(discount_price) && Float.parseFloat(discount_price) > 0) {
                    // Only the string number, used for the lookups below, moves up by the
                    // discount. The base added to the result is still number1. For example, 100
                    // with discount "20.5" looks up 120.
                    number = (int) (number1 + Float.parseFloat(discount_price)) + "";
                }

                if ("1".equals(free_way)) {

                    // int plus float makes a float string, for example 100 + 35 gives "135.0".
                    price = number1 + Float.parseFloat(getPriceByRange(rangs, number)) + "";
                } else if ("2".equals(free_way)) {
                    if (Util.isNotEmpty(preferential_proportion)) {
                        // For example, number 100 and proportion "0.1" give 100 + 10.0, which is
                        // "110.0". Any other free_way, or an empty proportion, leaves price "".
                        price = number1 + Float.parseFloat(String.valueOf(Float.parseFloat(number) * Float.parseFloat(preferential_proportion))) + "";
                    }
                }
                break;
        }
        return price;
    }
    /**
     * 两个或三个字符之间插入空格对齐
     */
    public static String spaceOutChars(String num) {
        String newNum = "";
        if (!Util.isNotEmpty(num)) {
            return "";
        }

        switch (num.length()) {
            case 2:
                // Eight spaces for two characters and two spaces between each of three characters
                // make both forms the same width as the fixed labels in getFeeTypeName.
                newNum = num.subSequence(0, 1) + "        " + num.subSequence(1, 2);
                break;
            case 3:
                newNum = num.subSequence(0, 1) + "  " + num.subSequence(1, 2) + "  " + num.subSequence(2, 3);
                break;
            default:
                newNum = num;
                break;
        }

        return newNum;
    }

    public static String getFeeTypeName (String type) {
        String feeType = "";
        if (!Util.isNotEmpty(type)) {
            return "";
        }

        switch (type) {
            case "1":
                feeType = "房间电费";
                break;
            case "2":
                feeType = "公用电费";
                break;
            case "3":
                feeType = "水        费";
                break;
            case "4":
                feeType = "物  业  费";
                break;
            case "5":
                feeType = "网        费";
                break;
            case "6":
                feeType = "其        他";
                break;
            case "7":
                feeType = "燃  气  费";
                break;
            default:
                // Unknown codes are spaced out as given, so "12" becomes "1        2".
                feeType = spaceOutChars(type);
                break;
        }
        return  feeType;
    }

    /**
     * 根据数量获取价格
     */
    public static String getPriceByRange(List<FeeRange> rangs, String number) {
        String price = "0";
        if (rangs != null && rangs.size() > 0) {
            if (!Util.isNotEmpty(number)) {
                return "0";
            }
            // The count is truncated, and range bounds are compared inclusively as integers. The
            // first matching range wins when ranges overlap, and "0" is returned when none
            // matches.
            int num = (int) Float.parseFloat(number);
            for (int i = 0; i < rangs.size(); i++) {
                FeeRange range = rangs.get(i);
                if (num >= Integer.parseInt(range.getStart_price()) && num <= Integer.parseInt(range.getEnd_price())) {
                    price = range.getPrice();
                    break;
                }
            }
        }
        return price;
    }

    /**
     * 根据名字取id
     */
    public static String getIdByName(String name) {
        if (!Util.isNotEmpty(name)) {
            return null;
        }
        if (AppConstant.payMethodList.size() <= 0) {
            return null;
        }
        String id = null;
        // Linear search over the shared pay method list; the first name match wins.
        for (int i = 0; i < AppConstant.payMethodList.size(); i++) {
            if (AppConstant.payMethodList.get(i).getName().equals(name)) {
                id = AppConstant.payMethodList.get(i).getId();
                break;
            }
        }
        return id;
    }

    /**
     * 根据id获取租金月数
     */
    public static int getRentMonthsById(String id) {
        int rent_months = 0;

        if (!Util.isNotEmpty(id)) {
            return 0;
        }
        if (AppConstant.payMethodList.size() <= 0) {
            return 0;
        }
        for (int i = 0; i < AppConstant.payMethodList.size(); i++) {
            if (AppConstant.payMethodList.get(i).getId().equals(id)) {
                // rent_months must hold an integer string. An unknown id leaves 0, which makes
                // calcFee's case "0" give 0.
                rent_months = Integer.parseInt(AppConstant.payMethodList.get(i).getRent_months());
                break;
            }
        }
        return rent_months;
    }

    public static String formatMoney(@NonNull String money){
        BigDecimal bigDecimal = new BigDecimal(money);
        // The pattern groups thousands and forces two decimals, rounding with DecimalFormat's
        // default half-even mode. For example, "1234.5" gives "1,234.50".
        DecimalFormat decimalFormat = new DecimalFormat(",###,###.00");
        String formatMoneyStr = decimalFormat.format(bigDecimal);
        // The pattern requires no integer digit, so values below 1 format as ".50". Prefixing "0"
        // makes "0.50".
        if (formatMoneyStr.startsWith(".")) {
            formatMoneyStr = "0"+formatMoneyStr;
        }
        return formatMoneyStr;
    }

    public static String getDefaultProcessMode(List<PayWayItem> payWay) {
        String process_mode = "";
        if (!Util.isNotEmptyList(payWay)) {
            return "";
        }

        // The first item whose is_default is "1" wins. "" is returned when none is marked, unlike
        // getDefaultPayWayId, which returns null.
        for (int i = 0; i < payWay.size(); i++) {
            if ("1".equals(payWay.get(i).getIs_default())) {   //默认支付方式
                process_mode =  payWay.get(i).getProcess_mode();
                break;
            }
        }

        return process_mode;
    }

    public static String getDefaultPayWayId(List<PayWayItem> payWay) {
        if (!Util.isNotEmptyList(payWay)) {
            return null;
        }

        String pay_way_id = null;
        for (int i = 0; i < payWay.size(); i++) {
            if ("1".equals(payWay.get(i).getIs_default())) {   //默认支付方式
                pay_way_id = payWay.get(i).getId();
                break;
            }
        }

        return pay_way_id;
    }

    public static String sumCostPrice(List<RentFee> fee_data) {
        float cost_price = 0;
        if (fee_data != null && fee_data.size() > 0) {
            for (int i = 0; i < fee_data.size(); i++) {
                String item_cost_price = fee_data.get(i).getCost_price();
                if (Util.isNotEmpty(item_cost_price)) {
                    // Blank cost prices are skipped. The sum is a float, so "12.5" and "3" give
                    // "15.5", and an empty or null list gives "0.0".
                    cost_price += Float.parseFloat(item_cost_price);
                }
            }
        }
        return String.valueOf(cost_price);
    }
}
