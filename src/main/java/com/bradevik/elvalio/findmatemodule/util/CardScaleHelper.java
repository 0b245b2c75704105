/*
 * Tracks how far a horizontal card RecyclerView has scrolled and turns that into a current card
 * index. It shrinks the two neighbouring cards vertically toward mMinScale as the centred card
 * grows back to full height. The offset is summed from onScrolled dx values, so it is valid only
 * for scrolling seen after attachToRecyclerView. The card width comes from the RecyclerView width
 * minus (padding + spacing) * 2 dp, the same formula CardAdapterHelper uses for item width, so one
 * card width of scroll is one position. The item listener gets the current index on every scroll
 * state change.
 */
package com.bradevik.elvalio.findmatemodule.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.findmatemodule.ui.FindMateMapActivity;

/**
 * 缩放辅助类
 */
public class CardScaleHelper {

    /**
     * The scaleY a neighbour card has when the current card is exactly centred.
     */
    private float mMinScale = 0.9f;//两边视图scale
    private int mPaddingPx = 15;//卡片左右内边距
    private int mSpacingPx = 15;//两边视图之间露出的宽度
    private RecyclerView mRecyclerView;
    private CardLinearSnapHelper mSnapHelper = new CardLinearSnapHelper();//轮播辅助类
    /**
     * Running sum of dx since attach, in pixels, with 0 at the first card.
     */
    private int mScrollOffset;//RecyclerView水平滚动偏移量
    private int mCurrentItemPos;//当前轮播位置
    private int mRecyclerViewWidth;//RecyclerView宽度

    /**
     * Stays 0 until the runnable posted in postInitialize has run.
     */
    private int mCardWidth;
    private int mCardGalleryWidth;//RecyclerView去掉左右两边的padding宽度及item之间的spacing宽度
    private Context mContext;
    private FindMateMapActivity.OnItemScrollListener listener;//Item滚动回调



    public CardScaleHelper(FindMateMapActivity.OnItemScrollListener listener) {
        this.listener = listener;
    }

    private CardLinearSnapHelper getSnapHelper() {
        return mSnapHelper;
    }

    /**
     * 对mScrollOffset赋值+dx
     */
    private void addScrollOffset(int dx) {
        mScrollOffset += dx;
    }

    private int getScrollOffset() {
        return mScrollOffset;
    }

    /**
     * 获取对应position的偏移量
     */
    private int getOffsetForPosition(int itemPos) {
        return itemPos * mCardWidth;
    }

    private int getPositionOf() {
        return mCurrentItemPos;
    }

    /**
     * 对mCurrentItemPos 赋值
     * 当scrollOffset与当前位置的偏移量不小于mCardWidth的时候，表示当前位置发生了变化，所以对mCurrentItemPos进行赋值
     */
    private void updateCurrentPosition() {
        if(mCardWidth<=0){
            return;
        }

        if (Math.abs(mScrollOffset - mCurrentItemPos * mCardWidth) >= mCardWidth) {
            mCurrentItemPos = mScrollOffset / mCardWidth;
        }
    }

    private FindMateMapActivity.OnItemScrollListener getListener() {
        return listener;
    }
    /**
     * 更新Scale
     */
    private void applyScales() {
        updateScales();
    }

