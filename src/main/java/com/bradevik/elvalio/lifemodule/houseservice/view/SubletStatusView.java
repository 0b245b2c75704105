/*
 * Shows a row of progress steps in one of two layouts chosen by the viewId styleable attribute.
 * Value 1 inflates a four-step row of icons, connecting line images and labels; value 2 inflates a
 * three-step row of icons and line views. inflateViews adds the chosen layout and looks up only
 * that layout's views. setStatus then restyles those views for the step reached, branching on the
 * same viewType so it only touches views that were looked up.
 */
package com.bradevik.elvalio.lifemodule.houseservice.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bradevik.elvalio.lifemodule.R;

/**
 * 功能:子租签署状态模块，开放状态控制
 * 1 icon_trans_1_nor/icon_trans_1_sel
 * 2 icon_trans_2_nor/icon_trans_2_sel
 * 3 icon_trans_3_nor/icon_trans_3_sel
 * 4 icon_trans_4_nor/icon_trans_4_sel
 */
public class SubletStatusView extends LinearLayout {
    /**
     * Icons, line images and labels of the four-step layout; they stay null unless viewType is 1.
     */
    public ImageView statusIcon1, statusIcon2, statusIcon3, statusIcon4;
    public ImageView lineIcon1, lineIcon2, lineIcon3;
    public TextView statusText1, statusText2, statusText3, statusText4;
    /**
     * Icons and line views of the three-step layout; they stay null unless viewType is 2.
     */
    public ImageView refundIcon1, refundIcon2, refundIcon3;
    public View refundLine1, refundLine2;

    /**
     * Both constructors overwrite this value in inflateViews. When the attribute is absent the
     * result is -1, which inflates nothing and makes setStatus a no-op.
     */
    public int viewType = 1;

    public SubletStatusView(Context context) {
        this(context, null);
    }

