/*
 * Hosts the home tab and shows one child fragment in R.id.home_page_content: the house list when
 * the current city is supported, otherwise the roommate list. initData picks the child once.
 * currentFragment is then the target to which activity results and hidden changes are passed on,
 * and scrollToTop reaches the house list through reflection.
 */
package com.bradevik.elvalio.coremodule.config;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SensorsDataIgnoreTrackAppViewScreen
public class HomePageFragment extends BaseFragment {
    // 记录当前展示的Fragment
    public Fragment currentFragment;
    public boolean isShown = true;

    /**
     * Builds the chosen child and swaps it into the container. An unknown tag leaves
     * currentFragment as it was, and the replace then uses that earlier value.
     */
    public void switchFragment(String fragmentTag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        switch (fragmentTag) {
            case "FindMateFragment":
                // The roommate list (findmatemodule's FindMateFragment), told it sits in the home tab.
                currentFragment = BltRouterManager.getFragment(activity, "/findmate/findmate_fragment");
                Bundle data = new Bundle();
                data.putString("from", "HouseFragment");
                currentFragment.setArguments(data);
                break;
            case "HouseFragment":
                currentFragment = BltRouterManager.getHouseFragment(activity);
                break;
            default:
                break;
        }
        // replace removes whatever child the container held before adding the new one.
        transaction.replace(R.id.home_page_content, currentFragment);
        // commitAllowingStateLoss still commits after the host saved its state, so the switch may
        // be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        if (CityUtil.isSupportedCity(CityUtil.getCurrentCityName())) {
            switchFragment("HouseFragment");
        } else {
            switchFragment("FindMateFragment");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Assumes initData already set currentFragment; before that this call would throw a
        // NullPointerException.
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isShown is only ever cleared here; nothing in this class sets it back to true.
        if(hidden){
            isShown = false;
        }
        // Passes the parent's hidden state on so the shown child reacts to it.
        currentFragment.onHiddenChanged(hidden);
    }

    public void scrollToTop() {
        try {
            if(currentFragment == null){
                return;
            }
            // Matches by simple class name, so only a class named exactly HouseFragment is
            // scrolled. getDeclaredMethod finds scrollToTop only if that class declares it itself,
            // and any failure is just printed.
            if (currentFragment.getClass().getSimpleName().equals("HouseFragment")) {
                Method scrollMethod = currentFragment.getClass().getDeclaredMethod("scrollToTop");
                scrollMethod.invoke(currentFragment);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only reports the click to the analytics helper and takes no other action.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
