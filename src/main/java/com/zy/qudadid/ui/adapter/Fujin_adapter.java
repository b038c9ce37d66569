/*
 * Shows nearby orders as dingdan_item rows, each with the passenger's avatar, name, route,
 * departure time, price and seat count, plus a "sure" button. Pressing the button sends the order
 * id and the driver id from Const.USER_ID, as AES-encrypted JSON, to the driver order-taking
 * endpoint through an OkGo GET. On a reply whose code equals Const.OK it shows the server message
 * and broadcasts a "refresh" intent so that listeners can reload. On any other code it only shows
 * the message.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.OrderBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Fujin_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference from the caller; each row indexes into it by adapter position.
     */
    ArrayList<OrderBean.Order> list;
    Context mContext;

    public Fujin_adapter(ArrayList<OrderBean.Order> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout params on the row's root are not applied.
        return new NormalHolder(LayoutInflater.from(mContext).inflate(R.layout.dingdan_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalHolder) {
            Glide.with(mContext).load(list.get(position).user.avatar.contains("http") ? list.get(position).user.avatar : ("http://app.example/" + list.get(position).user.avatar)).apply(new RequestOptions().circleCrop()).into(((NormalHolder) holder).photo);
            ((NormalHolder) holder).nickname.setText(list.get(position).user.username);
            ((NormalHolder) holder).departure.setText(list.get(position).departure);
            ((NormalHolder) holder).destination.setText(list.get(position).destination);
            ((NormalHolder) holder).add_time.setText(list.get(position).yuyueche_departtime);
            ((NormalHolder) holder).price.setText(list.get(position).price);
            ((NormalHolder) holder).people.setText(list.get(position).people + "人");
            ((NormalHolder) holder).sure.setOnClickListener(new View.OnClickListener() {
                // The listener is replaced on every bind, so a recycled button always acts on the
                // order it currently shows.
                @Override
                public void onClick(View view) {
                    Map<String, Object> map = new HashMap<>();
                    // The position is captured as final at bind time and is read again when the
                    // click happens.
                    map.put("id", list.get(position).id);
                    map.put("driver_id", Const.USER_ID);
                    try {
                        // The map is turned into JSON and encrypted into the single "args"
                        // parameter. If encryption throws, the catch below skips the request, so
                        // no network call is made.
                        String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                        // The request is tagged with the click listener object, which lets OkGo
                        // cancel it by that tag.
                        OkGo.<String>get("http://app.example/api.php/Driver/driver_order_taking?")
                                .params("args", s)
                                .tag(this)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        // Only the code and the message of the parsed BaseBean are
                                        // read from the reply body.
                                        BaseBean baseBean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                        if (baseBean.code == Const.OK) {
                                            Toast.makeText(mContext, baseBean.message, Toast.LENGTH_SHORT).show();
                                            // Other screens that register for the "refresh" action
                                            // are told to reload their orders after a successful
                                            // take.
                                            mContext.sendBroadcast(new Intent("refresh"));
                                        } else {
                                            Toast.makeText(mContext, baseBean.message, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        // Failures here are only printed, so the user sees no message when
                        // encryption or the request setup fails.
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NormalHolder extends RecyclerView.ViewHolder {
        TextView departure, destination, add_time, nickname, price, sure, people;
        ImageView photo, dengji;

        public NormalHolder(View view) {
            super(view);
            departure = view.findViewById(R.id.departure);
            destination = view.findViewById(R.id.destination);
            add_time = view.findViewById(R.id.add_time);
            photo = view.findViewById(R.id.photo);
            dengji = view.findViewById(R.id.dengji);
            nickname = view.findViewById(R.id.nickname);
            price = view.findViewById(R.id.price);
            sure = view.findViewById(R.id.sure);
            people = view.findViewById(R.id.people);
        }
    }
}
