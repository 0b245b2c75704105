package com.peldeza.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.minemodule.bean.MessageBean;
import com.peldeza.mine.interfaces.MessageClickListener;
import com.peldeza.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the message list. Each row shows title, content, time, a type icon, an unread dot
 * and a pending-payment label.
 */
public class MessageAdapter extends BaseAdapter {
	private Context context;
	private List<MessageBean> list;
	private MessageClickListener listener;

	public MessageAdapter(Context context, List<MessageBean> list,
			MessageClickListener listener) {
		this.context = context;
		this.list = list;
		this.listener = listener;
	}

	public void setList(ArrayList<MessageBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Rows are recycled through the ViewHolder kept in the view's tag. Each visible/gone
		// choice below sets both states, so a reused row never keeps the previous row's dot or
		// label.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.my_message_item, null);
			holder = new ViewHolder();
			holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
			holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
			holder.ivType = (ImageView) convertView.findViewById(R.id.iv_type);
			holder.tvPay = (TextView) convertView.findViewById(R.id.tv_pay);
			holder.ivDot = (ImageView) convertView.findViewById(R.id.iv_dot);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		MessageBean bean = null;
		if (list != null && list.size() > 0) {
			bean = list.get(position);
		}
		holder.tvTitle.setText(bean.getTitle());
		holder.tvContent.setText(bean.getContent());
		holder.tvTime.setText(bean.getCreate_time());
		if (Util.isNotEmpty(bean.getType())) {
			// The type is compared as a string. "1" and "2" share one icon, "4" and "5" have their
			// own, and any other non-empty type gets the remaining icon.
			String type = bean.getType() + "";
			if (type.equals("1") || type.equals("2")) {
				holder.ivType.setImageResource(R.drawable.msg_fukuan_dakuan);
			} else if (type.equals("4")) {
				holder.ivType.setImageResource(R.drawable.msg_youhuiquan);
			} else if (type.equals("5")) {
				holder.ivType.setImageResource(R.drawable.msg_yuqi);
			} else {
				holder.ivType.setImageResource(R.drawable.msg_tuikuan);
			}
		}
		// Only an is_read of exactly "0" shows the unread dot; null or any other value hides it.
		if ("0".equals(bean.getIs_read())) {
			holder.ivDot.setVisibility(View.VISIBLE);
		} else {
			holder.ivDot.setVisibility(View.GONE);
		}
		// The pay label shows only for type "1" messages whose is_pay is "0".
		if ("1".equals(bean.getType()) && "0".equals(bean.getIs_pay())) {
			holder.tvPay.setVisibility(View.VISIBLE);
		} else {
			holder.tvPay.setVisibility(View.GONE);
		}
		// The listener is set again on every bind, so a recycled row reports the position it shows
		// now.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.msgOnClick(position);
			}
		});
		return convertView;
	}

	class ViewHolder {
		ImageView ivType;// 消息类型
		TextView tvTitle;// 标题
		TextView tvContent;// 描述
		TextView tvTime;// 时间
		TextView tvPay;// 待支付
		ImageView ivDot;// 未读小红点

	}

}
