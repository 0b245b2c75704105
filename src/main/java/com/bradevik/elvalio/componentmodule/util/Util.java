/*
 * Gathers static helpers used across the module: text and collection emptiness checks, regex
 * format checks, a process-wide click throttle, dp-to-pixel and bar-height math, launching the
 * dialer, app market and other apps with a toast when the start fails, and saving bitmaps, views
 * and downloaded bodies to files or the media store. Many public methods are one-line aliases that
 * forward to one implementation, so behaviour changes belong in that implementation. The only
 * mutable state is lastClickTime, shared by every click-check alias.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

/**
 * 通用工具：判空、尺寸换算、防重复点击、手机号等格式校验、图片保存与打开第三方应用。
 */
public class Util {

    /** Taps closer together than this count as one. */
    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Uptime in ms of the last allowed click, 0 until the first one. Being static, one window
     * covers every button in the process: a tap on one button blocks taps on any other for 500 ms.
     */
    private static long lastClickTime;

    /**
     * Exactly eleven digits starting with 1: "12345678901" matches, the ten-digit "1234567890"
     * does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /**
     * Optional sign, digits, then optionally a dot followed by more digits: "-3.5" and "42" match,
     * ".5" and "3." do not.
     */
    private static final Pattern NUMERIC = Pattern.compile("^[-+]?\\d+(\\.\\d+)?$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /** 微信号：字母开头，6-20 位字母、数字、下划线或减号；也可以是手机号。 */
    private static final Pattern WX_NUMBER = Pattern.compile("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$");
    /**
     * Any run of chars from the common CJK block, ASCII letters, or the middle dot, bullet or
     * period; digits and spaces make it fail.
     */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z·•.]+$");

    /**
     * Used for the launch-intent lookup in openWeChat and as the component package in
     * openWechatScan.
     */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    // ---------------------------------------------------------------- 判空

    /** 文本非空：不是 null、不是空白，也不是服务端常回的 "null"。 */
    public static boolean isNotEmpty(CharSequence text) {
        if (text == null) {
            return false;
        }
        // Trimming first means "  " and " NULL " both count as empty, since the "null" test
        // ignores case.
        String s = text.toString().trim();
        return s.length() > 0 && !"null".equalsIgnoreCase(s);
    }

    public static boolean isNotEmpty(Collection<?> list) {
        // Only size is checked, so a list holding nothing but nulls counts as not empty.
        return list != null && !list.isEmpty();
    }

    public static boolean hasText(CharSequence text) {
        return isNotEmpty(text);
    }

    public static boolean isTextNotEmpty(CharSequence text) {
        return isNotEmpty(text);
    }

