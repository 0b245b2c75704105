/*
 * Base fragment that runs initView then initData once its activity is created, and offers
 * startActivity shortcuts that build an explicit Intent from a target class.
 */
package com.peldeza.elvalio.config;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs first so initData can use the views it sets up.
        initView();
        initData();
    }

    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
    }

    public void startActivity(Class<?> cls, Bundle b) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        // A null Bundle just starts the activity with no extras.
        if (b != null) {
            intent.putExtras(b);
        }
        startActivity(intent);
    }

    public abstract void initView();

    public abstract void initData();


}
