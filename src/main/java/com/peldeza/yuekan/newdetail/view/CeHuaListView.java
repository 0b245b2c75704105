/*
 * An ExpandableListView whose rows slide sideways to uncover content that negative padding keeps
 * off-screen, and a single Scroller animates each row. dispatchTouchEvent sets the slide mode from
 * flag on every event. It can also send an event straight to onTouchEvent. onTouchEvent picks the
 * touched row on down and starts a horizontal drag once movement passes the touch slop. On
 * release, scrollByDistanceX opens or closes that row. scrollLeft, scrollRight and scrollBack
 * start the Scroller, and computeScroll applies each step to the row. setFcb must supply the
 * TextView first, because scrollLeft and scrollBack change whether it is enabled.
 */
package com.peldeza.yuekan.newdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.Scroller;
import android.widget.TextView;

import com.peldeza.yuekan.newdetail.callback.DetailClickCallBack;

public class CeHuaListView extends ExpandableListView {

	// 禁止
	public static int MOD_FORBID = 0;
	// 左滑
	public static int MOD_LEFT = 1;
	// 右滑
	public static int MOD_RIGHT = 2;
	// 所有
	public static int MOD_BOTH = 3;

	/** 模式 */
	private int mode = MOD_BOTH;
	/** 可以向左滑--长度 */
	private int leftLength = 0;

	/** 可以向右滑--长度 */
	private int rightLength = 0;

	/** mScroller滑动的相关 */
	private Scroller scroller;

	/** 判断是否可以滑动 */
	private boolean canMove = false;

	/** 判断是否已经滑开 */
	private boolean isSlided = false;

	Context context;
	/**
	 * The row taken on the last accepted down; every scroll method moves this view, so a row must
	 * have been touched first.
	 */
	private View itemView;
	private int slidePosition;
	/**
	 * Platform's scaled distance a finger must travel before a move counts as a drag.
	 */
	private int mTouchSlop;
	private int downY;
	private int downX;

	private float myOffX;

	private float mydownX;
	private float myupx;
	/**
	 * Set by setFcb; 1 selects MOD_FORBID on every event, and any other value selects MOD_RIGHT.
	 */
	int flag;

	boolean mScrolling;

	float touchDownX;

	private DetailClickCallBack clickCallBack;

	private TextView textView;

	/**
	 * flag chooses the slide mode that dispatchTouchEvent applies, and textView is disabled while
	 * a row is open to the right and enabled again when it closes.
	 */
	public void setFcb(int flag, TextView textView,
			DetailClickCallBack clickCallBack) {

		this.flag = flag;

		this.textView = textView;

		this.clickCallBack = clickCallBack;

	}

	public CeHuaListView(Context context) {
		this(context, null);
	}

