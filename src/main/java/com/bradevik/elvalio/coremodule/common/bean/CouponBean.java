/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class CouponBean {
}
