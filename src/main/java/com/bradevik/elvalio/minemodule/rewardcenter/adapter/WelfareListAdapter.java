/*
 * Feeds an expandable list in which each group is a welfare entry and each child is one of that
 * entry's activities. Group rows show a title and subtitle. Child rows use one of two layouts,
 * picked by the group's type string. A normal child row can run a per-row countdown. Its holder
 * owns the Handler and the current Runnable, and the left description view's tag records the
 * starting seconds, so rebinding a recycled row either keeps, replaces or stops the countdown.
 * Every lookup indexes welfareList directly with the positions the list view passes in.
 */
package com.bradevik.elvalio.minemodule.rewardcenter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorClickViewHolder;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.WelfareActivityEntity;
import com.bradevik.elvalio.minemodule.bean.WelfareEntity;

import java.util.List;

import org.json.JSONObject;

public class WelfareListAdapter extends BaseExpandableListAdapter {

    public Context context;
    /**
     * Kept as the reference passed to the constructor. Only getGroupCount guards it through
     * Util.isNotEmptyList; every other method indexes it directly.
     */
    public List<WelfareEntity.WelfareDetailEntity> welfareList;
    /**
     * Child view types must stay in the range 0 to getChildTypeCount() minus 1, because the list
     * view uses them to choose which recycled row to hand back.
     */
    public static final int TYPE_NORMAL_CHILD = 0;
    public static final int TYPE_SPARK_PLAN_CHILD = 1;
    /**
     * The same object is passed to every child holder's SensorClickViewHolder constructor.
     */
    public JSONObject sensorData;

    public WelfareListAdapter(Context context, List<WelfareEntity.WelfareDetailEntity> welfareList, JSONObject sensorData) {
        this.context = context;
        this.welfareList = welfareList;
        this.sensorData = sensorData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes the group's activity list by child position, without a range check of its own.
        return welfareList.get(groupPosition).getActivity().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the child position, so ids repeat across groups. With hasStableIds false,
        // the list view does not rely on them.
        return childPosition;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // The type depends only on the group. Every child of a group whose type is "5" uses the
        // spark-plan layout, and a group with any other type, or none, uses the normal layout.
        if ("5".equals(welfareList.get(groupPosition).getType())) {
            return TYPE_SPARK_PLAN_CHILD;
        } else {
            return TYPE_NORMAL_CHILD;
        }
    }

    @Override
    public int getChildTypeCount() {
        // Declaring two types means a recycled convertView is only reused for a child of the same
        // type. That keeps the holder casts in both child binders valid.
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return welfareList.get(groupPosition).getActivity().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return welfareList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return Util.isNotEmptyList(welfareList) ? welfareList.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the parent's layout params but
            // leaves adding the row to the list view.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_welfare_group, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        WelfareEntity.WelfareDetailEntity item = welfareList.get(groupPosition);
        if (item != null) {
            // Null or empty strings become "" so a recycled row never keeps the previous group's
            // text.
            holder.titleView.setText(Util.isNotEmpty(item.getTitle()) ? item.getTitle() : "");
            holder.subTitleView.setText(Util.isNotEmpty(item.getSub_title()) ? item.getSub_title() : "");
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The type is taken from getChildType, the same value the list view used to pick
        // convertView, so each branch gets a row inflated from its own layout.
        switch (getChildType(groupPosition, childPosition)) {
            case TYPE_NORMAL_CHILD:
                return getNormalChildView(groupPosition, childPosition, convertView, parent);
            case TYPE_SPARK_PLAN_CHILD:
                return getSparkPlanChildView(groupPosition, childPosition, convertView, parent);
            default:
                return convertView;
        }
    }

    public final View getNormalChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        final ChildViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_welfare_child, parent, false);
            viewHolder = new ChildViewHolder(convertView,sensorData);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Picks corner shapes by position. With three children, child 0 gets rounded top corners,
        // child 1 the plain list_item background and child 2 rounded bottom corners. A single
        // child is rounded on all sides.
        if (welfareList.get(groupPosition).getActivity().size() > 1) {
            if (childPosition == welfareList.get(groupPosition).getActivity().size() - 1) {
                viewHolder.contentLayout.setBackgroundResource(R.drawable.bottom_round);
            } else if (childPosition == 0) {
                viewHolder.contentLayout.setBackgroundResource(R.drawable.bg_8dp_top_round_white_corners);
            } else {
                viewHolder.contentLayout.setBackgroundResource(R.drawable.list_item);
            }
        } else {
            viewHolder.contentLayout.setBackgroundResource(R.drawable.bg_8dp_round_white_corners);
        }