	public CeHuaListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Every constructor ends here, so each instance has its Scroller and touch slop before any
	 * event arrives.
	 */
	public CeHuaListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		scroller = new Scroller(context);
		mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	/**
	 * Sets mode to one of the MOD_ constants, but dispatchTouchEvent rewrites mode from flag on
	 * each event.
	 */
	public void initSlideMode(int mod) {
		mode = mod;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		Log.e("110", "---------mode-----" + flag);

		// Runs for every event, so mode always follows flag here, whatever initSlideMode set.
		if (flag == 1) {

			mode = 0;
		} else {

			mode = 2;
		}

		switch (ev.getAction()) {

		case MotionEvent.ACTION_DOWN:
			mydownX = ev.getX();
			myupx = mydownX;

			break;
		case MotionEvent.ACTION_UP:
			myupx = ev.getX();

			break;
		}

		// myupx starts at the down point and takes the x of this gesture's ACTION_UP, so only the
		// release of a gesture compares its down point with where it ended.
		myOffX = myupx - mydownX;

		Log.e("--image", "-----mydownX---=" + mydownX + "-----myupx----"
				+ myupx + "-----myOffX--=" + myOffX);

		// Past 10 px the event goes straight to onTouchEvent, and the row's children never see it.
		// Example: down at 100 and an up at 40 gives -60.
		if (Math.abs(myOffX) > 10) {

			return onTouchEvent(ev);
		}

		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Never intercepts, so the list's onTouchEvent runs only when no child takes the event or when
	 * dispatchTouchEvent calls it directly.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean ret = false;
		int action = event.getAction();
		int x = (int) event.getX();

		switch (action) {

		case MotionEvent.ACTION_DOWN: {
			Log.e("++", "CehuaListView----onTouchEvent----ACTION_DOWN");

			System.out.println("touch-->down");
			// With sliding forbidden, the list behaves as a plain ExpandableListView.
			if (mode == MOD_FORBID) {
				return super.onTouchEvent(event);
			}

			// A down anywhere while a row is open only starts closing it, and returning false
			// skips the list's own press handling for that down.
			if (isSlided == true) {

				scrollBack();
				return ret;

			} else {

				// A down during a running animation is ignored, so itemView is not replaced
				// mid-animation.
				if (scroller.isFinished()) {
					downX = (int) event.getX();
					downY = (int) event.getY();

					slidePosition = pointToPosition(downX, downY);

					if (slidePosition == AdapterView.INVALID_POSITION) {
						return super.onTouchEvent(event);
					}

					Log.e("--", "slidePosition--" + slidePosition);
					Log.e("--",
							"getFirstVisiblePosition--"
									+ getFirstVisiblePosition());

					// pointToPosition gives a flat position counting group and child rows, and
					// subtracting the first visible position gives the child index; position 7
					// with 5 first visible gives child 2.
					itemView = getChildAt(slidePosition
							- getFirstVisiblePosition());

					if (mode == MOD_BOTH) {

						leftLength = -itemView.getPaddingLeft();

						rightLength = -itemView.getPaddingRight();

						Log.e("--", "----MOD_BOTH---itemView.getPaddingLeft---"
								+ -itemView.getPaddingLeft()
								+ "----itemView.getPaddingRight()----"
								+ -itemView.getPaddingRight());

					} else if (mode == MOD_LEFT) {

						leftLength = -itemView.getPaddingLeft();

						Log.e("--", "---MOD_LEFT---itemView.getPaddingLeft---"
								+ -itemView.getPaddingLeft()
								+ "----itemView.getPaddingRight()----"
								+ -itemView.getPaddingRight());

					} else if (mode == MOD_RIGHT) {

						rightLength = -itemView.getPaddingRight();

						Log.e("--", "---MOD_RIGHT----itemView.getPaddingLeft---"
								+ -itemView.getPaddingLeft()
								+ "----itemView.getPaddingRight()----"
								+ -itemView.getPaddingRight());

					}

				} else {

					return ret;
				}

			}

			break;
		}
		case MotionEvent.ACTION_MOVE: {
			Log.e("++", "CehuaListView----onTouchEvent----ACTION_MOVE");

			// Until a direction is accepted, each move checks it again, and it needs more than the
			// slop sideways and less than the slop vertically.
			if (!canMove && slidePosition != AdapterView.INVALID_POSITION) {

				if (Math.abs(event.getX() - downX) > mTouchSlop
						&& Math.abs(event.getY() - downY) < mTouchSlop) {

					// 判断滑动的方向、以及是否已展开
					int offset = downX - x;

					// offset is downX minus the current x, so a finger moving from 300 to 250
					// gives 50, a leftward drag, which is allowed in MOD_BOTH or MOD_RIGHT.
					if (offset > 0 && (mode == MOD_BOTH || mode == MOD_RIGHT)) {

						canMove = true;

					} else if (offset < 0
							&& (mode == MOD_BOTH || mode == MOD_LEFT)) {

						canMove = true;

					} else {

						canMove = false;
					}
					// 向自身发送取消事件
					MotionEvent obtain = MotionEvent.obtain(event);
					obtain.setAction(MotionEvent.ACTION_CANCEL
							| (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));

					// The cancel copy falls to the default case and reaches super, ending the
					// list's pending press or click on the row now that the drag takes over.
					onTouchEvent(obtain);
				}

			}
			if (canMove) {
				// 禁止父类拦截
				requestDisallowInterceptTouchEvent(true);

				int offset = downX - x;

				if (offset < 0 && (mode == MOD_BOTH || mode == MOD_LEFT)) {

					Log.e("----", "zuo--scrollTo" + offset);
					// A negative scroll x shifts the row's content right and uncovers its left
					// side; release settles it at -leftLength or 0.
					itemView.scrollTo(offset, 0);

				} else if (offset > 0
						&& (mode == MOD_BOTH || mode == MOD_RIGHT)) {

					Log.e("----", "you--scrollTo" + offset);
					itemView.scrollTo(offset, 0);

				} else {
					itemView.scrollTo(0, 0);
				}
				// Returning true skips super, so during the drag the list neither scrolls
				// vertically nor clicks.
				return true;
			}
			// 不能滑动时继续执行ACTION_UP的处理
		}

		case MotionEvent.ACTION_UP: {

			Log.e("++", "CehuaListView----onTouchEvent----ACTION_UP");

			myupx = event.getX();

			// Only a dragged row is settled; a plain tap goes on to the list's normal click
			// handling.
			if (canMove) {
				canMove = false;
				scrollByDistanceX();
			}
			break;
		}

		default: {
			break;
		}
		}

		ret = super.onTouchEvent(event);
		return ret;
	}

