/*
 * Makes a view draggable to the left by its translationX, uncovering a menu menuWidth pixels wide
 * behind it, and menuOpen holds whether the menu is open. The touch listener moves the view with
 * the finger, and on release or cancel it animates the view to 0 (closed) or -menuWidth (open). A
 * leftward drag past 10 pixels sends a cancel to the view and, when one is given, to the ListView,
 * which stops their own press handling.
 */
package com.peldeza.yuekan.newdetail.view;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

/**
 * 抽屉式菜单
 * 
 */
public class SlpingMeun {
	/** 判断menu是开着还是关着 */
	private boolean menuOpen = false;

	/** 菜单宽度 */
	private int menuWidth = 200;

	/** The target of the touch listener */
	private View target;

	/** The x touch position on an action down */
	private int downRawX;

	/**
	 * Optional; when null, drags send no cancel to a list.
	 */
	private ListView listView;

	/**
	 * Every constructor installs the touch listener at once, replacing any listener the target
	 * had.
	 */
	public SlpingMeun(View target) {
		this.target = target;
		setupTouchListener();
	}

	public SlpingMeun(View target, int menuWidth) {
		this.target = target;
		this.menuWidth = menuWidth;
		setupTouchListener();
	}

	public SlpingMeun(View target, ListView listView) {
		this.target = target;
		this.listView = listView;
		setupTouchListener();
	}

	public SlpingMeun(View target, ListView listView, int menuWidth) {
		this.target = target;
		this.listView = listView;
		this.menuWidth = menuWidth;

		setupTouchListener();
	}

	/**
	 * 设置监听
	 */
	public void setupTouchListener() {
		View.OnTouchListener onTouchListener = new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean handle = true;

				switch (MotionEventCompat.getActionMasked(event)) {

				case MotionEvent.ACTION_DOWN: {
					downRawX = (int) event.getRawX();

					// While the menu is open, the start point moves by menuWidth so moveDx begins
					// at -menuWidth; with width 200, a down at 500 gives 700, and a move to 550
					// gives -150.
					if (menuOpen) {
						downRawX += menuWidth;
					} else {
						// Only while closed does the target's own handling see the down, so a tap
						// can still press it.
						v.onTouchEvent(event);
					}
					break;
				}
				case MotionEvent.ACTION_MOVE: {
					float moveDx = event.getRawX() - downRawX;

					/** 构造取消事件 */
					MotionEvent obtain = MotionEvent.obtain(event);
					obtain.setAction(MotionEvent.ACTION_CANCEL
							| (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));

					// 左滑超过10时向view和listView发送取消事件
					if (moveDx < -10) {
						v.onTouchEvent(obtain);
						if (listView != null) {
							// Clears the list's disallow-intercept request before sending it the
							// cancel.
							listView.requestDisallowInterceptTouchEvent(false);
							listView.onTouchEvent(obtain);
						}
					}

					/** 菜单关闭时忽略向右滑动 */
					if (moveDx > 0 && !menuOpen)
						break;

					// 设置view的平移
					ViewHelper.setTranslationX(target, moveDx);

					break;
				}
				case MotionEvent.ACTION_CANCEL: {
					// Snap back to the current open or closed position.
					animateTranslationX(target, menuOpen ? -menuWidth : 0);
					handle = false;
					break;
				}
				case MotionEvent.ACTION_UP: {
					// 根据移动的距离判断移动到的位置。
					float moveDx = event.getRawX() - downRawX;
					// With width 200, an open menu closes once moveDx is above -100, and a closed
					// one opens past -200; a closed drag to -150 snaps back.
					if ((moveDx > -menuWidth / 2 && menuOpen)
							|| (moveDx < -menuWidth && !menuOpen)) {
						if (menuOpen) {
							animateTranslationX(target, 0);
							menuOpen = false;
						} else {
							animateTranslationX(target, -menuWidth);
							menuOpen = true;
						}
					} else {
						if (menuOpen) {
							animateTranslationX(target, -menuWidth);
						} else {
							animateTranslationX(target, 0);
						}
					}
				}
				// UP has no break, so it falls through here and the listener reports it as not
				// handled.
				default:
					handle = false;
					break;
				}

				return handle;
			}

		};

		target.setOnTouchListener(onTouchListener);
	}

	private void animateTranslationX(final View view, final float translationX) {
		// The target reaches the position, rounded to whole pixels, in 10 ms.
		ViewPropertyAnimator.animate(view).translationX((int) translationX)
				.setDuration(10L).setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
					}
				});
	}
}