    public static boolean isStringNotEmpty(CharSequence text) {
        return isNotEmpty(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        return isNotEmpty(text);
    }

    public static boolean isValidText(CharSequence text) {
        return isNotEmpty(text);
    }

    public static boolean isValid(CharSequence text) {
        return isNotEmpty(text);
    }

    public static boolean isNotEmptyList(Collection<?> list) {
        return isNotEmpty(list);
    }

    public static boolean isListNotEmpty(Collection<?> list) {
        return isNotEmpty(list);
    }

    public static boolean hasItems(Collection<?> list) {
        return isNotEmpty(list);
    }

    public static boolean hasData(Collection<?> list) {
        return isNotEmpty(list);
    }

    /** 至少一项非空时为 true。 */
    public static boolean isAnyNotEmpty(String[] values) {
        // A null array, an empty one, or one holding only null, blank or "null" strings gives
        // false; the loop returns at the first non-empty value.
        if (values != null) {
            for (String value : values) {
                if (isNotEmpty(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasAnyChecked(String[] values) {
        return isAnyNotEmpty(values);
    }

    // ---------------------------------------------------------------- 格式校验

    /** 整数或小数（可带符号），可以直接 Float.parseFloat。 */
    public static boolean isNumeric(String text) {
        // Trims before matching, so " 12 " is numeric; null gives false instead of throwing.
        return text != null && NUMERIC.matcher(text.trim()).matches();
    }

    public static boolean isNumber(String text) {
        return isNumeric(text);
    }

    /** 11 位、1 开头的手机号。 */
    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    public static boolean isPhoneNumber(String text) {
        return isMobile(text);
    }

    public static boolean isMobileNumber(String text) {
        return isMobile(text);
    }

    public static boolean isValidEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    public static boolean isValidWxNumber(String text) {
        // The letter-led pattern is matched on the raw text; failing that, isMobile gets a second
        // try on trimmed text, so "12345678901" also passes.
        return text != null && (WX_NUMBER.matcher(text).matches() || isMobile(text));
    }

    /** 姓名只含汉字、字母和间隔号。 */
    public static boolean isValidName(String text) {
        // The pattern is anchored and the text untrimmed, so surrounding spaces make a name
        // invalid.
        return text != null && NAME.matcher(text).matches();
    }

    // ---------------------------------------------------------------- 防重复点击

    /** 距上次放行的点击超过 {@link #MIN_CLICK_INTERVAL} 毫秒时放行并记下这次。 */
    public static boolean isNotFastClick() {
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so changing
        // the clock cannot unlock or jam the throttle.
        long now = SystemClock.elapsedRealtime();
        // Example: allowed at 1000 ms, a tap at 1300 is refused (300 < 500) and does not move the
        // window, so a tap at 1520 is allowed. The zero check lets the very first tap through even
        // when uptime is still under 500 ms.
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean isFastDoubleClick() {
        // Still records the time whenever it returns false, so calling it counts as an allowed
        // click just like isNotFastClick.
        return !isNotFastClick();
    }

    public static boolean isValidClick() {
        return isNotFastClick();
    }

    public static boolean canClick() {
        return isNotFastClick();
    }

    public static boolean isClickAllowed() {
        return isNotFastClick();
    }

    public static boolean allowClick() {
        return isNotFastClick();
    }

    public static boolean isAllowed() {
        return isNotFastClick();
    }

    public static boolean isClickValid() {
        return isNotFastClick();
    }

    public static boolean isClickable() {
        return isNotFastClick();
    }

    public static boolean isClickEnabled() {
        return isNotFastClick();
    }

    public static boolean canProceed() {
        return isNotFastClick();
    }

    // ---------------------------------------------------------------- 尺寸

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds positive values to nearest: 10 dp at density 2.75 is
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks the framework dimen up by name; if it is absent, 24 dp converted to pixels is
        // returned instead.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        return dip2px(context, 24);
    }

    /** 让每个 tab 左右各留 marginDp 的间距，指示器随 tab 宽度。 */
    public static void adjustTabLayout(TabLayout tabLayout, int marginDp) {
        // Relies on the tab strip being the TabLayout's first child; any other layout leaves the
        // tabs untouched.
        if (tabLayout == null || !(tabLayout.getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        LinearLayout strip = (LinearLayout) tabLayout.getChildAt(0);
        int margin = dip2px(tabLayout.getContext(), marginDp);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            tab.setPadding(0, 0, 0, 0);
            // Each tab gets fresh params, replacing whatever the TabLayout set, so tabs added
            // after this call keep their old spacing unless it is called again. Weight 1 with
            // WRAP_CONTENT lets tabs share leftover width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = margin;
            params.rightMargin = margin;
            tab.setLayoutParams(params);
        }
        strip.requestLayout();
    }

    // ---------------------------------------------------------------- 系统与应用

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A missing package and a null versionName both yield an empty string, so callers
            // never get null.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // With no default network this is null; a network that is still connecting counts as
        // unavailable.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network-based location being on does not count.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Without a focused view the decor view's token is used, so the keyboard still closes.
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken()
                    : activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /** 弹出浮层前：收起软键盘，让窗口取得焦点。 */
    public static void prepareWindow(Activity activity) {
        // Hiding comes first, while the old focused view still supplies the window token.
        hideSoftInput(activity);
        activity.getWindow().getDecorView().requestFocus();
    }

    /** 打开拨号盘并填好号码，由用户确认拨出。 */
    public static void callPhone(Context context, String phone) {
        if (!isNotEmpty(phone)) {
            return;
        }
        // ACTION_DIAL needs no call permission; only surrounding spaces are removed, other
        // characters pass into the tel: URI as given.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startSafely(context, intent);
    }

    /**
     * Same call with the argument order reversed; forwards to callPhone(Context, String).
     */
    public static void callPhone(String phone, Activity activity) {
        callPhone(activity, phone);
    }

    public static void openWeChat(Context context) {
        startApp(context, WECHAT_PACKAGE, "请先安装微信");
    }

    public static void openWechat(Context context) {
        openWeChat(context);
    }

    public static void launchWechat(Context context) {
        openWeChat(context);
    }

    /** 打开微信扫一扫。 */
    public static void openWechatScan(Context context) {
        Intent intent = new Intent();
        // An explicit component, so the start fails if the package or activity is missing or not
        // exported; startSafely turns that into false and the toast.
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.LauncherUI"));
        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Intent.ACTION_VIEW);
        if (!startSafely(context, intent)) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openAlipay(Context context) {
        startApp(context, ALIPAY_PACKAGE, "请先安装支付宝");
    }

    /** 打开应用市场中本应用的详情页。 */
    public static void openAppMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!startSafely(context, intent)) {
            Toast.makeText(context, "未找到应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    private static void startApp(Context context, String packageName, String notInstalled) {
        // Null means the package is absent or has no launcher activity; that case and a failed
        // start both show the given message.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null || !startSafely(context, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))) {
            Toast.makeText(context, notInstalled, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false for no matching activity or a refused start; any other runtime error still
     * propagates to the caller.
     */
    private static boolean startSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- 图片与文件

    /** 压缩成 JPEG，逐步降低质量直到不超过 maxBytes（分享缩略图的大小上限）。 */
    public static byte[] bitmapToBytes(Bitmap bitmap, int maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps 100, 90, … down to 10 and stops there even if the output is still over
        // maxBytes, so the result can exceed the limit. reset() empties the buffer so each pass
        // recompresses the original bitmap rather than appending.
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /** PNG 的 Base64 文本；noWrap 时不换行。 */
    public static String encodeBitmap(Bitmap bitmap, boolean noWrap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP gives one line; DEFAULT inserts a line break every 76 characters.
        return Base64.encodeToString(out.toByteArray(), noWrap ? Base64.NO_WRAP : Base64.DEFAULT);
    }

    /** 缓存键：文本的 MD5（32 位小写十六进制）。 */
    public static String toCacheKey(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff maps the signed byte to 0-255 so %02x always prints two hex
                // digits, e.g. byte -1 becomes "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            // The fallback key is the decimal String.hashCode, which can be negative and differs
            // in format from the hex digest.
            return String.valueOf(text.hashCode());
        }
    }

    /** 把下载的响应体写到 dir/fileName，失败时返回 null。 */
    public static File saveResponseBody(String dir, ResponseBody body, String fileName) {
        if (dir == null || body == null) {
            return null;
        }
        File folder = new File(dir);
        // An existing folder is reused; if creating it fails, null comes back before the body is
        // read.
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, fileName);
        // Both streams are closed before returning or reaching the catch; a file of the same name
        // is overwritten.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
            return file;
        } catch (IOException e) {
            // A partial file is removed on a write error so a failed download leaves nothing
            // behind.
            file.delete();
            return null;
        }
    }

    public static File saveResponseBodyToFile(String dir, ResponseBody body, String fileName) {
        return saveResponseBody(dir, body, fileName);
    }

    public static File saveBodyToFile(String dir, ResponseBody body, String fileName) {
        return saveResponseBody(dir, body, fileName);
    }

    public static File writeResponseBodyToDisk(String dir, ResponseBody body, String fileName) {
        return saveResponseBody(dir, body, fileName);
    }

    /** 把视图当前的样子画成位图存成 PNG，返回文件；视图还没有尺寸时返回 null。 */
    public static File saveViewAsImage(View view) {
        // Width or height 0 means the view has not been laid out yet, so there is nothing to draw.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so transparent areas come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return saveBitmap(view.getContext(), bitmap);
    }

    public static File captureView(View view) {
        return saveViewAsImage(view);
    }

    /** 存下 ImageView 正在显示的图片；没有图片时返回 null。 */
    public static File saveImageViewToFile(ImageView imageView) {
        if (imageView == null) {
            return null;
        }
        Drawable drawable = imageView.getDrawable();
        // A BitmapDrawable saves its own bitmap at full resolution; any other drawable, or none,
        // falls back to capturing the view, which is null only for a view without size.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return saveBitmap(imageView.getContext(), ((BitmapDrawable) drawable).getBitmap());
        }
        return saveViewAsImage(imageView);
    }

    private static File saveBitmap(Context context, Bitmap bitmap) {
        // getExternalFilesDir can return null when shared storage is unavailable; then
        // files/images in internal storage is used.
        File dir = context.getExternalFilesDir("images");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "images");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Output is always PNG, which saveImageToGallery labels image/png through the .png suffix.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** 把图片文件加入系统相册（MediaStore），成功时返回 true。 */
    public static boolean saveImageToGallery(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // Only a lower-case .png suffix gives image/png; any other name is labelled JPEG.
        values.put(MediaStore.Images.Media.MIME_TYPE, file.getName().endsWith(".png") ? "image/png" : "image/jpeg");
        // The media store row is created first and the bytes are copied in afterwards through the
        // returned URI.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            copy(in, out);
        } catch (IOException e) {
            return false;
        }
        // Scanning happens only after a successful copy, and it scans the source file's path.
        notifyGallery(context, file);
        return true;
    }

    public static boolean saveImageToAlbum(Context context, File file) {
        return saveImageToGallery(context, file);
    }

    public static boolean saveToAlbum(Context context, File file) {
        return saveImageToGallery(context, file);
    }

    public static boolean insertImageToGallery(Context context, File file) {
        return saveImageToGallery(context, file);
    }

    /** 通知媒体库扫描新文件，使其出现在相册里。 */
    public static void notifyGallery(Context context, File file) {
        if (context == null || file == null) {
            return;
        }
        // No MIME types and no callback; the scan runs asynchronously and this returns at once.
        MediaScannerConnection.scanFile(context.getApplicationContext(),
                new String[]{file.getAbsolutePath()}, null, null);
    }

    public static void notifyMediaScan(Context context, File file) {
        notifyGallery(context, file);
    }

    public static void notifyMediaScanner(Context context, File file) {
        notifyGallery(context, file);
    }

    public static void notifyImageSaved(Context context) {
        Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        // read returns -1 at end of stream, and each chunk writes only the bytes actually read.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        // Flushed here so buffered bytes reach the target before the caller's try-with-resources
        // closes it.
        out.flush();
    }
}
