/*
 * Lets the user enter or confirm the bank account for a contract, and shows the amount list and
 * total for it. onCreate reads contract_id from the intent, attaches the text watchers and calls
 * CheckOutService for the list. The service calls receive UIHandler, whose cases fill the list,
 * the total and any account fields the server already holds. Watchers on the card number regroup
 * its digits in fours and look up the bank name once enough digits are typed.
 */
package com.peldeza.paylease.checkout.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.peldeza.elvalio.R;
import com.bradevik.elvalio.coremodule.common.bean.BillDetail;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.DialogTools;
import com.bradevik.elvalio.lifemodule.houseservice.adapter.CheckOutListAdapter;
import com.peldeza.paylease.checkout.service.CheckOutService;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;
import com.loopj.android.http.RequestParams;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加银行账户界面
 */
public class CheckOutBankAccountActivity extends BaseActivity
{

	private Context mContext;

	@Bind(R.id.etName)
	ClearEditText etName;
	@Bind(R.id.etCardNum)
	ClearEditText etCardNum;
	@Bind(R.id.etBankName)
	ClearEditText etBankName;
	@Bind(R.id.etSubbranch)
	ClearEditText etSubbranch;
	@Bind(R.id.etCity)
	ClearEditText etCity;
	@Bind(R.id.btnCommit)
	Button btnCommit;

	private String account_no,account_name,bank_name,bank_branch_name,bank_city;
	private String contract_id;
	@Bind(R.id.llBack)
	LinearLayout mLlBack;


	private Dialog loadingDialog;
	@Bind(R.id.mListView)
	ListView mListView;
	@Bind(R.id.llListView)
	LinearLayout llListView;
	@Bind(R.id.rlShowList)
	RelativeLayout rlShowList;
	@Bind(R.id.tvTotal)
	TextView tvTotal;

