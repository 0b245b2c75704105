/*
 * Shows the bound bank cards of the PayInfo stored under activity.payInfoKey and offers a menu for
 * each card. Tapping a row records the selected card and opens a dialog whose buttons depend on
 * pay_product. Helper listener classes call back through the static accessors to remove a card,
 * confirm it or change its phone number. A phone change returned in onActivityResult sets
 * phoneBound, and refresh then writes the edited card into the bind list and reports RESULT_OK.
 * Both dialogs are dismissed on pause.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.adapter.BankCardAdapter;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.RequestBeans.BasePayRequest;
import com.zenbevio.secure.res.BankCardListLayout;
import com.zenbevio.secure.util.BankCardUtils;
import com.zenbevio.secure.util.CardUtils;
import com.zenbevio.secure.util.CommonUtils;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.widget.dialog.BaseDialog;
import com.zenbevio.secure.widget.dialog.MessageDialog;

import java.util.List;

public class BankCardListActivity extends BasePayPage
    implements android.view.View.OnClickListener, android.widget.AdapterView.OnItemClickListener
{

    /**
     * Both dialog slots start empty, and phoneBound stays false until onActivityResult records a
     * new phone number.
     */
    public BankCardListActivity()
    {
        bindDialog = null;
        confirmDialog = null;
        phoneBound = false;
    }

    /**
     * Static accessors like this one let the dialog listener classes read and drive the private
     * state of an instance.
     */
    public static BaseDialog getConfirmDialog(BankCardListActivity bankcardlistactivity)
    {
        return bankcardlistactivity.confirmDialog;
    }

    public static void confirmCard(BankCardListActivity bankcardlistactivity, BankCard bankcard)
    {
        bankcardlistactivity.showConfirmDialog(bankcard);
    }

    /**
     * Any earlier removal dialog is dismissed first, so only one is open. The listener receives
     * the card to remove when the user confirms.
     */
    private void showConfirmDialog(final BankCard bankCard)
    {
        CommonUtils.dismissDialog(bindDialog);
        bindDialog = MessageDialog.show(activity, com.zenbevio.secure.res.ResourceIds.StringRes2.removeCardConfirmTip, null, null, new BankCardClickListener(this, bankCard), com.zenbevio.secure.res.ResourceIds.StringRes2.removeCardText);
    }

    public static BankCardAdapter.CardItem getSelectedCard(BankCardListActivity bankcardlistactivity)
    {
        return bankcardlistactivity.selectedCard;
    }

    public static void selectCard(BankCardListActivity bankcardlistactivity, BankCard bankcard)
    {
        bankcardlistactivity.requestCardBinding(bankcard);
    }

    /**
     * Sends the card's agreementno to the removal task, with a flag of "1" when CardUtils marks
     * the card as flagged and "0" otherwise. For example, a flagged card with agreementno A yields
     * the arguments {A, "1"}.
     */
    private void requestCardBinding(final BankCard bankCard)
    {
        String cardFlag;
        if(CardUtils.isFlaggedCard(bankCard))
            cardFlag = "1";
        else
            cardFlag = "0";
        (new RemoveBankCardCallback(this, activity, payInfo, com.zenbevio.secure.res.ResourceIds.StringRes2.removingCardTip, bankCard)).start(new String[] {
            bankCard.agreementno, cardFlag
        });
    }

    public static BaseDialog getBindDialog(BankCardListActivity bankcardlistactivity)
    {
        return bankcardlistactivity.bindDialog;
    }

    public static BasicInfo getBasicInfo(BankCardListActivity bankcardlistactivity)
    {
        return bankcardlistactivity.basicInfo;
    }

    public static void refreshCards(BankCardListActivity bankcardlistactivity)
    {
        bankcardlistactivity.refreshList();
    }

    /**
     * Products "1", "6" and "7" get a confirm button plus a phone-change button. Any other product
     * gets a remove-card button plus a phone-change launcher. With no pay request nothing is
     * shown, and confirmDialog keeps its old value.
     */
    private void showPayMenu()
    {
        BasePayRequest basepayrequest = payInfo.getPayRequest();
        if(basepayrequest != null)
        {
            String payProduct = basepayrequest.pay_product;
            if("1".equals(payProduct) || "6".equals(payProduct) || "7".equals(payProduct))
            {
                BaseActivity baseactivity = activity;
                String title = com.zenbevio.secure.res.ResourceIds.StringRes2.cardMenuTitle;
                ConfirmClickListener confirmclicklistener = new ConfirmClickListener(this);
                String confirmText = com.zenbevio.secure.res.ResourceIds.StringRes2.confirmText;
                ModifyPhoneNumClickListener modifyphonenumclicklistener = new ModifyPhoneNumClickListener(this);
                String modifyPhoneText = com.zenbevio.secure.res.ResourceIds.StringRes2.modifyPhoneText;
                confirmDialog = MessageDialog.show(baseactivity, title, confirmclicklistener, confirmText, modifyphonenumclicklistener, modifyPhoneText);
            } else
            {
                BaseActivity baseactivity = activity;
                String title = com.zenbevio.secure.res.ResourceIds.StringRes2.cardMenuTitle;
                CardSelectClickListener cardselectclicklistener = new CardSelectClickListener(this);
                String removeCardText = com.zenbevio.secure.res.ResourceIds.StringRes2.removeCardText;
                ModifyPhoneNumLauncher modifyphonumlauncher = new ModifyPhoneNumLauncher(this);
                String modifyPhoneText = com.zenbevio.secure.res.ResourceIds.StringRes2.modifyPhoneText;
                confirmDialog = MessageDialog.show(baseactivity, title, cardselectclicklistener, removeCardText, modifyphonumlauncher, modifyPhoneText);
                return;
            }
        }
    }

    /**
     * Pushes basicInfo.bindcards into the adapter. If basicInfo or the card list is missing, the
     * adapter is left as it was.
     */
    private void refreshList()
    {
        if(basicInfo != null)
        {
            List list = basicInfo.bindcards;
            if(list != null)
                adapter.setCards(list);
        }
    }

    @Override
    public void onResume()
    {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // Only request code 6 with RESULT_OK (-1) and non-null data is handled. The returned
        // number is written straight onto the selected card, and phoneBound marks it for the next
        // refresh.
        if(6 == requestCode && -1 == resultCode && intent != null)
        {
            String phoneNum = intent.getStringExtra("intent_extra_phone_num");
            // selectedCard is set by onItemClick, so a row must have been tapped before the phone
            // screen was opened.
            selectedCard.card.bind_mob = phoneNum;
            phoneBound = true;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The layout, progress and title are set before the payInfo checks. Without a stored
        // payInfo or basicInfo the page still shows, but with no list adapter or item clicks.
        setContentView(new BankCardListLayout(activity));
        setProgress(0);
        setTitle(com.zenbevio.secure.res.ResourceIds.StringRes2.cardListTitle);
        payInfo = PayInfoStore.get(activity.payInfoKey);
        if(payInfo == null)
            return;
        basicInfo = payInfo.getBasicInfo();
        if(basicInfo == null)
        {
            return;
        } else
        {
            listView = (ListView)findViewById(com.zenbevio.secure.res.ResourceIds.IdRes2.cardList);
            adapter = new BankCardAdapter(activity, payInfo);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);
            refreshList();
            return;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        // The tapped row becomes selectedCard, and any open menu is dismissed before a new one is
        // built.
        selectedCard = adapter.getCardItem(position);
        CommonUtils.dismissDialog(confirmDialog);
        showPayMenu();
        SensorsDataAutoTrackHelper.trackListView(adapterview, view, position);
    }

    @Override
    public void onPause()
    {
        // Both dialogs are dismissed on pause so neither stays attached to the paused page.
        CommonUtils.dismissDialog(bindDialog);
        CommonUtils.dismissDialog(confirmDialog);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
    }

    @Override
    public void onStart()
    {
    }

    @Override
    public void refresh()
    {
        // After a phone change, the edited card is written into the shared bind list through
        // BankCardUtils. RESULT_OK is then set with an empty intent. The null checks cover a
        // refresh that runs with no row selected.
        if(phoneBound)
        {
            BankCardAdapter.CardItem carditem = selectedCard;
            if(carditem != null)
            {
                BankCard bankcard = carditem.card;
                if(bankcard != null)
                {
                    BankCardUtils.updateCard(payInfo.getBasicInfo().bindcards, bankcard);
                    Intent intent = new Intent();
                    activity.setResult(-1, intent);
                }
            }
        }
        super.refresh();
    }

    private ListView listView;
    private BankCardAdapter adapter;
    /**
     * Card row last tapped. The dialog listeners read it through getSelectedCard, and
     * onActivityResult changes its phone number.
     */
    private BankCardAdapter.CardItem selectedCard;
    private PayInfo payInfo;
    private BasicInfo basicInfo;
    private BaseDialog bindDialog;
    private BaseDialog confirmDialog;
    /**
     * Set once a phone change returns and never cleared here, so every later refresh repeats the
     * update.
     */
    private boolean phoneBound;
}
