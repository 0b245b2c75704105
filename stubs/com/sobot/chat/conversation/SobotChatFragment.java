/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry here serves; the
 * chat itself is a vendor cloud service, so this only lists the conversation's local history: the
 * card of the goods asked about, if the app gave one.
 */
package com.sobot.chat.conversation;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sobot.chat.api.model.ConsultingContent;
import com.sobot.chat.api.model.Information;

public class SobotChatFragment extends Fragment {

    private LinearLayout history;
    private TextView emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(requireContext());
        history = new LinearLayout(requireContext());
        history.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(12);
        history.setPadding(padding, padding, padding, padding);
        scrollView.addView(history);

        emptyView = new TextView(requireContext());
        emptyView.setText("暂无消息");
        emptyView.setTextColor(0xFF999999);
        history.addView(emptyView);

        Information information = getArguments() == null ? null
                : (Information) getArguments().getSerializable("sobot_bundle_info");
        ConsultingContent content = information == null ? null : information.getConsultingContent();
        if (content != null) {
            addMessage(content.getSobotGoodsTitle(), content.getSobotGoodsDescribe(), content.getSobotGoodsFromUrl());
        }
        return scrollView;
    }

    private void addMessage(String... lines) {
        TextView card = new TextView(requireContext());
        StringBuilder text = new StringBuilder();
        for (String line : lines) {
            if (!TextUtils.isEmpty(line)) {
                text.append(text.length() > 0 ? "\n" : "").append(line);
            }
        }
        card.setText(text);
        card.setTextColor(0xFF333333);
        card.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(dp(12), dp(10), dp(12), dp(10));
        history.addView(card);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Removes every message of the conversation.
     */
    public void clearHistory() {
        if (history != null) {
            history.removeAllViews();
            history.addView(emptyView);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
