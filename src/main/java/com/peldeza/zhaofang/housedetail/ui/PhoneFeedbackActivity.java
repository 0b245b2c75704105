/*
 * Collects feedback about a house, whose id comes from the launching intent, and posts it to the
 * server. A radio group sets check_status to a type code and switches between two panels. One
 * panel takes a remark from PhoneFbRemarkActivity plus a meeting time; the other takes free text.
 * The meeting time comes from a pop-up with three wheels: one of seven day labels, one of three
 * time segments, and one of half-hour slots that onLayChanged swaps when the segment changes. The
 * OK button turns the wheels into a display string and a year-prefixed string. Commit sends the
 * fields and, on response code "0", fires a refresh event and closes, opening
 * ArrangeOnlineActivity first for type "5".
 */
package com.peldeza.zhaofang.housedetail.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.bradevik.elvalio.componentmodule.view.base.MyRadioGroup;
import com.peldeza.view.base.PopDialog;
import com.peldeza.view.wheelview.ArrayWheelAdapter;
import com.peldeza.view.wheelview.OnWheelChangedListener;
import com.peldeza.view.wheelview.WheelView;
import com.peldeza.zhaofang.housedetail.listener.RefreshDataAfterPhoneFeedback;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneFeedbackActivity extends BaseActivity implements
		android.view.View.OnClickListener, OnWheelChangedListener {

	/**
	 * Launching intent; onCreate reads house_id, house_type and subdistrict_name from it.
	 */
	private Intent intent;

	private RadioButton wrongMsg;// 信息有误

	private RadioButton yiyue;// 已预约

	/**
	 * Type code sent as "type": "0" rb_yiyue, "1" rb_yichuzu, "2" rb_tousu, "3" rb_qita, "4"
	 * rb_bushi, "5" rb_weitong. It stays null until a button is checked, and Commit refuses to
	 * send while it is empty.
	 */
	private String check_status;

	private String house_id;
	/**
	 * Read from shared preferences in initView, defaulting to "".
	 */
	private String user_id;
	private TextView tv_remark;
	private MyRadioGroup myRadioGroup;
	private LinearLayout ll_yiyue;
	private LinearLayout ll_other;

	private EditText et_remark;

	/**
	 * Remark returned by PhoneFbRemarkActivity; sent as memo only for type "0", and handed back to
	 * that screen so it opens with the current text.
	 */
	private String memo;// 内容信息

	/**
	 * Text of et_remark, read at submit time for every type except "0".
	 */
	private String memother;// 内容

	private LinearLayout ll_time;
	private TextView tv_time;
	private PopDialog mPopDialog;
	/**
	 * Display form of the chosen slot, "M/D ( weekday ) segment HH:MM", shown in tv_time.
	 */
	private String meet_time;

	/**
	 * Forwarded to ArrangeOnlineActivity after a successful type "5" submission.
	 */
	private String subdistrict_name;

	/**
	 * Labels for the day wheel: indices 0–2 hold relative words with a weekday, and indices 3–6
	 * hold "M/D ( weekday )". All are filled by intDatePop.
	 */
	private String[] day = new String[7];
	/**
	 * 25 half-hour slots from 09:00 to 21:00; the segment arrays are slices of it.
	 */
	private String[] times = { "09:00", "09:30", "10:00", "10:30", "11:00",
			"11:30", "12:00", "12:30", "13:00", "13:30", "14:00", "14:30",
			"15:00", "15:30", "16:00", "16:30", "17:00", "17:30", "18:00",
			"18:30", "19:00", "19:30", "20:00", "20:30", "21:00" };
	/**
	 * Labels for the segment wheel; each is two characters long, which convertTime's cut depends
	 * on.
	 */
	private String[] time_segment = { "上午", "下午", "晚上" };
	/**
	 * Slices of times built in onLayChanged: segment_one is indices 0–6, segment_two 6–18,
	 * segment_three 18–24. segment_two and segment_three stay null until the segment wheel first
	 * changes.
	 */
	private String segment_one[];

	private String segment_two[];
	private String segment_three[];

	private View dataView;

	private Button okBtn;

	/**
	 * yearWlView shows the seven day labels, monthWlView the three segments, and dayWlView the
	 * time slots of the selected segment.
	 */
	private WheelView yearWlView, monthWlView, dayWlView;
	private ArrayWheelAdapter<String> yearAdapter;
	private ArrayWheelAdapter<String> dayAdapter;
	private ArrayWheelAdapter<String> monthAdapter;

	/**
	 * meet_time with the year prefixed by convertTime; sent as meet_time for type "0". It is null
	 * until the picker's OK button is pressed.
	 */
	private String meeting_time;

	private TextView iv_commit;

	/**
	 * The extra has "" appended, so a missing extra becomes the text "null" and the equals checks
	 * in onCreate cannot throw.
	 */
	private String house_type;

	/**
	 * Morning slots, the same seven values as times[0..6]; the time wheel starts with this
	 * adapter.
	 */
	private String[] temp_times = { "09:00", "09:30", "10:00", "10:30",
			"11:00", "11:30", "12:00" };

	/**
	 * Set once in intDatePop. The month is 1-based; the week is Calendar.DAY_OF_WEEK, where 1 is
	 * Sunday and 7 is Saturday.
	 */
	private int current_year, current_month, current_day, current_week;

	/**
	 * True until onLayChanged first runs; while true, getNowChooseTime's today branch reads its
	 * slot from times.
	 */
	private boolean isOrigin = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Android requires window features to be requested before setContentView adds content,
		// otherwise it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.phone_feedback);

		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		getWindow().setGravity(Gravity.CENTER_HORIZONTAL);

		intent = getIntent();
		house_id = intent.getStringExtra("house_id");
		// initView must run before the relabelling below, because it looks up the yiyue and
		// wrongMsg buttons.
		initView();
		house_type = intent.getStringExtra("house_type") + "";
		subdistrict_name = intent.getStringExtra("subdistrict_name");
		// Any other house_type keeps the button texts from the layout.
		if (house_type.equals("daili")) {
			yiyue.setText("已安排");
			wrongMsg.setText("信息有误");
		} else if (house_type.equals("zhigong")) {
			yiyue.setText("已约房东");
			wrongMsg.setText("不是房东");
		}
		// The pop-up is built last; it samples the calendar, so its day labels reflect when the
		// screen was created.
		intDatePop();
	}

	/**
	 * Looks up views, loads user_id and wires the click targets. The radio listener sets
	 * check_status and shows ll_yiyue only for rb_yiyue; every other option shows ll_other with a
	 * hint suited to it.
	 */
	private void initView() {
		user_id = (String) SharedPreUtil.getUserSharedPreInfo(this,
				"user_id", "");
		tv_remark = (TextView) findViewById(R.id.tv_remark);
		myRadioGroup = (MyRadioGroup) findViewById(R.id.myRadioGroup);
		ll_yiyue = (LinearLayout) findViewById(R.id.ll_yiyue);
		ll_other = (LinearLayout) findViewById(R.id.ll_other);
		iv_commit = (TextView) findViewById(R.id.iv_commit);
		et_remark = (EditText) findViewById(R.id.et_remark);
		ll_time = (LinearLayout) findViewById(R.id.ll_time);
		tv_time = (TextView) findViewById(R.id.tv_time);
		yiyue = (RadioButton) findViewById(R.id.rb_yiyue);
		wrongMsg = (RadioButton) findViewById(R.id.rb_bushi);
		initClick();
		myRadioGroup
				.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(MyRadioGroup group,
							int checkedId) {
						switch (checkedId) {
						case R.id.rb_yiyue:
							check_status = "0";
							ll_yiyue.setVisibility(View.VISIBLE);
							ll_other.setVisibility(View.GONE);
							break;
						case R.id.rb_tousu:
							check_status = "2";
							ll_other.setVisibility(View.VISIBLE);
							ll_yiyue.setVisibility(View.GONE);
							et_remark
									.setHint("如有中介冒充房东，等情况，请都反馈给我们，小窝网会严肃处理！");

							break;
						case R.id.rb_qita:
							check_status = "3";
							ll_other.setVisibility(View.VISIBLE);
							ll_yiyue.setVisibility(View.GONE);
							et_remark.setHint("欢迎来吐槽......");
							break;
						case R.id.rb_yichuzu:
							check_status = "1";
							ll_other.setVisibility(View.VISIBLE);
							ll_yiyue.setVisibility(View.GONE);
							et_remark.setHint("欢迎来吐槽......");
							break;
						case R.id.rb_bushi:
							check_status = "4";
							ll_other.setVisibility(View.VISIBLE);
							ll_yiyue.setVisibility(View.GONE);
							et_remark
									.setHint("如有中介冒充房东，等情况，请都反馈给我们，小窝网会严肃处理！");

							break;
						case R.id.rb_weitong:
							check_status = "5";
							ll_other.setVisibility(View.VISIBLE);
							ll_yiyue.setVisibility(View.GONE);
							et_remark.setHint("欢迎来吐槽......");
							break;
						}
					}
				});
	}

	private void initClick() {
		tv_remark.setOnClickListener(this);
		iv_commit.setOnClickListener(this);
		ll_time.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		// The pop-up's OK button (pop_house_ok) also lands here, because intDatePop registers this
		// activity as its listener.
		switch (v.getId()) {
		case R.id.tv_remark:
			// This local intent shadows the field; request code 0 is what onActivityResult
			// matches.
			Intent intent = new Intent(this, PhoneFbRemarkActivity.class);
			intent.putExtra("where", "feedback");
			intent.putExtra("content", memo);
			startActivityForResult(intent, 0);
			break;
		case R.id.iv_commit:
			Commit();
			break;
		case R.id.ll_time:
			mPopDialog.showDialog();
			break;
		case R.id.pop_house_ok:
			mPopDialog.dismissDialog();
			// meet_time must be built before convertTime parses it into meeting_time.
			meet_time = getNowChooseTime();
			// 替换约看周为约看年
			meeting_time = convertTime(meet_time);
			tv_time.setText(meet_time);
			break;
		default:
			break;

		}
	}

	/**
	 * Days in a 1-based month, using the Gregorian leap rule. Month 2 of a year divisible by 4 but
	 * not by 100 gives 29; a year divisible by 400 also gives 29. Values outside 1–12 fall through
	 * to 31.
	 */
	private int getMonthDays(int year, int monthOfYear) {
		int days = 31;
		if (monthOfYear == 1 || monthOfYear == 3 || monthOfYear == 5
				|| monthOfYear == 7 || monthOfYear == 8 || monthOfYear == 10
				|| monthOfYear == 12) {
			days = 31;
		} else if (monthOfYear == 4 || monthOfYear == 6 || monthOfYear == 9
				|| monthOfYear == 11) {
			days = 30;
		} else if (monthOfYear == 2) {
			if (year % 400 == 0 || (year % 4 == 0 && year % 100 != 0)) {
				days = 29;
			} else {
				days = 28;
			}
		}
		return days;
	}

	/**
	 * Maps DAY_OF_WEEK plus an offset to a label by its remainder mod 7, so offsets wrap. Saturday
	 * is 7 and 7 % 7 = 0 gives Saturday; 7 + 1 = 8 gives remainder 1, Sunday.
	 */
	private String judgeWeek(int week) {
		String weekName = "";
		if (week % 7 == 1) {
			weekName = "周日";
		} else if (week % 7 == 2) {
			weekName = "周一";
		} else if (week % 7 == 3) {
			weekName = "周二";
		} else if (week % 7 == 4) {
			weekName = "周三";
		} else if (week % 7 == 5) {
			weekName = "周四";
		} else if (week % 7 == 6) {
			weekName = "周五";
		} else if (week % 7 == 0) {
			weekName = "周六";
		}
		return weekName;
	}

	/**
	 * Builds the display string from the three wheels. Days 0–2 are rebuilt as "M/D ( weekday )"
	 * because their labels carry relative words and convertTime needs the month and day. Days 3–6
	 * use day[] as is. The slot is read from the array the time wheel shows for the selected
	 * segment.
	 */
	private String getNowChooseTime() {
		String dateAndTime = null;

		if (yearWlView.getCurrentItem() == 0) {

			if (isOrigin) {
				String weekName = judgeWeek(current_week);

				String dateName = current_month + "/" + current_day + " ( "
						+ weekName + " )";

				// times[0..6] equal temp_times, so before any segment change this lookup matches
				// the wheel's starting adapter.
				dateAndTime = dateName + " "
						+ time_segment[monthWlView.getCurrentItem()] + " "
						+ times[dayWlView.getCurrentItem()];
			} else {
				String weekName = judgeWeek(current_week);
				String dateName = current_month + "/" + current_day + " ( "
						+ weekName + " )";

				if (monthWlView.getCurrentItem() == 0) {
					dateAndTime = dateName
							+ " "
							+ time_segment[monthWlView.getCurrentItem()]
							+ " " + temp_times[dayWlView.getCurrentItem()];
				} else if (monthWlView.getCurrentItem() == 1) {
					dateAndTime = dateName
							+ " "
							+ time_segment[monthWlView.getCurrentItem()]
							+ " " + segment_two[dayWlView.getCurrentItem()];

				} else if (monthWlView.getCurrentItem() == 2) {
					dateAndTime = dateName
							+ " "
							+ time_segment[monthWlView.getCurrentItem()]
							+ " " + segment_three[dayWlView.getCurrentItem()];

				}
			}

		} else if (yearWlView.getCurrentItem() == 1) {
			// Tomorrow wraps into the next month when current_day + 1 exceeds the month length.
			// For example, day 31 of a 31-day month becomes day 1 of the next month, and month 12
			// becomes 12 - 11 = 1.
			String weekName = judgeWeek(current_week + 1);
			String dateName = null;
			int days;
			days = getMonthDays(current_year, current_month);

			if ((current_day + 1) <= days) {
				dateName = current_month + "/" + (current_day + 1) + " ( "
						+ weekName + " )";
			} else {
				if ((current_month + 1) > (12)) {
					dateName = (current_month - 11) + "/"
							+ (current_day + 1 - days) + " ( " + weekName
							+ " )";
				} else {
					dateName = (current_month + 1) + "/"
							+ (current_day + 1 - days) + " ( " + weekName
							+ " )";
				}
			}
			if (monthWlView.getCurrentItem() == 0) {
				dateAndTime = dateName + " "
						+ time_segment[monthWlView.getCurrentItem()] + " "
						+ temp_times[dayWlView.getCurrentItem()];
			} else if (monthWlView.getCurrentItem() == 1) {
				dateAndTime = dateName + " "
						+ time_segment[monthWlView.getCurrentItem()] + " "
						+ segment_two[dayWlView.getCurrentItem()];

			} else if (monthWlView.getCurrentItem() == 2) {
				dateAndTime = dateName + " "
						+ time_segment[monthWlView.getCurrentItem()] + " "
						+ segment_three[dayWlView.getCurrentItem()];

			}

		} else if (yearWlView.getCurrentItem() == 2) {
			// Same wrapping with offset 2: day 30 of a 30-day month gives 32 - 30 = day 2 of the
			// next month.
			String weekName = judgeWeek(current_week + 2);
			int days;
			days = getMonthDays(current_year, current_month);
			String dateName = null;
			if ((current_day + 2) <= days) {
				dateName = current_month + "/" + (current_day + 2) + " ( "
						+ weekName + " )";
			} else {
				if ((current_month + 1) > (12)) {
					dateName = (current_month - 11) + "/"
							+ (current_day + 2 - days) + " ( " + weekName
							+ " )";
				} else {
					dateName = (current_month + 1) + "/"
							+ (current_day + 2 - days) + " ( " + weekName
							+ " )";
				}
			}
			if (monthWlView.getCurrentItem() == 0) {
				dateAndTime = dateName + " "
						+ time_segment[monthWlView.getCurrentItem()] + " "
						+ temp_times[dayWlView.getCurrentItem()];
			} else if (monthWlView.getCurrentItem() == 1) {
				dateAndTime = dateName + " "
						+ time_segment[monthWlView.getCurrentItem()] + " "
						+ segment_two[dayWlView.getCurrentItem()];

			} else if (monthWlView.getCurrentItem() == 2) {
				dateAndTime = dateName + " "
						+ time_segment[monthWlView.getCurrentItem()] + " "
						+ segment_three[dayWlView.getCurrentItem()];

			}
		} else {
			// Days 3–6 already hold "M/D ( weekday )" from intDatePop.
			if (monthWlView.getCurrentItem() == 0) {
				dateAndTime = day[yearWlView.getCurrentItem()] + " "
						+ time_segment[monthWlView.getCurrentItem()] + " "
						+ temp_times[dayWlView.getCurrentItem()];
			} else if (monthWlView.getCurrentItem() == 1) {
				dateAndTime = day[yearWlView.getCurrentItem()] + " "
						+ time_segment[monthWlView.getCurrentItem()] + " "
						+ segment_two[dayWlView.getCurrentItem()];

			} else if (monthWlView.getCurrentItem() == 2) {
				dateAndTime = day[yearWlView.getCurrentItem()] + " "
						+ time_segment[monthWlView.getCurrentItem()] + " "
						+ segment_three[dayWlView.getCurrentItem()];

			}

		}

		return dateAndTime;

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 0 is the remark screen opened from onClick. Its text is taken only when
		// resultCode is 0, the value of Activity.RESULT_CANCELED, and data is non-null.
		if (requestCode == 0) {
			if (resultCode == 0) {
				if (data != null) {
					memo = data.getStringExtra("feedback");
					tv_remark.setText(memo);
				}
			}
		}
	}

	/**
	 * 提交
	 */
	private void Commit() {

		// check_status is set only by the radio listener, so submitting with nothing chosen shows
		// this toast and sends nothing.
		if (!Util.isNotEmpty(check_status)) {
			Toast.makeText(this, "请选择反馈类型！", Toast.LENGTH_LONG).show();
		} else {

			RequestParams params = new RequestParams();
			params.put("user_id", user_id);
			params.put("house_id", house_id);
			// Type "0" sends the remark from the other screen and, below, the meeting time; every
			// other type sends the et_remark text instead.
			if (check_status.equals("0")) {
				params.put("memo", memo);
			} else {
				memother = et_remark.getText().toString();
				params.put("memo", memother);
			}
			params.put("type", check_status);
			if (check_status.equals("0")) {
				params.put("meet_time", meeting_time);
			}
			Log.e("feedback_params", params.toString());
			HttpUtil.post("Public/callLandlordFeedback.html", params,
					new JsonHttpResponseHandler() {
						@Override
						public void onStart() {
							// The progress dialog opened here is closed in onFinish, which runs
							// after either success or failure.
							CustomProgressDialog.createDialog(PhoneFeedbackActivity.this);
							super.onStart();
						}

						@Override
						public void onSuccess(int statusCode, Header[] headers,
								JSONObject response) {
							super.onSuccess(statusCode, headers, response);
							Log.e("feedback_response", response.toString());

							try {
								// Only code "0" counts as success; any other code leaves the
								// screen open without a message. A response without "code" throws
								// JSONException, which is caught and printed.
								if (response.getString("code").equals("0")) {

									// Posted so subscribers to RefreshDataAfterPhoneFeedback can
									// reload their data.
									EventBus.getDefault().post(
											new RefreshDataAfterPhoneFeedback());
									// 未通
									if ("5".equals(check_status)) {

										// Type "5" forwards to ArrangeOnlineActivity with the
										// subdistrict name and house id before this screen closes.
										Intent intent = new Intent(
												PhoneFeedbackActivity.this,
												ArrangeOnlineActivity.class);
										intent.putExtra("subdistrict_name",
												subdistrict_name);
										intent.putExtra("house_id", house_id);
										startActivity(intent);
										finish();
									}
									finish();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}

						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								Throwable e, JSONObject errorResponse) {
							// Failure goes only to the superclass handler; the user sees no
							// message.
							super.onFailure(statusCode, headers, e,
									errorResponse);
						}

						@Override
						public void onFinish() {
							CustomProgressDialog.stopDialog(PhoneFeedbackActivity.this);
							super.onFinish();
						}
					});
		}
	}

	
	/**
	 * Inflates the pop-up, wires its wheels, samples today's date and fills the seven day labels
	 * that the day wheel shows.
	 */
	private void intDatePop() {
		dataView = LayoutInflater.from(this).inflate(
				R.layout.pop_house_datepicker, null);

		mPopDialog = new PopDialog(this).setContent(dataView).setCancelableOutside(
				true);

		okBtn = (Button) this.dataView.findViewById(R.id.pop_house_ok);
		// The OK button is handled by onClick under pop_house_ok.
		okBtn.setOnClickListener(this);

		yearWlView = (WheelView) this.dataView
				.findViewById(R.id.pop_house_year);
		yearWlView.setCyclic(true);

		monthWlView = (WheelView) this.dataView
				.findViewById(R.id.pop_house_month);
		monthWlView.setCyclic(true);

		dayWlView = (WheelView) this.dataView.findViewById(R.id.pop_house_day);
		dayWlView.setCyclic(true);

		
		Calendar calendar = Calendar.getInstance();
		
		current_year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is 0-based, so 1 is added to match getMonthDays and the displayed labels.
		current_month = calendar.get(Calendar.MONTH) + 1;
		current_day = calendar.get(Calendar.DAY_OF_MONTH);
		current_week = calendar.get(Calendar.DAY_OF_WEEK);

		// Only the current month's length is needed: offsets reach at most 6 and no month is
		// shorter than 28 days, so a label rolls over by at most one month.
		int month_max_days = getMonthDays(current_year, current_month);
		
		String weekName = judgeWeek(current_week);
		// The first three labels carry relative words rather than a date, which is why
		// getNowChooseTime rebuilds them for indices 0–2.
		day[0] = "今天 (" + weekName + " )";

		weekName = judgeWeek(current_week + 1);
		day[1] = "明天 (" + weekName + " )";

		weekName = judgeWeek(current_week + 2);
		day[2] = "后天 (" + weekName + " )";

		String dateName = null;

		weekName = judgeWeek(current_week + 3);
		// Example: on day 29 of a 30-day month, 29 + 3 = 32 > 30, so the label is day 2 of the
		// next month. In month 12 the next month is 12 - 11 = 1.
		if ((current_day + 3) <= month_max_days) {
			dateName = current_month + "/" + (current_day + 3) + " ( "
					+ weekName + " )";
			day[3] = dateName;

		} else {
			if ((current_month + 1) > (12)) {
				dateName = (current_month - 11) + "/"
						+ (current_day + 3 - month_max_days) + " ( " + weekName
						+ " )";
				day[3] = dateName;
			} else {
				dateName = (current_month + 1) + "/"
						+ (current_day + 3 - month_max_days) + " ( " + weekName
						+ " )";
				day[3] = dateName;
			}
		}

		weekName = judgeWeek(current_week + 4);
		if ((current_day + 4) <= month_max_days) {
			dateName = current_month + "/" + (current_day + 4) + " ( "
					+ weekName + " )";
			day[4] = dateName;
		} else {
			if ((current_month + 1) > (12)) {
				dateName = (current_month - 11) + "/"
						+ (current_day + 4 - month_max_days) + " ( " + weekName
						+ " )";
				day[4] = dateName;
			} else {
				dateName = (current_month + 1) + "/"
						+ (current_day + 4 - month_max_days) + " ( " + weekName
						+ " )";
				day[4] = dateName;
			}
		}

		weekName = judgeWeek(current_week + 5);
		if ((current_day + 5) <= month_max_days) {
			dateName = current_month + "/" + (current_day + 5) + " ( "
					+ weekName + " )";
			day[5] = dateName;
		} else {
			if ((current_month + 1) > (12)) {
				dateName = (current_month - 11) + "/"
						+ (current_day + 5 - month_max_days) + " ( " + weekName
						+ " )";
				day[5] = dateName;
			} else {
				dateName = (current_month + 1) + "/"
						+ (current_day + 5 - month_max_days) + " ( " + weekName
						+ " )";
				day[5] = dateName;
			}
		}

		weekName = judgeWeek(current_week + 6);
		if ((current_day + 6) <= month_max_days) {
			dateName = current_month + "/" + (current_day + 6) + " ( "
					+ weekName + " )";
			day[6] = dateName;
		} else {
			if ((current_month + 1) > (12)) {
				dateName = (current_month - 11) + "/"
						+ (current_day + 6 - month_max_days) + " ( " + weekName
						+ " )";
				day[6] = dateName;
			} else {
				dateName = (current_month + 1) + "/"
						+ (current_day + 6 - month_max_days) + " ( " + weekName
						+ " )";
				day[6] = dateName;
			}
		}

		// 天
		yearAdapter = new ArrayWheelAdapter<String>(day);
		yearWlView.setAdapter(yearAdapter);
		yearWlView.setCurrentItem(0);

		// 时段
		monthAdapter = new ArrayWheelAdapter<String>(time_segment);
		monthWlView.setAdapter(monthAdapter);
		monthWlView.setCurrentItem(0);
		// Only the segment wheel has a listener; turning it swaps the time wheel's slots in
		// onLayChanged.
		monthWlView.addChangingListener(this);

		// 时间
		dayAdapter = new ArrayWheelAdapter<String>(temp_times);
		dayWlView.setAdapter(dayAdapter);
		dayWlView.setCurrentItem(0);
		WheelView.setTextSize(this);
	
	}

	/**
	 * Ignores its arguments and reads the segment wheel's current item, then gives the time wheel
	 * the slice of times for that segment.
	 */
	@Override
	public void onLayChanged(WheelView wlView, int o, int n, LinearLayout linear) {
		if (monthWlView.getCurrentItem() == 0) {

			segment_one = new String[7];
			for (int i = 0; i < 7; i++) {
				segment_one[i] = times[i];
			}

			// Morning uses temp_times, which holds the same seven values copied into segment_one.
			dayAdapter = new ArrayWheelAdapter<String>(temp_times);
			dayWlView.setAdapter(dayAdapter);

		} else if (monthWlView.getCurrentItem() == 1) {

			segment_two = new String[13];
			// Copies times[6..18], which is 12:00 to 18:00, 13 slots.
			for (int i = 6; i < 19; i++) {
				segment_two[i - 6] = times[i];
			}

			dayAdapter = new ArrayWheelAdapter<String>(segment_two);
			dayWlView.setAdapter(dayAdapter);

		} else if (monthWlView.getCurrentItem() == 2) {

			segment_three = new String[7];
			// Copies times[18..24], which is 18:00 to 21:00, 7 slots.
			for (int i = 18; i < 25; i++) {
				segment_three[i - 18] = times[i];
			}

			dayAdapter = new ArrayWheelAdapter<String>(segment_three);
			dayWlView.setAdapter(dayAdapter);

		}

		// From now on, getNowChooseTime's today branch reads the segment arrays instead of times.
		isOrigin = false;

	}
	
	// 日期转为Http 要求传递参数
	 private String convertTime(String mTime) {

		 // Cuts from "(" through ")" plus three more characters, which are the space and the
		 // two-character segment label. "M/D ( 周x ) 下午 14:00" therefore becomes its year +
		 // "/M/D  14:00", with two spaces left where the cut was. This only works because every
		 // label in time_segment is two characters long.
		 String start = mTime.substring(mTime.indexOf("("), mTime.indexOf(")")+4);
		 // After removing the cut and trimming the ends, the text is "M/D  HH:MM".
		 String temp_Time = mTime.replace(start, "").trim();
		 // A listed month before the current one lies in the next year.
		 int month = Integer.parseInt(temp_Time.substring(0, temp_Time.indexOf("/")));
		 int year = month < current_month ? current_year + 1 : current_year;
		 // Example: with current_month 12, a label for month 1 gives 1 < 12, so the result starts
		 // with current_year + 1.
		 String convert_Time = year + "/" + temp_Time;
		 
		 return convert_Time;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Page name and session timing start here; onPause ends them under the same page name so
		// the analytics calls pair up.
		MobclickAgent.onPageStart("PhoneFeedbackActivity"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("PhoneFeedbackActivity"); 
		MobclickAgent.onPause(this);
	}
}
