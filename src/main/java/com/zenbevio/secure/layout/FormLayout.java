/*
 * Builds the SDK's pages in code on a vertical LinearLayout. addRow puts a fixed-width label
 * beside a field, and addText and addButton append views below. The static button and edit helpers
 * prepare views that callers place themselves. Every helper sets an id only when it is non-zero,
 * so pages can look up by id only the views they gave one.
 */
package com.zenbevio.secure.layout;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The vertical form the SDK's pages are built from: labelled rows, texts and buttons. */
public class FormLayout extends LinearLayout {

    public FormLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // The padding is in pixels, not dp.
        setPadding(32, 24, 32, 24);
    }

    /** Adds a row "label | field" (the field fills the rest); a 0 id leaves a view without one. */
    public LinearLayout addRow(int rowId, String label, View field, int fieldId) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        if (rowId != 0) {
            row.setId(rowId);
        }
        TextView labelView = new TextView(getContext());
        labelView.setText(label);
        // The 200-pixel minimum keeps labels of different lengths lined up in one column.
        labelView.setMinWidth(200);
        row.addView(labelView);
        if (fieldId != 0) {
            field.setId(fieldId);
        }
        // Width 0 with weight 1 lets the field take all the width left after the label and after
        // anything the caller later adds to the returned row.
        row.addView(field, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public TextView addText(CharSequence text, int id) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(0, 12, 0, 12);
        if (id != 0) {
            view.setId(id);
        }
        addView(view);
        return view;
    }

    public Button addButton(String text, int id) {
        Button button = button(getContext(), text, id);
        addView(button, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    /**
     * It is static so callers can build a button to place inside a row rather than at the bottom
     * of the form.
     */
    public static Button button(Context context, String text, int id) {
        Button button = new Button(context);
        button.setText(text);
        if (id != 0) {
            button.setId(id);
        }
        return button;
    }

    /**
     * Returns the same instance typed as its subclass, so it can wrap a constructor call. A
     * maxLength of 0 or less leaves the filters alone, while a positive one replaces any filters
     * already set with a single LengthFilter.
     */
    public static <T extends EditText> T edit(T edit, String hint, int inputType, int maxLength) {
        edit.setHint(hint);
        edit.setInputType(inputType);
        edit.setSingleLine(true);
        edit.setTextColor(Color.BLACK);
        if (maxLength > 0) {
            edit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        }
        return edit;
    }
}
