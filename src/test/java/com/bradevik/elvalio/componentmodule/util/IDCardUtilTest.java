/*
 * Checks IDCardUtil.checkIdCard, which answers "" for an accepted number and a non-empty message
 * otherwise: a trailing X passes in either case, while a changed check digit, a 16-character
 * number and null are all refused.
 */
package com.bradevik.elvalio.componentmodule.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The ID-number check that adding a bank card rests on. */
public class IDCardUtilTest {

    @Test
    public void acceptsValidNumbersAndRejectsBadCheckDigitOrLength() throws Exception {
        assertEquals("", IDCardUtil.checkIdCard("11010519491231002X"));
        assertEquals("", IDCardUtil.checkIdCard("11010519491231002x"));
        assertNotEquals("", IDCardUtil.checkIdCard("110105194912310021"));
        assertNotEquals("", IDCardUtil.checkIdCard("1101051949123100"));
        assertNotEquals("", IDCardUtil.checkIdCard(null));
    }
}
