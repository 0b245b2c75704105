/*
 * Wires PublishQiuzuTopicActivity's form views from a root view: labels, text inputs, radio
 * buttons and a recycler view. It also sends clicks on four rows and buttons to the activity's one
 * onClick method. Input views are stored as activity fields. The four clickable views stay only in
 * this binder, because the activity reaches them just through the callback. unbind nulls each
 * assigned field, detaches the four listeners, and throws if called again.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.findmatemodule.R;

public class PublishQiuzuTopicActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses that to reject a second call.
     */
    private PublishQiuzuTopicActivity target;
    /**
     * Clickable views held here only so unbind can later remove their listeners.
     */
    private View viewCheckinDate;
    private View viewPublishTopic;
    private View viewTopicMineLabel;
    private View viewTopicPos;

    @UiThread
    public PublishQiuzuTopicActivity_ViewBinding(PublishQiuzuTopicActivity publishQiuzuTopicActivity) {
        // Lookups start at the decor view, so the activity's content view must be set before this
        // runs.
        this(publishQiuzuTopicActivity, publishQiuzuTopicActivity.getWindow().getDecorView());
    }

    @UiThread
    public PublishQiuzuTopicActivity_ViewBinding(final PublishQiuzuTopicActivity publishQiuzuTopicActivity, View view) {
        this.target = publishQiuzuTopicActivity;
        // Each required lookup throws IllegalStateException naming the field when the id is
        // missing or the view has another type, so the layout and these fields must stay in step.
        publishQiuzuTopicActivity.toolbar = (SimpleToolbar) Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        publishQiuzuTopicActivity.tv_topic_pos_desc = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_topic_pos_desc, "field 'tv_topic_pos_desc'", TextView.class);
        publishQiuzuTopicActivity.tv_topic_mine_label = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_topic_mine_label, "field 'tv_topic_mine_label'", TextView.class);
        publishQiuzuTopicActivity.mine_labels_ll = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.mine_labels_ll, "field 'mine_labels_ll'", LinearLayout.class);
        publishQiuzuTopicActivity.et_rent = (EditText) Utils.findRequiredViewAsType(view, R.id.et_rent, "field 'et_rent'", EditText.class);
        publishQiuzuTopicActivity.tv_checkin_date_desc = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_checkin_date_desc, "field 'tv_checkin_date_desc'", TextView.class);
        // The three radio buttons are bound as separate fields. Any grouping or exclusive checking
        // among them comes from the layout or the activity, not from this binder.
        publishQiuzuTopicActivity.rb_posted_all = (RadioButton) Utils.findRequiredViewAsType(view, R.id.rb_posted_all, "field 'rb_posted_all'", RadioButton.class);
        publishQiuzuTopicActivity.rb_posted_nv = (RadioButton) Utils.findRequiredViewAsType(view, R.id.rb_posted_nv, "field 'rb_posted_nv'", RadioButton.class);
        publishQiuzuTopicActivity.rb_posted_nan = (RadioButton) Utils.findRequiredViewAsType(view, R.id.rb_posted_nan, "field 'rb_posted_nan'", RadioButton.class);
        publishQiuzuTopicActivity.et_topic_content = (EditText) Utils.findRequiredViewAsType(view, R.id.et_topic_content, "field 'et_topic_content'", EditText.class);
        publishQiuzuTopicActivity.mRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Looked up for its click only, so a missing id produces an error that names onClick
        // rather than a field.
        View topicPosView = Utils.findRequiredView(view, R.id.topic_pos_rl, "method 'onClick'");
        this.viewTopicPos = topicPosView;
        // All four listeners forward to the same onClick, which must branch on the clicked view's
        // id. The debouncing wrapper drops repeat taps until it re-arms, so a double tap on the
        // publish button reaches onClick once.
        topicPosView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishQiuzuTopicActivity.onClick(v);
            }
        });
        View topicMineLabelView = Utils.findRequiredView(view, R.id.topic_mine_label_rl, "method 'onClick'");
        this.viewTopicMineLabel = topicMineLabelView;
        topicMineLabelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishQiuzuTopicActivity.onClick(v);
            }
        });
        View checkinDateView = Utils.findRequiredView(view, R.id.checkin_date_rl, "method 'onClick'");
        this.viewCheckinDate = checkinDateView;
        checkinDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishQiuzuTopicActivity.onClick(v);
            }
        });
        View publishTopicView = Utils.findRequiredView(view, R.id.btn_publish_topic, "method 'onClick'");
        this.viewPublishTopic = publishTopicView;
        publishTopicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishQiuzuTopicActivity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishQiuzuTopicActivity publishQiuzuTopicActivity = this.target;
        if (publishQiuzuTopicActivity != null) {
            this.target = null;
            publishQiuzuTopicActivity.toolbar = null;
            publishQiuzuTopicActivity.tv_topic_pos_desc = null;
            publishQiuzuTopicActivity.tv_topic_mine_label = null;
            publishQiuzuTopicActivity.mine_labels_ll = null;
            publishQiuzuTopicActivity.et_rent = null;
            publishQiuzuTopicActivity.tv_checkin_date_desc = null;
            publishQiuzuTopicActivity.rb_posted_all = null;
            publishQiuzuTopicActivity.rb_posted_nv = null;
            publishQiuzuTopicActivity.rb_posted_nan = null;
            publishQiuzuTopicActivity.et_topic_content = null;
            publishQiuzuTopicActivity.mRecyclerView = null;
            // Each listener captures the activity, so detaching them removes the views' references
            // to it; this runs only while target was still set.
            this.viewTopicPos.setOnClickListener(null);
            this.viewTopicPos = null;
            this.viewTopicMineLabel.setOnClickListener(null);
            this.viewTopicMineLabel = null;
            this.viewCheckinDate.setOnClickListener(null);
            this.viewCheckinDate = null;
            this.viewPublishTopic.setOnClickListener(null);
            this.viewPublishTopic = null;
            return;
        }
        // Reached only after an earlier unbind has nulled target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
