/*
 * Supplies ListView rows for an exchange history list in two layouts. Entries whose type is "3"
 * use a layout with title, status text and a copy control. All others show title, description,
 * amount and status. Each layout caches its views in its own holder stored on the row's tag, and a
 * view type count of 2 lets the list reuse a row only for the same layout. Tapping the copy
 * control puts the text shown in that row's desc view on the clipboard.
 */
package com.bradevik.elvalio.minemodule.rewardcenter.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvalio.baseui.toast.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.ExchangeHistory;

import java.util.List;

public class ExchangeHistoryAdapter extends BaseAdapter {
    /**
     * May be null. getCount reports zero rows for null or empty, while getItem and getView index
     * it directly.
     */
    public List<ExchangeHistory> historyList;
    public Context context;

    public ExchangeHistoryAdapter(List<ExchangeHistory> historyList, Context context) {
        this.historyList = historyList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return Util.isListNotEmpty(historyList) ? historyList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return historyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for entries whose type is "3", else 0; for types ["1","3"], rows get views 0
        // and 1. The list check guards a null list before indexing.
        return CoreModuleUtil.isListNotEmpty(historyList) && "3".equals(historyList.get(position).getType()) ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType returns, so a recycled
        // convertView always carries the holder class its type expects.
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == 0) {
            ViewHolder0 holder0;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.exchange_history_list_item, parent, false);

                holder0 = new ViewHolder0();
                holder0.icon = (SimpleDraweeView) convertView
                        .findViewById(R.id.exchange_history_icon);
                holder0.title = (TextView) convertView
                        .findViewById(R.id.exchange_history_title);
                holder0.desc = (TextView) convertView
                        .findViewById(R.id.exchange_history_desc);
                holder0.amount = (TextView) convertView
                        .findViewById(R.id.exchange_history_amount);
                holder0.status = (TextView) convertView
                        .findViewById(R.id.exchange_history_status);

                convertView.setTag(holder0);
            } else {
                // The cast holds because the list passes back only rows of the same view type.
                holder0 = (ViewHolder0) convertView.getTag();
            }
            ExchangeHistory history = historyList.get(position);

            // A null entry leaves a recycled row's previous contents in place.
            if (history != null) {
                String iconUrl = history.getImg_url();
                if (Util.isNotEmpty(iconUrl)) {
                    FrescoManager.loadUriImage(Uri.parse(iconUrl), holder0.icon, 90, 90, true);
                } else {
                    FrescoManager.loadUriImage(Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.loadingpic2), holder0.icon, 90, 90, true);
                }
                // Empty or null fields are shown as "".
                holder0.title
                        .setText(Util.isNotEmpty(history.getTitle()) ? history.getTitle() : "");
                holder0.desc.setText(Util.isNotEmpty(history.getDesc()) ? history.getDesc() : "");
                holder0.amount.setText(Util.isNotEmpty(history.getAmount()) ? history.getAmount() : "");
                holder0.status
                        .setText(Util.isNotEmpty(history.getStatus()) ? history.getStatus() : "");
            }
        } else if (type == 1) {
            ViewHolder1 holder1;

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_in_exchange, parent, false);

                holder1 = new ViewHolder1();
                holder1.icon = (SimpleDraweeView) convertView
                        .findViewById(R.id.exchange_history_icon);
                holder1.title = (TextView) convertView
                        .findViewById(R.id.exchange_history_title);
                holder1.desc = (TextView) convertView
                        .findViewById(R.id.exchange_history_desc);
                holder1.status = (TextView) convertView
                        .findViewById(R.id.exchange_history_status);

                convertView.setTag(holder1);
            } else {
                holder1 = (ViewHolder1) convertView.getTag();
            }
            ExchangeHistory history = historyList.get(position);
            if (history != null) {
                String iconUrl = history.getImg_url();
                if (Util.isNotEmpty(iconUrl)) {
                    FrescoManager.loadUriImage(Uri.parse(iconUrl), holder1.icon, 90, 90, true);
                } else {
                    FrescoManager.loadUriImage(Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.loadingpic2), holder1.icon, 90, 90, true);
                }
                holder1.title
                        .setText(Util.isNotEmpty(history.getTitle()) ? history.getTitle() : "");
                // In this layout the desc view shows the entry's status, not its description; that
                // text is what copyToClipboard copies.
                holder1.desc
                        .setText(Util.isNotEmpty(history.getStatus()) ? history.getStatus() : "");

                // The listener is replaced on every bind, so it refers to this row's holder and
                // reads the desc view's text only at click time.
                holder1.status.setOnClickListener(v -> copyToClipboard(holder1, v));
            }
        }
        return convertView;
    }

    @SensorsDataInstrumented
    private void copyToClipboard(ViewHolder1 holder1, View v) {
        // Copies the desc view's current text as plain text under the label "text", shows a toast
        // and records the click for analytics.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", holder1.desc.getText().toString());
        cmb.setPrimaryClip(mClipData);
        ToastUtil.show("复制成功");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static class ViewHolder0 {
        public SimpleDraweeView icon;
        public TextView title, desc, amount, status;
    }

    public static class ViewHolder1 {
        public SimpleDraweeView icon;
        public TextView title, desc, status;
    }
}
