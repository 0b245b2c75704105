// Stand-in for the cj.mobile ad SDK's CJSplashListener (vendor ad SDK, not served): what happens to a splash
// ad (loaded, shown, clicked, closed, failed).
package cj.mobile.listener;

public interface CJSplashListener {
    void onShow();

    void onClose();

    void onError(String code, String msg);

    void onLoad();

    void onClick();
}
