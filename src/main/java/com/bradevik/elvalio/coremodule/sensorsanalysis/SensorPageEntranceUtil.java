/*
 * Turns an int entrance index into a new Bundle of string tracking codes stored under fixed keys.
 */
package com.bradevik.elvalio.coremodule.sensorsanalysis;

import android.os.Bundle;

public class SensorPageEntranceUtil {
    /**
     * Indexes 0 to 4 fill all four keys with codes that rise by one per index: 0 gives 32, 8, 1,
     * 2, and 3 gives 35, 11, 4, 5. The order of cases in the switch does not matter, since each
     * case matches exactly one value.
     */
    public static Bundle buildEntranceBundle(int entrance) {
        Bundle bundle = new Bundle();
        switch (entrance) {
            case 3:
                bundle.putString("house_list_entrance", "35");
                bundle.putString("shop_house_list_entrance", "11");
                bundle.putString("limit_sale_entrance", "4");
                bundle.putString("brand_entrance", "5");
                break;
            case 0:
                bundle.putString("house_list_entrance", "32");
                bundle.putString("shop_house_list_entrance", "8");
                bundle.putString("limit_sale_entrance", "1");
                bundle.putString("brand_entrance", "2");
                break;
            case 1:
                bundle.putString("house_list_entrance", "33");
                bundle.putString("shop_house_list_entrance", "9");
                bundle.putString("limit_sale_entrance", "2");
                bundle.putString("brand_entrance", "3");
                break;
            case 2:
                bundle.putString("house_list_entrance", "34");
                bundle.putString("shop_house_list_entrance", "10");
                bundle.putString("limit_sale_entrance", "3");
                bundle.putString("brand_entrance", "4");
                break;
            case 4:
                bundle.putString("house_list_entrance", "36");
                bundle.putString("shop_house_list_entrance", "12");
                bundle.putString("limit_sale_entrance", "5");
                bundle.putString("brand_entrance", "6");
                break;
            // Any other int, negatives included, stores "0" under all four keys, so every bundle
            // returned has all of them.
            default:
                bundle.putString("house_list_entrance", "0");
                bundle.putString("shop_house_list_entrance", "0");
                bundle.putString("limit_sale_entrance", "0");
                bundle.putString("brand_entrance", "0");
                break;


        }
        return bundle;
    }

    /**
     * Indexes 0 to 3 store "14" to "17" under house_list_entrance. Any other int returns an empty
     * bundle, and Bundle.getString on that key then gives null.
     */
    public static Bundle buildHouseListBundle(int entrance) {
        Bundle bundle = new Bundle();
        switch (entrance) {
            case 3:
                bundle.putString("house_list_entrance", "17");
                break;
            case 2:
                bundle.putString("house_list_entrance", "16");
                break;
            case 1:
                bundle.putString("house_list_entrance", "15");
                break;
            case 0:
                bundle.putString("house_list_entrance", "14");
                break;


        }
        return bundle;
    }
}
