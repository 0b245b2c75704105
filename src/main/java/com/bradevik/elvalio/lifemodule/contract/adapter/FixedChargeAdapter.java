/*
 * Shows each RentFee as a row with a display name, an optional tip marker, an editable amount and
 * a unit label, and writes edits back into the same RentFee objects. getView fills a reused row
 * from fees. The ViewHolder keeps one TextWatcher in the EditText's tag, and that watcher copies
 * every text change into both amount and cost_price of the fee at one index. Binding detaches the
 * watcher before it fills the field, so the fill does not overwrite a fee.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.RentFee;
import com.bradevik.elvalio.coremodule.util.BillPayTool;
import com.bradevik.elvalio.lifemodule.R;

import java.util.List;

/**
 * 固定租金适配器
 */
public class FixedChargeAdapter extends BaseAdapter {
    /**
     * Backing list, read on every bind and changed in place by the row watchers; setFees replaces
     * it as a whole.
     */
    public List<RentFee> fees;
    public Context context;
    public boolean singleUnit; // 一次性的租金填元，按月的租金填元/月


    public FixedChargeAdapter(Context context, List<RentFee> fees, boolean singleUnit) {
        this.fees = fees;
        this.context = context;
        this.singleUnit = singleUnit;
    }

    /**
     * Replaces the list and redraws. A watcher that is already attached still works afterwards,
     * because it looks fees up through this field each time the text changes and does not keep the
     * old list.
     */
    public void setFees(List<RentFee> fees) {
        this.fees = fees;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Requires fees to be non-null; only getView also guards against null and empty.
        return fees.size();
    }

    @Override
    public Object getItem(int position) {
        return fees.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fixed_charge_item, parent,
                    false);
            // The position given here only seeds currentPosition; every bind below overwrites it.
            viewHolder = new ViewHolder(convertView,position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (fees != null && fees.size() > 0) {
            // Set first so that a later touch on this reused row attaches a watcher for the fee
            // now shown, not the fee the row was inflated for.
            viewHolder.currentPosition = position;
            RentFee rentFee = fees.get(position);
            String costName = rentFee.getCost_name();
            String costOtherName = rentFee.getCost_name_other();
            // The alternative name wins when it is non-empty, e.g. a cost_name_other of "" falls
            // back to cost_name. The chosen string then goes through BillPayTool.getFeeTypeName
            // before display.
            String name = Util.isNotEmpty(costOtherName) ? costOtherName : costName;
            name = BillPayTool.getFeeTypeName(name);
            viewHolder.getNameView().setText(name);
            viewHolder.getTipView().setVisibility(Util.isNotEmpty(rentFee.getFee_describe()) ? View.VISIBLE : View.GONE);
            String amount;
            // The tag holds the watcher added by the last touch or bind, or null if the row has
            // never been touched.
            TextWatcher watcher = (TextWatcher) viewHolder.getAmountEdit().getTag();
            if (watcher != null) {
                // Detached first because setText below fires afterTextChanged. A watcher left
                // attached would copy this fee's text into the fee it is indexed to, which can be
                // another row's fee once the view has been reused.
                viewHolder.getAmountEdit().removeTextChangedListener(watcher);
            }
            // cost_price takes priority over amount. The watcher sets both to the same text, so
            // after an edit either field gives back the typed value.
            if (Util.isNotEmpty(rentFee.getCost_price())) {
                amount = rentFee.getCost_price();
                viewHolder.getAmountEdit().setText(amount);
            } else {
                amount = rentFee.getAmount();
                viewHolder.getAmountEdit().setText(amount);
            }
            // Re-adds a watcher only if one was there before, now indexed by this position so that
            // further typing reaches the fee being shown.
            if (watcher != null) {
                TextWatcher boundWatcher = viewHolder.createWatcher(position);
                viewHolder.getAmountEdit().addTextChangedListener(boundWatcher);
                viewHolder.getAmountEdit().setTag(boundWatcher);
            }
            // Hides the separator under the final row only, e.g. with 3 fees it is gone at
            // position 2.
            viewHolder.getDividerView().setVisibility(position == fees.size() - 1 ? View.GONE : View.VISIBLE);
            if (singleUnit) {
                viewHolder.getUnitView().setText("元");
            } else {
                viewHolder.getUnitView().setText( "元/月");
            }
        }

        return convertView;
    }

    /**
     * Holds the row's views plus currentPosition, the index that a touch-attached watcher will
     * write to.
     */
    public class ViewHolder {

        public TextView nameView;
        public EditText amountEdit;
        public TextView unitView;

        public View dividerView;

        public TextView tipView;

        int currentPosition;

        @SuppressLint("ClickableViewAccessibility")
        public ViewHolder(View convertView,int position) {
            nameView = convertView.findViewById(R.id.fixed_fee_name);
            amountEdit = convertView.findViewById(R.id.et_fixed_fee_amount);
            unitView = convertView.findViewById(R.id.tv_unit);
            dividerView = convertView.findViewById(R.id.fixed_fee_divider);
            tipView = convertView.findViewById(R.id.tv_tuikuan_tip);
            currentPosition = position;
            // Watchers are first attached on touch-down, so text set while binding a row that was
            // never touched is not written back into fees. Swapping the watcher kept in the tag
            // leaves at most one watcher on each EditText.
            amountEdit.setOnTouchListener((View v, MotionEvent event)->{
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 替换上一次添加的监听，避免重复添加
                    TextWatcher textWatcher = (TextWatcher) amountEdit.getTag();
                    if (textWatcher != null) {
                        amountEdit.removeTextChangedListener(textWatcher);
                    }
                    TextWatcher newWatcher = createWatcher(currentPosition);
                    amountEdit.addTextChangedListener(newWatcher);
                    amountEdit.setTag(newWatcher);
                }
                // Returning false leaves the touch unconsumed, so the EditText still handles it
                // normally, taking focus and placing the cursor.
                return false;
            });
        }
        /**
         * Builds a watcher fixed to one index. After every change it copies the full text into
         * amount and cost_price of fees.get(position), e.g. typing "1500" leaves both fields as
         * "1500", and clearing the field leaves both as "".
         */
        public final TextWatcher createWatcher(int position) {
            return new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    fees.get(position).setAmount(editable.toString());
                    fees.get(position).setCost_price(editable.toString());
                }
            };
        }

        TextView getNameView() {
            return nameView;
        }
        TextView getTipView() {
            return tipView;
        }

        EditText getAmountEdit() {
            return amountEdit;
        }

        View getDividerView() {
            return dividerView;
        }

        TextView getUnitView() {
            return unitView;
        }
    }
}
