package com.peldeza.paylease.extension;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.ExtendInfo;
import com.peldeza.util.Util;

/**
 * Pre-renewal screen with a single button that hands the renewal details it was given to its host
 * activity. The details arrive as a JSON string under the "extend_info" argument and are parsed
 * into an ExtendInfo with fastjson. The button's listener reads the parsed object at click time,
 * so initView can run before initData. Clicks do nothing while extendInfo is null.
 */
public class PreExtendFragment extends Fragment {

    private Context mContext;

    private View mView;

    /**
     * Stays null when the arguments are missing, lack "extend_info", or hold an empty string.
     */
    private ExtendInfo extendInfo;
    private Button goExtendBtn;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        mView = inflater.inflate(R.layout.fragment_pre_extend_contract, container, false);
        initView();
        initData();
        return mView;
    }

    /**
     * Requires the argument string to be ExtendInfo JSON. A non-empty string that fastjson cannot
     * parse makes parseObject fail here, inside onCreateView.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("extend_info")) {
                String extend_info_str = bundle.getString("extend_info");
                if (Util.isNotEmpty(extend_info_str)) {
                    this.extendInfo = JSON.parseObject(extend_info_str, ExtendInfo.class);
                }
            }
        }
    }

    private void initView() {
        goExtendBtn = (Button) mView.findViewById(R.id.go_extend_btn);
        goExtendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (extendInfo != null) {
                    switchToExtandFragment(extendInfo);
                }
            }
        });
    }

    /**
     * 跳转到续租界面
     *
     * @param extendInfo 续租信息
     */
    private void switchToExtandFragment(ExtendInfo extendInfo) {
        // The cast requires this fragment to be hosted by ContractExtendActivity; any other host
        // throws ClassCastException on click.
        ContractExtendActivity contractExtendActivity = (ContractExtendActivity) getActivity();
        contractExtendActivity.toExtend(extendInfo);
    }
}
