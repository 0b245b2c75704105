package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.common.bean.IMHouseRecBean;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.HouseDetailLanlordInfo;
import com.bradevik.elvalio.housemodule.bean.HouseDetailRecordBean;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseDetailCommentAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseDetailOtherHouseAdapter;

@WakeAppFromOuter(source = "/BLTHouseModule/houseDetail", target = "/house/new_house_detail", login = false)
@Route(path = "/house/new_house_detail")
public class NewHouseDetailActivity extends BaseActivity implements HouseDetailView, View.OnClickListener {

    public HouseDetailPresenterImpl<NewHouseDetailActivity> presenter;
    public View faqLayout;
    public View bottomLine;
    public TextView originalRentText; //原价租金
    public TextView answererDescText;
    public TextView extraInfoText;
    public String consultText2;
    public HouseDetailLanlordInfo landlordInfo;
    public NewHouseDetailBean houseDetailBean;
    public IMHouseRecBean imHouseRecBean;
    public ConstraintLayout mapLayout;
    public TextView addressText;
    public TextView subdistrictText;
    public TextView apartmentDetailButton;
    public ImageView locationPulseImage;
    public SimpleDraweeView mapImage;
    public String conversationTargetId;
    public String longitude;
    public String latitude;
    public String extraParam;

    public static class LandlordInfoViewHolder {
        public View container;

        public LandlordInfoViewHolder(View view) {
            container = view.findViewById(R.id.cl_lan_info);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK. A cancelled result matches none of them and does
        // nothing.
        if (resultCode == RESULT_OK && requestCode == 38) {
            //地图定位
            String placeName = data.getStringExtra("place_name");
            String lat = data.getStringExtra("lat");
            String lon = data.getStringExtra("lon");
            if (Util.isNotEmpty(placeName)) {
                if (placeName.length() > 5) {
                    // Keeps the first 5 characters and adds an ellipsis. For example, "ABCDEFG"
                    // becomes "ABCDE…". The target is the whole string, so all of it is bold and
                    // coloured.
                    placeName = String.format("%s…", placeName.substring(0, 5));
                }
                RichTextHelper.from(this, String.format("到「%s」", placeName))
                        .addText(String.format("到「%s」", placeName))
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .setTextColorRes(R.color.color_1c1c1c)
                        .applyTo(addressText);
            }

            // A name without both coordinates still updates the label above, but the destination
            // is not sent to the presenter.
            if (Util.isNotEmpty(placeName) && Util.isNotEmpty(lat) && Util.isNotEmpty(lon)) {
                presenter.updateDestination(placeName, lat, lon);
            }
        } else if (resultCode == RESULT_OK && requestCode == 137) {
            //发送im数据
            if (imHouseRecBean != null) {
                presenter.sendImHouseRec(houseDetailBean, imHouseRecBean.getSend_id(), imHouseRecBean.getContent(), consultText2);
            }
        } else if (resultCode == RESULT_OK && requestCode == 152) {
            presenter.contactLandlord(houseDetailBean, consultText2);
        } else if (resultCode == RESULT_OK && requestCode == 148) {
            // "1" means the house is already collected, so this result toggles the state: cancel
            // when "1", collect otherwise.
            if ("1".equals(houseDetailBean.getIs_collect())) {
                //取消收藏
                presenter.cancelCollect();
            } else {
                //收藏
                presenter.collect();
            }
        } else if (resultCode == RESULT_OK && requestCode == 17) {
            // Stays null when common info is missing, and is passed on as null.
            String is_set_credit_method = null;
            if (houseDetailBean != null && houseDetailBean.getCommon_info() != null) {
                is_set_credit_method = houseDetailBean.getCommon_info().getHire_way();
            }
            presenter.loadContactInfo("2", 0, is_set_credit_method, "", false);
        } else if (resultCode == RESULT_OK && requestCode == 274) {
            // The floating-window link is opened only when its module URL is non-empty.
            if (houseDetailBean.getFloating_window() != null
                    && Util.isNotEmpty(houseDetailBean.getFloating_window().getModule_url())) {
                WakeAppInterceptor.getInstance().handleUrl(this, houseDetailBean.getFloating_window().getModule_url());
            }
        }
    }

