/*
 * Extends the IM conversation screen with a row of quick-question chips, a house card and a WeChat
 * exchange flow. The question and house features apply to private chats only. After the views
 * bind, it asks the server for the question list and sends a house system message. Both calls need
 * the peer's role from ChatUserInfoManager, so onUserInfoUpdated retries them. The questionsLoaded
 * and houseInfoRequested flags limit each to one attempt per fragment. The house card is filled
 * from ChatHouseInfoManager and rebound when that manager reports the conversation's house. The
 * WeChat chip reports at once if a number is cached. Otherwise it fetches one from the server or
 * asks the user through SendWechatDialog, then uploads it and reports.
 */
package com.bradevik.elvalio.coremodule.im.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.bean.ChatHouseInfo;
import com.bradevik.elvalio.coremodule.bean.ConversationQuestionResp;
import com.bradevik.elvalio.coremodule.bean.QuestionBean;
import com.bradevik.elvalio.coremodule.common.bean.GetWechatResp;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.config.CoreApis;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.im.ChatHouseInfoManager;
import com.bradevik.elvalio.coremodule.im.ChatUserInfo;
import com.bradevik.elvalio.coremodule.im.ChatUserInfoManager;
import com.bradevik.elvalio.coremodule.im.ChatUserUpdateListener;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyConversationFragment extends ConversationFragment implements View.OnClickListener, ChatUserUpdateListener, ChatHouseInfoManager.ChatHouseUpdateListener {
    /**
     * Peer user id used by every request and listener check. It comes from initConversation or,
     * when that left it empty, from the intent extra "targetId".
     */
    public String targetId;
    /**
     * Null until initConversation runs. onViewCreated then falls back to the intent's
     * "ConversationType" string or PRIVATE.
     */
    public Conversation.ConversationType conversationType;

    public RecyclerView questionRecycler;
    public View houseCardView;
    public SimpleDraweeView houseCoverView;
    public TextView houseTitleView;
    public TextView monthRentView;
    public TextView tipsView;
    public TextView goDetailView;
    public TextView coverView;
    /**
     * Final so the item decoration and the click lambda always see the same adapter that the
     * RecyclerView holds.
     */
    public final HouseDetailBottomQuestionAdapter questionAdapter = new HouseDetailBottomQuestionAdapter();
    /**
     * Kept so a new lookup or onDestroy can cancel a pending WeChat request. The other requests
     * here are not tracked.
     */
    public Subscription wechatSubscription;
    /**
     * Set once loadQuestions actually sends, so later user-info updates do not load the list
     * again.
     */
    public boolean questionsLoaded = false;
    /**
     * Set once loadHouseInfo actually sends. Its role matches questionsLoaded for the house system
     * message.
     */
    public boolean houseInfoRequested = false;

    @Override
    public void initConversation(String conversationId, Conversation.ConversationType conversationType, Bundle bundle) {
        super.initConversation(conversationId, conversationType, bundle);
        this.targetId = conversationId;
        this.conversationType = conversationType;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (TextUtils.isEmpty(targetId)) {
            targetId = requireActivity().getIntent().getStringExtra("targetId");
        }
        if (conversationType == null) {
            String type = requireActivity().getIntent().getStringExtra("ConversationType");
            if (type != null) {
                // The string is upper-cased with Locale.US so "private" maps to PRIVATE. valueOf
                // throws IllegalArgumentException for any name that is not an enum constant.
                conversationType = Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
            } else {
                conversationType = Conversation.ConversationType.PRIVATE;
            }
        }
        questionRecycler = view.findViewById(R.id.rv_questions);
        houseCardView = view.findViewById(R.id.cl_house_card);
        houseCoverView = view.findViewById(R.id.simpleDraweeView_house_cover);
        houseTitleView = view.findViewById(R.id.tv_house_title);
        monthRentView = view.findViewById(R.id.tv_month_rent);
        tipsView = view.findViewById(R.id.tv_tips);
        goDetailView = view.findViewById(R.id.tv_go_detail);
        coverView = view.findViewById(R.id.tv_cover);
        goDetailView.setOnClickListener(this);
        questionRecycler.setAdapter(questionAdapter);
        questionRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 11dp before the first chip and after the last one only, so the row gets
                // outer padding and inner gaps stay as the item layout sets them.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = Util.dp2px(requireContext(), 11);
                }
                if (position == questionAdapter.getItemCount() - 1) {
                    outRect.right = Util.dp2px(requireContext(), 11);
                }
            }
        });
        // Both calls return early until the peer's role is known. onUserInfoUpdated runs them
        // again once that role arrives.
        loadQuestions();
        loadDefaultHouseInfo();
        // Only private chats with a house id recorded for the target show a card. The house
        // listener is registered only in that case.
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            String houseId = ChatHouseInfoManager.INSTANCE.getHouseId(targetId);
            if (!TextUtils.isEmpty(houseId)) {
                ChatHouseInfo chatHouseInfo = ChatHouseInfoManager.INSTANCE.getHouseInfo(houseId);
                // Registered before binding, so an update that arrives after the cached value is
                // bound replaces it.
                ChatHouseInfoManager.INSTANCE.addUpdateListener(this);
                if (chatHouseInfo != null) {
                    bindHouseInfo(chatHouseInfo);
                }
            }
        }
        // Registered for every conversation type so role changes can retry the two requests above.
        // It is removed in onDestroyView.
        ChatUserInfoManager.addUpdateListener(this);
        questionAdapter.setOnItemClickListener((adapter, itemView, position) -> onQuestionItemClick(adapter, itemView, position));
        // Group chats switch the extension's input panel to the container style.
        if (conversationType == Conversation.ConversationType.GROUP) {
            this.mRongExtension.getInputPanel().setInputPanelStyle(InputPanel.InputStyle.STYLE_CONTAINER);
        }
    }

    private void onQuestionItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuestionBean questionBean = questionAdapter.getItem(position);
        // The WeChat chip is recognised by its item type, which equals a layout id. Every other
        // chip sends its send_text to targetId as a text message.
        if (questionBean.getItemType() == R.layout.recycle_item_conversation_question_wechat) {
            handleWechatClick(view);
        } else {
            RongIMManager.getInstance().sendTextMessage(targetId, questionBean.getSend_text());
        }
    }

    public final void handleWechatClick(View anchorView) {
        String cached = CommonTool.getWechat(anchorView.getContext());
        // A non-empty cached number skips the fetch and the dialog, and goes straight to
        // reporting.
        if (!TextUtils.isEmpty(cached)) {
            reportWechatRequest();
            return;
        }
        requestWechatNumber(anchorView);
    }

    public final void requestWechatNumber(final View anchorView) {
        // Cancelling the earlier lookup means only the latest response can open a dialog.
        if (wechatSubscription != null) {
            wechatSubscription.unsubscribe();
        }
        wechatSubscription = CoreApis.getService().getUserWechatNo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultBase<GetWechatResp>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error is handled like an empty result: the user is asked for
                        // the number instead.
                        showWechatDialog(anchorView);
                    }

                    @Override
                    public void onNext(HttpResultBase<GetWechatResp> resp) {
                        String wechatNo = null;
                        // A null result or an empty number both fall through to the dialog.
                        if (resp.getResult() != null) {
                            wechatNo = resp.getResult().getWechatNumber();
                        }
                        if (!TextUtils.isEmpty(wechatNo)) {
                            // The fetched number is cached with the application context, so the
                            // next chip tap takes the cached path.
                            CommonTool.setWechat(BltZukeApplication.getInstance(), wechatNo);
                            reportWechatRequest();
                        } else {
                            showWechatDialog(anchorView);
                        }
                    }
                });
    }

    public final void showWechatDialog(final View anchorView) {
        SendWechatDialog dialog = SendWechatDialog.newInstance();
        // The dialog's send callback saves the text as the user's WeChat locally, dismisses the
        // dialog and then uploads.
        dialog.setOnSendClickListener(text -> onWechatNumberSent(anchorView, dialog, text));
        // commitAllowingStateLoss lets the dialog be added even after state is saved, for example
        // when the lookup answers late. Such a dialog may be lost if state is restored.
        getChildFragmentManager().beginTransaction().add(dialog, "SendWechatDialog").commitAllowingStateLoss();
    }

    private void onWechatNumberSent(View anchorView, SendWechatDialog dialog, String text) {
        Context context = anchorView.getContext();
        CommonTool.setWechat(context, text);
        dialog.dismiss();
        submitWechatNumber(text);
    }

    public final void submitWechatNumber(String number) {
        if (getActivity() == null) {
            return;
        }
        String cityId;
        // Falls back to city "1" when no current city is set. reportWechatRequest passes the
        // current city id without this fallback.
        if (!TextUtils.isEmpty(CityUtil.getCurrentCityId())) {
            cityId = CityUtil.getCurrentCityId();
        } else {
            cityId = "1";
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", CommonTool.getUserId(getActivity()));
        map.put("city_id", cityId);
        // Fixed values for entrance and type sent with every upload from this screen.
        map.put("entrance", 4);
        map.put("type", 2);
        map.put("wechat_number", number);
        // The peer in this chat is sent as the agency user receiving the number.
        map.put("agency_user_id", targetId);
        map.put("page_entrance", AppConstant.imEntrance);
        RetrofitUtil.getRetrofit()
                .create(CoreApiService.class)
                .uploadWechatNumber(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>(getActivity()) {
                    @Override
                    public void onSuccess(String s) {
                        // The exchange is reported only after the upload succeeds.
                        reportWechatRequest();
                    }
                });
    }

    public final void reportWechatRequest() {
        if (getActivity() == null) {
            return;
        }
        // Unlike submitWechatNumber, this may pass an empty or null city id.
        String cityId = CityUtil.getCurrentCityId();
        // The response body is not used. The empty HttpObserver subclass gives default handling
        // only.
        CoreApis.getService()
                .exchangeWechatMessage(CommonTool.getUserId(getActivity()), cityId, targetId, AppConstant.imEntrance)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>(requireActivity()) {
                });
    }

    public final void loadDefaultHouseInfo() {
        loadHouseInfo(0);
    }

    /**
     * sendType 0 sends the default system message. A positive value overrides type and house_id.
     */
    public final void loadHouseInfo(int sendType) {
        // When the call returns here, houseInfoRequested stays false, so a later user-info update
        // can still trigger the request.
        if (getActivity() == null || conversationType != Conversation.ConversationType.PRIVATE) {
            return;
        }
        String userRole = getUserRole(targetId);
        if (TextUtils.isEmpty(userRole)) {
            return;
        }
        // The request starts with the peer id and role. Only the non-empty navigation arguments
        // are added to it.
        Map<String, String> map = new HashMap<>();
        map.put("id", targetId);
        map.put("user_role", userRole);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String subdistrictId = arguments.getString("subdistrict_id");
            String areaId = arguments.getString("area_ids");
            String subwayId = arguments.getString("subway_ids");
            String minRent = arguments.getString("start_price");
            String maxRent = arguments.getString("end_price");
            String type = arguments.getString("type");
            String houseId = arguments.getString("houseId");
            String entrance = arguments.getString("entrance");

            if (Util.isNotEmpty(subdistrictId)) {
                map.put("subdistrict_id", subdistrictId);
            }
            if (Util.isNotEmpty(areaId)) {
                map.put("area_ids", areaId);
            }
            if (Util.isNotEmpty(subwayId)) {
                map.put("subway_ids", subwayId);
            }
            if (Util.isNotEmpty(minRent)) {
                map.put("start_price", minRent);
            }
            if (Util.isNotEmpty(maxRent)) {
                map.put("end_price", maxRent);
            }
            if (Util.isNotEmpty(type)) {
                map.put("type", type);
            }
            if (Util.isNotEmpty(houseId)) {
                map.put("house_id", houseId);
            }
            if (Util.isNotEmpty(entrance)) {
                map.put("entrance", entrance);
            }
            // The entrance argument is passed to RongIMManager even when null or empty.
            // onDestroyView clears it again.
            RongIMManager.getInstance().setEntrance(entrance);
        }
        // Example: the send-house button calls loadHouseInfo(5), which replaces any "type"
        // argument with "5" and sets house_id from ChatHouseInfoManager for targetId.
        if (sendType > 0) {
            map.put("type", String.valueOf(sendType));
            map.put("house_id", ChatHouseInfoManager.INSTANCE.getHouseId(targetId));
        }
        // The flag is set before the response arrives, so onUserInfoUpdated does not re-send the
        // request even if it fails.
        houseInfoRequested = true;
        // No response handling here beyond HttpObserver's default.
        CoreApis.getService()
                .sendImSystemMessage(map)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>(requireActivity()) {
                });
    }

    /**
     * Fills the chip row for a private chat once the peer's role is known.
     */
    public final void loadQuestions() {
        if (getActivity() == null || conversationType != Conversation.ConversationType.PRIVATE) {
            return;
        }
        String userRole = getUserRole(targetId);
        if (TextUtils.isEmpty(userRole)) {
            return;
        }
        // The flag is set before the response arrives, so a failed load is not retried by
        // onUserInfoUpdated.
        questionsLoaded = true;
        CoreApis.getService()
                .getImQuestion(targetId, userRole)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ConversationQuestionResp>(requireActivity()) {
                    @Override
                    public void onSuccess(ConversationQuestionResp resp) {
                        super.onSuccess(resp);
                        // The adapter receives the list as given, even null. A null or empty list
                        // hides the row.
                        questionAdapter.setNewData(resp.getQuestionList());
                        if (resp.getQuestionList() == null || resp.getQuestionList().isEmpty()) {
                            questionRecycler.setVisibility(View.GONE);
                        } else {
                            questionRecycler.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Gives null both for an unknown user and for an empty role, so callers need only one
     * emptiness check.
     */
    public final String getUserRole(String id) {
        ChatUserInfo info = ChatUserInfoManager.getUserInfo(id);
        if (info != null && !TextUtils.isEmpty(info.getUserRole())) {
            return info.getUserRole();
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // Only the WeChat lookup is cancelled. Other requests may still deliver to their observers
        // after this.
        if (wechatSubscription != null) {
            wechatSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed with the view, so manager callbacks cannot reach views that are
        // gone. Removing the house listener is unconditional even when it was never added.
        ChatUserInfoManager.removeUpdateListener(this);
        ChatHouseInfoManager.INSTANCE.removeUpdateListener(this);
        // Clears the entrance set by loadHouseInfo so it does not carry into other conversations.
        RongIMManager.getInstance().setEntrance(null);
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_go_detail) {
            // The same button either asks the server to send the house into the chat or opens the
            // house detail page, depending on the manager's current flag for this target.
            if (ChatHouseInfoManager.INSTANCE.isShowSendButton(targetId)) {
                loadHouseInfo(5);
            } else {
                // Nothing happens when no house id is recorded for the target.
                String houseId = ChatHouseInfoManager.INSTANCE.getHouseId(targetId);
                if (!TextUtils.isEmpty(houseId)) {
                    BltRouterManager.startActivity(requireActivity(), "/house/new_house_detail", "house_id", houseId);
                }
            }
        }
    }

    @Override
    public void onUserInfoUpdated(@NotNull ChatUserInfo info) {
        // Updates for other users are ignored. The flags then let each request be attempted at
        // most once.
        if (!TextUtils.equals(info.getUserId(), targetId)) {
            return;
        }
        if (!questionsLoaded) {
            loadQuestions();
        }
        if (!houseInfoRequested) {
            loadDefaultHouseInfo();
        }
    }

    @Override
    public void onHouseInfoUpdated(@NotNull ChatHouseInfo info) {
        // Rebinds only when the updated house is the one recorded for this conversation's target.
        String houseId = ChatHouseInfoManager.INSTANCE.getHouseId(targetId);
        if (TextUtils.equals(houseId, info.getHouseId())) {
            bindHouseInfo(info);
        }
    }

    /**
     * Fills the card from the given house info and shows it.
     */
    public final void bindHouseInfo(ChatHouseInfo info) {
        houseCoverView.setImageURI(info.getHouseMainImage());
        houseTitleView.setText(info.getHouseTitle());
        monthRentView.setText(info.getMonthRent());
        tipsView.setText(info.getPublicTipText());
        houseCardView.setVisibility(View.VISIBLE);
        // houseShow "1" hides the cover overlay. INVISIBLE keeps its layout space. Any other
        // value, null included, shows the overlay.
        if (TextUtils.equals(info.getHouseShow(), "1")) {
            coverView.setVisibility(View.INVISIBLE);
        } else {
            coverView.setVisibility(View.VISIBLE);
        }
        boolean showSend = ChatHouseInfoManager.INSTANCE.isShowSendButton(targetId);
        // The layout must give tv_go_detail a GradientDrawable background, or this cast throws
        // ClassCastException.
        GradientDrawable background = (GradientDrawable) goDetailView.getBackground();
        // Only the send state changes the button's label and colours. Otherwise the button is left
        // as it already is.
        if (showSend) {
            goDetailView.setText("发送房源");
            background.setColor(Color.parseColor("#ff3333"));
            goDetailView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Exposes the peer id resolved during initConversation or onViewCreated.
     */
    public String getTargetId() {
        return targetId;
    }
}
