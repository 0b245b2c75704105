/*
 * Shows or hides the soft keyboard for a view through InputMethodManager, either at once or after
 * a short delay. The delayed methods run on a java.util.Timer thread that fires once, after 300 ms
 * or 10 ms, and cancels itself so that thread ends.
 */
package com.peldeza.util;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class InputTools {

	/**获取InputMethodManager，隐藏软键盘*/  
    public static void hideSoftInput(View v){  
    	InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(v.getContext().INPUT_METHOD_SERVICE);
            // isActive() with no argument reports whether any view is active for the input method,
            // so nothing is hidden when none is.
            if(imm.isActive()){
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken() , 0);
            }
    }   
    
    /**获取InputMethodManager，显示软键盘*/  
    public static void showSoftInput(View v){  
    	InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(v.getContext().INPUT_METHOD_SERVICE);
                // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
                imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }   
    
    /**延迟弹出或隐藏软键盘*/  
    public static void scheduleSoftInput(final EditText edit, final String mode){
    	final Timer timer = new Timer();  
        timer.schedule(new TimerTask(){  
            @Override
            public void run() {  
				// Cancelling inside run ends the Timer's thread after this single run.
				timer.cancel();
				InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(edit.getContext().INPUT_METHOD_SERVICE);
				// Only the exact string "open" shows the keyboard; any other mode hides it. A null
				// mode throws NullPointerException on the timer thread.
				if(mode.equals("open"))
					imm.showSoftInput(edit, InputMethodManager.SHOW_FORCED);
				else
					imm.hideSoftInputFromWindow(edit.getWindowToken(),0);
            }            
        }, 300);  
    }
    
    /**延迟隐藏软键盘*/  
    public static void hideSoftInputDelayed(final View v){
    	final Timer timer = new Timer();  
        timer.schedule(new TimerTask(){  
            @Override
            public void run() {  
				timer.cancel();
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(v.getContext().INPUT_METHOD_SERVICE);						
				if(imm.isActive())
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken() , 0);
            }            
        }, 10);  
    }
    
    public static boolean isSoftInputActive(EditText view){
    	InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(view.getContext().INPUT_METHOD_SERVICE);
    	// isActive(view) reports whether this particular view is active for the input method.
    	if(imm.isActive(view))
    		return true;
        else 
        	return false;
    }
}