    /**
     * Builds the landlord card from the stub, plus the landlord's other-house list when that list
     * is non-empty.
     */
    @Override
    public void showLandlordInfo(HouseDetailLanlordInfo info) {
        landlordInfo = info;
        // A ViewStub can be inflated only once. After that it leaves the view tree, so a second
        // call here would find no stub. This method expects to run once per screen.
        View contentView = ((ViewStub) findViewById(R.id.vs_landlord_info)).inflate();
        LandlordInfoViewHolder viewHolder = new LandlordInfoViewHolder(contentView);

        // The apartment button is touched only for type "3". For other types it keeps whatever
        // visibility it already had.
        if ("3".equals(houseDetailBean.getCommon_info().getLan_co_type())) {
            if ("1".equals(landlordInfo.getShow_shop())) {
                apartmentDetailButton.setVisibility(View.VISIBLE);
                apartmentDetailButton.setText(getResources().getString(R.string.apartment_detail));

            } else {
                apartmentDetailButton.setVisibility(View.GONE);
            }
        }


        ImageView headIcon = findViewById(R.id.iv_landlord_pic);//房东/经纪人头像
        TextView landlordName = findViewById(R.id.tv_landlord_name);//房东姓名
        BltTextView professional = findViewById(R.id.tv_profession);//房东职业标签
        TextView brandApartmentLabel = findViewById(R.id.tv_brand_apartment_label);//品牌公寓标签
        TextView optimizationApartmentLabel = findViewById(R.id.tv_optimization_apartment_label);//优化公寓标签
        View labelsLayout = findViewById(R.id.ll_labels);//标签布局
        View landlordInfoLine = findViewById(R.id.view_lanlord_info_line);//房东信息下方的下划线
        ImageView rentBetterRightInfo = findViewById(R.id.iv_rent_better_right_info);//租的更优的角标
        View comment = findViewById(R.id.cl_comment);//租客评价
        View lineLandlordInfo = findViewById(R.id.line_landlord_info);//租客评价下方的虚线

        //隐藏租客评价 跟虚线
        comment.setVisibility(View.GONE);
        lineLandlordInfo.setVisibility(View.GONE);

        bindLandlordInfo(contentView, info);

        GlideUtil.loadTrimmedImageWithRes(this, info.getPortrait(), headIcon, R.mipmap.icon_header_default);
        landlordName.setText(info.getName());


        // A top landlord gets the shop background and a badge, for example area "X" gives
        // "X商圈·TOP10". If the rent-well badge is also shown, it is pushed 15dp down.
        if (info.getTop_landlord_info() != null) {
            //房东优质标识
            TextView topRank = findViewById(R.id.tv_top_rank);
            topRank.setVisibility(View.VISIBLE);
            String area = info.getTop_landlord_info().getArea_name();
            topRank.setText(String.format("%s商圈·TOP10", area));
            viewHolder.container.setBackgroundResource(R.drawable.bg_new_house_detail_landlord_shop);
            if (info.getLandlord_info() != null && Util.isNotEmpty(info.getLandlord_info().getRent_well_url())) {
                rentBetterRightInfo.setPadding(0, Util.dp2px(this, 15), 0, 0);
            }
        } else {
            viewHolder.container.setBackground(null);
            //仅当租的更优 没有时  才显示此线
            if (info.getLandlord_info() == null || !Util.isNotEmpty(info.getLandlord_info().getRent_well_url())) {
                landlordInfoLine.setVisibility(View.VISIBLE);
            }
        }
        // The rent-well badge image is loaded only when its URL is present. Otherwise the view
        // keeps its layout visibility.
        if (info.getLandlord_info() != null && Util.isNotEmpty(info.getLandlord_info().getRent_well_url())) {
            //显示 租的更优的角标
            rentBetterRightInfo.setVisibility(View.VISIBLE);
            GlideUtil.load(this, info.getLandlord_info().getRent_well_url(), rentBetterRightInfo);
        }

        if ("3".equals(info.getLan_co_type())) {
            //品牌公寓标签
            switch (info.getBrand_level()) {
                case 0:
                    //没有标签
                    labelsLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    //品牌标签
                    labelsLayout.setVisibility(View.VISIBLE);
                    brandApartmentLabel.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    //优化标签
                    labelsLayout.setVisibility(View.VISIBLE);
                    optimizationApartmentLabel.setVisibility(View.VISIBLE);
                    break;
            }

        }

        //1 认证房东（租好点文案）2 其他
        if (info.getLandlord_info() != null) {
            // A certified landlord takes this tag first. The professional-landlord check runs only
            // for non-certified landlords of type "2".
            if ("1".equals(info.getLandlord_info().getIs_station())) {
                // 房东为认证房东
                professional.setSolidColorRes(R.color.color_5e5152);
                professional.setTextColor(getResources().getColor(R.color.color_ffeaea));
                professional.setVisibility(View.VISIBLE);
                professional.setText("租好点认证");
                comment.setVisibility(View.GONE);
                lineLandlordInfo.setVisibility(View.GONE);
            } else {
                // 其他
                if ("2".equals(info.getLan_co_type())) {
                    if ("1".equals(info.getLandlord_info().getIs_profession())) {
                        // 房东为职业房东
                        TextView numComment = findViewById(R.id.tv_num_comment);
                        TextView checkComment = findViewById(R.id.tv_check_comment);
                        RecyclerView rvComment = findViewById(R.id.rv_comment);

                        professional.setText("职业房东");
                        professional.setSolidColorRes(R.color.color_fff1da);
                        professional.setTextColor(getResources().getColor(R.color.color_ff9e6b));
                        professional.setVisibility(View.VISIBLE);

                        SensorsAnalysisUtil.setViewProperty(this, checkComment,
                                "$element_content", "租客评价-查看");
                        // For example, a total of 12 is shown as "(12条)".
                        numComment.setText(String.format("(%s条)", info.getLandlord_info().getEval_total()));
                        checkComment.setText(info.getLandlord_info().getScore_percent());
                        checkComment.setOnClickListener(view -> collapseDetailPanel(view));

                        if (info.getLandlord_info() != null
                                && Util.isNotEmptyList(info.getLandlord_info().getHouse_eval_list())) {
                            //租客评价
                            rvComment.setAdapter(new HouseDetailCommentAdapter(NewHouseDetailActivity.this,
                                    info.getLandlord_info().getHouse_eval_list().subList(0, 1)));
                        } else {
                            comment.setVisibility(View.GONE);
                            lineLandlordInfo.setVisibility(View.GONE);
                        }
                    }
                } else if ("3".equals(info.getLan_co_type())) {
                    comment.setVisibility(View.GONE);
                    lineLandlordInfo.setVisibility(View.GONE);
                    bottomLine.setVisibility(View.GONE);
                    faqLayout.setVisibility(View.GONE);
                }

            }
        } else {
            comment.setVisibility(View.GONE);
            lineLandlordInfo.setVisibility(View.GONE);
        }


        if (info.getHouse() != null && Util.isNotEmptyList(info.getHouse().getList())) {
            //整套房源列表
            ViewStub viewStub = findViewById(R.id.vs_land_renting_house);
            viewStub.inflate();
            TextView tvTitleOtherHouse = findViewById(R.id.tv_title_other_house);
            TextView tvNumRenting = findViewById(R.id.tv_num_renting);
            TextView tvCheckAllRenting = findViewById(R.id.tv_check_all);
            RecyclerView rvOtherHouses = findViewById(R.id.rv_other_houses);
            // landlordInfo is the same object as info, assigned at the top of this method.
            if (landlordInfo != null && "0".equals(landlordInfo.getShow_shop())) {
                tvCheckAllRenting.setVisibility(View.GONE);
            }
            tvCheckAllRenting.setOnClickListener(v -> onLandlordShopClick(v));
            if (info.getHouse() != null && Util.isNotEmpty(info.getHouse().getTitle())) {
                tvTitleOtherHouse.setText(info.getHouse().getTitle());
            }
            if ("3".equals(info.getLan_co_type())) {
                // Type "3" counts kinds ("种"); every other type counts units ("套"). For example,
                // num 4 gives "4种" or "4套".
                tvNumRenting.setText(String.format("%s种", info.getHouse().getNum()));
            } else {
                tvNumRenting.setText(String.format("%s套", info.getHouse().getNum()));
            }

            rvOtherHouses.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            BaseQuickAdapter adapter = new HouseDetailOtherHouseAdapter();
            adapter.bindToRecyclerView(rvOtherHouses);
            adapter.setNewData(info.getHouse().getList());
            // The "more" footer and the scroll-to-end loading are attached only when show_shop is
            // "1". Otherwise any footer is removed.
            if ("1".equals(info.getShow_shop())) {
                //还有更多房源
                View footer = LayoutInflater.from(this)
                        .inflate(R.layout.footer_new_house_detail_other_houses_more, rvOtherHouses, false);
                adapter.addFooterView(footer, 0, LinearLayout.HORIZONTAL);
                footer.setOnClickListener(v -> scheduleLandlordShopCheck(rvOtherHouses, v));
                rvOtherHouses.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // Acts only on rightward scrolling that has reached the end. Scrolling
                        // back left never posts the load-more task. The post runs the task after
                        // the current scroll callback returns.
                        if (dx > 0) {
                            //右滑
                            if (!rvOtherHouses.canScrollHorizontally(1)) {
                                //滑动到了底
                                rvOtherHouses.post(createLoadMoreTask(NewHouseDetailActivity.this));
                            }
                        }

                    }
                });
            } else {
                //移除
                adapter.removeAllFooterView();
            }

