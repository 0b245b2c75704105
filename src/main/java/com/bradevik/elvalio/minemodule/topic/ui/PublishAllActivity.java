/*
 * Shows the posts of the user named in the launch intent. It titles the toolbar with the passed
 * nickname and places a TopicListFragment, given that user's id and a from marker, into the
 * publish_parent container.
 */
package com.bradevik.elvalio.minemodule.topic.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;

public class PublishAllActivity extends BaseActivity {
    @BindView(R2.id.tool_bar)
    public SimpleToolbar toolBar;

    private String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_all);
        ButterKnife.bind(this);
        StatusBarUtil.setToolbarStatusBar(this, toolBar);
        initTitle();
        // After recreation the FragmentManager restores the fragment it already holds, so adding
        // only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            addTopicListFragment();
        }
    }

    private void initTitle() {
        // Read here so that addTopicListFragment, which runs afterwards, can pass it on; a missing
        // extra leaves it null.
        userId = getIntent().getStringExtra("user_id");
        String nickname = getIntent().getStringExtra("nickname");
        // A null nickname becomes empty, since String.format would otherwise put the text "null"
        // into the title.
        nickname = nickname == null ? "" : nickname;
        toolBar.setTitle(String.format("%s的发布", nickname));
    }

    private void addTopicListFragment() {
        Fragment topicListFragment = new TopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("from", "other_info");
        topicListFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.publish_parent, topicListFragment).commit();
    }

}