	private List<BillDetail> all_amount_list;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.check_out_bank_account);

		mContext=this;
		ButterKnife.bind(this);
		loadingDialog = DialogTools.createLoadingDialog(mContext);
		// initData must run before getData because the list query sends contract_id, which stays
		// null when the intent has no such extra.
		initData();
		initView();
		//查询列表
		getData();

	}

	private void getData()
	{
		CheckOutService.checkOutList(mContext,UIHandler,contract_id,loadingDialog,this);
	}

	private void initData()
	{
		if(getIntent().hasExtra("contract_id"))
		{
			contract_id =getIntent().getStringExtra("contract_id");
		}
	}

	private void initView()
	{

		etName.addTextChangedListener(new textChange());
		etCardNum.addTextChangedListener(new textChange());
		// The card field carries three watchers, and the grouping watcher's own setText fires all
		// of them again, including the bank lookup.
		etCardNum.addTextChangedListener(new myWatcher());
		etCardNum.addTextChangedListener(new getBankBin());
		etBankName.addTextChangedListener(new textChange());
		etSubbranch.addTextChangedListener(new textChange());
		etCity.addTextChangedListener(new textChange());
	}

	@OnClick({R.id.llBack, R.id.btnCommit,R.id.rlShowList})
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.llBack:
				finish();

				break;
			case R.id.btnCommit:
				addBankAccount();
				break;
			case R.id.rlShowList:
				// Toggles between GONE and VISIBLE; when the container is INVISIBLE, neither
				// branch matches and a tap does nothing.
				if(llListView.getVisibility() == View.GONE)
				{
					llListView.setVisibility(View.VISIBLE);
				}
				else if(llListView.getVisibility() == View.VISIBLE)
				{
					llListView.setVisibility(View.GONE);
				}
				break;
		}
	}

	private void addBankAccount()
	{
		account_no =etCardNum.getText().toString();
		account_name =etName.getText().toString();
		bank_name =etBankName.getText().toString();
		bank_city =etCity.getText().toString();
		bank_branch_name =etSubbranch.getText().toString();

		RequestParams params =new RequestParams();
		params.put("contract_id",contract_id);
		params.put("user_id", CommonTool.getUserId(mContext));
		// The spaces added by the grouping watcher are stripped so only digits are sent; the other
		// fields are sent as typed.
		params.put("account_no",account_no.replace(" ",""));
		params.put("account_name",account_name);
		params.put("bank_name",bank_name);
		params.put("bank_city",bank_city);
		params.put("bank_branch_name",bank_branch_name);

		CheckOutService.checkOutAccount(UIHandler,params,loadingDialog,this);
	}

	/**
	 * Each what code has one case: 20 shows a success toast and closes the screen, 21 and 23 show
	 * the text in obj as a toast, 22 fills the screen from a JSON reply, and 24 applies the bank
	 * name found by the card lookup.
	 */
	private WeakHandler UIHandler = new WeakHandler(new Handler.Callback()
	{
		@Override
		public boolean handleMessage(Message msg)
		{
			switch (msg.what)
			{

				case 20:
					Util.showToast(mContext,"账号录入成功！");
					finish();
					break;
				case 21:
					String msg21 = (String)msg.obj;
					Util.showToast(mContext,msg21);
					break;
				case 22:
					String msg22 = (String)msg.obj;
					try
					{
						JSONObject jsonObject = new JSONObject(msg22);

						//列表
						String all_amount_list1 = jsonObject.getString("all_amount_list");
						if(Util.isNotEmpty(all_amount_list1))
						{
							// fastjson turns the array text into BillDetail beans, and a new
							// adapter replaces any earlier one on the list.
							all_amount_list = JSONArray.parseArray(all_amount_list1,BillDetail.class);
							CheckOutListAdapter adapter = new CheckOutListAdapter(CheckOutBankAccountActivity.this,all_amount_list);
							mListView.setAdapter(adapter);
						}

						//总计
						String total_amount = jsonObject.getString("total_amount");
						if(Util.isNotEmpty(total_amount))
						{
							tvTotal.setText(total_amount);
						}

						//卡号
						account_no = jsonObject.getString("account_no");
						if(Util.isNotEmpty(account_no))
						{
							// Setting the card field runs its watchers, so a prefilled number is
							// also regrouped and triggers a bank lookup when it is long enough.
							etCardNum.setText(account_no);
						}

						//持卡人姓名
						account_name = jsonObject.getString("account_name");
						if(Util.isNotEmpty(account_name))
						{
							etName.setText(account_name);
							// Once the server supplies a name, every edit puts back the replaced
							// span, so neither a deletion nor an insertion over a selection changes
							// it. The filter is set after setText so the pre-filled name still goes
							// in.
							etName.setFilters(new InputFilter[]{new InputFilter() {
								@Override
								public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
									//不可编辑
									return dest.subSequence(dstart, dend);
								}
							}
							});
						}

						//银行名称
						bank_name = jsonObject.getString("bank_name");
						if(Util.isNotEmpty(bank_name))
						{
							etBankName.setText(bank_name);
						}

						//开户行城市
						bank_city = jsonObject.getString("bank_city");
						if(Util.isNotEmpty(bank_city))
						{
							etCity.setText(bank_city);
						}

						//支行
						bank_branch_name = jsonObject.getString("bank_branch_name");
						if(Util.isNotEmpty(bank_branch_name))
						{
							etSubbranch.setText(bank_branch_name);
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;

				case 23:
					//弹出消息框
					final String toastText = (String)msg.obj;
					// runOnUiThread runs the Runnable at once when already on the main thread;
					// otherwise it posts it there.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(CheckOutBankAccountActivity.this,toastText,Toast.LENGTH_SHORT).show();
						}
					});
					break;
				case 24:
					String msg24 = (String) msg.obj;
					try {
						JSONObject bankname = new JSONObject(msg24);
						String bankName = bankname.getString("bank_name");
						if(Util.isNotEmpty(bankName))
						{
							// The looked-up name overwrites whatever the user typed in the bank
							// name field.
							bank_name = bankName;
							etBankName.setText(bank_name);
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}

					break;
			}
			return false;
		}
	});

	//如果银行卡号超过6位 他会自动请求接口查询银行名称
	class getBankBin implements TextWatcher{

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			//卡号不超过6位的话，不去请求接口
			boolean sign= etCardNum.getText().toString().replace(" ","").length()>6;
			if (sign){
				RequestParams params =new RequestParams();
				params.put("card_bin", etCardNum.getText().toString().replace(" ", ""));
				params.put("user_id", CommonTool.getUserId(mContext));
				CheckOutService.queryBankInfo(UIHandler,params);
			}

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}



	//输入框监听
	class textChange implements TextWatcher
	{
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			//判断所有输入框都有内容时，按钮可点击状态
			boolean sign= (etName.getText().length()>0) & (etCardNum.getText().length()>0)
					&(etBankName.getText().length()>0)& (etSubbranch.getText().length()>0)&
					(etCity.getText().length()>0) ;
			if (sign){
				btnCommit.setEnabled(true);
				btnCommit.setBackgroundColor(getResources().getColor(R.color.theme_color));
			}
			else {
				btnCommit.setEnabled(false);
				btnCommit.setBackgroundColor(getResources().getColor( R.color.commit_gray));
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	}

	/**
	 * 实现银行账号每四个数加一个空格的格式
	 */
	class myWatcher implements TextWatcher {

		/**
		 * lastLength and spaceCount describe the text before a change; afterTextChanged compares
		 * them with the regrouped text to move the cursor.
		 */
		int lastLength = 0;
		int currentLength = 0;
		/**
		 * Guards against re-entry: setText in afterTextChanged re-enters onTextChanged while this
		 * is still true, so that nested pass sets it false and does not format again.
		 */
		boolean formatPending = false;
		int cursorPos = 0; // 光标在分割过程中的位置
		/**
		 * Holds the full text copied in onTextChanged; it is emptied in beforeTextChanged so each
		 * change starts from the current text alone.
		 */
		private StringBuffer buffer = new StringBuffer();// 存储用户输入所有数值缓冲
		private char[] chars; // 缓冲内容的字符数组
		int spaceCount = 0;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			//当输入监听前
			//获取最后长度
			lastLength = s.length();
			if (buffer.length() > 0) {
				buffer.delete(0, buffer.length());
			}
			spaceCount = 0;
			for (int i = 0; i < s.length(); i++) {
				if (s.charAt(i) == ' ')
					spaceCount++;
			}
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count)
		{
			//记录当前长度并缓存输入内容
			currentLength = s.length();
			buffer.append(s.toString());

			// 长度改变且超过3个字符，并且不是格式化过程中触发的，则需要格式化
			if ((currentLength != lastLength) && (currentLength > 3) && (formatPending == false)) {
				formatPending = true;
			}
			else {
				formatPending = false;
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

			//监听改变后
			if (formatPending)
			{

				cursorPos = etCardNum.getSelectionEnd();
				// 删除空格
				int i = 0;
				// All spaces are stripped first so the grouping is rebuilt from the digits alone,
				// whatever spaces were typed or deleted.
				while (i < buffer.length())
				{
					// 删掉空格
					if (buffer.charAt(i) == ' ')
					{
						buffer.deleteCharAt(i);
					} else {
						i++;
					}
				}
				// 插入空格;
				int spaceCounttmp = 0;
				for (int j = 0; j < buffer.length(); j++)
				{
					// Positions 4, 9, 14 and 19 are where spaces fall once the earlier ones are
					// in, giving groups of four: "123456789" becomes "1234 56789" at j=4, then
					// "1234 5678 9" at j=9. At most four spaces are added, so digits from the 21st
					// on join the fifth group.
					if (j == 4 || j == 9|| j == 14|| j == 19) {
						buffer.insert(j, ' ');
						spaceCounttmp++;
					}
				}

				// The cursor moves right by the number of added spaces: typing a fifth digit into
				// "1234" leaves the cursor at 5, giving "1234 5" with one new space, and the
				// cursor ends at 6. A fall in the space count leaves the cursor where it was.
				if (spaceCounttmp > spaceCount) {
					cursorPos += spaceCounttmp - spaceCount;
				}

				chars = new char[buffer.length()];
				buffer.getChars(0, buffer.length(), chars, 0); // 将字符串中的字符元素存入字符数组chars中

				String str = buffer.toString();
				// 当光标位置大于str的长度时则使光标显示在str的结尾
				if (cursorPos > str.length()) {
					cursorPos = str.length();
				} else if (cursorPos < 0) {
					cursorPos = 0;
				}
				//设置
				etCardNum.setText(str);
				Editable etText = etCardNum.getText();
				Selection.setSelection(etText, cursorPos);

				formatPending = false;
			}
		}
	}



}
