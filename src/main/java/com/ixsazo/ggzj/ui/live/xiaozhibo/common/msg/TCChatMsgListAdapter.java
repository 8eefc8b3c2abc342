/*
 * Adapts a caller-owned list of chat entries to a ListView, one white text row per entry. The
 * caller changes the list and then calls notifyDataSetChanged, which refreshes the rows and jumps
 * the ListView to the last one. The adapter keeps the caller's list itself, not a copy, so every
 * change to that list must be followed by notifyDataSetChanged.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.msg;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 聊天消息列表：每条显示 "发送者：内容"，数据变化后滚到最新一条
 */
public class TCChatMsgListAdapter extends BaseAdapter {
    private final Context mContext;
    private final ListView mListView;
    private final ArrayList<TCChatEntity> mList;

    public TCChatMsgListAdapter(Context context, ListView listView, ArrayList<TCChatEntity> list) {
        mContext = context;
        mListView = listView;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an entry's id shifts when earlier entries are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row is a plain TextView built here, so a recycled convertView can be cast
        // directly, and styling is applied only when a row is created.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(mContext);
            textView.setTextColor(Color.WHITE);
            // Converts 4dp to pixels; at density 2.0 this gives 8 px on every side.
            int padding = (int) (4 * mContext.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
        }
        TCChatEntity entity = mList.get(position);
        // Type 0 rows read "name：content" with a full-width colon; every other type shows only the
        // content.
        if (entity.getType() == 0) {
            textView.setText(entity.getSenderName() + "：" + entity.getContent());
        } else {
            textView.setText(entity.getContent());
        }
        return textView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Runs after every data change so the newest message is visible; for example, with 12
        // entries it selects row 11.
        mListView.setSelection(getCount() - 1);
    }
}
