/*
 * Lists passengers in a RecyclerView on top of BaseAdapter, giving it the activity_index_near_item
 * layout. createVH wraps each inflated row in a VHolder, and IndexNearAdapter$VHolder_ViewBinding
 * stores its six views on it. bindData takes the passenger at the position, loads the avatar
 * through Glide and writes name, phone, time and start and end addresses. Its row binding matches
 * IndexAllAdapter's; the two adapters differ in layout and presenter type.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zy.qudadid.R;
import com.zy.qudadid.model.Passenger;
import com.zy.qudadid.presenter.IndexNearPresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;
import com.zy.qudadid.utils.StringUtil;

public class IndexNearAdapter extends BaseAdapter<IndexNearAdapter.VHolder, Passenger, IndexNearPresenter> {
    public IndexNearAdapter(Context context, IndexNearPresenter presenter, View header) {
        // Assigned after the base constructor, so the inherited footer flag ends up false
        // whichever constructor is used.
        super(context, presenter, header);
        isAddFooter = false;
    }

    public IndexNearAdapter(Context context, IndexNearPresenter presenter) {
        super(context, presenter);
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_index_near_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int type, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        // position is taken as a direct index into data; an index past the end throws.
        Passenger passenger = data.get(position);
        // Glide uses the base adapter's context; drawable adm stands in while dr_av loads, and the
        // loaded image fades in cropped to a circle.
        Glide.with(context)
                .load(passenger.dr_av)
                .fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade())
                .circleCrop()//圆形
                .placeholder(R.drawable.adm)
                .into(holder.ini_img);

        // When StringUtil.isEmpty reports dr_name empty the row shows 未命名; otherwise the name is
        // shown as is.
        holder.ini_name.setText(StringUtil.isEmpty(passenger.dr_name) ? "未命名" : passenger.dr_name);
        // Example: mobile 456 gives 电话：456, and a null mobile gives 电话：null.
        holder.ini_phone.setText("电话：" + passenger.mobile);
        // Time and both addresses are copied with no prefix and no fallback for empty values.
        holder.ini_time.setText(passenger.chufashijian);
        holder.ini_startadds.setText(passenger.chufadi);
        holder.ini_endadds.setText(passenger.mudidi);
    }

    class VHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.ini_img)
        ImageView ini_img;
        @Nullable
        @BindView(R.id.ini_name)
        TextView ini_name;
        @Nullable
        @BindView(R.id.ini_phone)
        TextView ini_phone;
        @Nullable
        @BindView(R.id.ini_time)
        TextView ini_time;
        @Nullable
        @BindView(R.id.ini_startadds)
        TextView ini_startadds;
        @Nullable
        @BindView(R.id.ini_endadds)
        TextView ini_endadds;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
