/*
 * Runs one payment screen per activity instance. onCreate builds a frame of title bar, step
 * indicator and a content area with a centred spinner over it. It then turns the "activity_proxy"
 * extra into a page object and forwards each lifecycle, result, key and back callback to that
 * page. A static list shared by all instances lets finishAll close every screen of one payment. It
 * also lets onDestroy tell whether this was the payment's last open screen. The payment itself
 * lives in PayInfoStore under payInfoKey. A page is built only when that entry exists, and closing
 * the last screen with no result stores a cancel result.
 */
package com.zenbevio.secure.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenbevio.secure.layout.Res;
import com.zenbevio.secure.layout.StepView;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.ui.AgreementPage;
import com.zenbevio.secure.ui.BankCardInputPage;
import com.zenbevio.secure.ui.BankCardListActivity;
import com.zenbevio.secure.ui.BankCardListController;
import com.zenbevio.secure.ui.BankCardSmsPage;
import com.zenbevio.secure.ui.BankListPage;
import com.zenbevio.secure.ui.BankPayActivity;
import com.zenbevio.secure.ui.BankServicePage;
import com.zenbevio.secure.ui.BasePayPage;
import com.zenbevio.secure.ui.BindPhonePage;
import com.zenbevio.secure.ui.PatternUnlockPage;
import com.zenbevio.secure.ui.PayFailureProxy;
import com.zenbevio.secure.ui.PayFlowActivity;
import com.zenbevio.secure.ui.PaySelectController;
import com.zenbevio.secure.ui.PayVerifyActivity;
import com.zenbevio.secure.ui.SignCardPayActivity;
import com.zenbevio.secure.ui.TokenPayPage;
import com.zenbevio.secure.ui.WebPayProxy;
import com.zenbevio.secure.util.PayInfoStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The one activity of the SDK. It hosts the page named by the "activity_proxy" extra in a frame
 * of title bar, step indicator and content, and hands the page its lifecycle. Every page of one
 * payment carries its payInfoKey, which pages started from here inherit.
 */
public class BaseActivity extends Activity {
    /**
     * The intent extra that carries the key of this payment in PayInfoStore.
     */
    public static final String EXTRA_PAY_INFO_KEY = "pay_info_key";
    /**
     * Stored as the PayResult when the last screen of a payment closes with no result set.
     */
    public static final String PAY_CANCEL = "{'ret_code':'1006','ret_msg':'用户中途取消支付'}";
    /**
     * The default title-bar colour. setTitleBarMode restores it for any nonzero mode.
     */
    private static final int TITLE_COLOR = Color.rgb(0x3c, 0x8e, 0xf0);
    /**
     * Every instance in the process, added in onCreate and removed in onDestroy. It holds strong
     * references until onDestroy runs.
     */
    private static final List<BaseActivity> openActivities = new ArrayList<BaseActivity>();

    /**
     * Read from the intent in onCreate, and null when the extra is absent.
     */
    public String payInfoKey;
    /**
     * Stays null when no page could be built, and every forwarding method checks for that.
     */
    private BasePayPage page;
    private LinearLayout titleBar;
    private TextView titleView;
    private StepView stepView;
    private FrameLayout content;
    private ProgressBar loadingView;

    /**
     * Builds a new page for a name. Both "SignQuickCard" and "SignCard" build the same type. An
     * unknown name gives null, which makes onCreate finish the activity.
     */
    static BasePayPage createPage(String proxy) {
        // Needed because switch on a null String throws NullPointerException.
        if (proxy == null) {
            return null;
        }
        switch (proxy) {
            case "PayFlow": return new PayFlowActivity();
            case "TokenPay": return new TokenPayPage();
            case "PayMain": return new BankPayActivity();
            case "PayBankList": return new PaySelectController();
            case "PayCardList": return new BankCardListActivity();
            case "PayCardInput": return new BankCardInputPage();
            case "PayCardSelect": return new BankCardListController();
            case "MobileBankProxy": return new BankServicePage();
            case "SignQuickCard":
            case "SignCard": return new SignCardPayActivity();
            case "PayAuthSms": return new BankCardSmsPage();
            case "PayAuthIdCard": return new PayVerifyActivity();
            case "PayFailure": return new PayFailureProxy();
            case "ModifyPhoneNum": return new BindPhonePage();
            case "PayPattern": return new PatternUnlockPage();
            case "PayAgreement": return new AgreementPage();
            case "PayBankSupport": return new BankListPage();
            case "PayMore": return new WebPayProxy();
            default: return null;
        }
    }

