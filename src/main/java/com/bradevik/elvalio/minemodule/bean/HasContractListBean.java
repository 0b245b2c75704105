/*
 * Carries a single string field, read and written only through its getter and setter.
 */
package com.bradevik.elvalio.minemodule.bean;

public class HasContractListBean {
	private String has_address;

	public String getHas_address() {
		return has_address;
	}

	public void setHas_address(String has_address) {
		this.has_address = has_address;
	}

}