	/**
	 * Opens the row when it has been dragged at least half its slide length, and otherwise closes
	 * it.
	 */
	private void scrollByDistanceX() {

		if (mode == MOD_FORBID) {

			return;
		}

		// 滑动超过一半则展开，否则收回

		if (itemView.getScrollX() > 0
				&& (mode == MOD_BOTH || mode == MOD_RIGHT)) {

			// With rightLength 200, a scroll x of 120 opens the row and 80 closes it.
			if (itemView.getScrollX() >= (rightLength / 2)) {
				scrollLeft();
			} else {
				scrollBack();
			}

		} else if (itemView.getScrollX() < 0
				&& (mode == MOD_BOTH || mode == MOD_LEFT)) {
			// With leftLength 200, a scroll x of -130 passes -100 and opens the row, and -70
			// closes it.
			if (itemView.getScrollX() <= (-leftLength / 2)) {
				scrollRight();
			} else {
				scrollBack();
			}

		} else {
			scrollBack();
		}

	}

	private void scrollRight() {

		isSlided = true;

		// The animation runs from the current scroll x by -delta and ends at -leftLength; with
		// leftLength 200 and scroll x -130, delta is 70, so it ends at -200 after 70 ms.
		final int delta = (leftLength + itemView.getScrollX());
		// 调用startScroll方法来设置一些滚动的参数，我们在computeScroll()方法中
		// 调用scrollTo来滚动item
		scroller.startScroll(itemView.getScrollX(), 0, -delta, 0,
				Math.abs(delta));

		postInvalidate(); // 刷新itemView

		Log.e("--", "delta" + delta + "--------" + "itemView"
				+ itemView.getScaleX());

	}

	private void scrollLeft() {

		isSlided = true;

		// A slide length of 10 or less is not treated as a menu, so the row closes instead of
		// opening.
		if (rightLength > 10) {
			textView.setEnabled(false);
		} else {

			textView.setEnabled(true);

			scrollBack();
			return;

		}

		// The animation ends at rightLength; with rightLength 200 and scroll x 120, delta is 80,
		// so it takes 80 ms to reach 200.
		final int delta = (rightLength - itemView.getScrollX());
		// 调用startScroll方法来设置一些滚动的参数，我们在computeScroll()方法中
		// 调用scrollTo来滚动item
		Log.e("----", "-------scrollLeft-----itemView.getScrollX--"
				+ itemView.getScrollX() + "========" + "delta=====" + delta
				+ "-----rightLength----" + rightLength);

		scroller.startScroll(itemView.getScrollX(), 0, delta, 0,
				Math.abs(delta));

		postInvalidate(); // 刷新itemView

	}

	private void scrollBack() {

		isSlided = false;

		textView.setEnabled(true);
		Log.e("----", "------scrollBack-----itemView.getScrollX--"
				+ itemView.getScrollX() + "========" + "-itemView.getScrollX()====="
				+ -itemView.getScrollX() + "-----Math.abs(itemView.getScrollX())----"
				+ Math.abs(itemView.getScrollX()));

		// Duration in ms equals the distance in px, so a scroll x of 150 closes in 150 ms.
		scroller.startScroll(itemView.getScrollX(), 0, -itemView.getScrollX(),
				0, Math.abs(itemView.getScrollX()));
		postInvalidate(); // 刷新itemView
	}

	@Override
	public void computeScroll() {
		// 滚动进行中时scroller.computeScrollOffset()返回true
		if (scroller.computeScrollOffset()) {
			// 让ListView item根据当前的 滚动偏移量进行滚动
			itemView.scrollTo(scroller.getCurrX(), scroller.getCurrY());

			postInvalidate();
		}
	}

	/**
	 * Public way to close the current row; like scrollBack, it needs itemView and textView to be
	 * set.
	 */
	public void slideBack() {

		scrollBack();
	}

}