    public SubletStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateViews(context, attrs);
    }

    public final void inflateViews(Context context, AttributeSet attrs) {
        LayoutInflater inflater;
        inflater = LayoutInflater.from(getContext());
        // The styled attributes are read from the context passed in, while inflation uses
        // getContext(); for the constructors shown these are the same context.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyStateView);
        viewType = typedArray.getInt(R.styleable.MyStateView_viewId, -1);
        if (viewType == 1) {
            // Passing this as the parent with attachToRoot false gives the inflated child
            // LinearLayout params, and addView then attaches it.
            addView(inflater.inflate(R.layout.custom_transfer_status, this, false));
        } else if (viewType == 2) {
            addView(inflater.inflate(R.layout.life_transfer_sign_status, this, false));
        }
        // The array is recycled once viewType has been read, and nothing below uses it.
        typedArray.recycle();

        // The lookups run after addView so findViewById can reach the inflated children, and each
        // branch fills only its own layout's fields.
        if (viewType == 1) {
            statusIcon1 = findViewById(R.id.iv_transf_status1);
            statusIcon2 = findViewById(R.id.iv_transf_status2);
            statusIcon3 = findViewById(R.id.iv_transf_status3);
            statusIcon4 = findViewById(R.id.iv_transf_status4);
            lineIcon1 = findViewById(R.id.iv_transf_line1);
            lineIcon2 = findViewById(R.id.iv_transf_line2);
            lineIcon3 = findViewById(R.id.iv_transf_line3);
            statusText1 = findViewById(R.id.tv_transf_status1);
            statusText2 = findViewById(R.id.tv_transf_status2);
            statusText3 = findViewById(R.id.tv_transf_status3);
            statusText4 = findViewById(R.id.tv_transf_status4);
        } else if (viewType == 2) {
            refundIcon1 = findViewById(R.id.iv_refund_1);
            refundIcon2 = findViewById(R.id.iv_refund_2);
            refundIcon3 = findViewById(R.id.iv_refund_3);
            refundLine1 = findViewById(R.id.view_line1);
            refundLine2 = findViewById(R.id.view_line2);
        }
    }

    // 按当前步骤点亮状态图标、连线和文字
    public void setStatus(int status) {
        // Type 1 accepts 0 to 4. Status n selects icons 1 to n and turns labels 1 to n
        // color_000000, while the rest stay normal and color_b3b3b3; any other value leaves the
        // views unchanged.
        if (viewType == 1) {
            // Status 0 resets every icon, line and label to the unselected look, which also clears
            // an earlier step.
            if (status == 0) {
                statusIcon1.setImageResource(R.mipmap.icon_trans_1_nor);
                statusIcon2.setImageResource(R.mipmap.icon_trans_2_nor);
                statusIcon3.setImageResource(R.mipmap.icon_trans_3_nor);
                statusIcon4.setImageResource(R.mipmap.icon_trans_4_nor);
                lineIcon1.setImageResource(R.mipmap.icon_transf_line_gray);
                lineIcon2.setImageResource(R.mipmap.icon_transf_line_gray);
                lineIcon3.setImageResource(R.mipmap.icon_transf_line_gray);
                statusText1.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                statusText2.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                statusText3.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                statusText4.setTextColor(getResources().getColor(R.color.color_b3b3b3));
            } else if (1 == status) {
                statusIcon1.setImageResource(R.mipmap.icon_trans_1_sel);
                statusIcon2.setImageResource(R.mipmap.icon_trans_2_nor);
                statusIcon3.setImageResource(R.mipmap.icon_trans_3_nor);
                statusIcon4.setImageResource(R.mipmap.icon_trans_4_nor);
                lineIcon1.setImageResource(R.mipmap.icon_transf_line_gray);
                lineIcon2.setImageResource(R.mipmap.icon_transf_line_gray);
                lineIcon3.setImageResource(R.mipmap.icon_transf_line_gray);
                statusText1.setTextColor(getResources().getColor(R.color.color_000000));
                statusText2.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                statusText3.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                statusText4.setTextColor(getResources().getColor(R.color.color_b3b3b3));
            } else if (2 == status) {
                statusIcon1.setImageResource(R.mipmap.icon_trans_1_sel);
                statusIcon2.setImageResource(R.mipmap.icon_trans_2_sel);
                statusIcon3.setImageResource(R.mipmap.icon_trans_3_nor);
                statusIcon4.setImageResource(R.mipmap.icon_trans_4_nor);
                lineIcon1.setImageResource(R.mipmap.icon_transf_line_blue);
                lineIcon2.setImageResource(R.mipmap.icon_transf_line_gray);
                lineIcon3.setImageResource(R.mipmap.icon_transf_line_gray);
                statusText1.setTextColor(getResources().getColor(R.color.color_000000));
                statusText2.setTextColor(getResources().getColor(R.color.color_000000));
                statusText3.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                statusText4.setTextColor(getResources().getColor(R.color.color_b3b3b3));
            } else if (3 == status) {
                statusIcon1.setImageResource(R.mipmap.icon_trans_1_sel);
                statusIcon2.setImageResource(R.mipmap.icon_trans_2_sel);
                statusIcon3.setImageResource(R.mipmap.icon_trans_3_sel);
                statusIcon4.setImageResource(R.mipmap.icon_trans_4_nor);
                lineIcon1.setImageResource(R.mipmap.icon_transf_line_blue);
                lineIcon2.setImageResource(R.mipmap.icon_transf_line_yellow);
                lineIcon3.setImageResource(R.mipmap.icon_transf_line_gray);
                statusText1.setTextColor(getResources().getColor(R.color.color_000000));
                statusText2.setTextColor(getResources().getColor(R.color.color_000000));
                statusText3.setTextColor(getResources().getColor(R.color.color_000000));
                statusText4.setTextColor(getResources().getColor(R.color.color_b3b3b3));
            } else if (4 == status) {
                statusIcon1.setImageResource(R.mipmap.icon_trans_1_sel);
                statusIcon2.setImageResource(R.mipmap.icon_trans_2_sel);
                statusIcon3.setImageResource(R.mipmap.icon_trans_3_sel);
                statusIcon4.setImageResource(R.mipmap.icon_trans_4_sel);
                lineIcon1.setImageResource(R.mipmap.icon_transf_line_blue);
                lineIcon2.setImageResource(R.mipmap.icon_transf_line_yellow);
                lineIcon3.setImageResource(R.mipmap.icon_transf_line_blue);
                statusText1.setTextColor(getResources().getColor(R.color.color_000000));
                statusText2.setTextColor(getResources().getColor(R.color.color_000000));
                statusText3.setTextColor(getResources().getColor(R.color.color_000000));
                statusText4.setTextColor(getResources().getColor(R.color.color_000000));
            }
        } else if (viewType == 2) {
            if (status == 0) {
                refundIcon1.setImageResource(R.drawable.bg_gray_circle);
                refundIcon2.setImageResource(R.drawable.bg_gray_circle);
                refundIcon3.setImageResource(R.drawable.bg_gray_circle);
                refundLine1.setBackgroundColor(getResources().getColor(R.color.color_EEEEEE));
                refundLine2.setBackgroundColor(getResources().getColor(R.color.color_EEEEEE));
            } else if (status == 1) {
                refundIcon1.setImageResource(R.mipmap.icon_trans_tick);
                refundIcon2.setImageResource(R.drawable.bg_gray_circle);
                refundIcon3.setImageResource(R.drawable.bg_gray_circle);
                refundLine1.setBackgroundColor(getResources().getColor(R.color.color_EEEEEE));
                refundLine2.setBackgroundColor(getResources().getColor(R.color.color_EEEEEE));
            } else if (status == 2) {
                refundIcon1.setImageResource(R.mipmap.icon_trans_tick);
                refundIcon2.setImageResource(R.mipmap.icon_trans_tick);
                refundIcon3.setImageResource(R.drawable.bg_gray_circle);
                refundLine1.setBackgroundColor(getResources().getColor(R.color.color_3eb9f4));
                refundLine2.setBackgroundColor(getResources().getColor(R.color.color_EEEEEE));
            } else if (status == 3) {
                refundIcon1.setImageResource(R.mipmap.icon_trans_tick);
                refundIcon2.setImageResource(R.mipmap.icon_trans_tick);
                refundIcon3.setImageResource(R.mipmap.icon_trans_tick);
                refundLine1.setBackgroundColor(getResources().getColor(R.color.color_3eb9f4));
                refundLine2.setBackgroundColor(getResources().getColor(R.color.color_3eb9f4));
            }
        }

    }
}
