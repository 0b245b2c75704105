/*
 * Draws a five-step progress strip of circles, connecting lines and labels, inflated once into
 * this LinearLayout. The constructors run init, which fills the public view fields and the
 * statusTexts list in step order. setStatus then reads a list of processes, writes their titles
 * into the labels and recolors the steps according to how many processes are selected. The count
 * only drives the first four circles, the first three lines and the first four labels, each red up
 * to the count and gray after it. The fifth circle, fourth line and fifth label keep whatever the
 * layout gave them.
 */
package com.bradevik.elvalio.lifemodule.houseservice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.NewStopContractBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 退租进度组件
 */

public class UnrentStatusView extends LinearLayout {

    public FrameLayout frameStatus1, frameStatus2, frameStatus3, frameStatus4, frameStatus5;
    public ImageView lineImage1, lineImage2, lineImage3, lineImage4;
    public TextView statusText1, statusText2, statusText3, statusText4, statusText5;

    public List<TextView> statusTexts = new ArrayList<>();

    /**
     * This constructor calls init with no attributes, so every view field is set.
     */
    public UnrentStatusView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Used when the view is declared in XML; attrs is handed on to init, which does not read it.
     */
    public UnrentStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Inflates the layout and resolves every view by id, so the fields are null until it has run.
     * It uses getContext() rather than its parameters. A second call would add another copy of the
     * layout and append five more labels to statusTexts, pushing its size past five.
     */
    public final void init(Context context, AttributeSet attrs) {
        // attachToRoot is false so the layout params come from this parent without attaching the
        // view during inflation; addView then makes the inflated root a child of this view.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.custom_unrent_status, this, false));

        frameStatus1 = findViewById(R.id.flStatus1);
        frameStatus2 = findViewById(R.id.flStatus2);
        frameStatus3 = findViewById(R.id.flStatus3);
        frameStatus4 = findViewById(R.id.flStatus4);
        frameStatus5 = findViewById(R.id.flStatus5);

        lineImage1 = findViewById(R.id.iv_transf_line1);
        lineImage2 = findViewById(R.id.iv_transf_line2);
        lineImage3 = findViewById(R.id.iv_transf_line3);
        lineImage4 = findViewById(R.id.iv_transf_line4);

        statusText1 = findViewById(R.id.tv_transf_status1);
        statusText2 = findViewById(R.id.tv_transf_status2);
        statusText3 = findViewById(R.id.tv_transf_status3);
        statusText4 = findViewById(R.id.tv_transf_status4);
        statusText5 = findViewById(R.id.tv_transf_status5);

        // The list index matches a process's index in setStatus, so this order must follow the
        // on-screen order of the labels.
        statusTexts.add(statusText1);
        statusTexts.add(statusText2);
        statusTexts.add(statusText3);
        statusTexts.add(statusText4);
        statusTexts.add(statusText5);
    }

