/*
 * Holds one message record as strings, including flags such as is_read and is_pay. It is filled
 * either field by field through setters or in one step by the eight-argument constructor.
 */
package com.bradevik.elvalio.minemodule.bean;

public class MessageBean {
	private String title;
	private String type;
	private String action_module_url;// 跳转的模块url


	private  String relation_id_key;
	private String content;
	private String relation_id;
	/**
	 * is_read, like is_pay, is a string rather than a boolean, so callers compare it as text.
	 */
	private String is_read;
	private String message_id;
	/**
	 * Kept as raw text; no parsing or time zone is applied here.
	 */
	private String create_time;
	private String is_pay;

	private String apply_id;

	/**
	 * Leaves every field null, so reflection-based mappers or callers fill it through setters.
	 */
	public MessageBean() {

	}

	/**
	 * Sets eight of the eleven fields. action_module_url and relation_id_key stay null until set
	 * through their setters, and apply_id stays null.
	 */
	public MessageBean(String title, String type, String content,
			String relation_id, String is_read, String message_id,
			String create_time, String is_pay) {
		this.title = title;
		this.type = type;
		this.content = content;
		this.relation_id = relation_id;
		this.is_read = is_read;
		this.message_id = message_id;
		this.create_time = create_time;
		this.is_pay = is_pay;
	}

	public String getAction_module_url() {
		return action_module_url;
	}

	public String getContent() {
		return content;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getIs_pay() {
		return is_pay;
	}

	public String getIs_read() {
		return is_read;
	}

	public String getMessage_id() {
		return message_id;
	}

	public String getRelation_id() {
		return relation_id;
	}

	public String getRelation_id_key() {
		return relation_id_key;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public void setAction_module_url(String action_module_url) {
		this.action_module_url = action_module_url;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setIs_pay(String is_pay) {
		this.is_pay = is_pay;
	}

	public void setIs_read(String is_read) {
		this.is_read = is_read;
	}

	public void setMessage_id(String message_id) {
		this.message_id = message_id;
	}

	public void setRelation_id(String relation_id) {
		this.relation_id = relation_id;
	}

	public void setRelation_id_key(String relation_id_key) {
		this.relation_id_key = relation_id_key;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Prints the same eight fields the full constructor takes, so action_module_url,
	 * relation_id_key and apply_id never appear in log output.
	 */
	@Override
	public String toString() {
		return "MessageBean{" +
				"title='" + title + '\'' +
				", type='" + type + '\'' +
				", content='" + content + '\'' +
				", relation_id='" + relation_id + '\'' +
				", is_read='" + is_read + '\'' +
				", message_id='" + message_id + '\'' +
				", create_time='" + create_time + '\'' +
				", is_pay='" + is_pay + '\'' +
				'}';
	}
}
