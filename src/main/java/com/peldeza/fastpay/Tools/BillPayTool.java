/*
 * Helpers for pay-way lists and payment-method lookups. Three methods edit or scan a
 * caller-supplied list of PayWayItem. Three others search the shared static MyConst.payMethods
 * list by id or name and return data from the first hit. getIntentExtra reads one string extra
 * from an Intent.
 */
package com.peldeza.fastpay.Tools;

import android.content.Intent;

import com.bradevik.elvalio.coremodule.common.bean.PayWayItem;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.util.Util;

import java.util.List;

/**
 * 缴费相关公用方法类
 */
public class BillPayTool {

    /**
     * 设置支付方式是否匹配
     *
     * @param pays
     * @param isZirenbao
     */
    public static void setPayWayChecked(List<PayWayItem> pays, boolean isZirenbao) {
        if (pays == null || pays.size() <= 0)
            return;

        // The reset runs only when the flag is true, so every item starts unchecked and enabled
        // before bank-card items are checked and the rest disabled. When the flag is false,
        // bank-card items are unchecked and the others enabled, and each item's other state is
        // left as it was.
        if (isZirenbao) {
            resetPayWays(pays);
        }
        for (int i = 0; i < pays.size(); i++) {
            // Matching is by substring, so any channel name that contains 银行卡 counts, whatever
            // else it holds.
            if (pays.get(i).getChannel_name().contains("银行卡")) {
                pays.get(i).setCheck(isZirenbao);
            } else {
                pays.get(i).setEnable(!isZirenbao);
            }
        }
    }

    /**
     * Clears the check mark and enables every item; a null or empty list is ignored.
     */
    public static void resetPayWays(List<PayWayItem> pays) {
        if (pays == null || pays.size() <= 0)
            return;
        for (int i = 0; i < pays.size(); i++) {
            pays.get(i).setCheck(false);
            pays.get(i).setEnable(true);
        }
    }

    /**
     * 获取Intent中传递的值
     *
     * @param intent
     * @param extraKey
     * @return
     */
    public static String getIntentExtra(Intent intent, String extraKey) {
        String extra = null;
        // Returns null both for a null intent and for a missing key, so callers cannot tell these
        // cases apart.
        if (intent != null && intent.hasExtra(extraKey)) {
            extra = intent.getStringExtra(extraKey);
        }
        return extra;
    }

    /**
     * 从payMethods中根据id找到对应名称
     *
     * @param id
     * @return
     */
    public static String getNameById(String id) {
        String name = null;
        // An id rejected by Util.isNotEmpty returns null without scanning the list.
        if (!Util.isNotEmpty(id)) {
            return name;
        }

        if (MyConst.payMethods.size() > 0) {
            for (int i = 0; i < MyConst.payMethods.size(); i++) {
                // Only the first entry with an equal id is used; null comes back when none
                // matches.
                if (MyConst.payMethods.get(i).getId().equals(id)) {
                    name = MyConst.payMethods.get(i).getName();
                    break;
                }
            }
        }
        return name;
    }

    /**
     * 从payMethods中根据name得到对应的id
     *
     * @param initName
     * @return
     */
    public static String getIdByName(String initName) {
        String initId = null;
        if (!Util.isNotEmpty(initName)) {
            return initId;
        }

        if (MyConst.payMethods.size() > 0) {
            for (int i = 0; i < MyConst.payMethods.size(); i++) {
                if (MyConst.payMethods.get(i).getName().equals(initName)) {
                    initId = MyConst.payMethods.get(i).getId();
                    break;
                }
            }
        }
        return initId;
    }

    /**
     * 从payMethods中根据name得到对应的租期
     *
     * @param name
     * @return
     */
    public static int getRentMonthsByName(String name) {
        int rentMonths = 0;
        if (!Util.isNotEmpty(name)) {
            return rentMonths;
        }

        if (MyConst.payMethods.size() > 0) {
            for (int i = 0; i < MyConst.payMethods.size(); i++) {
                if (MyConst.payMethods.get(i).getName().equals(name)) {
                    // rent_months is parsed as a decimal int, so a non-numeric value throws
                    // NumberFormatException; a name with no match yields 0.
                    rentMonths = Integer.parseInt(MyConst.payMethods.get(i).getRent_months());
                    break;
                }
            }
        }
        return rentMonths;
    }

    /**
     * 获取默认的支付方式对应Id
     * @param pays
     * @return
     */
    public static String getDefaultPayWayId(List<PayWayItem> pays) {
        if (pays == null || pays.size() <= 0)
            return null;
        for (int i = 0; i < pays.size(); i++) {
            // The flag must equal the string "1" exactly. The first such item wins, and null is
            // returned when none is flagged.
            if (pays.get(i).getIs_default().equals("1")) {
                return pays.get(i).getId();
            }
        }
        return null;
    }
}
