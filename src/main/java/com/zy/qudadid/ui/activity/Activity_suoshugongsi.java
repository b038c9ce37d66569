/*
 * Shows a list of companies fetched from a fixed HTTP endpoint, sorted by the first letter of each
 * name's spelling, and returns the tapped entry to the caller. initThings sets up the RecyclerView
 * and pull-to-refresh and then calls init, and each swipe calls init again. On a successful
 * response, init parses the body into bean, gives each entry a letter in topc, sorts the list and
 * installs a new adapter and side-bar listener. A tap sends back the entry's id and name with
 * result code 1 and finishes; choosing a side-bar letter scrolls to the first entry with that
 * letter.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.CityBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.adapter.ChengshiAdapter;
import com.zy.qudadid.ui.adapter.CzgongsiAdapter;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.ui.widget.PinyinFriendComparator;
import com.zy.qudadid.ui.widget.WaveSideBar;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import io.rong.imkit.tools.CharacterParser;

import java.util.Collections;

public class Activity_suoshugongsi extends ToolBarActivity {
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    /**
     * Set once in initThings; the side-bar listener reads the manager back from recyclerView
     * instead of using this field.
     */
    LinearLayoutManager layoutManager;

    @Override
    protected int provideContentViewId() {
        return R.layout.acitivity_yijichenghsiliebiao;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected String provideTitle() {
        return "出租车公司";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                init();
            }
        });
        init();
    }

    /**
     * No presenter is used; init makes the request itself.
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Replaced by each response, whatever its code; the click and side bar listeners read it
     * when the event fires.
     */
    CityBean bean;

    public void init() {
        OkGo.<String>get("http://api.example/api.php/Driver/company?")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Refreshing stops as soon as a response arrives, before the code is
                        // checked.
                        refresh.setRefreshing(false);
                        String json = response.body().toString();
                        bean = JsonUtils.GsonToBean(json, CityBean.class);
                        if (bean.code == Const.OK) {
                            PinyinFriendComparator comparator = new PinyinFriendComparator();
                            CharacterParser characterParser = CharacterParser.getInstance();
                            for (CityBean.City c : bean.datas) {
                                if (StringUtil.isEmpty(c.area_name)) {
                                    // topc is the upper-cased first character of the spelling
                                    // CharacterParser gives for the name, or "#" when that
                                    // character is not A to Z; a spelling starting with "b" gives
                                    // "B", one starting with a digit gives "#".
                                    c.topc = characterParser.getSelling(c.name).substring(0, 1).toUpperCase().matches("[A-Z]") ? characterParser.getSelling(c.name).substring(0, 1).toUpperCase() : "#";
                                } else {
                                    c.topc = characterParser.getSelling(c.name).substring(0, 1).toUpperCase().matches("[A-Z]") ? characterParser.getSelling(c.name).substring(0, 1).toUpperCase() : "#";
                                }
                            }
                            // Sorting after every topc is set means the adapter and both listeners
                            // index bean.datas in this sorted order.
                            Collections.sort(bean.datas, comparator);
                            final CzgongsiAdapter adapter = new CzgongsiAdapter(bean.datas, Activity_suoshugongsi.this);
                            recyclerView.setAdapter(adapter);
                            adapter.setOnItemClickListener(new ChengshiAdapter.onItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent mIntent = new Intent();
                                    // position indexes bean.datas, the same list the adapter was
                                    // built from.
                                    mIntent.putExtra("id", bean.datas.get(position).id);
                                    mIntent.putExtra("name", bean.datas.get(position).name);
                                    // 设置结果，并进行传送
                                    setResult(1, mIntent);
                                    finish();
                                }

                                @Override
                                public void onItemLongClick(View view, int position) {

                                }
                            });
                            sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
                                @Override
                                public void onSelectIndexItem(String letter) {
                                    // Linear search for the first entry with the chosen letter;
                                    // after sorting this is the top of that letter's group. If no
                                    // entry matches, nothing scrolls.
                                    for (int i = 0; i < bean.datas.size(); i++) {
                                        if (bean.datas.get(i).topc.equals(letter)) {
                                            LinearLayoutManager mLayoutManager =
                                                    (LinearLayoutManager) recyclerView.getLayoutManager();
                                            // An offset of 0 puts that entry at the top edge of
                                            // the list.
                                            mLayoutManager.scrollToPositionWithOffset(i, 0);
                                            break;
                                        }
                                    }
                                }
                            });
                        }

                    }
                });
    }
}
