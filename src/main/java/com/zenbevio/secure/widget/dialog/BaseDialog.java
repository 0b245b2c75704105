/*
 * Builds a title-less dialog window whose content is a white FormLayout. The form holds a hidden
 * title line first, then whatever subclasses add with addInput and addButton, in the order they
 * call them. All buttons share one row, made on the first addButton call, and split its width
 * evenly. title shows the title line and returns the dialog for chaining.
 */
package com.zenbevio.secure.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.layout.FormLayout;

/** The SDK's dialog: an optional title over a form of texts, inputs and a row of buttons. */
public class BaseDialog extends Dialog {
    private final TextView titleView;
    protected final FormLayout body;
    private LinearLayout buttons;

    public BaseDialog(Context context) {
        super(context);
        // Must come before setContentView, because window features can't be requested once content
        // is set. It removes the platform title bar so only the form's own title shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        body = new FormLayout(context);
        body.setBackgroundColor(Color.WHITE);
        titleView = body.addText("", 0);
        titleView.setTextSize(18);
        titleView.setVisibility(View.GONE);
        setContentView(body);
    }

    public BaseDialog title(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    protected EditText addInput(String hint, int inputType, int maxLength) {
        EditText edit = FormLayout.edit(new EditText(getContext()), hint, inputType, maxLength);
        body.addView(edit);
        return edit;
    }

    /** Adds a button to the bottom row; without a listener it closes the dialog. */
    protected Button addButton(String text, View.OnClickListener listener) {
        // The row is created on the first call, so it sits below everything added before it, and
        // inputs added later land below the buttons.
        if (buttons == null) {
            buttons = new LinearLayout(getContext());
            body.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        Button button = FormLayout.button(getContext(), text, 0);
        button.setOnClickListener(listener != null ? listener : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A width of 0 with weight 1 gives each button an equal share of the row.
        buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }
}
