/*
 * Wraps any ListAdapter so each row becomes a SwipeRow, holding the row content plus a strip of
 * menu buttons laid out just past the content's edge. On ACTION_DOWN the list records the touched
 * swipeable row in touchRow and closes any other open row. Once a drag passes the touch slop and
 * is mostly horizontal, it takes the gesture, scrolls that row, and on release settles it open or
 * closed, keeping the open one in openRow. The adapter clears openRow when it rebinds that row.
 * Menus come from the SwipeMenuCreator when each row is first created, so set the creator before
 * rows are built.
 */
package com.bradevik.elvalio.componentmodule.view.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * 可侧滑出菜单的列表：向左拖动一行露出它右侧的菜单按钮（由 {@link SwipeMenuCreator} 建），
 * 松手时过半展开、否则收回；点菜单按钮回调 {@link OnMenuItemClickListener}，返回 false 时收起菜单。
 * 同一时刻只展开一行。
 */
public class SwipeMenuListView extends ListView {

    /**
     * The direction value multiplies drag offsets and scroll positions: 1 puts the menu on the
     * right, and −1 on the left.
     */
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = -1;

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    /**
     * Read by SwipeRow on every drag, settle and layout.
     */
    private int direction = DIRECTION_LEFT;
    private JSONObject viewClickProperties;
    private final int touchSlop;
    private float downX, downY;
    private boolean swiping;
    /**
     * The row under the current gesture's DOWN, or null when that row cannot swipe; while null,
     * touches go to ListView unchanged.
     */
    private SwipeRow touchRow;
    /**
     * The row currently left open; at most one is tracked, and it is cleared when closed or
     * rebound.
     */
    private SwipeRow openRow;
    private SwipeMenuAdapter swipeAdapter;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    /** {@link #DIRECTION_LEFT}：菜单在右侧，向左拖出。 */
    public void setSwipeDirection(int direction) {
        this.direction = direction;
    }

    /** 菜单按钮被点击时带上的埋点属性。 */
    public void setViewClickProperties(JSONObject properties) {
        this.viewClickProperties = properties;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (swipeAdapter != null) {
            // Unregisters from the previous wrapped adapter so its changes stop reaching the list.
            swipeAdapter.release();
        }
        swipeAdapter = adapter == null ? null : new SwipeMenuAdapter(adapter);
        super.setAdapter(swipeAdapter);
    }