    /**
     *利用左右边视图距离轮播中心的距离及mMinScale设置左右边视图的Scale值
     */
    private void updateScales() {
        // scale is the fraction of a card width scrolled away from the current card, floored at
        // 0.0001. With mMinScale 0.9 and a fraction of 0.5, the current card gets -0.1 * 0.5 + 1 =
        // 0.95 and each neighbour gets 0.1 * 0.5 + 0.9 = 0.95.
        float scale = (float)Math.max(Math.abs(mScrollOffset - mCurrentItemPos * mCardWidth) * 1.0 / mCardWidth, 0.0001);
        //公式 curScale = (0.9 - 1) * scale + 1;
        // leftScale = (1 - 0.9) * scale + 0.9;
        // rightScale = (1 - 0.9) * scale + 0.9;
        View leftView = null;
        // Only the current card and its two neighbours are touched; cards farther away keep
        // whatever scaleY they last had.
        if(mCurrentItemPos>0) {
            leftView = mRecyclerView.getLayoutManager().findViewByPosition(mCurrentItemPos - 1);
        }
        // findViewByPosition returns null for positions that are not laid out, which the null
        // checks below skip.
        View currentView = mRecyclerView.getLayoutManager().findViewByPosition(mCurrentItemPos);
        View rightView = null;
        if(mCurrentItemPos<(mRecyclerView.getAdapter().getItemCount()-1))
            rightView =  mRecyclerView.getLayoutManager().findViewByPosition(mCurrentItemPos + 1);


        if(leftView!=null) {
            leftView.setScaleY((1 - mMinScale) * scale + mMinScale);
        }
        if(currentView!=null) {
            currentView.setScaleY((mMinScale - 1) * scale + 1);
        }
        if(rightView!=null) {
            rightView.setScaleY((1 - mMinScale) * scale + mMinScale);
        }
    }
    /**
     * 利用post()在RecyclerView完成布局后计算卡片宽度
     */
    private void postInitialize() {
        // Posting defers the work until after layout, when getWidth is real. It then scrolls to
        // mCurrentItemPos, so setCurrentPosition called before attach picks the starting card, and
        // it applies the first scales.
        mRecyclerView.post(() -> {
            mCardWidth = mCardGalleryWidth = (mRecyclerViewWidth = mRecyclerView.getWidth())-Util.dp2px(mContext, (mPaddingPx + mSpacingPx) * 2);
            mRecyclerView.smoothScrollToPosition(mCurrentItemPos);
            updateScales();
        });

    }



    /**
     * The adapter must be set before the first scroll state change, because the listener reads its
     * item count.
     */
    public void attachToRecyclerView(final RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
        mContext = mRecyclerView.getContext();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Snapping is switched off only when the list rests at offset 0 or at the last
                // card's offset, so the edge cards are not pulled away by the snap helper. Any
                // other state turns it back on.
                getSnapHelper().snapDisabled =
                        //最终静止的状态 刚好停在两头
                        newState == RecyclerView.SCROLL_STATE_IDLE &&
                                (getScrollOffset() == 0 ||
                                        getScrollOffset() == getOffsetForPosition(mRecyclerView.getAdapter().getItemCount() - 1));
                // Called on every state change, not only on idle; the listener is used without a
                // null check.
                getListener().onItemScrolled(getPositionOf(), newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Order matters: the offset must be updated before the position is recomputed, and
                // updateScales reads that new position.
                super.onScrolled(recyclerView, dx, dy);
                //调整当前位置偏移量
                addScrollOffset(dx);

                //更新mCurrentItemPos
                updatePosition();
                //调整相邻视图的scaleY实现缩放
                applyScales();
            }
        });
        // The padding, spacing and min scale setters must run before this posted runnable executes
        // to affect the card width.
        postInitialize();
        getSnapHelper().attachToRecyclerView(this.mRecyclerView);
    }

    public int getCurrentPosition() {
        return mCurrentItemPos;
    }

    /**
     * updateCurrentPosition compares the offset with position * mCardWidth. If values set here and
     * in setCurrentPosition differ by a card width or more, the position is recomputed from the
     * offset on the next scroll.
     */
    public void setScrollOffset(int mScrollOffset) {
        this.mScrollOffset = mScrollOffset;
    }

    public void setCurrentPosition(int mCurrentItemPos) {
        this.mCurrentItemPos = mCurrentItemPos;
    }

    /**
     * Used as a dp value in postInitialize despite the Px suffix.
     */
    public void setPadding(int mPaddingPx) {
        this.mPaddingPx = mPaddingPx;
    }

    public void setMinScale(float mMinScale) {
        this.mMinScale = mMinScale;
    }

    public void setSpacing(int mSpacingPx) {
        this.mSpacingPx = mSpacingPx;
    }

    private void updatePosition() {
        updateCurrentPosition();
    }


}
