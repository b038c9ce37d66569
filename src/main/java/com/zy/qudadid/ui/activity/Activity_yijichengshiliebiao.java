/*
 * Shows a single-column, pinyin-indexed list of cities fetched from the server and returns the
 * tapped city to the caller. init loads the full list on start and on pull-to-refresh, while the
 * search box's watcher sends a new request with an encrypted keyword as the user types. Both
 * responses overwrite the shared bean field, tag every city with an index letter, sort the list
 * and install a fresh adapter. The side bar and the item clicks read bean at the moment of the
 * touch, so they follow whichever response arrived last. A tap ends the activity with result code
 * 2, carrying area_id and area_name.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.CityBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.adapter.ChengshiAdapter;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.ui.widget.PinyinFriendComparator;
import com.zy.qudadid.ui.widget.WaveSideBar;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import io.rong.imkit.tools.CharacterParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Activity_yijichengshiliebiao extends ToolBarActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    @BindView(R.id.chaxun)
    EditText chaxun;
    GridLayoutManager layoutManager;
    ChengshiAdapter adapter;
    CityBean bean;
    ArrayList<CityBean.City> list = new ArrayList<>();
    /**
     * Search parameters, never cleared. Once a keyword has been sent, the "keyword" key stays,
     * which is what lets an emptied box still send a request.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.acitivity_yijichenghsiliebiao;
    }

    @Override
    protected String provideTitle() {
        return "城市列表";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {
        chaxun.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Inside the anonymous watcher, this is the watcher itself, and the search request
                // below is tagged with the same object. Each keystroke therefore cancels the
                // previous search still in flight. The full-list request from init is tagged with
                // the activity, so it is not cancelled here.
                OkGo.getInstance().cancelTag(this);
                // An emptied box after a search asks again with no keyword: the whole list.
                if (!s.toString().equals("") || map.containsKey("keyword")){
                    map.put("keyword",s.toString());
                    try {
                        // The map is turned into JSON and encrypted, and the result travels as the
                        // single "args" query parameter. An exception here is caught below and
                        // only printed, so no request is sent for that keystroke.
                        String arg = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                        OkGo.<String>get("http://app.example/api.php/Driver/city_list?")
                                .params("args", arg)
                                .tag(this)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        bean = JsonUtils.GsonToBean(response.body().toString(), CityBean.class);
                                        // Only a response whose code equals Const.OK updates the
                                        // screen. Otherwise the old list stays and the spinner is
                                        // left as it is.
                                        if (bean.code==Const.OK){
                                            refresh.setRefreshing(false);
                                            PinyinFriendComparator pinyinComparator = new PinyinFriendComparator();
                                            CharacterParser characterParser = CharacterParser.getInstance();
                                            // Index letter per city: an empty name gets "#".
                                            // Otherwise the first character of its pinyin is
                                            // uppercased and kept if it is A to Z. For example, a
                                            // name whose pinyin starts with "b" gets "B", and one
                                            // whose converted text starts with a digit gets "#".
                                            for (CityBean.City city:bean.datas){
                                                if (StringUtil.isEmpty(city.area_name)){
                                                    city.topc = "#";
                                                }else {
                                                    String pinyin = characterParser.getSelling(city.area_name);
                                                    String sortString = pinyin.substring(0, 1)
                                                            .toUpperCase();
                                                    city.topc=sortString.toUpperCase().matches("[A-Z]") ? characterParser.getSelling(city.area_name).substring(0, 1).toUpperCase() : "#";
                                                }

                                            }
                                            // Sorting after tagging keeps cities with the same
                                            // letter together, which the side bar's first-match
                                            // scan in init depends on.
                                            Collections.sort(bean.datas, pinyinComparator);
                                            // A new adapter is built for each response instead of
                                            // updating the old one, so the click listener has to
                                            // be attached again every time.
                                            adapter=new ChengshiAdapter(bean.datas,Activity_yijichengshiliebiao.this);
                                            recyclerView.setAdapter(adapter);
                                            adapter.setOnItemClickListener(new ChengshiAdapter.onItemClickListener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    Intent intent=new Intent();
                                                    // The position indexes bean.datas, the sorted list
                                                    // this adapter was built from. The row and the
                                                    // returned id match unless a later response has
                                                    // since replaced bean.
                                                    intent.putExtra("area_id",bean.datas.get(position).area_id);
                                                    intent.putExtra("area_name",bean.datas.get(position).area_name);
                                                    setResult(2,intent);
                                                    finish();
                                                }

                                                @Override
                                                public void onItemLongClick(View view, int position) {

                                                }
                                            });
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        refresh.setOnRefreshListener(this);
        // A grid with one span lays rows out as a vertical list. GridLayoutManager extends
        // LinearLayoutManager, which the side bar's cast in init relies on.
        layoutManager=new GridLayoutManager(this,1);
        recyclerView.setItemAnimator(new DefaultItemAnimator());//设置RecyclerView动画效果
        recyclerView.setLayoutManager(layoutManager);
        init();
    }

    public void init() {
        // Empties the search box before loading. If the watcher is already attached and a keyword
        // was sent earlier, this also fires a search with an empty keyword alongside the full-list
        // request.
        chaxun.setText("");
        OkGo.<String>get("http://app.example/api.php/Driver/city_list?")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Here the spinner stops on any successful HTTP response, before the code
                        // check, unlike in the search path.
                        refresh.setRefreshing(false);
                        bean = JsonUtils.GsonToBean(response.body().toString(), CityBean.class);
                        if (bean.code==Const.OK){
                            refresh.setRefreshing(false);
                            PinyinFriendComparator pinyinComparator = new PinyinFriendComparator();
                            CharacterParser characterParser = CharacterParser.getInstance();
                            for (CityBean.City city:bean.datas){
                                if (StringUtil.isEmpty(city.area_name)){
                                    city.topc = "#";
                                }else {
                                    String pinyin = characterParser.getSelling(city.area_name);
                                    String sortString = pinyin.substring(0, 1)
                                            .toUpperCase();
                                    city.topc=sortString.toUpperCase().matches("[A-Z]") ? characterParser.getSelling(city.area_name).substring(0, 1).toUpperCase() : "#";
                                }

                            }
                            Collections.sort(bean.datas, pinyinComparator);
                            adapter=new ChengshiAdapter(bean.datas,Activity_yijichengshiliebiao.this);
                            recyclerView.setAdapter(adapter);
                            adapter.setOnItemClickListener(new ChengshiAdapter.onItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent=new Intent();
                                    intent.putExtra("area_id",bean.datas.get(position).area_id);
                                    intent.putExtra("area_name",bean.datas.get(position).area_name);
                                    setResult(2,intent);
                                    finish();
                                }

                                @Override
                                public void onItemLongClick(View view, int position) {

                                }
                            });
                            // Set only after a full-list load, not after a search. Because it
                            // reads bean when touched, after a search it scrolls within the search
                            // results.
                            sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
                                @Override
                                public void onSelectIndexItem(String index) {
                                    // Linear scan for the first city with the chosen letter. Since
                                    // the list is sorted, that city is the top of the letter's
                                    // group, and an offset of 0 puts it at the top edge. A letter
                                    // with no cities leaves the list where it is.
                                    for (int i = 0; i < bean.datas.size(); i++) {
                                        if(bean.datas.get(i).topc.equals(index)){
                                            ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                                            break;
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole list and also empties the search box.
        init();
    }
}
