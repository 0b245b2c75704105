/*
 * Holds three strings, user_id, P and S, set and read through accessors; toString prints all
 * three.
 */
package com.bradevik.elvalio.minemodule.bean;

public class MessageParamsBean {

	private String user_id;// 用户ID
	private String P;
	private String S;
	public MessageParamsBean() {

	}

	public String getP() {
		return P;
	}

	public String getS() {
		return S;
	}

	public String getUser_id() {
		return user_id;
	}

	/**
	 * The setter parameters are lowercase while the fields are uppercase, so the assignment needs
	 * no this prefix.
	 */
	public void setP(String p) {
		P = p;
	}

	public void setS(String s) {
		S = s;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	@Override
	public String toString() {
		return "MessageParamsBean{" +
				"user_id='" + user_id + '\'' +
				", P='" + P + '\'' +
				", S='" + S + '\'' +
				'}';
	}
}
