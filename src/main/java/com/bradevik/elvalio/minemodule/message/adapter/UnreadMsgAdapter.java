/*
 * Binds each CommentMsg row's avatar, name, text, time and unread mark, and skips every other
 * item.
 */
package com.bradevik.elvalio.minemodule.message.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.CommentMsgEntity;

import java.util.List;

/**
 * The topic messages of ThemeUnreadMsgActivity: who replied, what and when, with a mark on the
 * unread ones. Rows that are not CommentMsg stay empty.
 */
public class UnreadMsgAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public UnreadMsgAdapter(List<Object> data) {
        super(R.layout.item_reply_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        if (!(item instanceof CommentMsgEntity.CommentMsg)) {
            return;
        }
        CommentMsgEntity.CommentMsg msg = (CommentMsgEntity.CommentMsg) item;
        // Uses head_portrait when set, otherwise portrait. If both are empty, the image is not
        // set, so a recycled row keeps its previous picture.
        String portrait = TextUtils.isEmpty(msg.getHead_portrait()) ? msg.getPortrait() : msg.getHead_portrait();
        if (!TextUtils.isEmpty(portrait)) {
            ((SimpleDraweeView) helper.getView(R.id.user_icon)).setImageURI(portrait);
        }
        // The name falls back the same way, nick_name first, then name. The unread view is visible
        // only when is_read() returns exactly "1"; null or any other value hides it.
        helper.setText(R.id.user_name, TextUtils.isEmpty(msg.getNick_name()) ? msg.getName() : msg.getNick_name())
                .setText(R.id.reply_msg, msg.getContent())
                .setText(R.id.reply_msg_time, msg.getCreate_time())
                .setGone(R.id.unread, !"1".equals(msg.is_read()));
    }
}