    /** Closes every open page of the payment under key; PayService calls it when the payment ends. */
    public static void finishAll(String key) {
        // Loops over a copy, so changes to the list during the loop cannot throw
        // ConcurrentModificationException. finish only requests the close; onDestroy later removes
        // each activity from the list.
        for (BaseActivity activity : new ArrayList<BaseActivity>(openActivities)) {
            // key must not be null, or equals throws. Activities with a null key are never
            // matched.
            if (key.equals(activity.payInfoKey)) {
                activity.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any content is set. The page's title appears in titleView instead of a
        // window title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Read first, because the PayInfoStore check below and child screens started from here use
        // it.
        payInfoKey = getIntent().getStringExtra(EXTRA_PAY_INFO_KEY);
        // Calls super directly because this class's own setContentView puts views into content,
        // which does not exist until buildFrame runs.
        super.setContentView(buildFrame());
        // Added even when the activity is about to finish. In that case, if the payment entry
        // exists and no other screen of it is open, onDestroy stores the cancel result.
        openActivities.add(this);
        page = createPage(getIntent().getStringExtra("activity_proxy"));
        // Without its payment (ended, or lost with the process) a page has nothing to show.
        if (page == null || PayInfoStore.get(payInfoKey) == null) {
            // With page null, back and key events fall through to the default Activity behaviour.
            page = null;
            finish();
            return;
        }
        // Attached before onCreate so the page can already call setContentView, setTitle and the
        // other frame methods.
        page.setActivity(this);
        page.onCreate(savedInstanceState);
    }

    private View buildFrame() {
        LinearLayout frame = new LinearLayout(this);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.setBackgroundColor(Color.rgb(0xf2, 0xf2, 0xf2));

        titleBar = new LinearLayout(this);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(TITLE_COLOR);
        TextView back = new TextView(this);
        back.setId(Res.Id.titleBack);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setPadding(24, 24, 24, 24);
        // The on-screen back goes through onBackPressed, so the page handles it exactly like the
        // hardware back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.addView(back);
        titleView = new TextView(this);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 gives the title all the width left after the back button, and its
        // text is centred in that space.
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        frame.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        stepView = new StepView(this);
        stepView.setId(Res.Id.stepIndicator);
        frame.addView(stepView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // body layers the spinner, added second and so drawn on top, centred over the page
        // content.
        FrameLayout body = new FrameLayout(this);
        content = new FrameLayout(this);
        body.addView(content);
        loadingView = new ProgressBar(this);
        loadingView.setVisibility(View.GONE);
        body.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Height 0 with weight 1 makes the body fill everything below the title bar and step
        // indicator.
        frame.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return frame;
    }

    /** The page's view goes into the content area, under the title bar. */
    @Override
    public void setContentView(View view) {
        // Holds only one page view at a time: a second call replaces the first.
        content.removeAllViews();
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Keeps the activity's own title in step with the visible title text.
        super.setTitle(title);
        titleView.setText(title);
    }

    public void setPageBackground(Drawable drawable) {
        // A null drawable is ignored and the current background stays.
        if (drawable != null) {
            titleBar.setBackground(drawable);
        }
    }

    /** Mode 0 is the plain title bar: white, without the SDK's colour or the page's background. */
    public void setTitleBarMode(int mode) {
        // Only 0 gives the white bar with black text. Any other value, for example 1 or 5, gives
        // TITLE_COLOR with white text. Either way the background becomes a plain colour, replacing
        // any drawable set before.
        titleBar.setBackgroundColor(mode == 0 ? Color.WHITE : TITLE_COLOR);
        titleView.setTextColor(mode == 0 ? Color.BLACK : Color.WHITE);
    }

    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** Shows the step of the payment the page is at; 0 hides the indicator. */
    public void setPageProgress(int step) {
        // Any value of 0 or less hides the indicator. The step is still passed to stepView, so it
        // is ready if the indicator is shown again.
        stepView.setVisibility(step > 0 ? View.VISIBLE : View.GONE);
        stepView.setStep(step);
    }

    /** Redraws the page, lists re-binding their rows. */
    public void refreshPage() {
        refreshViews(content);
    }

    private static void refreshViews(View view) {
        // invalidateViews makes a list rebind its visible rows. A list's child rows are not walked
        // further. Other view groups are walked down to every leaf, and each view reached is then
        // invalidated.
        if (view instanceof AbsListView) {
            ((AbsListView) view).invalidateViews();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                refreshViews(((ViewGroup) view).getChildAt(i));
            }
        }
        view.invalidate();
    }

    /** Pages of this payment started from here carry its key. */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Only intents for another payment page get the key, and a key the caller already set is
        // kept. Framework startActivity calls also arrive here, so child screens join the same
        // payment.
        if (intent.hasExtra("activity_proxy") && !intent.hasExtra(EXTRA_PAY_INFO_KEY)) {
            intent.putExtra(EXTRA_PAY_INFO_KEY, payInfoKey);
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Each forwarding method runs the framework step first, then the page's, and skips the
        // page when it is null.
        super.onPostCreate(savedInstanceState);
        if (page != null) {
            page.onPostCreate(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (page != null) {
            page.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (page != null) {
            page.onRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (page != null) {
            page.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (page != null) {
            page.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (page != null) {
            page.onStop();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (page != null) {
            page.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (page != null) {
            page.onActivityResult(requestCode, resultCode, data);
            // The page gets the result first, then refresh.
            page.refresh();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A page that returns true consumes the key. Otherwise the default handling runs.
        if (page != null && page.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (page != null) {
            // When there is a page, the activity does not finish on back unless the page itself
            // finishes it.
            page.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * When the last page of a payment closes before any page set a result, the user has left it:
     * the payment ends as cancelled.
     */
    @Override
    protected void onDestroy() {
        // The page is told of its destruction before this screen leaves the list.
        super.onDestroy();
        if (page != null) {
            page.onDestroy();
        }
        // Removed before the scan below so that this screen does not count as still open.
        openActivities.remove(this);
        PayInfo payInfo = PayInfoStore.get(payInfoKey);
        // isFinishing is false when the activity is destroyed only to be recreated, for example on
        // rotation, so that case never cancels. Example: screens A and B share key K. B finishes
        // while A is open and nothing happens. A finishes next, no screen with K is left, and the
        // cancel result is stored if none was set.
        if (isFinishing() && payInfo != null && payInfo.getPayResult() == null) {
            for (BaseActivity activity : openActivities) {
                // Null-safe comparison, because an activity's key can be null.
                if (activity.payInfoKey != null && activity.payInfoKey.equals(payInfoKey)) {
                    return;
                }
            }
            payInfo.setPayResult(new PayResult(PAY_CANCEL));
        }
    }
}
