/*
 * Base for pages that run inside a BaseActivity and receive lifecycle, key and text events from
 * it. The activity field must be set with setActivity before any helper is called, because each
 * helper delegates to it and would otherwise throw NullPointerException. Subclasses must implement
 * create, start, resume, activity result and key handling; the other hooks are empty by default.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankItem;

public abstract class BasePayPage {

  /**
   * Host activity that owns the window, title, progress and loading state that this page drives.
   */
  public BaseActivity activity;

  public abstract void onCreate(Bundle bundle);

  public abstract void onStart();

  public abstract void onResume();

  public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

  public abstract boolean onKeyDown(int keyCode, KeyEvent event);

  public void onSaveInstanceState(Bundle bundle) {
  }

  public void onPause() {
  }

  public View findViewById(int id) {
    // Searches the whole window of the host activity, not a view owned by the page.
    return this.activity.getWindow().findViewById(id);
  }

  public void startActivity(Intent intent) {
    activity.startActivity(intent);
  }

  public void startActivityForResult(Intent intent, int requestCode) {
    activity.startActivityForResult(intent, requestCode);
  }

  public void setBackground(Drawable drawable) {
    activity.setPageBackground(drawable);
  }

  public void onTextChanged(Editable editable) {
  }

  public void onBeforeTextChanged(Editable editable) {
  }

  public void onAfterTextChanged(Editable editable) {
  }

  public void onProgressChanged(int newProgress) {
  }

  public void setContentView(View view) {
    this.activity.setContentView(view);
  }

  public void setActivity(BaseActivity activity) {
    this.activity = activity;
  }

  public void setTitle(CharSequence title) {
    this.activity.setTitle(title);
  }

  public void setLoading(boolean blocking) {
    activity.setLoading(blocking);
  }

  public BankItem getBankItem() {
    // Pages without a bank item keep this default of null.
    return null;
  }

  public void onStop() {
  }

  public void onRestart() {
  }

  public void onPostCreate(Bundle bundle) {
  }

  public void onDestroy() {
  }

  /** Back closes the page unless the page handles it. */
  public void onBackPressed() {
    finishActivity();
  }

  public void setTitleBarMode(int mode) {
    activity.setTitleBarMode(mode);
  }

  public void refresh() {
    activity.refreshPage();
  }

  public void finishActivity() {
    this.activity.finish();
  }

  public void setProgress(int progress) {
    activity.setPageProgress(progress);
  }
}
