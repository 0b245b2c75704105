/*
 * Keeps at most one RadioButton checked among the buttons found when a child is added, at any
 * nesting depth. addView walks each new child and hooks every RadioButton to a shared listener.
 * When the user checks a button, setCheckedId unchecks the previous one and notifies the listener.
 * protectFromCheckedChange is raised around programmatic setChecked calls so the resulting
 * callbacks are ignored. Nested buttons must already be inside their layout when that layout is
 * added, because only that walk attaches them.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 单选组：里面的 RadioButton 可以放在任意层的子布局中，同一时刻只选中一个。
 */
public class MyRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }

    /**
     * NO_ID means no button is checked.
     */
    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Uncheck events are ignored because setCheckedId does the unchecking itself.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (protectFromCheckedChange || !isChecked) {
            return;
        }
        setCheckedId(button.getId());
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The other addView overloads route through this one, so inflated and coded children are
        // both attached.
        super.addView(child, index, params);
        attach(child);
    }

    /** 给新加入的（可能嵌套的）RadioButton 挂上互斥逻辑。 */
    private void attach(View view) {
        if (view instanceof RadioButton) {
            if (view.getId() == View.NO_ID) {
                // A generated id lets findViewById find the button later to uncheck it.
                view.setId(View.generateViewId());
            }
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
            if (((RadioButton) view).isChecked()) {
                // A button added already checked takes over and unchecks the previous one.
                setCheckedId(view.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    public void check(int id) {
        // Checking the current id again does nothing and fires no listener; check(NO_ID) goes on
        // to clear the selection.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        if (id != View.NO_ID) {
            View view = findViewById(id);
            if (view instanceof RadioButton) {
                // The flag keeps childListener from entering setCheckedId a second time for the
                // same change.
                protectFromCheckedChange = true;
                ((RadioButton) view).setChecked(true);
                protectFromCheckedChange = false;
            }
        }
        setCheckedId(id);
    }

    private void setCheckedId(int id) {
        // findViewById searches descendants at any depth, so the previous button is found even
        // inside nested layouts.
        if (checkedId != View.NO_ID && checkedId != id) {
            View old = findViewById(checkedId);
            if (old instanceof RadioButton) {
                protectFromCheckedChange = true;
                ((RadioButton) old).setChecked(false);
                protectFromCheckedChange = false;
            }
        }
        checkedId = id;
        if (onCheckedChangeListener != null) {
            // Fires on every change, including from check() and from attach during addView.
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }
}
