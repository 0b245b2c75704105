/*
 * Describes one supported card product, parsed from a JSON array by parseList and passed between
 * components as a Parcelable. Its write and read sides follow the same field order. Every string
 * field starts as "", so an item created directly has no null strings.
 */
package com.zenbevio.secure.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A card product a bank supports: bank, card type, card number length, the ID types it accepts and
 * bank_para, whose characters switch the extra inputs on (index 5: CVV, index 6: expiry).
 */
public class BankItem implements Parcelable {
    public String bankcode = "";
    public String bankname = "";
    public String cardtype = "";
    public int cardlength;
    public String bank_para = "";
    public String idtype_list = "";

    /** The key the additional pay parameters of this card product are kept under. */
    public String additionParamCardKey() {
        // Concatenates type and bank code with no separator: cardtype "1" and bankcode "ABC" give
        // "1ABC".
        return cardtype + bankcode;
    }

    public static List<BankItem> parseList(JSONArray array) {
        List<BankItem> items = new ArrayList<BankItem>();
        // A null array gives an empty list.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            BankItem item = new BankItem();
            item.bankcode = json.optString("bankcode", "");
            item.bankname = json.optString("bankname", "");
            item.cardtype = json.optString("cardtype", "");
            // A missing cardlength reads as 0.
            item.cardlength = json.optInt("cardlength");
            // Absent strings become "", not null.
            item.bank_para = json.optString("bank_para", "");
            item.idtype_list = json.optString("idtype_list", "");
            items.add(item);
        }
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankcode);
        dest.writeString(bankname);
        dest.writeString(cardtype);
        // cardlength is written as an int between the strings, and createFromParcel reads it back
        // at the same position.
        dest.writeInt(cardlength);
        dest.writeString(bank_para);
        dest.writeString(idtype_list);
    }

    public static final Creator<BankItem> CREATOR = new Creator<BankItem>() {
        @Override
        public BankItem createFromParcel(Parcel in) {
            BankItem item = new BankItem();
            item.bankcode = in.readString();
            item.bankname = in.readString();
            item.cardtype = in.readString();
            item.cardlength = in.readInt();
            item.bank_para = in.readString();
            item.idtype_list = in.readString();
            return item;
        }

        @Override
        public BankItem[] newArray(int size) {
            return new BankItem[size];
        }
    };
}
