/*
 * Opens the stock image picker only when storage read access is already granted. Otherwise it
 * shows a two-button notice and opens the picker if the user confirms.
 */
package com.bradevik.elvalio.coremodule.im;

import androidx.fragment.app.Fragment;

import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;

public class BltImagePlugin extends ImagePlugin {

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int requestCode) {
        RxPermissions permissions = new RxPermissions(currentFragment.requireActivity());
        // This only checks the grant; no permission is requested here.
        if (permissions.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
            super.onClick(currentFragment, extension, requestCode);
        } else {
            BltMessageDialog dialog = new BltMessageDialog();
            dialog.setTitle("权限提醒");
            dialog.setMessage("“小窝租房”需要获取您的“存储”权限用于“选择图片上传”、“二维码识别”和“保存图片到相册”功能");
            dialog.setButtonMode(2);
            dialog.setConfirmText("同意");
            // The listener keeps the fragment, extension and request code, so the confirmed path
            // calls the same super.onClick.
            dialog.setOnButtonClickListener((baseDialog, which) -> onPermissionDialogResult(currentFragment, extension, requestCode, dialog, baseDialog, which));
            dialog.showWithDefaultTag(currentFragment.getChildFragmentManager());
        }
    }

    private void onPermissionDialogResult(Fragment currentFragment, RongExtension extension, int requestCode, BltMessageDialog dialog, BltBaseDialog baseDialog, int which) {
        // 0 为确认按钮
        if (which == 0) {
            super.onClick(currentFragment, extension, requestCode);
        }
        // Dismissal runs on both paths, after the picker is started on confirm.
        dialog.dismissSafely();
    }
}
