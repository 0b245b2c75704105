/*
 * Binds groups of house listings into swipeable rows. Each row shows the first house of its group
 * together with the landlord's avatar and name. getView reuses a DetailListChildViewHolder stored
 * in the view's tag, and updateView fills it in, then hands the row to the click callback for
 * slide animation and action wiring. notifyData repaints only the delete check icon of one visible
 * row, without a full rebind. setList only swaps the list reference, so the rows change on the
 * next rebind.
 */
package com.peldeza.yuekan.newdetail.adapter;

import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peldeza.elvalio.R;
import com.peldeza.util.Util;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.BaseSwipListAdapter;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.SwipeMenuListView;
import com.peldeza.yuekan.newdetail.bean.DetailListAdapterGroupItem;
import com.peldeza.yuekan.newdetail.bean.DetailListChildViewHolder;
import com.peldeza.yuekan.newdetail.callback.DetailClickCallBack;

import java.util.List;

public class NewDetailListAdapter extends BaseSwipListAdapter {

    private FragmentActivity context;
    private List<DetailListAdapterGroupItem> itemsLists;
    /**
     * Overwritten on each getView call, so it holds the holder of the most recently bound row.
     */
    DetailListChildViewHolder childViewHolder = null;
    private DetailClickCallBack clickCallBack;
    private SwipeMenuListView newDetaillist_listView;

    public NewDetailListAdapter(FragmentActivity context,
                                List<DetailListAdapterGroupItem> itemsLists,
                                DetailClickCallBack clickCallBack,
                                SwipeMenuListView newDetaillist_listView) {
        super();
        this.context = context;
        this.itemsLists = itemsLists;
        this.clickCallBack = clickCallBack;
        this.newDetaillist_listView = newDetaillist_listView;
    }

    public void setList(List<DetailListAdapterGroupItem> itemsLists) {
        this.itemsLists = itemsLists;
    }

    @Override
    public int getCount() {
        return itemsLists == null ? 0 : itemsLists.size();
    }

