/*
 * Declares one callback that receives an order id and a user coupon id together.
 */
package com.peldeza.mine.interfaces;

public interface SelectCouponsListener {
	public void select(String order_id, String userCouponId);
}
