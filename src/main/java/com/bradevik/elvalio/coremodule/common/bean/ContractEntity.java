/*
 * An immutable pair of name and number. Both public final fields are set once in the constructor,
 * and either may be null.
 */
package com.bradevik.elvalio.coremodule.common.bean;

/**
 * 通讯录联系人：姓名与号码（PhoneUtil.getContacts 每个号码一项）
 */
public class ContractEntity {
    public final String name;
    public final String number;

    public ContractEntity(String name, String number) {
        this.name = name;
        this.number = number;
    }
}
