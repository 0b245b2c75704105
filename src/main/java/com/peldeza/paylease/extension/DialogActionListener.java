package com.peldeza.paylease.extension;

/**
 * 确认 / 取消 按钮点击监听
 */
public interface DialogActionListener {
    // 点击确认按钮后执行的操作
    void onConfirm();

    // 点击取消按钮后执行的操作
    void onCancel();
}