            //item分割线 最后一个去掉
            int right = Util.dp2px(this, 10);

            rvOtherHouses.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    RecyclerView.Adapter adapter = parent.getAdapter();
                    if (adapter != null) {
                        // The item count includes any footer. For example, 3 houses plus a footer
                        // make 4 items: positions 0 to 2 get a 10dp right gap and the footer at
                        // position 3 gets none. Without a footer, the last house gets no gap.
                        outRect.set(0, 0, parent.getChildAdapterPosition(view) < (adapter.getItemCount() - 1) ? right : 0, 0);
                    }
                }
            });

            adapter.setOnItemChildClickListener((adapter1, view, position) ->
                    onAroundItemClick(info, adapter1, view, position));

        }

    }

    @Override
    public void showConversationTarget(String targetId) {
        // An empty id is ignored, and the previously stored target id stays as it was.
        if (!TextUtils.isEmpty(targetId)) {
            conversationTargetId = targetId;
            RongIMManager.getInstance().openConversation(this, targetId);
        }
    }

    /**
     * Binds the subdistrict name and the map preview, then hands off to bindDetailSection with 0.
     */
    public final void bindLocationInfo(NewHouseDetailBean bean) {
        if (bean.getCommon_info() != null && Util.isNotEmpty(bean.getCommon_info().getSubdistrict_name())) {
            subdistrictText.setText(bean.getCommon_info().getSubdistrict_name());
        }
        if (bean.getPosition() != null) {
            //定位点的呼吸动画
            AnimationSet animationSet = new AnimationSet(true);
            // Pulses the marker by scaling it from 1.0x to 1.6x around its centre while fading it
            // from full to half opacity, every 800ms, without end.
            Animation scaleAnimation = new ScaleAnimation(1.0F, 1.6F, 1.0F, 1.6F,
                    Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            Animation alphaAnimation = new AlphaAnimation(1.0F, 0.5F);
            scaleAnimation.setDuration(800L);
            // The repeat count is set on each child animation so that each one loops on its own.
            // The set's 800ms duration is passed down to both children.
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            animationSet.setDuration(800L);
            animationSet.addAnimation(scaleAnimation);
            animationSet.addAnimation(alphaAnimation);
            locationPulseImage.startAnimation(animationSet);
            longitude = bean.getPosition().getLonNew();
            latitude = bean.getPosition().getLatNew();
            String locationUrl = bean.getPosition().getLocationUrl();
            if (TextUtils.isEmpty(locationUrl)) {
                //没有地图链接时 使用静态地图
                Log.d("location_url", getClass().getSimpleName() + " -> 降级");
                // Fallback static map, 800 by 400 at zoom 17, with one marker labelled A on the
                // house. Longitude comes before latitude in both places.
                locationUrl = String.format("http://restapi.amap.com/v3/staticmap?location=%s,%s&zoom=17&size=800*400&markers=mid,,A:%s,%s&key=YOUR_AMAP_KEY",
                        longitude, latitude, longitude, latitude);
            }
            mapImage.setImageURI(Uri.parse(locationUrl));
        } else {
            // Without a position the whole map block is hidden. bindDetailSection still runs in
            // both cases.
            mapLayout.setVisibility(View.GONE);
        }
        bindDetailSection(bean, 0);
    }

    @Override
    public void showRecord(HouseDetailRecordBean record) {
        ViewStub viewStub = findViewById(R.id.vs_record_info);
        viewStub.inflate();
        TextView houseRecordNum = findViewById(R.id.tv_house_record_number);
        TextView customerService = findViewById(R.id.tv_customer_service_phone);
        TextView companyServiceTitle = findViewById(R.id.tv_company_service_phone_title);
        TextView companyService = findViewById(R.id.tv_company_service_phone);
        TextView businessLicense = findViewById(R.id.tv_business_license);
        TextView infoCard = findViewById(R.id.tv_info_card);
        TextView economicRecord = findViewById(R.id.tv_economic_record);
        TextView contractExample = findViewById(R.id.tv_contract_example);
        TextView serviceExample = findViewById(R.id.tv_service_example);
        TextView punishRecord = findViewById(R.id.tv_punish_record);

        // When the source is empty, the text view keeps its layout text.
        if (Util.isNotEmpty(record.getHouse_publish_resource())) {
            TextView tvHouseResource = findViewById(R.id.tv_house_publish_resurce);
            tvHouseResource.setText(record.getHouse_publish_resource());
        }

        houseRecordNum.setText(record.getHouse_number());
        customerService.setText(record.getPublic_complain_mobile());
        companyService.setText(record.getComplain_mobile());
        // The complaint phone is shown only when it is non-empty. The public complaint number is
        // always set, even when empty.
        companyService.setVisibility(Util.isNotEmpty(record.getComplain_mobile()) ? View.VISIBLE : View.GONE);
        // Must follow the line above, since the title copies the phone's final visibility.
        companyServiceTitle.setVisibility(companyService.getVisibility());
        businessLicense.setVisibility(TextUtils.isEmpty(record.getLicense_url()) ? View.GONE : View.VISIBLE);
        infoCard.setVisibility(TextUtils.isEmpty(record.getInfo_card_url()) ? View.GONE : View.VISIBLE);
        economicRecord.setVisibility(TextUtils.isEmpty(record.getEconomic_record_url()) ? View.GONE : View.VISIBLE);
        businessLicense.setOnClickListener(v -> openLicense(record, v));
        infoCard.setOnClickListener(v -> openInfoCard(record, v));
        economicRecord.setOnClickListener(v -> openEconomicRecord(record, v));
        contractExample.setOnClickListener(v -> openProtocolModel(record, v));
        serviceExample.setOnClickListener(v -> openServiceModel(record, v));
        punishRecord.setOnClickListener(v -> openCompanyPage(v));
    }

    /**
     * Fills the crossed-out original rent, the guarantee row and the publish-time and
     * collect-count line from public info.
     */
    public final void bindPublicInfo(NewHouseDetailBean houseDetailBean) {
        // Returns before inflating the publish-info stub, so with no public info none of that
        // section is shown.
        if (houseDetailBean.getPublic_info() == null) {
            return;
        }
        if (Util.isNotEmpty(houseDetailBean.getPublic_info().getDiscount_desc())
                && Util.isNotEmpty(houseDetailBean.getPublic_info().getMonth_rent_del())) {
            // setFlags replaces the paint's whole flag set rather than adding to it. The
            // crossed-out price appears only when both the discount text and the old rent are
            // present. For example, a rent of 3000 becomes "3000元" with "元" at size 8.
            originalRentText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            RichTextHelper.from(this, String.format("%s元", houseDetailBean.getPublic_info().getMonth_rent_del()))
                    .addText("元")
                    .setTextSize(8)
                    .applyTo(originalRentText);
        }

        ViewStub viewStub = findViewById(R.id.vs_house_publish_info);
        viewStub.inflate();

        TextView houseNewsInfo = findViewById(R.id.tvHouseNewsInfo);
        View viewLine = findViewById(R.id.view_line);
        FlexboxLayout flGuarantee = findViewById(R.id.fl_guarantee);
        ImageView ivArrow = findViewById(R.id.iv_arrow);
        final NewHouseDetailBean.CommonInfo common_info = houseDetailBean.getCommon_info();
        // Guarantees are hidden for types "0" and "3" and for a null or empty list. This step
        // expects common_info to be non-null.
        if ("0".equals(common_info.getLan_co_type()) || "3".equals(common_info.getLan_co_type()) ||
                (houseDetailBean.getRight_list() == null
                        || houseDetailBean.getRight_list().isEmpty())) {
            //隐藏line 跟 保障列表
            viewLine.setVisibility(View.GONE);
            flGuarantee.setVisibility(View.GONE);
            ivArrow.setVisibility(View.GONE);
        } else {
            //显示line跟保障列表
            viewLine.setVisibility(View.VISIBLE);
            flGuarantee.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.VISIBLE);
            for (NewHouseDetailBean.Label label : houseDetailBean.getRight_list()) {

                // Inflated with no parent, so the item root's layout params are dropped and
                // FlexboxLayout applies its defaults.
                final View itemView = LayoutInflater.from(this).inflate(R.layout.item_house_detail_guarantee, null);
                ImageView ivLogo = itemView.findViewById(R.id.iv_guarantee_logo);
                TextView tvContent = itemView.findViewById(R.id.tv_content);
                GlideUtil.load(this, label.getIcon_url(), ivLogo);
                tvContent.setText(label.getTitle());
                tvContent.setGravity(Gravity.CENTER);
                flGuarantee.addView(itemView);
            }
            // Clicks are handled for the whole row through this activity's onClick. The items have
            // no listeners of their own.
            flGuarantee.setOnClickListener(this);
        }

        NewHouseDetailBean.PublicInfo publicInfo = houseDetailBean.getPublic_info();
        // With both values present, the text is "time，count" joined by a full-width comma. With
        // only one, that one is shown. With neither, the line is hidden.
        if (!TextUtils.isEmpty(publicInfo.getPublic_time())
                && !TextUtils.isEmpty(publicInfo.getCollect_num())) {
            houseNewsInfo.setVisibility(View.VISIBLE);
            houseNewsInfo.setText(String.format("%s，%s", publicInfo.getPublic_time(), publicInfo.getCollect_num()));
        } else if (!TextUtils.isEmpty(publicInfo.getPublic_time())) {
            houseNewsInfo.setVisibility(View.VISIBLE);
            houseNewsInfo.setText(publicInfo.getPublic_time());
        } else if (!TextUtils.isEmpty(publicInfo.getCollect_num())) {
            houseNewsInfo.setVisibility(View.VISIBLE);
            houseNewsInfo.setText(publicInfo.getCollect_num());
        } else {
            houseNewsInfo.setVisibility(View.GONE);
        }
    }
}
