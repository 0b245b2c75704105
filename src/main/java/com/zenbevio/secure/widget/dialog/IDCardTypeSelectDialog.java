/*
 * Lists each of the five fixed ID types as a tappable text, filtered by the accepted codes. A tap
 * passes that type's row from ID_TYPES to the listener and then closes the dialog.
 */
package com.zenbevio.secure.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenbevio.secure.util.TextUtil;

/** Picks the holder's ID type among those the bank accepts (idtype_list, codes joined by ","). */
public class IDCardTypeSelectDialog extends BaseDialog {
    private static final String[][] ID_TYPES = {
        {"0", "身份证"}, {"2", "护照"}, {"3", "军官证"}, {"5", "港澳居民来往内地通行证"}, {"6", "台湾居民来往大陆通行证"}
    };

    public interface IDCardTypeSelectListener {
        /** item[0] is the type's code, item[1] its name. */
        void onSelect(String[] item);
    }

    public IDCardTypeSelectDialog(Context context, String idtypeList, final IDCardTypeSelectListener listener) {
        super(context);
        title("选择证件类型");
        for (final String[] type : ID_TYPES) {
            // Padding both sides with commas matches whole codes only. For "0,2" the string
            // ",0,2," contains ",0," and ",2," but not ",3,", and a list "20" matches neither 2
            // nor 0. When TextUtil.isEmpty holds for the list, every type is shown.
            if (!TextUtil.isEmpty(idtypeList) && !("," + idtypeList + ",").contains("," + type[0] + ",")) {
                continue;
            }
            TextView item = body.addText(type[1], 0);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelect(type);
                    dismiss();
                }
            });
        }
    }
}
