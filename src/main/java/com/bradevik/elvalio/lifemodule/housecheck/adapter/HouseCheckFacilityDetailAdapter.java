/*
 * Binds facility-inspection rows in a RecyclerView and keeps each row's HouseCheckFacilityEntity
 * in step with what the user picks. For each detail row, bindFacility fills the views and wires
 * the status radio group, the fault-reason chips, the fault text field and the photo grid. Every
 * edit then goes through refreshStatus or submitFault. These rewrite the entity's check flags and
 * report the row's completion ("0" or "1") to the OnCheckHouseActionListener by adapter position.
 * stewardCount, checkType and roleType are shared by all rows and decide which parts show;
 * roleType stays null until setRoleType is called.
 */
package com.bradevik.elvalio.lifemodule.housecheck.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.widget.BltRadioGroup;
import com.bradevik.elvalio.coremodule.widget.IconTextView;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.HouseCheckFacilityEntity;
import com.bradevik.elvalio.lifemodule.housecheck.interfaces.OnCheckHouseActionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two row kinds are registered. Only TYPE_DETAIL rows must hold HouseCheckFacilityEntity items,
 * because convert casts them to that type; TYPE_EMPTY rows get their layout and no binding.
 */
public class HouseCheckFacilityDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_DETAIL = 1;
    public static final int TYPE_EMPTY = 2;

    /**
     * Only the value "1" turns on the steward-result banner in bindFacility. It is compared with
     * equals on every bind, so it must not be null.
     */
    public String checkType;
    public OnCheckHouseActionListener actionListener;
    /**
     * Rows whose adapter position is below this count are treated as steward-checked rows. The row
     * at exactly this position shows the tvTips hint.
     */
    public int stewardCount;
    /**
     * Only "1" matters. It makes status "0" rows need photos before they count as done, in
     * refreshStatus and isFaultComplete. Null, the value before setRoleType, behaves like any
     * other value.
     */
    public String roleType;
    /**
     * Holds the last fault text seen per adapter position. The watcher skips repeated identical
     * text, so re-entering the same value does not reset the entity or call the listener again.
     */
    public SparseArray<String> textCache = new SparseArray<>();


    public HouseCheckFacilityDetailAdapter(List<MultiItemEntity> list, int stewardCount, OnCheckHouseActionListener onCheckHouseActionListener, String checkType) {
        super(list);
        this.stewardCount = stewardCount;
        this.actionListener = onCheckHouseActionListener;
        this.checkType = checkType;
        addItemType(TYPE_DETAIL, R.layout.item_facility_detail);
        addItemType(TYPE_EMPTY, R.layout.item_facility_empty);
    }


    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // TYPE_EMPTY rows fall through with nothing to bind.
        int type = helper.getItemViewType();
        if (type == TYPE_DETAIL) {
            bindFacility(helper, (HouseCheckFacilityEntity) item);
        }
    }


    /**
     * Called by the radio group on every change. The checked view's tag carries the status code
     * that bindFacility stored on it. A cleared selection stores "", which later lands in the
     * default branch of refreshStatus and reports the row as "0".
     */
    private Unit onStatusChecked(@NonNull HouseCheckFacilityEntity entity, BaseViewHolder helper, @Nullable View newCheckedView, @Nullable View oldCheckedView) {
        if (newCheckedView != null) {
            entity.setFacility_status((String) newCheckedView.getTag());
        } else {
            entity.setFacility_status("");
        }
        refreshStatus(helper, entity);
        return Unit.INSTANCE;
    }

    /**
     * Runs when a fault-reason chip is tapped. checked is true only when the "other" entry is now
     * the single selection, and only then is the free-text field shown. An "other" selection with
     * no description yet marks the row unchecked and notifies RecyclerView that this row changed,
     * passing payload 1.
     */
    private Unit onOtherReasonToggled(EditText details, @NonNull HouseCheckFacilityEntity entity, BaseViewHolder helper, Boolean checked) {
        if (checked) {
            //选中
            details.setVisibility(View.VISIBLE);
            //描述为空时 标记为未验收并刷新
            if (TextUtils.isEmpty(entity.getFacility_fault_desc())) {
                entity.setFacility_has_check("0");
                notifyItemChanged(helper.getBindingAdapterPosition(), 1);
            }
        } else {
            details.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    public final void bindFacility(@NonNull BaseViewHolder helper, @NonNull HouseCheckFacilityEntity entity) {
        //管家验收提示
        helper.setGone(R.id.tvTips, stewardCount == helper.getBindingAdapterPosition());

        SimpleDraweeView sdv = helper.getView(R.id.sdv_facility_img);
        // The tag remembers which URL was last loaded into this recycled view, so rebinding the
        // same row does not reload the image. When there is no URL, both the image and the tag are
        // cleared, so a later row with a URL loads again.
        String tag = (String) sdv.getTag();
        String facility_img_url = entity.getFacility_img_url();
        if (Util.isNotEmpty(facility_img_url) && !facility_img_url.equals(tag)) {
            FrescoManager.loadUriImage(Uri.parse(facility_img_url), sdv, 70, 70, true);
            sdv.setTag(facility_img_url);
        } else if (!Util.isNotEmpty(facility_img_url)) {
            sdv.setImageURI((Uri) null);
            sdv.setTag(null);
        }

        String checkRatio = "";
        // An empty ratio or "0" hides the label. For example, "30" becomes "（30%租客验收）", because %%
        // in the format string yields a literal percent sign.
        if (Util.isNotEmpty(entity.getCheck_ratio()) && !"0".equals(entity.getCheck_ratio())) {
            checkRatio = String.format("（%s%%租客验收）", entity.getCheck_ratio());
        }
        helper.setText(R.id.tv_facility_name, entity.getName())
                .setText(R.id.tv_facility_check_ratio, checkRatio)
                .setGone(R.id.tv_facility_check_ratio, !TextUtils.isEmpty(checkRatio));

        RecyclerView rv_useable = helper.getView(R.id.rv_useable);
        // A new child adapter is built on each bind. It is handed the row position and
        // stewardCount so it can tell steward rows apart.
        FacilityUseableAdapter facilityUseableAdapter = new FacilityUseableAdapter(entity.getFacility_useable_desc(), checkType, stewardCount, helper.getBindingAdapterPosition());
        facilityUseableAdapter.bindToRecyclerView(rv_useable);


        // The steward banner shows only when checkType is "1" and the row is a steward row.
        // Otherwise cl_check_status is hidden.
        if (checkType.equals("1")) {
            // 展示管家验收结果
            if (helper.getBindingAdapterPosition() < stewardCount) {
                //只有大于等于名管家数量的才不展示管家验收结果
                if (Util.isNotEmpty(entity.getSteward_check_result()) && entity.getSteward_check_result().equals("1")) {
                    //正常
                    helper.getView(R.id.cl_check_status).setVisibility(View.VISIBLE);
                    helper.setBackgroundRes(R.id.cl_check_status, R.drawable.bg_gray_normal);
                    helper.getView(R.id.v_divider).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_status_tip).setVisibility(View.GONE);
                    helper.setText(R.id.tv_left_status, entity.getSteward_check_date() + " 管家验收");
                    helper.setTextColor(R.id.tv_left_status, mContext.getResources().getColor(R.color.color_666666));
                    helper.setText(R.id.tv_right_status, "正常");
                    helper.setTextColor(R.id.tv_right_status, mContext.getResources().getColor(R.color.color_666666));
                    helper.getView(R.id.iv_normal).setVisibility(View.VISIBLE);


                    helper.getView(R.id.v_divider_bottom).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_normal_tip).setVisibility(View.GONE);

                    if (helper.getBindingAdapterPosition() < stewardCount) {
                        // A steward-normal row whose is_default is "1" gets status "0" preselected
                        // before refreshStatus applies it. getIs_default must not be null here.
                        if (entity.getIs_default().equals("1")) {
                            entity.setFacility_status("0");
                        }
                    }
                    // Re-applies the status right away so the preselected "0" is checked and
                    // reported. bindFacility calls refreshStatus again further down.
                    refreshStatus(helper, entity);
                } else {
                    //有问题
                    helper.getView(R.id.cl_check_status).setVisibility(View.VISIBLE);
                    helper.setBackgroundRes(R.id.cl_check_status, R.drawable.bg_red_corner_gradient);
                    helper.getView(R.id.v_divider).setVisibility(View.GONE);
                    helper.getView(R.id.iv_status_tip).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_left_status, "管家验收： 损坏");
                    helper.setTextColor(R.id.tv_left_status, mContext.getResources().getColor(R.color.color_ee3943));
                    helper.setText(R.id.tv_right_status, entity.getSteward_check_date());
                    helper.setTextColor(R.id.tv_right_status, mContext.getResources().getColor(R.color.color_ee3943));
                    helper.getView(R.id.iv_normal).setVisibility(View.GONE);
                    helper.getView(R.id.v_divider_bottom).setVisibility(View.GONE);
                    helper.getView(R.id.tv_normal_tip).setVisibility(View.VISIBLE);

                }
            } else {
                // Non-steward rows get neither the banner nor the normal-state tip.
                helper.getView(R.id.cl_check_status).setVisibility(View.GONE);
                helper.getView(R.id.tv_normal_tip).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.cl_check_status).setVisibility(View.GONE);
        }

        String damage_describe = entity.getDamage_describe();
        helper.setText(R.id.tvDamageTips, damage_describe).setGone(R.id.tvDamageTips, !TextUtils.isEmpty(damage_describe));

        IconTextView[] statusViews = {
                (IconTextView) helper.getView(R.id.tvFacilityStatus1),
                (IconTextView) helper.getView(R.id.tvFacilityStatus2),
                (IconTextView) helper.getView(R.id.tvFacilityStatus3)};
        List<HouseCheckFacilityEntity.FacilityStatus> can_choose_status_list = entity.getCan_choose_status_list();
        if (can_choose_status_list == null) {
            can_choose_status_list = Collections.emptyList();
        }
        // There are only three status slots. Extra list entries are ignored. Each shown slot is
        // tagged with its status code, which onStatusChecked reads back.
        for (int i = 0; i < 3; i++) {
            if (i < can_choose_status_list.size()) {
                statusViews[i].setVisibility(View.VISIBLE);
                statusViews[i].setText(can_choose_status_list.get(i).getDescribe());
                statusViews[i].setTag(can_choose_status_list.get(i).getStatus());
            } else {
                statusViews[i].setVisibility(View.GONE);
            }
        }
        // The whole group is hidden when no statuses can be chosen.
        helper.setGone(R.id.radioGroupFacilitiesStatus, !can_choose_status_list.isEmpty());
        BltRadioGroup radioGroup = helper.getView(R.id.radioGroupFacilitiesStatus);
        // The listener is replaced on every bind so that it captures this row's entity and holder,
        // not the ones from a recycled earlier row.
        radioGroup.setOnCheckedChangeListener((newCheckedView, oldCheckedView) -> onStatusChecked(entity, helper, newCheckedView, oldCheckedView));

        refreshStatus(helper, entity);
        helper.getView(R.id.iv_expand_collapse_damage_info).setOnClickListener(v -> onExpandClick(helper, entity, v));
        helper.getView(R.id.tv_save_fault_info).setOnClickListener(v -> onSaveClick(helper, entity, v));
        EditText details = helper.getView(R.id.et_fault_desc);

        // The previous watcher is kept in the EditText tag. It must be removed before setText;
        // otherwise filling a recycled field would run the old row's watcher and write this text
        // into the other row's entity.
        TextWatcher oldWatcher = (TextWatcher) details.getTag();
        if (oldWatcher != null) {
            details.removeTextChangedListener(oldWatcher);
        }

        details.setText(entity.getFacility_fault_desc());
        // The watcher is attached only after the text is set, so loading the stored description
        // does not count as an edit.
        TextWatcher watcher = createFaultWatcher(helper, entity);
        details.addTextChangedListener(watcher);
        details.setTag(watcher);


        RecyclerView rvFaultImg = helper.getView(R.id.rv_fault_img);
        rvFaultImg.setItemAnimator(new DefaultItemAnimator());


        // Guarantees the entity holds a list, even an empty new one. The photo adapter is then
        // handed the entity's own list, which is the list submitFault and isFaultComplete measure.
        List<String> faultList = entity.getFacility_fault_img_list_orign();
        if (!Util.isNotEmptyList(faultList)) {
            faultList = new ArrayList<>();
            entity.setFacility_fault_img_list_orign(faultList);
        }
        // The child adapter gets the row position so the listener can tell which facility a photo
        // action belongs to.
        HouseCheckFacilityFaultImgAdapter faultImgAdapter = new HouseCheckFacilityFaultImgAdapter(actionListener, helper.getBindingAdapterPosition());
        faultImgAdapter.bindToRecyclerView(rvFaultImg);
        faultImgAdapter.setNewData(entity.getFacility_fault_img_list_orign());
        RecyclerView rvFaultReason = helper.getView(R.id.rvFaultReason);
        FacilitiesFaultReasonAdapter facilitiesFaultReasonAdapter = new FacilitiesFaultReasonAdapter();
        rvFaultReason.setAdapter(facilitiesFaultReasonAdapter);
        // The reason chips report back through onOtherReasonToggled with the same EditText and
        // entity as this bind.
        facilitiesFaultReasonAdapter.setCheckedListener(b -> onOtherReasonToggled(details, entity, helper, b));
        facilitiesFaultReasonAdapter.setNewData(entity.getDamage_type_list());
        // Sets the initial visibility of the free-text field from the stored reason selection.
        updateFaultDescVisibility(entity, details);
        // A facility with no selectable status is reported to the listener as not complete ("0").
        if (entity.getCan_choose_status_list() == null || entity.getCan_choose_status_list().isEmpty()) {
            actionListener.onActionTextClick(helper.getBindingAdapterPosition(), "0");
        }
    }


    public final TextWatcher createFaultWatcher(BaseViewHolder helper, HouseCheckFacilityEntity entity) {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the current position, not the one at bind time, so the cache and the
                // listener stay correct after rows move.
                if (s.toString().equals(textCache.get(helper.getBindingAdapterPosition()))) {
                    return;
                }
                textCache.put(helper.getBindingAdapterPosition(), s.toString());
                // Any edit re-opens the row for saving: the expand arrow is hidden and the save
                // button is shown.
                helper.setGone(R.id.iv_expand_collapse_damage_info, false)
                        .setGone(R.id.tv_save_fault_info, true);
                entity.setFacility_fault_desc(s.toString());
                // Editing clears the done state. The row needs another save through submitFault to
                // report "1" again.
                entity.setFacility_has_check("0");
                actionListener.onActionTextClick(helper.getBindingAdapterPosition(), "0");
            }
        };
    }

    /**
     * The field is hidden when there are no reasons or the row is already checked. Otherwise only
     * the first checked reason decides: it shows when that reason is "other", and stays hidden
     * when nothing is checked.
     */
    public final void updateFaultDescVisibility(@NonNull HouseCheckFacilityEntity entity, View details) {
        if (entity.getDamage_type_list() == null || entity.getDamage_type_list().isEmpty() || "1".equals(entity.getFacility_has_check())) {
            details.setVisibility(View.GONE);
            return;
        }
        boolean checkOther = false;
        for(HouseCheckFacilityEntity.FacilityDamageType type : entity.getDamage_type_list()) {
            if(type.isChecked()) {
                checkOther = "true".equals(type.getIs_other());
                break;
            }
        }
        details.setVisibility(checkOther ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the fault reasons as chips. Ordinary reasons can be combined, but "other" is always
     * alone.
     */
    public static class FacilitiesFaultReasonAdapter extends BaseQuickAdapter<HouseCheckFacilityEntity.FacilityDamageType, BaseViewHolder> {

        public Function1<Boolean, Unit> checkedListener;

        public FacilitiesFaultReasonAdapter() {
            super(R.layout.item_sure_contract_house_facilities_fault_reason);
            setOnItemClickListener(this::toggleReason);
        }

        /**
         * Tapping an ordinary reason unchecks the first "other" entry and flips the tapped one, so
         * several ordinary reasons can be on. Tapping "other" leaves it as the only checked entry;
         * a second tap does not uncheck it. The listener gets true only in the "other" case.
         */
        private void toggleReason(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            HouseCheckFacilityEntity.FacilityDamageType current = getData().get(position);
            if (!"true".equals(current.getIs_other())) {
                //点击了非其它
                for (int i = 0; i < getData().size(); i++) {
                    if ("true".equals(getData().get(i).getIs_other())) {
                        getData().get(i).setChecked(false);
                        break;
                    }
                }
                current.setChecked(!current.isChecked());
                if (checkedListener != null) {
                    checkedListener.invoke(false);
                }
            } else {
                // 点击了其它  单选状态
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setChecked(i == position);
                }
                if (checkedListener != null) {
                    checkedListener.invoke(true);
                }
            }
            // Redraws all chips, since one tap can change several entries.
            notifyDataSetChanged();
        }

        @Override
        public void convert(BaseViewHolder helper, HouseCheckFacilityEntity.FacilityDamageType item) {
            helper.setText(R.id.text1, item.getDesc_content());
            TextView text = helper.getView(R.id.text1);
            Context context = helper.itemView.getContext();
            // mutate() gives this view its own drawable copy. Without it, changing the stroke
            // could recolor other chips that share the same background state. The background must
            // be a GradientDrawable, or the cast fails.
            GradientDrawable drawable = (GradientDrawable) text.getBackground().mutate();
            if (item.isChecked()) {
                drawable.setStroke(Util.dip2px(context, 0.5f), Color.parseColor("#ff3e33"));
                text.setTextColor(Color.parseColor("#ff3e33"));
            } else {
                drawable.setStroke(Util.dip2px(context, 0.5f), Color.parseColor("#D8D8D8"));
                text.setTextColor(Color.parseColor("#999999"));
            }
        }

        public void setCheckedListener(Function1<Boolean, Unit> checkedListener) {
            this.checkedListener = checkedListener;
        }
    }

    /**
     * The label doubles as state. "上传照片" is set only by the expanded layout, so seeing it means
     * the panel is open and the tap collapses it; any other label expands it.
     */
    private void onExpandClick(BaseViewHolder helper, HouseCheckFacilityEntity entity, View v) {
        TextView view = helper.getView(R.id.tv_fault_img);
        boolean upload = "上传照片".equals(view.getText().toString());
        //设施故障信息显示/隐藏
        toggleFaultInfo(helper, entity, !upload);
    }

    /**
     * When show is true, the photo grid appears with the expand arrow pointing up, and the reason
     * chips and description show only for damaged status "1". When false, everything is collapsed,
     * and the label says whether a description is part of the collapsed content.
     */
    public final void toggleFaultInfo(BaseViewHolder helper, HouseCheckFacilityEntity entity, boolean show) {
        if (show) {
            helper.setImageResource(R.id.iv_expand_collapse_damage_info, R.mipmap.icon_gray_arrow_up)
                    .setGone(R.id.iv_expand_collapse_damage_info, true)
                    .setGone(R.id.tv_save_fault_info, false)
                    .setGone(R.id.rv_fault_img, true)
                    .setGone(R.id.tv_fault_desc, "1".equals(entity.getFacility_status()))//损坏的时候显示
                    .setGone(R.id.rvFaultReason, "1".equals(entity.getFacility_status()))
                    .setText(R.id.tv_fault_img, "上传照片");
            updateFaultDescVisibility(entity, helper.getView(R.id.et_fault_desc));
        } else {
            helper.setImageResource(R.id.iv_expand_collapse_damage_info, R.mipmap.icon_gray_arrow_down)
                    .setGone(R.id.iv_expand_collapse_damage_info, true)
                    .setGone(R.id.tv_save_fault_info, false)
                    .setGone(R.id.rv_fault_img, false)
                    .setGone(R.id.tv_fault_desc, false)
                    .setGone(R.id.et_fault_desc, false)
                    .setGone(R.id.rvFaultReason, false);

            if ("1".equals(entity.getFacility_status())) {
                helper.setText(R.id.tv_fault_img, "照片和故障描述");
            } else {
                helper.setText(R.id.tv_fault_img, "照片");
            }
        }

    }

    private void onSaveClick(BaseViewHolder helper, HouseCheckFacilityEntity entity, View v) {
        submitFault(helper, entity);
    }

    /**
     * Checks photos first, then reasons. A photo list of exactly one entry counts as no edited
     * photos; an empty or null list passes this check. For damaged status "1", a checked reason is
     * required, and a checked "other" also needs non-blank text.
     */
    public final void submitFault(BaseViewHolder helper, HouseCheckFacilityEntity entity) {
        if (entity.getFacility_fault_img_list_orign() != null && entity.getFacility_fault_img_list_orign().size() == 1) {
            SnackbarUtil.showSnackbar((Activity) mContext, "您还没有编辑照片", Prompt.WARNING);
            return;
        }
        EditText details = helper.getView(R.id.et_fault_desc);
        if ("1".equals(entity.getFacility_status())) {
            //损坏必须要填写故障描述
            HouseCheckFacilityEntity.FacilityDamageType checkType = findCheckedDamageType(entity);
            if(checkType == null) {
                SnackbarUtil.showSnackbar((Activity) mContext, "您还没有选择故障描述", Prompt.WARNING);
                return;
            }

            if("true".equals(checkType.getIs_other()) && TextUtils.isEmpty(details.getText().toString().trim())) {
                //其它
                SnackbarUtil.showSnackbar((Activity) mContext, "您还没有编辑故障描述", Prompt.WARNING);
                return;
            }
        }
        // Saves the trimmed text, marks the row checked, collapses the panel and reports "1". The
        // text watcher keeps its own cache and does not run for these changes.
        entity.setFacility_fault_desc(details.getText().toString().trim());
        entity.setFacility_check_status("1");
        entity.setFacility_has_check("1");
        toggleFaultInfo(helper, entity, false);
        actionListener.onActionTextClick(helper.getBindingAdapterPosition(), "1");
    }

    @Nullable
    public final HouseCheckFacilityEntity.FacilityDamageType findCheckedDamageType(HouseCheckFacilityEntity entity) {
        List<HouseCheckFacilityEntity.FacilityDamageType> damages = entity.getDamage_type_list();
        HouseCheckFacilityEntity.FacilityDamageType checkType = null;
        if (damages == null) {
            return null;
        }
        for (HouseCheckFacilityEntity.FacilityDamageType damage : damages) {
            if (damage.isChecked()) {
                checkType = damage;
                break;
            }
        }
        return checkType;
    }

    /**
     * Needs more than one photo entry. Under status "1", the first checked reason decides: an
     * ordinary reason gives true, and "other" gives true only with a non-empty description. For
     * example, two photos plus a checked "other" with an empty description gives false. Status "0"
     * counts as complete only when roleType is "1".
     */
    public final boolean isFaultComplete(HouseCheckFacilityEntity entity) {
        if (entity.getFacility_fault_img_list_orign() == null || entity.getFacility_fault_img_list_orign().size() <= 1) {
            return false;
        }
        if ("1".equals(entity.getFacility_status())) {
            List<HouseCheckFacilityEntity.FacilityDamageType> damages = entity.getDamage_type_list();
            if (damages == null) {
                damages = Collections.emptyList();
            }
            for (HouseCheckFacilityEntity.FacilityDamageType type : damages) {
                if (type.isChecked() && !"true".equals(type.getIs_other())) {
                    return true;
                }
                if (type.isChecked() && "true".equals(type.getIs_other())) {
                    //如果填写了描述 就是有效的
                    return !TextUtils.isEmpty(entity.getFacility_fault_desc());
                }
            }
            return false;
        } else if ("0".equals(entity.getFacility_status()) && "1".equals(roleType)) {
            return true;
        }
        return false;
    }

    /**
     * The option index is the position in can_choose_status_list whose code equals the entity
     * status. It maps to the matching slot view and moves the pointer triangle under it, with
     * biases 0.175, 0.5 and 0.825 for slots one to three. With no match, the radio group is
     * cleared and the triangle keeps its old position.
     */
    public final void refreshStatus(BaseViewHolder helper, HouseCheckFacilityEntity entity) {
        List<HouseCheckFacilityEntity.FacilityStatus> can_choose_status_list = entity.getCan_choose_status_list();
        if (can_choose_status_list == null) {
            can_choose_status_list = Collections.emptyList();
        }

        int checkID = 0;
        int index = -1;
        for (int i = 0; i < can_choose_status_list.size(); i++) {
            HouseCheckFacilityEntity.FacilityStatus facilityStatus = can_choose_status_list.get(i);
            if (TextUtils.equals(facilityStatus.getStatus(), entity.getFacility_status())) {
                index = i;
                if (i == 0) {
                    checkID = R.id.tvFacilityStatus1;
                } else if (i == 1) {
                    checkID = R.id.tvFacilityStatus2;
                } else {
                    checkID = R.id.tvFacilityStatus3;
                }
                break;
            }
        }

        BltRadioGroup radioGroup = helper.getView(R.id.radioGroupFacilitiesStatus);
        if (checkID == 0) {
            // The trailing false is passed through to BltRadioGroup on both calls.
            radioGroup.setCheckedItem(null, radioGroup.getChildCount(), false);
        } else {
            radioGroup.setCheckedItem(helper.getView(checkID), radioGroup.getChildCount(), false);
        }
        ImageView ivTriangle = helper.getView(R.id.iv_triangle);
        if (index > -1) {
            //改变三角形位置
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivTriangle.getLayoutParams();
            if (index == 0) {
                layoutParams.horizontalBias = 0.175F;
            } else if (index == 1) {
                layoutParams.horizontalBias = 0.5F;
            } else {
                layoutParams.horizontalBias = 0.825F;
            }

            ivTriangle.setLayoutParams(layoutParams);
        }


        // A switch on a String throws NullPointerException when the status is null, so every
        // entity must carry a non-null status. "" counts as unselected and goes to default.
        switch (entity.getFacility_status()) {
            case "1":
                //损坏状态
                //根据是否填过故障信息 展示上传按钮还是保存按钮
                if (isFaultComplete(entity)) {
                    //已经提交过了
                    entity.setFacility_check_status("1");
                    entity.setFacility_has_check("1");
                    actionListener.onActionTextClick(helper.getBindingAdapterPosition(), "1");
                } else {
                    entity.setFacility_has_check("0");
                    actionListener.onActionTextClick(helper.getBindingAdapterPosition(), "0");
                }

                helper.setGone(R.id.iv_triangle,true)
                        .setImageResource(R.id.iv_expand_collapse_damage_info,
                                "1".equals(entity.getFacility_has_check()) ? R.mipmap.icon_gray_arrow_down : R.mipmap.icon_gray_arrow_up)
                        .setGone(R.id.iv_expand_collapse_damage_info, "1".equals(entity.getFacility_has_check()))
                        .setGone(R.id.tv_save_fault_info, !"1".equals(entity.getFacility_has_check()))
                        .setGone(R.id.cl_fault_info, true)
                        .setGone(R.id.rv_fault_img, !"1".equals(entity.getFacility_has_check()))
                        .setGone(R.id.tv_fault_desc, !"1".equals(entity.getFacility_has_check()))
                        .setText(R.id.tv_fault_img, "1".equals(entity.getFacility_has_check()) ? "照片和故障描述" : "上传照片")
                        .setGone(R.id.rvFaultReason, !"1".equals(entity.getFacility_has_check()));
                // Runs after has_check is updated, so a completed row hides the free-text field.
                updateFaultDescVisibility(entity, helper.getView(R.id.et_fault_desc));
                break;
            case "0":
                //正常状态
                if ("1".equals(roleType)) {
                    helper.setVisible(R.id.iv_triangle,true).setVisible(R.id.cl_fault_info, true);
                    entity.setFacility_check_status("0");
                    if (isFaultComplete(entity)) {
                        entity.setFacility_has_check("1");
                        actionListener.onActionTextClick(helper.getBindingAdapterPosition(), "1");
                    } else {
                        entity.setFacility_has_check("0");
                        actionListener.onActionTextClick(helper.getBindingAdapterPosition(), "0");
                    }
                    helper.setImageResource(R.id.iv_expand_collapse_damage_info,
                                    "1".equals(entity.getFacility_has_check()) ? R.mipmap.icon_gray_arrow_down : R.mipmap.icon_gray_arrow_up)
                            .setGone(R.id.iv_expand_collapse_damage_info, "1".equals(entity.getFacility_has_check()))
                            .setGone(R.id.tv_save_fault_info, !"1".equals(entity.getFacility_has_check()))
                            .setGone(R.id.rv_fault_img, !"1".equals(entity.getFacility_has_check()))
                            .setGone(R.id.tv_fault_desc, false)
                            .setText(R.id.tv_fault_img, "1".equals(entity.getFacility_has_check()) ? "照片" : "上传照片")
                            .setGone(R.id.rvFaultReason, false);

                } else {
                    helper.setGone(R.id.iv_triangle,false).setGone(R.id.cl_fault_info, false);
                    entity.setFacility_check_status("0");
                    entity.setFacility_has_check("1");
                    actionListener.onActionTextClick(helper.getBindingAdapterPosition(), "1");
                }

                break;
            // Status "2" hides all fault views and counts as done with no further input.
            case "2":
                //没有
                helper.setGone(R.id.iv_triangle,false)
                        .setGone(R.id.cl_fault_info, false)
                        .setGone(R.id.rvFaultReason, false)
                        .setGone(R.id.cl_fault_info, false);
                entity.setFacility_check_status("2");
                entity.setFacility_has_check("1");
                actionListener.onActionTextClick(helper.getBindingAdapterPosition(), "1");
                break;
            // Unknown or cleared status hides the fault area and reports "0", but leaves the
            // entity's check fields unchanged.
            default:
                //未选择状态
                helper.setGone(R.id.iv_triangle,false).setGone(R.id.iv_expand_collapse_damage_info, false)
                        .setGone(R.id.tv_save_fault_info, true)
                        .setGone(R.id.cl_fault_info, false)
                        .setGone(R.id.rvFaultReason, false)
                        .setGone(R.id.cl_fault_info, false);
                actionListener.onActionTextClick(helper.getBindingAdapterPosition(), "0");
                break;
        }


    }

    /**
     * This should be set before rows bind. Rows already bound keep the layout from the old value
     * until they are refreshed.
     */
    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }
}
