/*
 * A ScrollView that holds a transparent view above a photo list and switches between a normal mode
 * and a wide mode. In normal mode, a downward drag that starts near the top grows the transparent
 * view. On release, TransviewUpdateListener is asked to expand or collapse, depending on how far
 * the finger moved. In wide mode, presses above the bottom strip go to the list, and a release
 * without a downward drag collapses. After each release, a handler polls the scroll position and
 * reports it to OnScrollListener until the position stops changing.
 */
package com.peldeza.zhaofang.housedetail.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Scroller;

import com.peldeza.elvalio.R;
import com.peldeza.util.Util;
import com.peldeza.zhaofang.housedetail.listener.TransviewUpdateListener;

public class HamsikScrollView extends ScrollView {
	private Context context;
	private ListView listview;

	private final String TAG = "ScrollView";
	
	

	private int mFirstDownY = 0;
	private int mLastUpY = 0;
	
	private int mLastX = 0;
	private int mLastY = 0;
	
	private int mLastXIntercept = 0;
	private int mLastYIntercept = 0;
	
	private int deltaY = 0;

	private float[] mTempPoint;

	private int mTouchSlop;
	private Scroller mScroller;
	
	/**
	 * All three are pixels: the screen height, a 90dp bottom strip, and the expand target, which
	 * is the screen height minus 50dp.
	 */
	private int screenHeight;
	private int bottomHeight;
	private int wideViewHeight;
	
	//是否是广角模式，默认是普通模式
	private boolean isPhotoInWideView = false;	
	
	private int lastScrollY;
	
	/**
	 * Set only while scrollY is within 10 px of the top, and cleared at the end of every
	 * onTouchEvent, so it describes the current event only.
	 */
	private boolean isFromMedow = false;
	
	//透明View的默认高度
	private int transviewDefaultHeight;
	private boolean canExpandAndCollapse = false;
	
	private OnScrollListener onScrollListener;
	private TransviewUpdateListener transListener;
	
	private View transparentView;
	
	
	/**
	 * Re-posts every 5 ms while scrollY keeps changing, and reports each reading. For readings
	 * 120, 180, 180 it reports all three and stops on the third, because that reading matches the
	 * last one.
	 */
	private Handler handler = new Handler() {  
        public void handleMessage(Message msg) {  
            int scrollY = HamsikScrollView.this.getScrollY();  
            //此时的距离和记录下的距离不相等，在隔5毫秒给handler发送消息  
            if(lastScrollY != scrollY){  
                lastScrollY= scrollY;  
                handler.sendMessageDelayed(handler.obtainMessage(), 5);    
            }
            if (onScrollListener != null) {  
                onScrollListener.onScroll(scrollY);  
            }
        };  
	}; 
	
	public HamsikScrollView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	private void init() {
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mScroller = new Scroller(context);
		setSmoothScrollingEnabled(true);
		screenHeight = Util.getScreenHeight(context);
		bottomHeight = Util.dip2px(context, 90);
		wideViewHeight = screenHeight - Util.dip2px(context, 50);
	}
	

