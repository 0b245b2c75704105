/*
 * Wraps a view in a new FrameLayout placed in the view's old slot, stacks a blank placeholder View
 * above it, and hands the placeholder's slot to a ReplaceViewHelper. State views then replace only
 * the placeholder, so the original stays in the layout underneath. Restoring puts the blank
 * placeholder back, which leaves the original visible. Every method except getOriginalView
 * forwards to that helper.
 */
package com.bradevik.elvalio.coremodule.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class OverlapViewHelper implements ICaseViewHelper {

    public View originalView; //替换前的view
    public ICaseViewHelper replaceHelper; //内部实现替换逻辑

    public OverlapViewHelper(View originalView) {
        this.originalView = originalView;
        // Falls back to the root view's content container when the view has no parent.
        ViewGroup parent = null; //原始view的父布局
        if (originalView.getParent() != null) {
            parent = (ViewGroup) originalView.getParent();
        } else {
            parent = (ViewGroup) (originalView.getRootView().findViewById(android.R.id.content));
        }

        int index = 0; //原始view在父组建的位置
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            if (originalView == parent.getChildAt(i)) {
                index = i;
                break;
            }
        }
        // Read before removal so the container takes over the original's size and position rules
        // in the parent.
        ViewGroup.LayoutParams params = originalView.getLayoutParams();
        //创建一个FrameLayout容器替换原始view，在容器中把占位的view叠在原始view上面
        ViewGroup root = new FrameLayout(originalView.getContext());
        parent.removeViewAt(index); //把原始view从父布局中移除
        //把容器加到原始view所在的位置
        parent.addView(root, index, params);
        ViewGroup.LayoutParams fillParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View placeholderView = new View(originalView.getContext());
        //原始view作为容器的第一个子view 索引为0
        root.addView(originalView, fillParams); //把原始view作为子view
        //在原始view的上面覆盖一个占位的view
        root.addView(placeholderView, fillParams);  //把占位的view也加入到容器 且索引为1
        // Created only after the placeholder is added, so the helper finds the FrameLayout as its
        // parent and index 1 as its slot.
        replaceHelper = new ReplaceViewHelper(placeholderView);
    }

    @Override
    public View getOriginalView() {
        return originalView;
    }


    @Override
    public View getCurrentView() {
        return replaceHelper.getCurrentView();
    }

    @Override
    public void restore() {
        replaceHelper.restore();
    }

    @Override
    public View inflate2(int layoutId) {
        return replaceHelper.inflate2(layoutId);
    }

    @Override
    public void showLayout(int layoutId) {
        showView(inflate2(layoutId));
    }

    @Override
    public void showView(View view) {
        replaceHelper.showView(view);
    }

    @Override
    public Context getContext() {
        return replaceHelper.getContext();
    }
}
