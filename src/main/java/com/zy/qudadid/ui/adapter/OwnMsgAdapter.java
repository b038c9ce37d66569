/*
 * Shows Message items in a RecyclerView on top of BaseAdapter, inflating activity_own_msg_item for
 * each row. createVH wraps the row in a VHolder that OwnMsgAdapter$VHolder_ViewBinding fills with
 * the title and content views. bindData copies the message at the position into them.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zy.qudadid.R;
import com.zy.qudadid.model.Message;
import com.zy.qudadid.presenter.OwnMsgPresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;

public class OwnMsgAdapter extends BaseAdapter<OwnMsgAdapter.VHolder, Message, OwnMsgPresenter> {
    public OwnMsgAdapter(Context context, OwnMsgPresenter presenter, View header) {
        super(context, presenter, header);
        isAddFooter = false;
    }

    public OwnMsgAdapter(Context context, OwnMsgPresenter presenter) {
        super(context, presenter);
        // Assigned after super, so the inherited footer flag is false for both constructors.
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_own_msg_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int type, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        // position is a direct index into data; an index outside the list throws.
        Message message = data.get(position);
        // Title and content are passed through unchanged, with no fallback for empty text.
        holder.omi_title.setText(message.title);
        holder.omi_content.setText(message.content);
    }

    class VHolder extends RecyclerView.ViewHolder {


        @Nullable
        @BindView(R.id.omi_title)
        TextView omi_title;
        @Nullable
        @BindView(R.id.omi_content)
        TextView omi_content;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
