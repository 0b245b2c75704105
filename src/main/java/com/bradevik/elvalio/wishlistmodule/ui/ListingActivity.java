/*
 * Hosts WishListFragment in the fragment_content container and is reached through the
 * "/wishlist/main_wish_list" route.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.wishlistmodule.R;
import com.bradevik.elvalio.wishlistmodule.WishListFragment;

/**
 * 房源列表
 *
 */
@Route(path = "/wishlist/main_wish_list")
public class ListingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_content_layout);
        // A restored state means the FragmentManager already re-adds the fragment, so adding it
        // again would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_content, new WishListFragment());
        fragmentTransaction.commitAllowingStateLoss();
    }
}
