/*
 * Hosts a ListFragment in the flContent container, tagged "collect_list" and given a "from"
 * argument of "collect_list_activity". The toolbar is bound and adjusted for the status bar before
 * the fragment is added.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.wishlistmodule.R;

/**
 * 房源收藏列表
 */
@Route(path = "/wishlist/collect_list")
public class CollectListActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    SimpleToolbar toolBar;

    public final void initData() {
        Fragment listFragment = new ListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", "collect_list_activity");
        listFragment.setArguments(bundle);

        // replace swaps out any fragment already in flContent instead of stacking another.
        // commitAllowingStateLoss lets the commit go through after state has been saved, at the
        // cost that the change may be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContent, listFragment, "collect_list")
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is added, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_list);
        ButterKnife.bind(this);
        StatusBarUtil.adjustToolbar(this, toolBar);
        initData();
    }

}