	public HamsikScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public HamsikScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}


	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean dispatch = false;
		int y = 0;
    	y = (int) ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
        	// Clearing mLastY makes the first MOVE of a new gesture produce a delta of 0.
        	mLastY = 0;
        }
        // In wide mode, a press above the bottom strip goes to listview, and false is returned,
        // so the listview that lies beneath takes the rest of the gesture.
        // listview must already be set at this point.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isPhotoInWideView
        		&& y < (this.screenHeight - this.getScrollY() - this.bottomHeight)) {
        	listview.dispatchTouchEvent(ev);
        } else if (!canExpandAndCollapse && inRangeOfView(transparentView, ev)) {//不允许展开收缩时，mTrasparentView区域内的事件交给listview
        	listview.dispatchTouchEvent(ev);
        } else {
        	dispatch = super.dispatchTouchEvent(ev);
        }
        return dispatch;
    }

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (onScrollListener != null) {  
            // Storing lastScrollY here lets the handler compare later readings with the current
            // position.
            onScrollListener.onScroll(lastScrollY = this.getScrollY());  
        }
		
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		boolean consume = true;

		//测试触摸事件能否到达TransParent View中
		if(ev.getAction() == MotionEvent.ACTION_DOWN && !isPhotoInWideView) {//只有当Scrollview收缩状态才能触发
			
			if (inRangeOfView(transparentView, ev)) {
				transparentView.performClick();
				return true;
			}
		}
		
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_UP:
			mLastUpY = (int)ev.getY();
			
			// mFirstDownY is recorded at the first MOVE, so deltaY is the whole drag. For example,
			// a first move at 300 and a release at 360 give 60, which is 40 or more, so the view
			// expands. A drag of 25 collapses instead.
			if (mFirstDownY != 0) {
				deltaY = mLastUpY - mFirstDownY;
			}
			handler.sendMessageDelayed(handler.obtainMessage(), 5);
			
			if (isPhotoInWideView) {//广角模式下，手指上滑时自动缩回常规效果...

				// A release with no movement gives deltaY 0 and also collapses. transListener must
				// be set before this point.
				if (deltaY <= 0) {
					transListener.collapse(this.getScrollY());
				} 
			} else {
				// Checked again here because the flag was cleared after the previous event.
				if (this.getScrollY() <= 10) {
					isFromMedow = true;
				}
				if (deltaY > 0 && deltaY < 40 && isFromMedow && 
						canExpandAndCollapse) {	
					transListener.collapse(this.getScrollY());
				} else if (deltaY >= 40 && isFromMedow && 
						canExpandAndCollapse) {//展开至广角模式
					transListener.expand(this.getScrollY());
				} 
			}
			
			// Clearing these lets the next gesture's first MOVE record a new start point.
			mFirstDownY = 0;
			mLastUpY = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mFirstDownY == 0) {
				mFirstDownY = (int)ev.getY();
			}
			// The per-event step is taken from the previous event's y, unlike the whole-drag value
			// used on UP.
			deltaY = (mLastY == 0) ? 0 : (y - mLastY);
			if (this.getScrollY() <= 10) {
				isFromMedow = true;
			}
			if (deltaY > 0 && !isPhotoInWideView && isFromMedow && 
					canExpandAndCollapse) {
				updateTransparentViewHeight(deltaY);
			}
			
			//当上滑状态且在宽角模式是执行
			if (deltaY < 0 && isPhotoInWideView && canExpandAndCollapse) {
				updateTransparentViewHeight(deltaY);
			}
			
			if (!isPhotoInWideView) {//常规模式
				
			} else {//广角模式
				
			}
			
			break;
		default:
			break;
		}

		// If ScrollView throws IllegalArgumentException, the event is logged and reported as not
		// consumed.
		try {
			consume = super.onTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			consume = false;
		}


		mLastX = x;
		mLastY = y;//重置mLastY
		isFromMedow = false;
		deltaY = 0;
		return consume;
	}


	/**
	 * Sets new LinearLayout params with the current height plus deltaY; a negative delta shrinks
	 * the view.
	 */
	private void updateTransparentViewHeight(int deltaY){
		if (transparentView != null) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, transparentView.getHeight() + deltaY);
			transparentView.setLayoutParams(layoutParams);
		}
	}
	
	/**
	 * Animates the view's "height" property from its current value to transviewDefaultHeight over
	 * 500 ms.
	 */
	private void bounceBackTransparentView(int deltaY){		
    	int startHeight = 0;
    	
    	startHeight = transparentView.getHeight();
	    ObjectAnimator heightAnim = ObjectAnimator.ofInt(transparentView, "height", startHeight, transviewDefaultHeight).setDuration(500);
	    heightAnim.start();
	}


	/**
	 * Compares the event's raw screen coordinates with the view's on-screen bounds, with the edges
	 * counted as inside.
	 */
	private boolean inRangeOfView(View view, MotionEvent ev){
	    int[] location = new int[2];
	    view.getLocationOnScreen(location);
	    int x = location[0];
	    int y = location[1];
	    return !(ev.getRawX() < x || ev.getRawX() > (x + view.getWidth()) || ev.getRawY() < y || ev.getRawY() > (y + view.getHeight()));
	}
	
	/**
	 * Animates the height up to wideViewHeight over 500 ms.
	 */
	private void bounceToExpand(int deltaY){
		int startHeight = 0;

		startHeight = transparentView.getHeight();
	    ObjectAnimator heightAnim = ObjectAnimator.ofInt(transparentView, "height", startHeight, wideViewHeight).setDuration(500);
	    heightAnim.start();
	}


	
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Both child views are looked up by id after inflation; setMyListView can replace the list
		// later.
		transparentView = findViewById(R.id.transparent_view);
		listview = (ListView) findViewById(R.id.photo_listview);
	}

	public void setIsPhotoInWideView(boolean isPhotoInWideView){
		this.isPhotoInWideView = isPhotoInWideView;
    }

	public void setMyListView(ListView listview){
		this.listview = listview;
	}
	
	public void setDefaultTransviewHeight(int transviewDefaultHeight){
		this.transviewDefaultHeight = transviewDefaultHeight;
	}
	
	public void setCanExpandAndCollapse(boolean canExpandAndCollapse){
		this.canExpandAndCollapse = canExpandAndCollapse;
	}


	public interface OnScrollListener{
        void onScroll(int scrollY);
    }
   
	public void setTransviewUpdateListener(TransviewUpdateListener transListener){
		this.transListener = transListener;
	}
	
    public void setOnScrollListener(OnScrollListener onScrollListener) {  
        this.onScrollListener = onScrollListener;  
    } 
}
