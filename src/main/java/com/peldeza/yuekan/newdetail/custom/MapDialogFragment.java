/*
 * Dialog fragment that lists the map names passed under the "map" argument and reports which one
 * is tapped. onCreateDialog builds a centered, wrap-width dialog, binds mListView and sets a
 * MapListAdapter with this fragment as its MapSelectListener. The adapter's select call then
 * reaches mItemClick.
 */
package com.peldeza.yuekan.newdetail.custom;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;

import com.peldeza.elvalio.R;
import com.peldeza.yuekan.newdetail.adapter.MapListAdapter;
import com.peldeza.yuekan.newdetail.listener.MapSelectListener;

import java.util.List;

@SuppressLint("ValidFragment")
public class MapDialogFragment extends DialogFragment implements MapSelectListener {
    @Bind(R.id.mListView)
    ListView mListView;

    private List<String> mapList;

    private Context mContext;
    private ItemClick mItemClick;

    /**
     * Leaves mItemClick null, so an instance made this way ignores selections.
     */
    public MapDialogFragment() {
    }

    @SuppressLint("ValidFragment")
    public MapDialogFragment(ItemClick itemClick) {
        this.mItemClick=itemClick;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();

        // Requires arguments holding a List<String> under "map"; with no arguments, getArguments
        // returns null and this throws.
        mapList= (List<String>) getArguments().get("map");

        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.map_list);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // Must follow setContentView, because binding looks for mListView inside the dialog's
        // content.
        ButterKnife.bind(this,dialog);

        // Passing this as the listener routes taps back through select.
        MapListAdapter listAdapter=new MapListAdapter(mapList,mContext,this);
        mListView.setAdapter(listAdapter);

        return dialog;
    }

    /**
     * Forwards the tapped index only when an ItemClick was supplied.
     */
    @Override
    public void select(int i) {

        if (mItemClick != null) {
            mItemClick.mapName(i);
        }
    }

    public interface ItemClick{
        void mapName(int i);
    }
}