        WelfareActivityEntity item = welfareList.get(groupPosition).getActivity().get(childPosition);
        // A row that will not run a countdown cancels any countdown left over from the row this
        // view showed before. That covers a null item, or a left_desc that is not a non-empty
        // digit string of type "1". Without this, the old ticks would keep writing into
        // leftDescView.
        if (item == null || !("1".equals(item.getLeft_desc_type()) && !TextUtils.isEmpty(item.getLeft_desc()) && TextUtils.isDigitsOnly(item.getLeft_desc()))) {
            stopCountdown(viewHolder);
        }
        if (item != null) {
            // Requests the image from FrescoManager at 110 by 110.
            int requestWidth = 110;
            int requestHeight = 110;
            FrescoManager.loadUriImage(Uri.parse(item.getImage()), viewHolder.imageView, requestWidth, requestHeight, true);

            viewHolder.imageDescView.setText(Util.isNotEmpty(item.getImage_desc()) ? item.getImage_desc() : "");
            viewHolder.descView.setText(Util.isNotEmpty(item.getTitle()) ? item.getTitle() : "");
            viewHolder.runLotteryTimeView.setText(Util.isNotEmpty(item.getStop_time()) ? item.getStop_time() : "");

            // The win number is hidden when empty, while the other text fields just show "".
            if (Util.isNotEmpty(item.getWin_num())) {
                viewHolder.runLotteryNumView.setVisibility(View.VISIBLE);
                viewHolder.runLotteryNumView.setText(item.getWin_num());
            } else {
                viewHolder.runLotteryNumView.setVisibility(View.GONE);
            }

            viewHolder.joinNumView.setText(Util.isNotEmpty(item.getJoin_num()) ? item.getJoin_num() : "");
            viewHolder.statusView.setText(Util.isNotEmpty(item.getState()) ? item.getState() : "");

            // The info strip is shown when either description is present. Each side is then hidden
            // or shown on its own.
            if (Util.isNotEmpty(item.getLeft_desc()) || Util.isNotEmpty(item.getRight_desc())) {
                viewHolder.infoLayout.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(item.getLeft_desc())) {
                    viewHolder.leftDescView.setVisibility(View.GONE);
                } else {

                    // Type "0" shows left_desc as plain text. Type "1" with a digits-only value
                    // treats it as seconds left and drives a countdown.
                    if ("0".equals(item.getLeft_desc_type())) {
                        viewHolder.leftDescView.setText(item.getLeft_desc());
                    } else if ("1".equals(item.getLeft_desc_type()) && TextUtils.isDigitsOnly(item.getLeft_desc())) {

                        // A digit string too long for a long makes parseLong throw
                        // NumberFormatException.
                        final long o=Long.parseLong(item.getLeft_desc());

                        // The tag holds the start value of the countdown already running for this
                        // view. A rebind with the same value keeps that countdown. A new or
                        // changed value cancels it and starts another one.
                        if(viewHolder.leftDescView.getTag()==null||o!=(long)viewHolder.leftDescView.getTag()){
                            stopCountdown(viewHolder);
                            viewHolder.leftDescView.setTag(o);
                            // Uses the holder's own Handler, so stopCountdown can later remove the
                            // runnable from the same queue.
                            final Handler handler = viewHolder.countdownHandler;
                            // Ticks the countdown once per second until it reaches zero
                            Runnable runnable = new Runnable() {
                                // Each run passes the current value and then decrements it.
                                // Starting from 3, the view shows 00:00:03 after one second, then
                                // 00:00:02 and 00:00:01, and 00:00:00 after four seconds, when
                                // updateCountdown returns false.
                                long remainingSeconds = o;
                                @Override
                                public void run() {
                                    if (remainingSeconds == 0) handler.removeCallbacks(this);
                                    // updateCountdown returns false once zero is shown, and that
                                    // stops the reposting. So does a row no longer in a window,
                                    // as when the screen is gone.
                                    if (!updateCountdown(remainingSeconds--, viewHolder)) {
                                        handler.removeCallbacks(this);
                                    } else if (viewHolder.leftDescView.isAttachedToWindow()) {
                                        // When the row is detached, nothing is reposted. The tag
                                        // still holds the start value, so a later bind with that
                                        // same value does not start a new countdown.
                                        handler.postDelayed(this, 1000);
                                    }
                                }
                            };
                            // The runnable is stored so stopCountdown can remove this exact
                            // instance.
                            viewHolder.countdownRunnable = runnable;
                            // The first tick comes one second after binding; binding itself writes
                            // no countdown text.
                            handler.postDelayed(runnable, 1000);
                        }

                    }

                    viewHolder.leftDescView.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(item.getRight_desc())) {
                    viewHolder.rightDescView.setVisibility(View.GONE);
                } else {
                    viewHolder.rightDescView.setText(item.getRight_desc());
                    viewHolder.rightDescView.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.infoLayout.setVisibility(View.GONE);
            }

            // INVISIBLE rather than GONE hides the last child's divider while keeping its space.
            viewHolder.divider.setVisibility(childPosition == welfareList.get(groupPosition).getActivity().size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Cancels the holder's pending tick, if any, and clears the tag. Clearing the tag lets the
     * next countdown bind start fresh, even with the same seconds value.
     */
    private void stopCountdown(ChildViewHolder viewHolder) {
        if (viewHolder.countdownRunnable != null) {
            viewHolder.countdownHandler.removeCallbacks(viewHolder.countdownRunnable);
            viewHolder.countdownRunnable = null;
        }
        viewHolder.leftDescView.setTag(null);
    }

    @SuppressLint("SetTextI18n")
    public final boolean updateCountdown(long remainingSeconds, ChildViewHolder viewHolder) {
        // Zero seconds shows an all-zero time and returns false, which the ticking runnable reads
        // as the signal to stop reposting.
        if (remainingSeconds == 0) {
            viewHolder.leftDescView.setText("倒计时 00:00:00");
            return false;
        }

        // Splits the seconds into hours, minutes and seconds. For example, 3725 gives 1 hour, 125
        // % 3600 / 60 = 2 minutes and 5 seconds, shown as 01:02:05. Hours are not capped, so
        // 360000 shows as 100:00:00.
        int hour = (int) (remainingSeconds / 3600);
        int min = (int) (remainingSeconds % 3600 / 60);
        int sec = (int) (remainingSeconds % 3600 % 60);
        if (hour == 0 && min == 0 && sec == 0) {
            viewHolder.leftDescView.setText("倒计时 00:00:00");
            return false;
        }

        String hourStr, minStr, secStr;
        // Values below 10 get a leading "0" so each field is at least two digits wide.
        hourStr = hour < 10 ? String.format("0%s", String.valueOf(hour)) : String.valueOf(hour);
        minStr = min < 10 ? String.format("0%s", String.valueOf(min)) : String.valueOf(min);
        secStr = sec < 10 ? String.format("0%s", String.valueOf(sec)) : String.valueOf(sec);

        // The label and the time get separate font colors through HTML font tags, which
        // Html.fromHtml turns into spans.
        Spanned timer = Html.fromHtml("<font color='#666666'>倒计时 </font><font color='#D9B985'>" +
                String.format("%s:%s:%s", hourStr, minStr, secStr) +
                "</font>");
        viewHolder.leftDescView.setText(timer);
        return true;
    }

    public final View getSparkPlanChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        SparkPlanViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_welfare_spark_plan, parent, false);
            viewHolder = new SparkPlanViewHolder(convertView,sensorData);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SparkPlanViewHolder) convertView.getTag();
        }

        WelfareActivityEntity item = welfareList.get(groupPosition).getActivity().get(childPosition);
        if (item != null) {
            // Each figure is wrapped in bold, enlarged, colored markup, followed by a plain unit:
            // 元 for the amount and 人 for the two head counts.
            Spanned residueBrokerage = Html.fromHtml("<font color=\"#EE3943\"><strong><big>" + item.getResidue_brokerage() + "</big></strong></font>" + " 元");
            viewHolder.remainingAmountView.setText(residueBrokerage);

            Spanned clientCnt = Html.fromHtml("<font color=\"#EE3943\"><strong><big>" + item.getClient_cnt() + "</big></strong></font>" + " 人");
            viewHolder.customerNumView.setText(clientCnt);

            Spanned brokerCnt = Html.fromHtml("<font color=\"#EE3943\"><strong><big>" + item.getBroker_cnt() + "</big></strong></font>" + " 人");
            viewHolder.partnerNumView.setText(brokerCnt);

            StringBuilder sb=new StringBuilder();
            // Joins every entry of join_desc_list into one line, each followed by a run of tabs
            // that spaces the entries apart.
            for (String string:item.getJoin_desc_list()
                 ) {
                sb.append(string).append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
            }
            viewHolder.winAwardInfoView.setText(sb.toString());
            // TextView marquee scrolling runs only while the view is selected, so this starts it
            // when the layout uses marquee ellipsizing.
            viewHolder.winAwardInfoView.setSelected(true);
        }


        return convertView;

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list view deliver child clicks to its child click listener.
        return true;
    }

    /**
     * Caches the two group text views so rebinding a recycled group row skips findViewById.
     */
    public static class GroupViewHolder {
        public TextView titleView;
        public BltTextView subTitleView;

        public GroupViewHolder(View convertView) {
            titleView = convertView.findViewById(R.id.tv_welfare_title);
            subTitleView = convertView.findViewById(R.id.tv_welfare_sub_title);
        }
    }

    /**
     * Caches the normal child row's views and owns that row's countdown state, which survives as
     * long as the row is recycled with this holder.
     */
    public static class ChildViewHolder extends SensorClickViewHolder{
        public ConstraintLayout contentLayout;
        public SimpleDraweeView imageView;
        public TextView imageDescView;
        public TextView descView;
        public TextView runLotteryTimeView;
        public BltTextView runLotteryNumView;
        public TextView joinNumView;
        public BltTextView statusView;
        public LinearLayout infoLayout;
        public TextView leftDescView;
        public TextView rightDescView;
        public View divider;
        /**
         * The no-argument Handler constructor binds to the Looper of the thread that creates the
         * holder, here the thread that builds the row in getNormalChildView.
         */
        public final Handler countdownHandler = new Handler();
        /**
         * Null when no countdown is active. It is set when a countdown starts and cleared by
         * stopCountdown.
         */
        public Runnable countdownRunnable;

        public ChildViewHolder(View convertView,JSONObject sensorData) {
            super(convertView, sensorData);
            contentLayout = convertView.findViewById(R.id.cl_welfare_child_content);
            imageView = convertView.findViewById(R.id.sdv_welfare_img);
            imageDescView = convertView.findViewById(R.id.tv_welfare_img_desc);
            descView = convertView.findViewById(R.id.tv_welfare_desc);
            runLotteryTimeView = convertView.findViewById(R.id.tv_run_lottery_time);
            runLotteryNumView = convertView.findViewById(R.id.btv_run_lottery_num);
            joinNumView = convertView.findViewById(R.id.tv_activity_join_num);
            statusView = convertView.findViewById(R.id.tv_activity_status);
            infoLayout = convertView.findViewById(R.id.ll_activity_info);
            leftDescView = convertView.findViewById(R.id.tv_left_desc);
            rightDescView = convertView.findViewById(R.id.tv_right_desc);
            divider = convertView.findViewById(R.id.divider);
        }
    }

    /**
     * Caches the spark-plan row's views. The sensor data goes to SensorClickViewHolder, as for
     * normal child rows.
     */
    public static class SparkPlanViewHolder extends SensorClickViewHolder {
        public TextView remainingAmountView;
        public TextView customerNumView;
        public TextView partnerNumView;
        public ImageView spreadIcon;
        public TextView winAwardInfoView;

        public SparkPlanViewHolder(View convertView,JSONObject sensorData) {
            super(convertView, sensorData);
            remainingAmountView = convertView.findViewById(R.id.tv_remaining_amount);
            customerNumView = convertView.findViewById(R.id.tv_customer_num);
            partnerNumView = convertView.findViewById(R.id.tv_partner_num);
            spreadIcon = convertView.findViewById(R.id.iv_activity_spread);
            winAwardInfoView = convertView.findViewById(R.id.tv_win_award_info);
        }
    }
}
