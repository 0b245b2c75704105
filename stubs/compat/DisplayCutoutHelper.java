// Stand-in for the ad SDK's display-cutout helper (package compat; vendor ad SDK, not served): sets a
// window's cutout mode (API 28+).
package compat;

import android.os.Build;
import android.view.WindowManager;

public class DisplayCutoutHelper {

    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = mode;
        }
    }
}
