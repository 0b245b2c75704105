/*
 * Renders the renewal application info list as a title plus a body text and an optional prompt
 * line. If a highlight phrase is present in the body, its first occurrence is colored by
 * rebuilding the text around a single split. The prompt view is hidden whenever the prompt is
 * empty.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.RenewalApplyTitleBean;

import java.util.regex.Pattern;

/**
 * 简要说明 续租申请页面 列表 adapter
 */
public class RenewalApplyAdater extends BaseQuickAdapter<RenewalApplyTitleBean, BaseViewHolder> {


    public RenewalApplyAdater() {
        super(R.layout.item_renewal_apply_adapter);
    }

    @Override
    public void convert(BaseViewHolder helper, RenewalApplyTitleBean item) {

        helper.setText(R.id.tv_aenewal_time, item.getIntroduceTitle());
        String introductHignLightText = item.getIntroductHignLightText();
        String introduceContent = item.getIntroduceContent();

        // Pattern.quote treats the phrase literally, so regex characters in it cannot change the
        // split.
        if (!TextUtils.isEmpty(introductHignLightText) && !TextUtils.isEmpty(introduceContent) && introduceContent.contains(introductHignLightText)) {
            // 只在第一次出现处拆分，保留末尾的空串
            String[] times = introduceContent.split(Pattern.quote(introductHignLightText), 2);
            // Example: body "a 3 months b" with phrase "3 months" splits into "a " and " b"; the
            // span covers indexes 2 to 10, and the rebuilt text equals the body.
            StringBuilder stringBuilder = new StringBuilder(times[0]);
            stringBuilder.append(introductHignLightText).append(times[1]);
            SpannableString spannableString = new SpannableString(stringBuilder);
            // 0xFF009CFF includes a full alpha byte, so the highlight is opaque.
            spannableString.setSpan(new ForegroundColorSpan(0xFF009CFF), times[0].length(), times[0].length() + introductHignLightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_aenewal_time_answer, spannableString);
        } else {
            helper.setText(R.id.tv_aenewal_time_answer, item.getIntroduceContent());
        }

        String introducePrompt = item.getIntroducePrompt();
        if (TextUtils.isEmpty(introducePrompt)) {
            // setGone here takes a visible flag, so false hides the prompt and true shows it.
            helper.setGone(R.id.tv_aenewal_cul, false);
        } else {
            helper.setGone(R.id.tv_aenewal_cul, true).setText(R.id.tv_aenewal_cul, introducePrompt);
        }
    }
}