    /**
     * 根据已选中的流程数设置进度状态
     * @param processses 流程列表
     */
    public void setStatus(List<NewStopContractBean.Process> processses) {

        // Counts selected processes rather than finding the last selected one: selections at
        // indices 0 and 3 give 2, the same as selections at 0 and 1.
        int status = 0;

        if (Util.isNotEmptyList(processses)){
            for (int i = 0; i < processses.size(); i++) {
                // Putting the literal first keeps a null is_select from throwing; any value other
                // than "1" is not counted.
                if ("1".equals(processses.get(i).getIs_select()))
                    status++;
                // Titles are written only when the list has at least as many processes as there
                // are labels (five). With three processes no label changes, and with six only the
                // first five titles are used.
                if (statusTexts.size()<=processses.size() && i < statusTexts.size())
                statusTexts.get(i).setText(processses.get(i).getTitle());
            }
        }

        // Nothing selected: all four circles and labels go gray, and the lines use the gray mipmap
        // image instead of the gray dotted drawable that the other branches use.
        if (0 == status) {
            frameStatus1.setBackground(getResources().getDrawable(R.drawable.bg_deep_gray_circle));
            frameStatus2.setBackground(getResources().getDrawable(R.drawable.bg_deep_gray_circle));
            frameStatus3.setBackground(getResources().getDrawable(R.drawable.bg_deep_gray_circle));
            frameStatus4.setBackground(getResources().getDrawable(R.drawable.bg_deep_gray_circle));

            lineImage1.setImageResource(R.mipmap.icon_transf_line_gray);
            lineImage2.setImageResource(R.mipmap.icon_transf_line_gray);
            lineImage3.setImageResource(R.mipmap.icon_transf_line_gray);

            statusText1.setTextColor(getResources().getColor(R.color.color_666666));
            statusText2.setTextColor(getResources().getColor(R.color.color_666666));
            statusText3.setTextColor(getResources().getColor(R.color.color_666666));
            statusText4.setTextColor(getResources().getColor(R.color.color_666666));

        }
        else if (1 == status){
            // From here each branch makes the first status circles and labels red and the first
            // status minus one lines red dotted, leaving the rest gray.
            frameStatus1.setBackground(getResources().getDrawable(R.drawable.bg_red_circle));
            frameStatus2.setBackground(getResources().getDrawable(R.drawable.bg_deep_gray_circle));
            frameStatus3.setBackground(getResources().getDrawable(R.drawable.bg_deep_gray_circle));
            frameStatus4.setBackground(getResources().getDrawable(R.drawable.bg_deep_gray_circle));

            lineImage1.setImageResource(R.drawable.ic_gray_dotted_line);
            lineImage2.setImageResource(R.drawable.ic_gray_dotted_line);
            lineImage3.setImageResource(R.drawable.ic_gray_dotted_line);

            statusText1.setTextColor(getResources().getColor(R.color.color_ee3943));
            statusText2.setTextColor(getResources().getColor(R.color.color_666666));
            statusText3.setTextColor(getResources().getColor(R.color.color_666666));
            statusText4.setTextColor(getResources().getColor(R.color.color_666666));
        }
        else if (2 == status) {
            frameStatus1.setBackground(getResources().getDrawable(R.drawable.bg_red_circle));
            frameStatus2.setBackground(getResources().getDrawable(R.drawable.bg_red_circle));
            frameStatus3.setBackground(getResources().getDrawable(R.drawable.bg_deep_gray_circle));
            frameStatus4.setBackground(getResources().getDrawable(R.drawable.bg_deep_gray_circle));

            lineImage1.setImageResource(R.drawable.ic_red_dotted_line);
            lineImage2.setImageResource(R.drawable.ic_gray_dotted_line);
            lineImage3.setImageResource(R.drawable.ic_gray_dotted_line);

            statusText1.setTextColor(getResources().getColor(R.color.color_ee3943));
            statusText2.setTextColor(getResources().getColor(R.color.color_ee3943));
            statusText3.setTextColor(getResources().getColor(R.color.color_666666));
            statusText4.setTextColor(getResources().getColor(R.color.color_666666));
        }
        else if (3 == status) {

            frameStatus1.setBackground(getResources().getDrawable(R.drawable.bg_red_circle));
            frameStatus2.setBackground(getResources().getDrawable(R.drawable.bg_red_circle));
            frameStatus3.setBackground(getResources().getDrawable(R.drawable.bg_red_circle));
            frameStatus4.setBackground(getResources().getDrawable(R.drawable.bg_deep_gray_circle));

            lineImage1.setImageResource(R.drawable.ic_red_dotted_line);
            lineImage2.setImageResource(R.drawable.ic_red_dotted_line);
            lineImage3.setImageResource(R.drawable.ic_gray_dotted_line);

            statusText1.setTextColor(getResources().getColor(R.color.color_ee3943));
            statusText2.setTextColor(getResources().getColor(R.color.color_ee3943));
            statusText3.setTextColor(getResources().getColor(R.color.color_ee3943));
            statusText4.setTextColor(getResources().getColor(R.color.color_666666));
        }
        else if (4 == status) {
            // All four tracked steps are red. A count above four matches no branch, so the styling
            // from the previous call stays as it was.
            frameStatus1.setBackground(getResources().getDrawable(R.drawable.bg_red_circle));
            frameStatus2.setBackground(getResources().getDrawable(R.drawable.bg_red_circle));
            frameStatus3.setBackground(getResources().getDrawable(R.drawable.bg_red_circle));
            frameStatus4.setBackground(getResources().getDrawable(R.drawable.bg_red_circle));

            lineImage1.setImageResource(R.drawable.ic_red_dotted_line);
            lineImage2.setImageResource(R.drawable.ic_red_dotted_line);
            lineImage3.setImageResource(R.drawable.ic_red_dotted_line);

            statusText1.setTextColor(getResources().getColor(R.color.color_ee3943));
            statusText2.setTextColor(getResources().getColor(R.color.color_ee3943));
            statusText3.setTextColor(getResources().getColor(R.color.color_ee3943));
            statusText4.setTextColor(getResources().getColor(R.color.color_ee3943));

        }
    }

}
