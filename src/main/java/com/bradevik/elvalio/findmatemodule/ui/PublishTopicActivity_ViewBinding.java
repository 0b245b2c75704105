/*
 * Wires PublishTopicActivity's form from a root view: text labels, room-count and content inputs,
 * a recycler view, and two non-scrolling lists with their container. It also routes clicks on six
 * rows, icons and buttons to the activity's single onClick. Form views become activity fields,
 * while the six clickable views are kept only here so unbind can remove their listeners. unbind
 * nulls every field it assigned, detaches all six listeners, and throws if called a second time.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.findmatemodule.R;

public class PublishTopicActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private PublishTopicActivity target;
    /**
     * These six views hold click listeners and are stored only so unbind can clear them; none of
     * them is assigned to the activity.
     */
    private View viewAddRoommate;
    private View viewTopicMineLabel;
    private View viewTopicPos;
    private View viewPublishBed;
    private View viewPublishTopic;
    private View viewVerifyMaterial;

    @UiThread
    public PublishTopicActivity_ViewBinding(PublishTopicActivity publishTopicActivity) {
        // Starts the search at the decor view, so the activity's layout has to be in place first.
        this(publishTopicActivity, publishTopicActivity.getWindow().getDecorView());
    }

    @UiThread
    public PublishTopicActivity_ViewBinding(final PublishTopicActivity publishTopicActivity, View view) {
        this.target = publishTopicActivity;
        // Every required lookup throws IllegalStateException with the field's name when the id is
        // missing or the view is of another type, so renaming an id in the layout breaks binding
        // here.
        publishTopicActivity.toolbar = (SimpleToolbar) Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        publishTopicActivity.tv_topic_pos_desc = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_topic_pos_desc, "field 'tv_topic_pos_desc'", TextView.class);
        publishTopicActivity.tv_topic_mine_label = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_topic_mine_label, "field 'tv_topic_mine_label'", TextView.class);
        publishTopicActivity.mine_labels_ll = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.mine_labels_ll, "field 'mine_labels_ll'", LinearLayout.class);
        // The bedroom, living-room and bathroom counts are separate inputs; parsing them into
        // numbers is left to the activity.
        publishTopicActivity.et_bedroom_num = (EditText) Utils.findRequiredViewAsType(view, R.id.et_bedroom_num, "field 'et_bedroom_num'", EditText.class);
        publishTopicActivity.et_livingroom_num = (EditText) Utils.findRequiredViewAsType(view, R.id.et_livingroom_num, "field 'et_livingroom_num'", EditText.class);
        publishTopicActivity.et_bathroom_num = (EditText) Utils.findRequiredViewAsType(view, R.id.et_bathroom_num, "field 'et_bathroom_num'", EditText.class);
        publishTopicActivity.et_topic_content = (EditText) Utils.findRequiredViewAsType(view, R.id.et_topic_content, "field 'et_topic_content'", EditText.class);
        publishTopicActivity.mRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        publishTopicActivity.roommate_info_rl = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.roommate_info_rl, "field 'roommate_info_rl'", RelativeLayout.class);
        // Both lists are NoScrollListView, and a wrong widget type in the layout fails the cast
        // here.
        publishTopicActivity.lv_roommate_list = (NoScrollListView) Utils.findRequiredViewAsType(view, R.id.lv_roommate_list, "field 'lv_roommate_list'", NoScrollListView.class);
        publishTopicActivity.lv_room_list = (NoScrollListView) Utils.findRequiredViewAsType(view, R.id.lv_room_list, "field 'lv_room_list'", NoScrollListView.class);
        // Looked up for its click only, so the error for a missing id names onClick instead of a
        // field.
        View topicPosView = Utils.findRequiredView(view, R.id.topic_pos_rl, "method 'onClick'");
        this.viewTopicPos = topicPosView;
        // Each of the six listeners forwards to the same onClick, which must branch on the clicked
        // view's id to tell them apart. Debouncing lets one tap through and ignores repeats until
        // it re-arms.
        topicPosView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishTopicActivity.onClick(v);
            }
        });
        View topicMineLabelView = Utils.findRequiredView(view, R.id.topic_mine_label_rl, "method 'onClick'");
        this.viewTopicMineLabel = topicMineLabelView;
        topicMineLabelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishTopicActivity.onClick(v);
            }
        });
        // Icons for adding a roommate and publishing a bed are clickable entries with no field on
        // the activity.
        View addRoommateView = Utils.findRequiredView(view, R.id.iv_topic_add_roommate, "method 'onClick'");
        this.viewAddRoommate = addRoommateView;
        addRoommateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishTopicActivity.onClick(v);
            }
        });
        View publishBedView = Utils.findRequiredView(view, R.id.iv_topic_publish_bed, "method 'onClick'");
        this.viewPublishBed = publishBedView;
        publishBedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishTopicActivity.onClick(v);
            }
        });
        View verifyMaterialView = Utils.findRequiredView(view, R.id.topic_verify_material_rl, "method 'onClick'");
        this.viewVerifyMaterial = verifyMaterialView;
        verifyMaterialView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishTopicActivity.onClick(v);
            }
        });
        // The publish button is wired last; a double tap on it reaches onClick only once because
        // of the debouncing listener.
        View publishTopicView = Utils.findRequiredView(view, R.id.btn_publish_topic, "method 'onClick'");
        this.viewPublishTopic = publishTopicView;
        publishTopicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishTopicActivity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishTopicActivity publishTopicActivity = this.target;
        if (publishTopicActivity != null) {
            this.target = null;
            publishTopicActivity.toolbar = null;
            publishTopicActivity.tv_topic_pos_desc = null;
            publishTopicActivity.tv_topic_mine_label = null;
            publishTopicActivity.mine_labels_ll = null;
            publishTopicActivity.et_bedroom_num = null;
            publishTopicActivity.et_livingroom_num = null;
            publishTopicActivity.et_bathroom_num = null;
            publishTopicActivity.et_topic_content = null;
            publishTopicActivity.mRecyclerView = null;
            publishTopicActivity.roommate_info_rl = null;
            publishTopicActivity.lv_roommate_list = null;
            publishTopicActivity.lv_room_list = null;
            // Listeners capture the activity, so removing them drops each view's reference to it
            // before the stored view is nulled.
            this.viewTopicPos.setOnClickListener(null);
            this.viewTopicPos = null;
            this.viewTopicMineLabel.setOnClickListener(null);
            this.viewTopicMineLabel = null;
            this.viewAddRoommate.setOnClickListener(null);
            this.viewAddRoommate = null;
            this.viewPublishBed.setOnClickListener(null);
            this.viewPublishBed = null;
            this.viewVerifyMaterial.setOnClickListener(null);
            this.viewVerifyMaterial = null;
            this.viewPublishTopic.setOnClickListener(null);
            this.viewPublishTopic = null;
            return;
        }
        // Reached only when target is already null, because unbind ran before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