    @Override
    public Object getItem(int position) {
        return itemsLists == null ? 0 : itemsLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.detail_list_child_item, parent, false);
            childViewHolder = new DetailListChildViewHolder(this.itemsLists, v);
            // 储存这个视野
            v.setTag(childViewHolder);
        } else {
            // 获得这个视野
            childViewHolder = (DetailListChildViewHolder) v.getTag();
        }
        // The tag is read again here, so binding goes through the holder actually attached to this
        // view.
        if (v != null && v.getTag() instanceof DetailListChildViewHolder) {
            this.updateView((DetailListChildViewHolder) v.getTag(), position);
        }
        return v;
    }

    public void updateView(DetailListChildViewHolder holder, int position) {
        if (holder != null && itemsLists != null && itemsLists.size() > 0) {
            // Every field reads getHouses().get(0), so each group must hold at least one house.
            // When a text value is empty, setText is skipped and the view keeps what it already
            // shows.
            if (Util.isNotEmpty(itemsLists.get(position).getHouses().get(0).getSubdistrict_name())) {
                holder.detaillist_child_subname_tv.setText(itemsLists.get(position).getHouses().get(0).getSubdistrict_name());
            }
            if (Util.isNotEmpty(itemsLists.get(position).getHouses().get(0).getMonth_rent())) {
                holder.detaillist_child_rent_tv.setText(itemsLists.get(position).getHouses().get(0).getMonth_rent());
            }
            if (Util.isNotEmpty(itemsLists.get(position).getHouses().get(0).getHouse_info_concat())) {
                holder.detaillist_child_housedetail_tv.setText(itemsLists.get(position).getHouses().get(0)
                        .getHouse_info_concat());
            }
            if (Util.isNotEmpty(itemsLists.get(position).getHouses().get(0).getSubdistrict_address())) {
                holder.detaillist_map_tv.setText(itemsLists.get(position).getHouses().get(0).getSubdistrict_address());
            }
            String imageUrl = itemsLists.get(position).getHouses().get(0).getHouse_main_image();
            if (Util.isNotEmpty(imageUrl)) {
                Uri uri = Uri.parse(imageUrl);
                holder.detaillist_house_resource_iv.setImageURI(uri);
            } else {
                holder.detaillist_house_resource_iv.setImageURI(Uri.parse("res://com.peldeza.elvalio/2130838256"));
            }
            // Only statuses "0", "1" and "6" set an icon. Other values, and no status, clear the
            // image.
            if (("0").equals(itemsLists.get(position).getHouses().get(0).getMonthly_pay_apply_status())) {
                holder.detaillist_month_pay_iv.setImageResource(R.drawable.detaillist_month_pay_apply);
            } else if (("1").equals(itemsLists.get(position).getHouses().get(0).getMonthly_pay_apply_status())) {
                holder.detaillist_month_pay_iv.setImageResource(R.drawable.detaillist_month_pay_applied);
            } else if (("6").equals(itemsLists.get(position).getHouses().get(0).getMonthly_pay_apply_status())) {
                holder.detaillist_month_pay_iv.setImageResource(R.drawable.detaillist_month_pay_ok);
            } else {
                holder.detaillist_month_pay_iv.setImageDrawable(null);
            }
            String subdistrict_address = itemsLists.get(position).getHouses().get(0).getSubdistrict_address();
            if (Util.isNotEmpty(subdistrict_address)) {
                holder.detaillist_map_tv.setText(subdistrict_address);
            }
            // 房东头像
            if (Util.isNotEmpty(itemsLists.get(position).getHead_portrait())) {
                Uri uri = Uri.parse(itemsLists.get(position).getHead_portrait());
                holder.detaillist_group_lanlord_iv.setImageURI(uri);
            } else {
                holder.detaillist_group_lanlord_iv.setImageURI(Uri.parse("res://com.peldeza.elvalio/2130838426"));
            }
            // 房东名字
            if (Util.isNotEmpty(itemsLists.get(position).getConnect_name())) {
                holder.detaillist_group_lanlord_tv.setText(itemsLists.get(position).getConnect_name());
            } else {
                holder.detaillist_group_lanlord_tv.setText("");
            }
            // The callback receives the content layout, the check icon, the holder's left margins
            // and the position, so it can set each row's slide offset for delete mode.
            clickCallBack.updataAnimation(holder.detaillist_child_content_ll, holder.detaillist_deleteCheck_iv,
                    holder.leftMargins, position);
            // Called on every bind with the current list and position, so the holder's actions
            // follow the item now shown and not the one shown before recycling.
            holder.addList(position, clickCallBack, itemsLists, context);
        }
    }

    @Override
    public boolean getSwipEnableByPosition(int position) {
        return true;
    }

    public void notifyData(int position) {
        // Converts an adapter position to a child index of the list view. For example, position 7
        // with first visible 5 gives child 2. A position above the visible window gives a negative
        // index and is skipped.
        int top = newDetaillist_listView.getFirstVisiblePosition();
        int number = position - top;

        if ((position - top) >= 0) {
            View v = newDetaillist_listView.getChildAt(number);
            // A position below the visible window has no child view, so nothing is repainted.
            if (v == null) {
                return;
            }
            ImageView deleteCheck_iv = (ImageView) v.findViewById(R.id.detaillist_deleteCheck_iv);
            // The icon changes only while the house is in delete view (value 1). A checkButton of
            // 0 shows unchecked, and any other value shows checked.
            if (itemsLists.get(position).getHouses().get(0).getDelete_view() == 1) {
                if (itemsLists.get(position).getHouses().get(0).getCheckButton() == 0) {
                    deleteCheck_iv.setImageResource(R.drawable.choice_unchecked);
                } else {
                    deleteCheck_iv.setImageResource(R.drawable.choice_checked_red);
                }
            }
        }
    }
}
