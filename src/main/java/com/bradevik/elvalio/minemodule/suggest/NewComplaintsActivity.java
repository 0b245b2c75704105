/*
 * Lets a resident file a complaint: it loads the user's contracts to fill in the address, lets the
 * user pick a complaint type and then one of that type's detail types, checks the form and posts
 * it. Complaint types and their detail lists are kept as two parallel lists, where index i of one
 * goes with index i of the other. They come from the launching intent, from saved state, or from a
 * config request. The chosen detail item is held as an adapter position in selectedDetailPosition,
 * and a successful submit opens a success page, returns RESULT_OK with isSubmit true, and
 * finishes.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListDialogFragment;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListEntity;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.FixTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.BeanWrapper;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.ComplaintsDetailType;
import com.bradevik.elvalio.minemodule.bean.ComplaintsFeedbackType;
import com.bradevik.elvalio.minemodule.bean.FeedbackConfigBean;
import com.bradevik.elvalio.minemodule.bean.SimpleContractBean;
import com.bradevik.elvalio.minemodule.bean.UploadPhotoResultBean;
import com.bradevik.elvalio.minemodule.config.MineApiService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@WakeAppFromOuter(source = "/BLTCustomerServiceModule/complaintPublishPage", target = "/mine/complain")
@Route(path = "/mine/complain")
public class NewComplaintsActivity extends BaseActivity {

    @BindView(R2.id.et_content)
    EditText etContent;
    /**
     * Created in restoreState, which onCreate runs before loadContracts, so the contracts request
     * finds it set.
     */
    public MineApiService apiService;
    public ArrayList<SimpleContractBean> contracts;// 全部合同
    /**
     * Defaults to the first loaded contract; its address, house id and contract id are what
     * submitComplaint sends, so it must be set before a submit.
     */
    public SimpleContractBean currentContract;// 当前选择的合同
    @BindView(R2.id.tv_address)
    FixTextView tvAddress;
    @BindView(R2.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R2.id.tv_complaint_type)
    FixTextView tvComplaintType;
    @BindView(R2.id.rv_detail_type)
    RecyclerView rvDetailType;
    public ArrayList<ComplaintsFeedbackType> feedbackTypes;// 反馈类型
    /**
     * Parallel to feedbackTypes: the list at index i holds the detail types of
     * feedbackTypes.get(i), which is how loadDetailTypes finds a type's details.
     */
    public ArrayList<ArrayList<ComplaintsDetailType>> feedbackDetailTypes;// 反馈类型对应的明细类型
    /**
     * Adapter position in detailAdapter, with -1 meaning nothing chosen; it is reset to -1
     * whenever a new complaint type is picked.
     */
    public int selectedDetailPosition = -1;// 选中的问题的positon
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;

    /**
     * Callbacks for a photo upload: success hands back the uploaded photo results, and failure
     * comes either as a message or as a throwable.
     */
    public interface UploadImageListener {
        void onSuccess(List<UploadPhotoResultBean> photos);

        void onError(String error);

        void onError(Throwable e);
    }

    /**
     * Shows the detail types of the chosen complaint type as checkable chips, with at most one
     * checked, namely the one at selectedDetailPosition.
     */
    public BaseQuickAdapter<ComplaintsDetailType, BaseViewHolder> detailAdapter =
            new BaseQuickAdapter<ComplaintsDetailType, BaseViewHolder>(R.layout.recycle_item_suggest_new_complaint) {
                @Override
                public void convert(BaseViewHolder helper, ComplaintsDetailType item) {
                    helper.setText(R.id.tv_text, item.getIntroduce())
                          .setChecked(R.id.tv_text, helper.getAdapterPosition() == selectedDetailPosition);
                    // A tap moves the selection and rebinds only the old and the new rows.
                    // Example: with 2 selected, tapping 5 sets the field to 5 and notifies rows 2
                    // and 5, so 2 unchecks and 5 checks; tapping 5 again does nothing.
                    helper.itemView.setOnClickListener(v -> {
                        int position = helper.getAdapterPosition();
                        if (position != selectedDetailPosition) {
                            int temp = selectedDetailPosition;
                            selectedDetailPosition = position;
                            if (temp > -1) {
                                notifyItemChanged(temp);
                            }
                            notifyItemChanged(selectedDetailPosition);
                        }
                    });
                }
            };


    /**
     * Hands both type lists over as serializable extras under the same keys restoreState reads,
     * and starts for a result so the caller gets RESULT_OK after a submit.
     */
    public static void start(Activity activity, int requestCode, ArrayList<ComplaintsFeedbackType> feedbackTypes, ArrayList<ArrayList<ComplaintsDetailType>> feedbackDetailTypes) {
        Intent intent = new Intent(activity, NewComplaintsActivity.class);
        intent.putExtra("feedbackTypes", feedbackTypes);
        intent.putExtra("feedbackDetailTypes", feedbackDetailTypes);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_complaints);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, so a later config response can write to the bound views,
        // and before loadContracts, which needs apiService.
        restoreState(savedInstanceState);
        initViews();
        initLoadingViewById(R.id.scroll_view_container);
        loadContracts();
    }

    private void onAddressSelected(BottomSheetListDialogFragment sheetDialog, DialogFragment fragment, int position, BottomSheetListEntity entity) {
        // The sheet rows were built from contracts in the same order, so the clicked position
        // indexes straight into contracts.
        currentContract = contracts.get(position);
        tvAddress.setText(currentContract.getAddress());
        sheetDialog.dismiss();
    }

    private void showAddressPicker(View view) {
        // A picker only opens with two or more contracts; with one, the single address is already
        // shown and there is nothing to choose.
        if (contracts != null && contracts.size() > 1) {
            BottomSheetListDialogFragment sheetDialogFragment = new BottomSheetListDialogFragment();
            List<String> items = new ArrayList<>(contracts.size());
            for (SimpleContractBean contract : contracts) {
                items.add(contract.getAddress());
            }
            sheetDialogFragment.setTitle("请选择");
            sheetDialogFragment.setItems(items);
            sheetDialogFragment.show(getSupportFragmentManager());
            sheetDialogFragment.setItemClickListener((fragment, position, item) -> onAddressSelected(sheetDialogFragment, fragment, position, item));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is saved only once contracts have loaded; otherwise restoreState finds null lists
        // and the config is fetched again.
        if (Util.isNotEmpty(contracts)) {
            outState.putParcelable("mCurrentContract", currentContract);
            outState.putParcelableArrayList("mContracts", contracts);
            outState.putSerializable("feedbackTypes", feedbackTypes);
            outState.putSerializable("feedbackDetailTypes", feedbackDetailTypes);
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        loadContracts();
    }

    /**
     * The result is handled on the main thread, and the subscription is dropped at DESTROY so no
     * handler touches views after the activity is gone.
     */
    public final void loadContracts() {
        apiService.getAllContract()
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .compose(bindUntilEvent(ActivityEvent.DESTROY))
                  .subscribe(this::handleContractsResult, this::handleContractsError);
    }

    private void handleContractsError(Throwable e) {
        e.printStackTrace();
        showErrorView();
    }

    /**
     * A code of 0 with a non-empty list shows the form; an empty list or a non-zero code opens a
     * one-button dialog whose button finishes the activity.
     */
    private void handleContractsResult(HttpResultBase base) {
        if (base.getCode() == 0) {
            ArrayList<SimpleContractBean> dataList = (ArrayList<SimpleContractBean>) base.getResult();
            if (Util.isNotEmpty(dataList)) {
                showContentView();
                contracts = dataList;
                currentContract = contracts.get(0);
                tvAddress.setText(currentContract.getAddress());
                // The right arrow only appears when more than one contract exists, matching the
                // case in which showAddressPicker opens.
                if (contracts.size() > 1) {
                    tvAddress.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_suggest_address, 0, R.drawable.ic_arrow_right_bold_gray, 0);
                } else {
                    tvAddress.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_suggest_address, 0, 0, 0);
                }
            } else {
                showMessageDialog("亲爱的兔宝，查询到您不是我们的兔窝住户，可以移步到\"建议\"模块提交相关问题哦～");
            }
        } else {
            showMessageDialog(base.getMsg());
        }
    }

    /**
     * An empty string is returned when the result or its data is null.
     */
    public final String formatSubmitTime(BeanWrapper<Long> result) {
        if (result == null || result.getData() == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // The server value is in seconds and Date wants milliseconds, so for example 90 becomes
        // 90000.
        return format.format(new Date(result.getData() * 1000));
    }

    public final void checkAndSubmit() {
        // check事件
        ComplaintsFeedbackType complaintsType = (ComplaintsFeedbackType) tvComplaintType.getTag();
        if (complaintsType == null) {
            SnackbarUtil.showSnackbar(this, "请先选择投诉类型", Prompt.WARNING);
            return;
        }
        // A detail type is only required when the chosen type has detail items; a type with an
        // empty list can be sent without one.
        if (detailAdapter != null && detailAdapter.getItemCount() > 0) {
            if (selectedDetailPosition < 0) {
                SnackbarUtil.showSnackbar(this, "请选择详细的投诉类型", Prompt.WARNING);
                return;
            }
        }
        String content = etContent.getText().toString().trim();
        // Length is counted after trimming, so 14 characters plus spaces still fails and 15
        // passes.
        if (content.length() < 15) {
            SnackbarUtil.showSnackbar(this, "投诉内容不得少于15个字符", Prompt.WARNING);
            return;
        }
        showProgressWithMessage("正在提交...");
        // No photos are passed here, so pic is sent as null.
        submitComplaint(complaintsType, content, null);
    }

    private void handleSubmitResult(HttpResultBase result) {
        dismissProgressDialog();
        if (result.getCode() == 0) {
            // The success page gets the formatted submit time, and the caller gets RESULT_OK with
            // isSubmit true before this screen closes.
            ComplaintsSubmitsSuccesssActivity.start(this, formatSubmitTime((BeanWrapper<Long>) result.getResult()));
            Intent intent = new Intent();
            intent.putExtra("isSubmit", true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
        }
    }

    private void handleSubmitError(Throwable e) {
        e.printStackTrace();
        dismissProgressDialog();
        SnackbarUtil.showRequestError(this);
    }

    public final void submitComplaint(ComplaintsFeedbackType complaintsType, String content, List<UploadPhotoResultBean> photos) {
        String pic;
        if (Util.isNotEmpty(photos)) {
            pic = GsonUtil.getGson().toJson(photos);
        } else {
            pic = null;
        }
        String phoneNum = etPhoneNum.getText().toString().trim();
        // "0" is sent when no detail type is selected.
        String detailTypeId = "0";
        if (selectedDetailPosition >= 0) {
            detailTypeId = detailAdapter.getItem(selectedDetailPosition).getId();
        }
        // Reads currentContract directly, so it relies on the contracts load having set it.
        apiService.submitComplaint(complaintsType.getId(), detailTypeId, currentContract.getAddress(), content, currentContract.getHouseId(), currentContract.getContractId(), pic, phoneNum)
                  .compose(lifecycleTransformer())
                  .subscribe(this::handleSubmitResult, this::handleSubmitError);
    }

    @OnClick({R2.id.fl_choose_type, R2.id.bltTvSubmit})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_choose_type) {
            showComplaintTypePicker();

        } else if (id == R.id.bltTvSubmit) {
            checkAndSubmit();

        }
    }

    /**
     * Saved state wins over the intent extras; either way a missing type list triggers a fresh
     * config request.
     */
    public final void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentContract = savedInstanceState.getParcelable("mCurrentContract");
            contracts = savedInstanceState.getParcelableArrayList("mContracts");
            feedbackTypes = (ArrayList<ComplaintsFeedbackType>) savedInstanceState.getSerializable("feedbackTypes");
            feedbackDetailTypes = (ArrayList<ArrayList<ComplaintsDetailType>>) savedInstanceState.getSerializable("feedbackDetailTypes");
        } else {
            feedbackTypes = (ArrayList<ComplaintsFeedbackType>) getIntent().getSerializableExtra("feedbackTypes");
            feedbackDetailTypes = (ArrayList<ArrayList<ComplaintsDetailType>>) getIntent().getSerializableExtra("feedbackDetailTypes");
        }
        if (feedbackTypes == null || feedbackDetailTypes == null) {
            loadFeedbackConfig();
        }
        // loadFeedbackConfig builds its own service, so calling it above before this assignment
        // does not depend on apiService.
        apiService = RetrofitUtil.getRetrofit().create(MineApiService.class);
    }

    public final void loadFeedbackConfig() {
        RetrofitUtil.getRetrofit()
                    .create(MineApiService.class)
                    .getFeedbackConfig("0")
                    .compose(lifecycleTransformer())
                    .subscribe(new HttpObserver<FeedbackConfigBean>(this) {
                        @Override
                        public void onSuccess(FeedbackConfigBean data) {
                            // The config is only applied if no type list arrived in the meantime,
                            // and the detail list is built only if it too is missing.
                            if (feedbackTypes == null) {
                                feedbackTypes = data.getConfigList();
                                if (feedbackDetailTypes == null) {
                                    feedbackDetailTypes = new ArrayList<>();
                                    // Each type's own item list is added in type order, which
                                    // keeps the two lists parallel.
                                    for (ComplaintsFeedbackType type : data.getConfigList()) {
                                        feedbackDetailTypes.add(type.getItemList());
                                    }
                                }
                                // When the intent carries both a type_id and a sub_type_id, the
                                // matching type is preselected and its matching detail item is
                                // checked, just as if the user had picked them.
                                Bundle bundle = getIntent().getExtras();
                                if (bundle != null) {
                                    String id = bundle.getString("type_id");
                                    String sub_id = bundle.getString("sub_type_id");
                                    if (Util.hasText(id) && Util.hasText(sub_id)) {
                                        for (ComplaintsFeedbackType type : data.getConfigList()) {
                                            if (id.equals(type.getId())) {
                                                tvComplaintType.setText(type.getIntroduce());
                                                tvComplaintType.setTag(type);
                                                selectedDetailPosition = -1;
                                                loadDetailTypes(type, sub_id);
                                                rvDetailType.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
    }

    public final void initViews() {
        StatusBarUtil.adjustToolbar(this, toolBar);
        // The menu entry opens the publicity page with the current type list, which is null until
        // a type list is available.
        toolBar.setMenuClickListener((v, position)->{
            ComplaintsPublicityActivity.start(this,feedbackTypes);

        });
        tvAddress.setOnClickListener((v -> showAddressPicker(v)));
        // Vertical scrolling is turned off so the chips wrap into rows and do not scroll on their
        // own inside the page.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvDetailType.setLayoutManager(layoutManager);
        detailAdapter.bindToRecyclerView(rvDetailType);
        // Every chip gets 8 dp of space below it, converted to pixels once here.
        final int spacing = Util.dpToPx(this, 8);
        rvDetailType.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = spacing;
            }
        });
        // 初始化手机号
        etPhoneNum.setText(CommonTool.getPhone(this));
    }

    /**
     * A null pick keeps the dialog open and shows a toast; a real pick stores the type in the tag,
     * clears the detail choice and reloads the chips.
     */
    private void onComplaintTypeSelected(ChooseComplaintsTypeDialogFragment fragment, Object item) {
        if (item != null) {
            ComplaintsFeedbackType selectedItem = (ComplaintsFeedbackType) item;
            tvComplaintType.setText(selectedItem.getIntroduce());
            tvComplaintType.setTag(selectedItem);
            selectedDetailPosition = -1;
            loadDetailTypes(selectedItem, null);
            rvDetailType.setVisibility(View.VISIBLE);
            fragment.dismiss();
        } else {
            ToastUtil.showToast("请先选择投诉类型");
        }
    }

    public final void showComplaintTypePicker() {
        if (feedbackTypes != null && !feedbackTypes.isEmpty()) {
            // The types are copied into an Object list because that is what the dialog takes; the
            // current tag is preselected so that reopening shows the earlier choice.
            List<Object> types = new ArrayList<>(feedbackTypes.size());
            types.addAll(feedbackTypes);
            ChooseComplaintsTypeDialogFragment fragment = new ChooseComplaintsTypeDialogFragment();
            fragment.setTypes(types);
            fragment.show(getSupportFragmentManager());
            if (tvComplaintType.getTag() != null) {
                fragment.selectItem(tvComplaintType.getTag());
            }
            fragment.setListener((fragment1, item) -> onComplaintTypeSelected(fragment1, item));
        }
    }

    /**
     * The type's position in feedbackTypes picks its list in feedbackDetailTypes. A type whose id
     * is not found there hides the detail list.
     */
    public final void loadDetailTypes(ComplaintsFeedbackType complaintsType, String detailTypeId) {
        if (feedbackDetailTypes != null && !feedbackDetailTypes.isEmpty()) {
            // An index of -1 becomes 0 and fails the check below. Example: a type at index 2 gives
            // 3, and feedbackDetailTypes.get(2) is shown.
            int typePosition = indexOfType(complaintsType) + 1;
            if (typePosition > 0 && feedbackDetailTypes.size() > typePosition - 1) {
                detailAdapter.setNewData(feedbackDetailTypes.get(typePosition - 1));
                // With a preset detail id, the type's own item list is searched, and the first
                // match at a valid adapter position becomes the selection and is redrawn.
                if (Util.hasText(detailTypeId)) {
                    for (int i = 0; i < complaintsType.getItemList().size(); i++) {
                        ComplaintsDetailType detailType = complaintsType.getItemList().get(i);
                        if (detailTypeId.equals(detailType.getId())) {
                            // 显式地选中这一项
                            if (i >= 0 && i <= detailAdapter.getData().size() - 1) {
                                selectedDetailPosition = i;
                                detailAdapter.notifyDataSetChanged();
                                break;
                            }
                            return;
                        }
                    }
                }
                rvDetailType.setVisibility(View.VISIBLE);
            } else {
                detailAdapter.setNewData(null);
                rvDetailType.setVisibility(View.GONE);
            }
        } else {
            // With no detail lists at all, the chips are cleared but the list's visibility is left
            // as it was.
            detailAdapter.setNewData(null);
        }
    }

    /**
     * 显示只有一个按钮的dialog
     */
    public final void showMessageDialog(String msg) {
        // The dialog can't be closed by touching outside it, and both closing routes set RESULT_OK
        // and finish the activity.
        final AppCompatDialog dialog= new AppCompatDialog(this,R.style.Dialog_Transparent);
        dialog.setContentView(R.layout.dialog_message);
        dialog.setCanceledOnTouchOutside(false);
        // Any key event, not only Back, closes the dialog and the screen, and returning true
        // consumes it.
        dialog.setOnKeyListener((di,keyCode,event)->{
            dialog.dismiss();
            setResult(RESULT_OK);
            finish();

            return true;
        });
        TextView tv_message = (TextView) dialog.findViewById(R.id.tv_message);
        TextView tv_submit = (TextView) dialog.findViewById(R.id.tv_submit);
        tv_message.setText(msg);
        tv_submit.setText("知道了");
        tv_submit.setOnClickListener((v)->{
            dialog.dismiss();
            setResult(RESULT_OK);
            finish();
        });
        dialog.show();
    }

    /**
     * A null type, null id or non-numeric id gives 0.
     */
    public final int parseTypeIndex(ComplaintsFeedbackType type) {
        try {
            // "12" gives 12, while "12a" throws and gives 0.
            return Integer.parseInt(type.getId());
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Matches by id equality rather than by reference, so a type restored from saved state still
     * finds its position; it returns -1 when either list or id is null or when no id matches.
     */
    private int indexOfType(ComplaintsFeedbackType type) {
        if (feedbackTypes != null && type != null && type.getId() != null) {
            for (int i = 0; i < feedbackTypes.size(); i++) {
                if (type.getId().equals(feedbackTypes.get(i).getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

}
