/*
 * Holds one bound card, built from the server's JSON by parse or parseList and carried between
 * Android components as a Parcelable. writeToParcel and CREATOR must handle the fields in the same
 * order, since a parcel stores values without names. parse never fills mAddParams, so a parsed
 * card has a null map until something sets it.
 */
package com.zenbevio.secure.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A card the user has bound (signed an agreement for). */
public class BankCard implements Parcelable {
    public String agreementno;
    public String cardno;
    public String bankname;
    public String bankcode;
    /** "0" debit, "1" credit. */
    public String cardtype;
    public String bind_mob;
    public String idCard;
    /** Additional pay parameters the server asked for, by name. */
    public HashMap<String, String> mAddParams;

    public BankCard() {
    }

    /**
     * Copies each field. The extra-parameter map goes into a new HashMap, so adding to or removing
     * from the copy's map leaves the original's untouched; a null map stays null.
     */
    public BankCard(BankCard card) {
        agreementno = card.agreementno;
        cardno = card.cardno;
        bankname = card.bankname;
        bankcode = card.bankcode;
        cardtype = card.cardtype;
        bind_mob = card.bind_mob;
        idCard = card.idCard;
        if (card.mAddParams != null) {
            mAddParams = new HashMap<String, String>(card.mAddParams);
        }
    }

    /**
     * A null object gives null. Missing keys fall back to empty strings, except cardtype, which
     * falls back to "0", a debit card.
     */
    public static BankCard parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        BankCard card = new BankCard();
        card.agreementno = json.optString("agreementno", "");
        card.cardno = json.optString("cardno", "");
        card.bankname = json.optString("bankname", "");
        card.bankcode = json.optString("bankcode", "");
        card.cardtype = json.optString("cardtype", "0");
        card.bind_mob = json.optString("bind_mob", "");
        card.idCard = json.optString("idCard", "");
        return card;
    }

    public static List<BankCard> parseList(JSONArray array) {
        List<BankCard> cards = new ArrayList<BankCard>();
        // A null array yields an empty list rather than an exception.
        for (int i = 0; array != null && i < array.length(); i++) {
            cards.add(parse(array.optJSONObject(i)));
        }
        return cards;
    }

    public String getCardTypeString() {
        // Any cardtype other than "1", including null or "0", reads as 储蓄卡.
        return "1".equals(cardtype) ? "信用卡" : "储蓄卡";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agreementno);
        dest.writeString(cardno);
        dest.writeString(bankname);
        dest.writeString(bankcode);
        dest.writeString(cardtype);
        dest.writeString(bind_mob);
        dest.writeString(idCard);
        // The map is written as a Serializable, which HashMap is, and a null map comes back as
        // null.
        dest.writeSerializable(mAddParams);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<BankCard> CREATOR = new Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel in) {
            BankCard card = new BankCard();
            card.agreementno = in.readString();
            card.cardno = in.readString();
            card.bankname = in.readString();
            card.bankcode = in.readString();
            card.cardtype = in.readString();
            card.bind_mob = in.readString();
            card.idCard = in.readString();
            // The cast is unchecked, hence the suppression on CREATOR. It relies on writeToParcel
            // having written a HashMap at this position.
            card.mAddParams = (HashMap<String, String>) in.readSerializable();
            return card;
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };
}
