/*
 * Shows a chat message card built from an answer whose parts carry title, summary, tag, link and
 * image, and opens a house or repair detail screen when the card is tapped. bindData splits the
 * answer on "<br/>", fills views by each part's bracketed prefix, and sets the isRentBetter flag
 * and the card's click listener. onItemClick reads that flag at tap time and picks the destination
 * from the link; links without "house" go to dealRepairMsg.
 */
package com.sobot.chat.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.R;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.utils.CommonUtils;
import com.sobot.chat.utils.SobotBitmapUtil;
import com.sobot.chat.viewHolder.base.MessageHolderBase;

import java.util.List;

import okhttp3.HttpUrl;

public class CustomViewHolder extends MessageHolderBase {
    private TextView tvTitle;
    private ImageView ivCover;
    private TextView tvContent;
    private TextView tvAddress;
    private View clContainer;
    /**
     * Set for each bound message and read later by onItemClick, so it reflects the message most
     * recently bound to this holder.
     */
    private boolean isRentBetter = false;

    public CustomViewHolder(Context context, View itemView) {
        super(context, itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        ivCover = itemView.findViewById(R.id.iv_photo);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvAddress = itemView.findViewById(R.id.tv_address);
        clContainer = itemView.findViewById(R.id.cl_container);
    }

    @Override
    public void bindData(Context context, ZhiChiMessageBase obj) {
        // The flag and the card listener are reset first because holders are reused; a message
        // with no tag suffix or no link part must not inherit the previous message's state.
        isRentBetter = false;
        clContainer.setOnClickListener(null);
        String answer = obj.getAnswer().getMsg();
        if (TextUtils.isEmpty(answer)) return;
        String[] strAns = answer.split("<br/>");
        boolean hasPic = false;

        // Parts are matched by prefix in order; if a prefix repeats, the later part overwrites the
        // earlier text, image or listener.
        for (String s : strAns) {
            if (s == null) continue;
            if (s.startsWith("[标题]")) {
                tvTitle.setText(s.substring("[标题]".length()));
            } else if (s.startsWith("[摘要]")) {
                tvContent.setText(s.substring("[摘要]".length()));
            } else if (s.startsWith("[标签]")) {
                String tag = s.substring("[标签]".length());
                tvAddress.setText(tag);

                // Only a tag ending in this exact suffix switches the tap to the rent-better
                // detail screen.
                if (tag.endsWith("(租好点)")) {
                    isRentBetter = true;
                }
            } else if (s.startsWith("[链接]")) {
                String link = s.substring("[链接]".length());
                clContainer.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        onItemClick(context, link);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (s.startsWith("[图片]")) {
                String picUrl = s.substring("[图片]".length());
                SobotBitmapUtil.display(mContext, CommonUtils.encode(picUrl), ivCover,
                        R.drawable.sobot_icon_consulting_default_pic, R.drawable.sobot_icon_consulting_default_pic);
                hasPic = true;
            }
        }

        // Without an image part the placeholder is set explicitly, so a recycled holder does not
        // show the previous card's picture.
        if (!hasPic) {
            ivCover.setImageResource(R.drawable.sobot_icon_consulting_default_pic);
        }
    }

    private void onItemClick(Context context, String link) {
        // If parse returns null, the click is ignored.
        HttpUrl httpUrl = HttpUrl.parse(link);
        if (httpUrl == null) {
            return;
        }
        // contains checks the whole link, so "house" in the host or in a query name such as
        // house_id also counts.
        List<String> houseIds = httpUrl.queryParameterValues("house_id");
        if (!link.contains("house")) {
            dealRepairMsg(context, httpUrl);
            return;
        }
        String houseId;

        if (houseIds != null && !houseIds.isEmpty()) {
            houseId = houseIds.get(0);
        } else {
            // The fallback takes the last path segment as the id. For path /house/123.html,
            // lastIndexOf('/') is 6, the segment from 7 is 123.html, and removing .html leaves
            // 123; a path ending in '/' gives an empty id and the tap is dropped.
            String path = httpUrl.encodedPath();
            int idStartIndex = path.lastIndexOf('/') + 1;
            houseId = path.substring(idStartIndex);
            houseId = houseId.replace(".html", "");
            if (TextUtils.isEmpty(houseId)) {
                return;
            }
        }
        if (isRentBetter) {
            try {
                // The class is looked up by name at run time; if it cannot be loaded or started,
                // the exception is printed and the tap does nothing else.
                Class<?> activity = Class.forName("com.bradevik.elvalio.housemodule.housedetail.ui" +
                        ".RentBetterHouseDetailActivity");
                Intent intent = new Intent(context, activity);
                intent.putExtra("house_id", houseId);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent("com.bradevik.elvalio.housedetail");
            intent.putExtra("house_id", houseId);
            intent.putExtra("view_from", "43");
            context.startActivity(intent);
        }
    }

    private void dealRepairMsg(Context context, HttpUrl httpUrl) {
        // Only the first id query value is used; with no id or an empty one, no screen opens.
        List<String> repairIds = httpUrl.queryParameterValues("id");
        if (repairIds != null && !repairIds.isEmpty()) {
            String repairId = repairIds.get(0);
            if (TextUtils.isEmpty(repairId)) {
                return;
            }

            Intent intent = new Intent("com.bradevik.elvalio.repairDetail");
            intent.putExtra("repair_id", repairId);
            intent.putExtra("repair_detail_entrance", "2");
            context.startActivity(intent);
        }
    }
}
