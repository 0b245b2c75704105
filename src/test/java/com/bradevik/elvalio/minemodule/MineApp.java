package com.bradevik.elvalio.minemodule;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.util.UserInfoUtil;
import com.bradevik.elvalio.minemodule.config.MineApis;
import com.peldeza.main.activity.Screens;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The user of the stand-in server's data logging in, and screens opened by their routes. */
public final class MineApp {
    private MineApp() {
    }

    /** Logs user 100 in with the password the data set gives, the way the login screen does. */
    static UserEntity logIn() {
        freshTaps();
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", "13800138000");
        body.put("password", "zuke1234");
        body.put("loginType", "2");
        UserEntity user = MineApis.getService().loginRenter(body).toBlocking().first().getResult();
        UserInfoUtil.saveUserInfo(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /**
     * The app's double-tap guard (Util.isNotFastClick) keeps its last tap across tests while the
     * clock restarts with each: a new test starts with none, as a user who has just opened the app.
     */
    static void freshTaps() {
        try {
            java.lang.reflect.Field last = com.bradevik.elvalio.componentmodule.util.Util.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the screen of an ARouter path with the extras its caller hands it. */
    static ActivityController<? extends Activity> open(String path, android.os.Bundle extras) throws Exception {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination()).putExtras(extras));
    }

    /** Opens the screen of an ARouter path, as BltRouterManager.startActivity does. */
    static ActivityController<? extends Activity> open(String path) throws Exception {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        return Screens.open(intent);
    }

    /** The main screen on its 我的 tab, as the user taps the tab and closes the alerts it opens. */
    static ActivityController<? extends Activity> mineTab() throws Exception {
        ActivityController<? extends Activity> main = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                com.bradevik.elvalio.coremodule.config.BltMainActivity.class));
        Screens.tap(main.get().findViewById(R.id.iv_mine));
        Screens.settle(Duration.ofSeconds(1));
        com.bradevik.elvalio.usermodule.ModuleScreens.closeMineAlerts(main.get());
        return main;
    }

    /** Taps the shortcut of the 我的 tab with this title and shows the screen it opens. */
    static ActivityController<? extends Activity> shortcut(ActivityController<? extends Activity> main, String title) throws Exception {
        Screens.tap(tapTarget(Screens.withText(main.get().findViewById(R.id.rvData), title)));
        return Screens.follow(main);
    }

    /** Taps the view and shows the screen it opens. */
    static ActivityController<? extends Activity> tapTo(ActivityController<? extends Activity> from, View view) throws Exception {
        Screens.tap(view);
        return Screens.follow(from);
    }

    /** Logs the tenant of the data set in (lease 5001, past lease 4001), by the code sent to his phone. */
    static UserEntity logInTenant() {
        freshTaps();
        return com.bradevik.elvalio.usermodule.ModuleScreens.logIn("13600136000");
    }

    /** A small picture, as a camera or the album gives one. */
    public static File photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(name.length() * 20 % 255, 120, 200));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the camera or the photo picker that the screen opened last with the picture, as the user taking or choosing it. */
    public static void pickPhoto(Activity activity, File picture) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
            Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
                out.write(java.nio.file.Files.readAllBytes(picture.toPath()));
            }
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        } else {
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        }
        Screens.settle(Duration.ofSeconds(1));
        Screens.settle(Duration.ZERO);
    }

    /** The words of the last prompt bar the screen showed, or null. */
    static String latestPrompt(Activity activity) {
        List<String> prompts = new ArrayList<>();
        collectPrompts(activity.findViewById(android.R.id.content), prompts);
        return prompts.isEmpty() ? null : prompts.get(prompts.size() - 1);
    }

    private static void collectPrompts(View view, List<String> prompts) {
        if (view instanceof com.bradevik.elvalio.componentmodule.snackbar.TSnackbar.SnackbarLayout) {
            prompts.add(((com.bradevik.elvalio.componentmodule.snackbar.TSnackbar.SnackbarLayout) view).getMessageView().getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectPrompts(((ViewGroup) view).getChildAt(i), prompts);
        }
    }

    static String texts(TextView... views) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts.toString();
    }

    /** A row of a list as the screen shows it, the list scrolled to it first, as a finger scrolls. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            relayout(list);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    /** A row of a plain list as the screen shows it, the list scrolled to it first. */
    static View listRow(android.widget.ListView list, int position) {
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            relayout(list);
        }
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** The layout pass a list asks for after it scrolled, at the size it has on the screen. */
    private static void relayout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    /** The first view of a type under a view. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Where the first item of a type sits in a list of a quick adapter, or -1. */
    static int positionOf(RecyclerView list, Class<?> type) {
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (type.isInstance(data.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /** How many items of a type a list of a quick adapter holds. */
    static int count(RecyclerView list, Class<?> type) {
        int count = 0;
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            count += type.isInstance(item) ? 1 : 0;
        }
        return count;
    }

    /** The view of that id on the page itself, outside its lists (whose rows may hold views of that id too), or null. */
    static View onPage(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView) && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = onPage(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view itself or the nearest one around it that takes a tap (a list row's item view). */
    static View tapTarget(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}
