/*
 * Holds server user details: agency user id, operator id, real user id, nickname, head portrait
 * and a find-operator type, all strings. It does no validation or conversion, so ids stay as text
 * and any field missing from the source remains null.
 */
package com.bradevik.elvalio.housemodule.bean;

public class GetServerUserByDdCallIdResp {

  private String agency_user_id;
  /**
   * find_operator_type is kept as a string, so any type code is compared as text rather than as a
   * number.
   */
  private String find_operator_type;
  private String head_portrait;
  private String nickname;
  private String operator_id;
  private String real_user_id;

  public String getAgency_user_id() {
    return agency_user_id;
  }

  public String getFind_operator_type() {
    return find_operator_type;
  }

  public String getHead_portrait() {
    return head_portrait;
  }

  public String getNickname() {
    return nickname;
  }

  public String getOperator_id() {
    return operator_id;
  }

  public String getReal_user_id() {
    return real_user_id;
  }

  public void setAgency_user_id(String agency_user_id) {
    this.agency_user_id = agency_user_id;
  }

  public void setFind_operator_type(String find_operator_type) {
    this.find_operator_type = find_operator_type;
  }

  public void setHead_portrait(String head_portrait) {
    this.head_portrait = head_portrait;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setOperator_id(String operator_id) {
    this.operator_id = operator_id;
  }

  public void setReal_user_id(String real_user_id) {
    this.real_user_id = real_user_id;
  }
}
