/*
 * Switches a child container between two list fragments from a pair of tabs, and hands share
 * requests to a ShareUtils. onCreateView builds both fragments and the ShareUtils, then opens the
 * collect list. Each tab click goes through show(), which marks the matching tab selected and
 * replaces the container's fragment.
 */
package com.peldeza.yuekan.h5;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.yuekan.newdetail.yuekanutils.ShareUtils;

/**
 * 约看（网页版）：“收藏的房源”与“联系过的房源”两页，各是一个网页列表；列表里的分享由这里发出。
 */
public class YueKanH5Fragment extends Fragment implements View.OnClickListener {

    private TextView collectTab;
    private TextView contactTab;
    private Fragment collectFragment;
    private Fragment contactFragment;
    private ShareUtils shareUtils;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yuekan_h5, container, false);
        collectTab = (TextView) view.findViewById(R.id.yuekan_tab_collect);
        contactTab = (TextView) view.findViewById(R.id.yuekan_tab_contact);
        collectTab.setOnClickListener(this);
        contactTab.setOnClickListener(this);
        collectFragment = new CollectListH5Fragment();
        contactFragment = new ContactListH5Fragment();
        shareUtils = new ShareUtils(getActivity());
        shareUtils.initShare();
        show(collectFragment);
        return view;
    }

    /** Shares the house through the share sheet. */
    public void getWebShareData(String houseId) {
        // Needs onCreateView to have run first, since shareUtils is only created there.
        shareUtils.getWebShareData(houseId);
    }

    private void show(Fragment fragment) {
        collectTab.setSelected(fragment == collectFragment);
        contactTab.setSelected(fragment == contactFragment);
        // replace() removes whatever child already sits in the container, and commit() applies the
        // change asynchronously on the main thread.
        getChildFragmentManager().beginTransaction().replace(R.id.yuekan_h5_content, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        // Any view id other than the contact tab opens the collect list.
        show(v.getId() == R.id.yuekan_tab_contact ? contactFragment : collectFragment);
    }
}
