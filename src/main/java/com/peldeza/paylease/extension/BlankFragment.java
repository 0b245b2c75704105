/*
 * Shows a placeholder with an optional image and an optional message, both read from the arguments
 * while the view is created. The caller passes a drawable id under "image_res" and text under
 * "blank_info"; omitting either leaves that view as the layout defines it.
 */
package com.peldeza.paylease.extension;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.util.Util;

/**
 * 无租约信息时提示fragment
 *
 */
public class BlankFragment extends Fragment {

    /**
     * -1 means no image was given; initView sets the image only when the value differs from it.
     */
    private int imageResource = -1;
    private String blankInfoString = null;

    private View mView;
    private  Activity mContext;

    private ImageView blankImage;
    private TextView blankInfo;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext=getActivity();
        mView=inflater.inflate(R.layout.fragment_blank,container,false);

        initView();
        return mView;
    }

    private void initView() {
        blankImage= (ImageView) mView.findViewById(R.id.blank_image);
        blankInfo= (TextView) mView.findViewById(R.id.blank_info);
        Bundle data=getArguments();
        if (data!=null && data.containsKey("image_res")){
            imageResource=data.getInt("image_res");
        }
        if (data!=null&&data.containsKey("blank_info")){
            blankInfoString=data.getString("blank_info");
        }
        // When Util.isNotEmpty rejects the message, the layout's own text stays in place.
        if (Util.isNotEmpty(blankInfoString)){
            blankInfo.setText(blankInfoString);
        }
        if (imageResource!=-1){
            blankImage.setImageResource(imageResource);
        }
    }
}
