package com.bradevik.elvalio.minemodule.evaluate.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 自定义一些 UI 的操作.
 */
public interface ViewUnion {

    /**
     * 显示加载动画
     */
    void showLoading();

    /**
     * 隐藏加载动画
     */
    void hideLoading();

    /**
     * 上下文.
     */
    Context getContext();

    /**
     * 跳转页面
     * @param intent 意图
     * @param finish 是否结束当前页面
     *
     */
    void startIntent(Intent intent, boolean finish);

    /**
     * 跳转页面
     * @param cls 目标页
     * @param bundle  参数
     * @param finish 结束当前页面
     */
    void startActivity2(Class<? extends AppCompatActivity> cls, Bundle bundle, boolean finish);

    /**
     * 下拉刷新效果
     */
    void setRefreshing(boolean refreshing);

    /**
     * 显示提示信息
     * @param isSuccess 成功(true)或失败(false)
     */
    void showError(boolean isSuccess,String message);

    /**
     * 设置标题
     */
    void setTitleRes(int id);

    /**
     * Declared apart from hideLoading, so implementers must provide both.
     */
    void dismissLoading();

}
