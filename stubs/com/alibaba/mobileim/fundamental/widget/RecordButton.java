// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. fundamental.widget.RecordButton (voice button).
package com.alibaba.mobileim.fundamental.widget;

import android.content.Context;
import android.widget.Button;

public class RecordButton extends Button {
    public RecordButton(Context context) {
        super(context);
    }
}