    public void smoothCloseMenu() {
        if (openRow != null) {
            openRow.smoothClose();
            openRow = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            // pointToPosition returns −1 off any row, and getChildAt then returns null, which
            // makes touchRow null.
            View child = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
            touchRow = child instanceof SwipeRow && ((SwipeRow) child).canSwipe() ? (SwipeRow) child : null;
            // Touching anywhere except the open row closes it.
            if (openRow != null && openRow != touchRow) {
                smoothCloseMenu();
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && touchRow != null) {
            float dx = ev.getX() - downX;
            // Taking over a mostly horizontal move beyond the slop stops child views from treating
            // it as a tap.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                swiping = true;
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchRow == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Also checked here because, when no child consumes the DOWN, moves come straight
                // to onTouchEvent and never pass through intercept.
                if (!swiping && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                }
                if (swiping) {
                    // If the row starts open, the drag begins from menuWidth. For example, with a
                    // 200 px menu open and a 50 px drag right under DIRECTION_LEFT, the offset is
                    // −50 + 200 = 150.
                    touchRow.dragTo(-dx * direction + (touchRow == openRow ? touchRow.menuWidth() : 0));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // settle decides open or closed; if the row that was open ends up closed,
                    // openRow is cleared.
                    if (touchRow.settle()) {
                        openRow = touchRow;
                    } else if (openRow == touchRow) {
                        openRow = null;
                    }
                    // ListView gets a CANCEL instead of the real UP so it resets its touch state
                    // and does not register a click on the row.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** 一行：内容在前，菜单按钮排在内容右侧（或左侧），靠横向滚动露出菜单。 */
    private class SwipeRow extends ViewGroup {
        /**
         * The wrapped adapter's view for this row; it is passed back to that adapter as
         * convertView when the row is recycled.
         */
        private final View content;
        private final LinearLayout menuView;
        private final SwipeMenu menu;
        /**
         * Updated by bind on reuse, so a button click reports the row's current position.
         */
        private int position;
        private boolean swipeEnabled = true;

        SwipeRow(View content, SwipeMenu menu) {
            super(content.getContext());
            this.content = content;
            this.menu = menu;
            setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(content);
            menuView = new LinearLayout(getContext());
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItem(i);
                ImageView button = new ImageView(getContext());
                button.setBackground(item.getBackground());
                button.setImageDrawable(item.getIcon());
                button.setScaleType(ImageView.ScaleType.CENTER);
                final int index = i;
                // Runs from the buttons built once for this row, using the row's current position
                // and the menu's button index.
                button.setOnClickListener(v -> {
                    if (viewClickProperties != null) {
                        SensorsDataAPI.sharedInstance().setViewProperties(v, viewClickProperties);
                    }
                    // The menu stays open only when a listener exists and returns true; with no
                    // listener it always closes.
                    boolean keepOpen = onMenuItemClickListener != null
                            && onMenuItemClickListener.onMenuItemClick(position, menu, index);
                    if (!keepOpen) {
                        smoothCloseMenu();
                    }
                });
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
                menuView.setGravity(Gravity.CENTER_VERTICAL);
            }
            addView(menuView);
        }

        void bind(int position, boolean swipeEnabled) {
            this.position = position;
            this.swipeEnabled = swipeEnabled;
            // A recycled row may have been scrolled open, so binding always shows it closed.
            scrollTo(0, 0);
        }

        boolean canSwipe() {
            return swipeEnabled && menu.getWidth() > 0;
        }

        int menuWidth() {
            return menu.getWidth();
        }

        void dragTo(float offset) {
            // Clamps to between 0 and menuWidth; multiplying by direction scrolls right (positive)
            // for the right-side menu and left for the left-side one.
            int clamped = (int) Math.max(0, Math.min(menuWidth(), offset));
            scrollTo(clamped * direction, 0);
        }

        /** 过半展开，否则收回；返回是否展开。 */
        boolean settle() {
            // Opens past half the menu width. For example, with a 200 px menu, a scroll of 150
            // opens fully to 200, while one of 100 closes.
            boolean open = Math.abs(getScrollX()) > menuWidth() / 2;
            scrollTo(open ? menuWidth() * direction : 0, 0);
            return open;
        }

        void smoothClose() {
            scrollTo(0, 0);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            int height = content.getMeasuredHeight();
            // The menu strip is forced to the menu's total width and the content's height, so each
            // button fills the row vertically.
            menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            content.layout(0, 0, width, content.getMeasuredHeight());
            // The strip is placed just outside the visible area, right of the content for
            // DIRECTION_LEFT and left of it otherwise, so only scrolling reveals it.
            int left = direction == DIRECTION_LEFT ? width : -menuWidth();
            menuView.layout(left, 0, left + menuWidth(), menuView.getMeasuredHeight());
        }
    }

    /** 把每行内容包进 {@link SwipeRow}，其余照原适配器。 */
    private class SwipeMenuAdapter extends BaseAdapter {
        private final ListAdapter adapter;
        private final DataSetObserver observer;

        SwipeMenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            observer = new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            };
            adapter.registerDataSetObserver(observer);
        }

        void release() {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeRow row;
            if (convertView instanceof SwipeRow) {
                row = (SwipeRow) convertView;
                // The returned view is ignored, so the wrapped adapter must refill the convertView
                // it is given in place.
                adapter.getView(position, row.content, parent);
            } else {
                // A new menu is created only for a new row, and that row keeps it for every later
                // position it is reused for.
                SwipeMenu menu = new SwipeMenu(getContext());
                if (menuCreator != null) {
                    menuCreator.create(menu);
                }
                row = new SwipeRow(adapter.getView(position, null, parent), menu);
            }
            // Adapters that do not extend BaseSwipListAdapter allow swiping on every row.
            boolean enabled = !(adapter instanceof BaseSwipListAdapter)
                    || ((BaseSwipListAdapter) adapter).getSwipEnableByPosition(position);
            row.bind(position, enabled);
            // bind has just closed this row, so it can no longer count as the open one.
            if (row == openRow) {
                openRow = null;
            }
            return row;
        }
    }
}
