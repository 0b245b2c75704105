/*
 * Builds the card list page in code: a frame holding one ListView that fills it, which the page
 * finds through IdRes2.cardList.
 */
package com.zenbevio.secure.res;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ListView;

/** The bound-card list page: one list. */
public class BankCardListLayout extends FrameLayout {

    public BankCardListLayout(Context context) {
        super(context);
        ListView list = new ListView(context);
        list.setId(ResourceIds.IdRes2.cardList);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
