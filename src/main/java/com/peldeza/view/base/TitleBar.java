/*
 * Builds a white header bar in code: a centred title, a one-pixel divider along the bottom, a
 * back-arrow area on the left, and two text buttons on the right, the second placed just left of
 * the first. Every constructor calls initTitleBar, which creates and adds the children and then
 * applies default colours and sizes, leaving the arrow and both buttons hidden. Callers then set
 * texts, visibility and background through the setters, and attach behaviour to the container
 * layouts the getters return.
 */
package com.peldeza.view.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.util.Util;

public class TitleBar extends RelativeLayout {

	private View mTitleBar;
	private TextView title;
	private TextView bottomView;
	private ImageView backArrow;
	private RelativeLayout backLayout;
	private RelativeLayout rightLayout;
	private RelativeLayout secondLayout;
	private TextView rightButton;
	private TextView secondButton;
	/**
	 * Id given to the right container so the second container can be placed beside it with a
	 * LEFT_OF rule.
	 */
	private final int RIGHT_LAYOUT_ID = 291;

	public TitleBar(Context context) {
		super(context);
		initTitleBar(context);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTitleBar(context);
		
	}

	public TitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initTitleBar(context);
	}

	@TargetApi(16)
	public void initTitleBar(Context context) {
		
		// Full width and 50dp tall, converted to pixels by Util.dip2px; CENTER_VERTICAL only has
		// an effect when the parent is a RelativeLayout.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, Util.dip2px(context, 50));
		mParams.addRule(CENTER_VERTICAL);
		setLayoutParams(mParams);
		
		//title
		title = new TextView(context);
		mParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		title.setLayoutParams(mParams);
		addView(title);
		
		//bottom border
		bottomView = new TextView(context);
		// Height is one raw pixel rather than dp, so the divider stays a hairline on every screen
		// density.
		mParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
		mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomView.setLayoutParams(mParams);
		bottomView.setBackgroundResource(R.color.common_divider_bg);
		addView(bottomView);
		
		//back arrow  , right button 
		mParams = new RelativeLayout.LayoutParams(Util.dip2px(context, 50), Util.dip2px(context, 49));
		// Its 49dp height is one dp short of the bar, so this top-aligned area leaves room for the
		// divider at the bottom.
		backLayout = new RelativeLayout(context);
		mParams.addRule(ALIGN_PARENT_LEFT);
		backLayout.setLayoutParams(mParams);
		backLayout.setBackgroundColor(Color.WHITE);
		addView(backLayout);
		
		backArrow = new ImageView(context);
		mParams = new RelativeLayout.LayoutParams(Util.dip2px(context, 20), Util.dip2px(context, 20));
		backArrow.setScaleType(ScaleType.CENTER_INSIDE);
		mParams.addRule(CENTER_IN_PARENT);
		backArrow.setLayoutParams(mParams);
		backArrow.setImageResource(R.drawable.icon_back);
		backLayout.addView(backArrow);
		
		mParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, Util.dip2px(context, 49));
		rightLayout = new RelativeLayout(context);
		mParams.addRule(ALIGN_PARENT_RIGHT);
		rightLayout.setLayoutParams(mParams);
		rightLayout.setBackgroundColor(Color.WHITE);
		rightLayout.setId(RIGHT_LAYOUT_ID);
		addView(rightLayout);
		
		rightButton = new TextView(context);
		mParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mParams.addRule(CENTER_IN_PARENT);
		// The margin sits inside rightLayout, whose width wraps its content, so it adds 20dp of
		// white space at the right edge.
		mParams.setMargins(0, 0, Util.dip2px(context, 20), 0);
		rightButton.setLayoutParams(mParams);
		rightLayout.addView(rightButton);
		
		// second button
		secondLayout = new RelativeLayout(context);
		mParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		// This rule depends on rightLayout's id, so this container moves whenever rightLayout's
		// width changes.
		mParams.addRule(LEFT_OF, RIGHT_LAYOUT_ID);
		secondLayout.setLayoutParams(mParams);
		secondLayout.setBackgroundColor(Color.WHITE);
		addView(secondLayout);
		
		secondButton = new TextView(context);
		mParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mParams.addRule(CENTER_IN_PARENT);
		secondButton.setLayoutParams(mParams);
		// Padding is given in raw pixels, so its visible size varies with screen density.
		secondButton.setPadding(16, 0, 8, 0);
		secondLayout.addView(secondButton);
		
		//set default value
		setTitleBackground(Color.WHITE);
		// initStyle dereferences every child view, so it must run after all of them have been
		// created.
		initStyle();
		
	}
	
	private void initStyle() {
		title.setTextColor(Color.BLACK);
		title.setTextSize(20);
		title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		
		rightButton.setTextColor(Color.BLUE);
		rightButton.setBackgroundResource(R.drawable.transfer_recode_button2);
		rightButton.setLeft(30);
		rightButton.setTextSize(10);

		secondButton.setTextColor(Color.WHITE);
		
		// Only the inner views are hidden, so backLayout keeps its fixed 50dp white area.
		backArrow.setVisibility(GONE);
		rightButton.setVisibility(GONE);
		secondButton.setVisibility(GONE);
	}

	public void setBackArrowOnClick(){
		
	}
	
	
	public void setTitleBackground(int color){
		setBackgroundColor(color);
	}
	
	public void setRightButtonText(String text){
		rightButton.setText(text);
	}
	
	public void setSecondButtonText(String text){
		secondButton.setText(text);
	}
	
	public TextView getTitleText(){
		return title;
	}
	/**
	 * Returns the container rather than the text view, so a listener set on it covers the whole
	 * padded area.
	 */
	public RelativeLayout getRightButton(){
		return rightLayout;
	}
	
	public RelativeLayout getSecondButton(){
		return secondLayout;
	}
	
	public RelativeLayout getBackArrow(){
		return backLayout;
	}
	
	public void setTitleText(String titleText){
		title.setText(titleText);
	}
	
	/**
	 * Expects View.VISIBLE, INVISIBLE or GONE, and applies it to the arrow image only.
	 */
	public void setBackArrowVisibility(int visibility){
		backArrow.setVisibility(visibility);
	}
	
	public void setRightButtonVisibility(int visibility){
		rightButton.setVisibility(visibility);
	}
	
	public void setSecondButtonVisibility(int visibility){
		secondButton.setVisibility(visibility);
	}
}
