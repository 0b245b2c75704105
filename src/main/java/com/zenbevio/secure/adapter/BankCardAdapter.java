/*
 * Feeds a list view of bound cards. setCards wraps each BankCard in a CardItem and refreshes the
 * list, and getView turns one card into a two-line TextView. The PayInfo passed to the constructor
 * is not kept.
 */
package com.zenbevio.secure.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/** The rows of the bound-card list: bank, card type, tail and bound mobile. */
public class BankCardAdapter extends BaseAdapter {
    private final Context context;
    private final List<CardItem> items = new ArrayList<CardItem>();

    public static class CardItem {
        public final BankCard card;

        CardItem(BankCard card) {
            this.card = card;
        }
    }

    public BankCardAdapter(Context context, PayInfo payInfo) {
        this.context = context;
    }

    /**
     * Replaces the whole list. Each element must be a BankCard, since it is cast without a check,
     * and notifyDataSetChanged makes the list redraw from the new items.
     */
    public void setCards(List cards) {
        items.clear();
        for (Object card : cards) {
            items.add(new CardItem((BankCard) card));
        }
        notifyDataSetChanged();
    }

    public CardItem getCardItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getCardItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change whenever setCards reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView. Padding and text are set again
        // every time, so nothing carries over from the card it showed before.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setPadding(32, 32, 32, 32);
        BankCard card = items.get(position).card;
        // For cardtype "1" the first line reads the bank name, "信用卡", then 尾号 and the tail
        // TextUtil takes from cardno. The second line shows the bound mobile.
        view.setText(card.bankname + " " + card.getCardTypeString() + "  尾号" + TextUtil.getCardTail(card.cardno)
                + "\n预留手机 " + card.bind_mob);
        return view;
    }
}
