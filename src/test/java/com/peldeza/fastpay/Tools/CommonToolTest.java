/*
 * Checks the deposit for a rent with a fractional part by putting one pay method into the shared
 * static MyConst.payMethods for the duration of the call, then restoring the previous list.
 */
package com.peldeza.fastpay.Tools;

import static org.junit.Assert.assertEquals;

import com.peldeza.elvalio.bean.PayMethod;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.main.activity.StandInServerApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class CommonToolTest {

    /** A rent with cents on a pay method of two months' deposit: the deposit is twice the rent, cents counted. */
    @Test
    public void theDepositCountsTheRentsCents() {
        PayMethod twoMonths = new PayMethod();
        // This name is the key the deposit is later calculated for.
        twoMonths.setName("押二付一");
        twoMonths.setDeposit_months("2");
        List<PayMethod> kept = MyConst.payMethods;
        MyConst.payMethods = new ArrayList<>();
        MyConst.payMethods.add(twoMonths);
        try {
            // 1500.5 × 2 deposit months = 3001, so the half unit must survive the multiplication.
            assertEquals(3001, CommonTool.calculateDepositAmount(1500.5f, "押二付一"));
        } finally {
            // Restored in finally, so later tests see the original list even when the assertion
            // fails.
            MyConst.payMethods = kept;
        }
    }
}
