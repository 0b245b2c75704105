/*
 * Draws a vertical wheel picker: a list of strings laid out one itemHeight apart, scrolled by
 * touch, where the entry between the two middle divider lines counts as selected. Each ItemObject
 * keeps a committed offsetY plus a temporary scrollOffset that follows the current drag; move
 * commits a shift and clears the temporary part. On release the view either flings on a background
 * thread or snaps. settleToNearest animates the in-band item onto the center slot, and
 * settleSelection pulls the list back when it was dragged past an end. Background threads redraw
 * by sending MSG_REDRAW to redrawHandler, and the OnSelectListener hears about scrolling and final
 * selections.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bradevik.elvalio.coremodule.R;

import java.util.ArrayList;
import java.util.Iterator;

public class LoopView extends View {

	public interface OnSelectListener {
		void onItemSelected(int selectedIndex, String item);

		void onItemScrolling(int selectedIndex, String item);
	}

	/**
	 * Message code that redrawHandler turns into invalidate(), so animation threads can ask for a
	 * redraw.
	 */
	public static final int MSG_REDRAW = 1;
	/**
	 * Fling length in item heights: a fling moves the items by up to FLING_STEPS * itemHeight
	 * pixels.
	 */
	public static final int FLING_STEPS = 5;
	public OnSelectListener selectListener;
	public boolean isDragging = false;
	public ArrayList<ItemObject> items = new ArrayList<ItemObject>();
	public Paint paint;
	public ArrayList<String> dataList = new ArrayList<String>();
	public int downY;
	public long downTime = 0L;
	public float viewWidth;
	/**
	 * Height of the visible window, visibleItemCount * itemHeight, for example 7 * 32 = 224 px.
	 * All band and center math is measured from it.
	 */
	public float contentHeight;
	public int lineColor = 0xff000000;
	public float lineHeight = 2f;
	public float normalTextSize = 14f;
	public float selectedTextSize = 22f;
	public int itemHeight = 50;
	public int visibleItemCount = 7;
	public int normalTextColor = 0xff000000;
	public int selectedTextColor = 0xffff0000;
	public float maskHeight = 48f;
	public  boolean isEnable=true;
	/**
	 * When true, settleSelection makes sure some item sits in the selection band after a gesture.
	 */
	public boolean noEmpty = true;
	/**
	 * Set while the items list is rebuilt so that drawItems skips drawing a half-filled list.
	 */
	public boolean isUpdating = false;
	public LoopView(Context context) {
		this(context, null);
	}
	public LoopView(Context context, AttributeSet attrs) {
		this(context,attrs,0);
	}
	public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(context,attrs);
		updateItems();
	}
	public final void readAttributes(Context context, AttributeSet attrs){
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoopView );
		itemHeight = (int)typedArray.getDimension(R.styleable.LoopView_unitHight, 32);
		normalTextSize = typedArray.getDimension(R.styleable.LoopView_normalTextSize, 14);
		selectedTextSize=typedArray.getDimension(R.styleable.LoopView_selectedTextSize, 22);
		visibleItemCount=typedArray.getInt(R.styleable.LoopView_itemNumber, 7);
		normalTextColor=typedArray.getColor(R.styleable.LoopView_normalTextColor, 0xff000000);
		selectedTextColor=typedArray.getColor(R.styleable.LoopView_selectedTextColor, 0xffff0000);
		lineColor=typedArray.getColor(R.styleable.LoopView_lineColor, 0xff000000);
		lineHeight=typedArray.getDimension(R.styleable.LoopView_lineHeight,2f);
		maskHeight=typedArray.getDimension(R.styleable.LoopView_maskHight,48f);
		noEmpty=typedArray.getBoolean(R.styleable.LoopView_noEmpty, true);
		isEnable=typedArray.getBoolean(R.styleable.LoopView_isEnable,true);
		typedArray.recycle();
		// Computed after both values are read, so it follows the attributes rather than the field
		// defaults.
		contentHeight = visibleItemCount * itemHeight;
	}
	public void setData(ArrayList<String> arr) {
		// Stores the given list reference; updateItems then rebuilds every item stacked from the
		// top, which drops any scroll position.
		this.dataList = arr;
		updateItems();
	}
	/**
	 * 滚动到指定位置
	 * 
	 */
	public void setDefault(int index) {
		// An out-of-range index is ignored. Otherwise all items shift by that item's distance from
		// center. With itemHeight 32 and contentHeight 224, item 0 has distance 96, so
		// setDefault(0) moves everything down 96 px.
		if (index > items.size() - 1 || index < 0) {
			return;
		}
		scrollItems((int) items.get(index).getDistanceFromCenter());
	}
	public final void updateItems() {
		isUpdating = true;
		items.clear();
		for (int i = 0; i < dataList.size(); ++i) {
			ItemObject item = new ItemObject();
			item.index = i;
			item.text = dataList.get(i);
			item.x = 0;
			// Item i starts at i * itemHeight, so item 0 touches the top edge and nothing is
			// centered until a scroll.
			item.offsetY = itemHeight * i;
			items.add(item);
		}
		isUpdating = false;
	}
	public int getListSize() {
		if (items == null) {
			return 0;
		}
		return items.size();
	}
	
	/**
	 * 通过位置获取文本
	 */
	public String getItemText(int index) {
		if (items == null) {
			return "";
		}
		return items.get(index).text;
	}

	/**
	 * 获取选中的位置
	 */
	public int getSelected() {
		// Returns the first item in list order whose position meets the band, or -1 when none
		// does.
		Iterator iterator = items.iterator();
		while (iterator.hasNext()) {
			LoopView.ItemObject itemObject = (LoopView.ItemObject) iterator.next();
			if (itemObject.isSelected()) {
				return itemObject.index;
			}
		}
		return -1;
	}
	/**
	 * 获取选中的文本
	 */
	public String getSelectedText() {
		Iterator iterator = items.iterator();
		while (iterator.hasNext()) {
			LoopView.ItemObject itemObject = (LoopView.ItemObject) iterator.next();
			if (itemObject.isSelected()) {
				return itemObject.text;
			}
		}
		return "";
	}
	/**
	 * Sets rather than adds: the argument is the whole travel since ACTION_DOWN, so repeated move
	 * events don't pile up.
	 */
	public final void offsetItems(int offsetY) {
		Iterator<ItemObject> iter = items.iterator();
		while (iter.hasNext()) {
			ItemObject item = iter.next();
			item.setScrollOffset(offsetY);
		}		
		invalidate();
	}
	public final void offsetItemsAndRedraw(int offsetY) {
		Iterator<ItemObject> iter = items.iterator();
		while(iter.hasNext()){
			ItemObject item = iter.next();
			item.setScrollOffset(offsetY);
		}
		// The redraw goes through the handler because this method runs on the fling thread.
		Message msg = new Message();
		msg.what=MSG_REDRAW;
		redrawHandler.sendMessage(msg);
	}
	public final synchronized void startSnap(final int offsetY) {
		// The snap runs on a new thread so its 2 ms sleeps do not block the thread handling
		// touches.
		new Thread(()->animateSnap(offsetY)).start();
	}

	public final synchronized void startFling(final int offsetY) {
		new Thread(()->animateFling(offsetY)).start();
	}
	private void animateSnap(int offsetY){
		// Moves 1 px per step with 2 ms pauses. For example, offsetY -20 gives 20 upward steps
		// taking about 40 ms.
		int remain = offsetY > 0 ? offsetY : -offsetY;
		int direction = offsetY > 0 ? 1 : -1;
		int velocity = 1;
		while(true){
			if(remain<=0){
				break;
			}
			remain--;
			Iterator<ItemObject> iter = items.iterator();
			while (iter.hasNext()) {
				ItemObject item = iter.next();
				item.move(velocity * direction);
			}
			Message msg=new Message();
			msg.what=MSG_REDRAW;
			redrawHandler.sendMessage(msg);
			try {
				Thread.sleep(2);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
		}
		Iterator<ItemObject> iter = items.iterator();
		while(iter.hasNext()){
			ItemObject item = iter.next();
			item.move(remain * direction);
		}
		Message msg=new Message();
		msg.what=MSG_REDRAW;
		redrawHandler.sendMessage(msg);
		try {
			Thread.sleep(2);
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}
		Iterator<ItemObject> it = items.iterator();
		while(it.hasNext()){
			ItemObject item = it.next();
			if (item.isSelected()) {
				if (selectListener != null) {
					final int selectedIndex = item.index;
					final String selectedText = item.text;
					// Posted through redrawHandler so the listener runs on the thread that created
					// the view, not on the animation thread.
					redrawHandler.post(() -> {
						if (selectListener != null) {
							selectListener.onItemSelected(selectedIndex, selectedText);
						}
					});
				}
				break;
			}
		}
	}
	private void animateFling(int velocityY ){
		int i;
		// With itemHeight 32, scrollOffset goes 0, 10, ..., 150, signed by direction, in 16 steps
		// 5 ms apart. A fling therefore covers the same distance whatever the speed; the argument
		// only gives the direction.
		for(i = 0; i < FLING_STEPS * itemHeight; i += 10) {
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			offsetItemsAndRedraw(velocityY > 0 ? i : -i);
		}
		// After the loop i is 160, so end is ±150, the last offset applied; settleToNearest then
		// commits exactly that shift.
		final int end = velocityY > 0 ? i - 10 : -i + 10;
		// Posted so that the commit, the snap start and settleSelection run on the handler's
		// thread after the fling loop ends.
		redrawHandler.post(() -> {
			settleToNearest(end);
			settleSelection();
		});
	}
	public final void settleSelection(){
		// Returns when noEmpty is false, the list is empty, or an item already meets the band.
		if(!noEmpty || items.isEmpty()){
			return;
		}
		Iterator<ItemObject> it = items.iterator();
		while(it.hasNext()){
			ItemObject item = it.next();
			if(item.isSelected()){
				return;
			}
		}
		int offset = (int)items.get(0).getDistanceFromCenter();
		// A negative distance for item 0 means the first item lies below the center slot, so it is
		// scrolled up to center. Otherwise the list was pushed past its end, and the last item is
		// brought to center.
		if(offset < 0){
			scrollItems(offset);
		}
		else{
			scrollItems((int)items.get(items.size()-1).getDistanceFromCenter());
		}
		it = items.iterator();
		while(it.hasNext()){
			ItemObject item = it.next();
			if(item.isSelected()){
				if(selectListener!=null){
					selectListener.onItemSelected(item.index,item.text);
				}
				break;
			}
		}
	}
	public final void settleToNearest(int velocityY){
		// The offset stays 0 when no item meets the band, so the snap then moves nothing.
		int offset = velocityY > 0 ? 0 : 0;
		// When two items touch the band, a downward gesture picks the first in list order and an
		// upward gesture picks the last.
		if(velocityY > 0){
			Iterator<ItemObject> it = items.iterator();
			while (it.hasNext()) {
				ItemObject item = it.next();
				if(item.isSelected()){
					// Measured while scrollOffset still holds the drag, so the distance is taken
					// from where the item is drawn. The listener hears of this item now, and
					// animateSnap reports the centered item again when it ends.
					offset=(int)item.getDistanceFromCenter();
					if(null!= selectListener)
						selectListener.onItemSelected(item.index,item.text);
					break;

				}
			}
		}else {
			for (int i = items.size() - 1; i >= 0; i--) {
				if (items.get(i).isSelected()){
					offset=(int)items.get(i).getDistanceFromCenter();
					if(null!= selectListener)
						selectListener.onItemSelected(items.get(i).index,items.get(i).text);
					break;
				}
			}
		}
		Iterator<ItemObject> it = items.iterator();
		while(it.hasNext()){
			ItemObject item = it.next();
			// Commits the drag: move clears scrollOffset and adds velocityY to offsetY, so nothing
			// jumps when velocityY equals the drag offset. startSnap then covers the remaining
			// distance.
			item.move(velocityY);
		}
		startSnap(offset);
		Message msg=new Message();
		msg.what=MSG_REDRAW;
		redrawHandler.sendMessage(msg);
	}

	public final void scrollItems(int velocityY) {
		if(items==null||items.size()==0) {
			return;
		}
		Iterator<ItemObject> it = items.iterator();
		while (it.hasNext()) {
			ItemObject item = it.next();
			item.move(velocityY);
		}
		Message msg=new Message();
		msg.what=MSG_REDRAW;
		redrawHandler.sendMessage(msg);
	}

	public final void drawDividers(Canvas canvas) {
		if (paint == null) {
			paint = new Paint();
			paint.setColor(lineColor);
			paint.setAntiAlias(true);
			paint.setStrokeWidth(lineHeight);
		}
		// Divider lines sit at center ± half an item height, inset by 2 px. With 224/32 they fall
		// at y = 98 and y = 126, the same bounds isSelected uses.
		canvas.drawLine(0, contentHeight/2 - itemHeight/2f+2, viewWidth, contentHeight/2 - itemHeight/2f+2, paint);
		canvas.drawLine(0, contentHeight/2 + itemHeight/2f -2, viewWidth, contentHeight/2 + itemHeight/2f -2, paint);
	}

	public final synchronized void drawItems(Canvas canvas) {
		// Skips drawing while updateItems rebuilds the list. Any exception while drawing is
		// printed, and the remaining items are not drawn in that frame.
		if(isUpdating==true){
			return;
		}
		try {
			Iterator iter = items.iterator();
			while(iter.hasNext()){
				ItemObject item = (ItemObject)iter.next();
				item.drawItem(canvas, getMeasuredWidth());
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawDividers(canvas);
		drawItems(canvas);
		drawMasks(canvas);
	}
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = getMeasuredWidth();
		if(viewWidth!=0) {
			// Once a width is known, the height is forced to visibleItemCount * itemHeight. A zero
			// measured width keeps the superclass size.
			setMeasuredDimension(getMeasuredWidth(), visibleItemCount * itemHeight);
			viewWidth = getMeasuredWidth();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(!isEnable)
			return false;
		// View-local y. The whole gesture is measured against downY.
		int offsetY = (int)event.getY();
		switch(event.getActionMasked()){
			case MotionEvent.ACTION_DOWN:
				isDragging = true;
				downY = (int)event.getY();
				downTime = System.currentTimeMillis();
				break;

			case MotionEvent.ACTION_MOVE:
				offsetItems(offsetY - downY);
				notifyScrolling();
				break;

			case MotionEvent.ACTION_UP:
				int offset = Math.abs(offsetY-downY);//移动距离
				long current = System.currentTimeMillis();
				// A fling needs a lift within 200 ms of touch-down and more than 100 px of travel.
				// For example, 150 px in 120 ms flings, while 150 px in 300 ms only snaps.
				if(current - downTime < 200 && offset>100){//滑动时间越短，手指滑动快，则速度快
					startFling(offsetY - downY);
				}else{
					settleToNearest(offsetY - downY);
				}
				// Runs right away, before any fling thread finishes; animateFling calls it again
				// when it ends.
				settleSelection();
				isDragging = false;
				break;

			case MotionEvent.ACTION_CANCEL:
				settleToNearest(offsetY - downY);
				settleSelection();
				isDragging = false;
				break;
		}
		// Returns true for every event while enabled, so the view keeps receiving MOVE and UP.
		return true;
	}
	public final void notifyScrolling(){
		if(selectListener==null){
			return;
		}
		Iterator<ItemObject> it = items.iterator();
		while (it.hasNext()) {
			LoopView.ItemObject item = it.next();
			// Every in-band item is reported, so one move can give two callbacks when two items
			// touch the band.
			if(item.isSelected()){
				selectListener.onItemScrolling(item.index,item.text);
			}
		}
	}

	@SuppressLint("HandlerLeak")
	public Handler redrawHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == MSG_REDRAW){
				invalidate();
			}
		}
	};
	public class ItemObject {
		public int index=0;
		public String text="";
		public int x=0;
		public int offsetY=0;
		public int scrollOffset=0;
		public TextPaint textPaint;
		public Rect textBounds;

		/**
		 * Depends on textBounds, which drawItem fills before calling it. The item counts as
		 * visible unless its top is below contentHeight or its text center is above 0.
		 */
		public boolean isInRange() {
			if(offsetY+scrollOffset>contentHeight) return false;
			if(offsetY+scrollOffset + itemHeight/2+textBounds.height()/2 < 0) return false;
			return true;
		}

		/**
		 * The band runs from contentHeight/2 - itemHeight/2 + 2 to contentHeight/2 + itemHeight/2
		 * - 2. An item is selected when its top edge or its bottom edge falls in the band, or when
		 * it covers the band. With 224/32 the band is 98..126, and an item with its top at 96
		 * reaches 128, so it covers the band.
		 */
		public boolean isSelected() {
			//判断该item是否处于中间的选中区域
            return ((offsetY + scrollOffset >= (contentHeight / 2 - itemHeight / 2f + 2) && offsetY + scrollOffset <= (contentHeight / 2 + itemHeight / 2f - 2)) ||
                    (offsetY + scrollOffset + itemHeight >= (contentHeight / 2 - itemHeight / 2f + 2) && offsetY + scrollOffset + itemHeight <= (contentHeight / 2 + itemHeight / 2f - 2)) ||
                    (offsetY + scrollOffset <= (contentHeight / 2 - itemHeight / 2f + 2) && offsetY + scrollOffset + itemHeight >= (contentHeight / 2 + itemHeight / 2f - 2)));
		}

		/**
		 * Pixels to move the item down so its top lands on the center slot. With 224/32 and a top
		 * at 40, the result is 112 - 16 - 40 = 56.
		 */
		public float getDistanceFromCenter() {
			return contentHeight / 2 - itemHeight / 2f - (offsetY + scrollOffset);
		}

		public void move(int offsetDelta) {
			scrollOffset=0;
			offsetY += offsetDelta;
		}
		public void setScrollOffset(int scrollOffset) {
			this.scrollOffset = scrollOffset;
		}
		public void drawItem(Canvas canvas, int screenWidth) {
			if(textPaint==null){
				textPaint = new TextPaint();
				textPaint.setAntiAlias(true);
			}
			if(textBounds==null){
				textBounds=new Rect();
			}
			if (isSelected()) {
				textPaint.setColor(selectedTextColor);
				float distance=Math.abs(getDistanceFromCenter());
				float scale=distance/itemHeight;
				// The size grows toward selectedTextSize as the item nears center. With the
				// default sizes, distance 0 gives 22; distance 16 with itemHeight 32 gives scale
				// 0.5, so 14 + 8 * 0.5 = 18.
				float size=normalTextSize+(selectedTextSize-normalTextSize)*(1-scale);
				textPaint.setTextSize(size);
			} else {
				textPaint.setColor(normalTextColor);
				textPaint.setTextSize(normalTextSize);
			}
			/**
			 *  TextUtils如果传入的长度大于余下的长度, 转入的文字就会变成省略号
			 */
			String shown = TextUtils.ellipsize(text,textPaint,screenWidth, TextUtils.TruncateAt.END).toString();
			textPaint.getTextBounds(shown,0,shown.length(),textBounds);
			if (!isInRange()) {
				return;
			}

			// Centered horizontally. The baseline sits at the item top plus half the item height
			// plus half the text height, which centers the text bounds roughly in the row.
			canvas.drawText(shown, x + viewWidth / 2 - textBounds.width() / 2f, offsetY + scrollOffset + itemHeight / 2f + textBounds.height() / 2f, textPaint);
		}
	}
	public void setOnSelectListener(OnSelectListener selectListener){
		this.selectListener = selectListener;
	}
	public final void drawMasks(Canvas canvas){
		// Covers maskHeight strips at the top and bottom; both stops of each gradient use the same
		// color value.
		LinearGradient shader=new LinearGradient(0, 0, 0, maskHeight, 0x00f2f2f2, 0x00f2f2f2,Shader.TileMode.MIRROR);
		Paint paint=new Paint();
		paint.setShader(shader);
		canvas.drawRect(0, 0, viewWidth, maskHeight, paint);
		LinearGradient shader2=new LinearGradient(0, contentHeight-maskHeight, 0, contentHeight, 0x00f2f2f2, 0x00f2f2f2,Shader.TileMode.MIRROR);
		Paint paint2=new Paint();
		paint2.setShader(shader2);
		canvas.drawRect(0, contentHeight-maskHeight, viewWidth, contentHeight, paint2);
	}
	public void setEnable(boolean isEnable){
		this.isEnable=isEnable;
	}
	public void setDataAndRedraw(ArrayList<String> list){
		setData(list);
		// setData alone does not redraw the view.
		invalidate();
	}
	public boolean isScrollEnabled(){
		return isEnable;
	}
	public boolean isDragging(){
		return isDragging;
	}
}
