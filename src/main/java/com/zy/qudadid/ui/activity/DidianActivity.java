/*
 * Lets the user choose a location and returns it to the calling activity through setResult. Text
 * typed into didian becomes an input-tip query limited to the current city. Tips that have
 * coordinates fill the dizhi list, and tapping one returns its name and coordinates with result
 * code 1 when biaoshi is "kaishi" and 2 otherwise. The d_home and d_company rows return the stored
 * home or company address the same way, or open DizhiActivity while none is set. onActivityResult
 * then uploads the new pair, and init() reloads both from the server.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.UserBean;
import com.zy.qudadid.citypicker.CityPickerActivity;
import com.zy.qudadid.model.Didian;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.adapter.DizhiAdapter;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DidianActivity extends BaseActivity {

    @BindView(R.id.city_adds)
    TextView cityAdds;
    @BindView(R.id.didian)
    EditText didian;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.d_home)
    LinearLayout dHome;
    @BindView(R.id.com)
    TextView com;
    @BindView(R.id.d_company)
    LinearLayout dCompany;
    @BindView(R.id.dizhi)
    ListView dizhi;
    @BindView(R.id.dizhi_ll)
    LinearLayout dizhiLl;
    private String biaoshi = "";//判断是起点还是终点
    /**
     * Rebuilt on every text change; only the most recently created query and tips object are kept
     * here.
     */
    InputtipsQuery inputquery;
    Inputtips inputTips;
    /**
     * Backs the list adapter and is refilled in place on each tip response, so the row index from
     * onItemClick indexes straight into it.
     */
    ArrayList<Didian> didianArrayList = new ArrayList<>();
    /**
     * City the tip query is limited to: set from the citycz extra, emptied for kuacheng and
     * replaced by the city picker's result.
     */
    private String city = "";
    DizhiAdapter dizhiAdapter;
    private String fangshi = "";//司机默认方式
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_didianliebiao;
    }

    @Override
    public void initListeners() {
         didian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                 // Each edit builds a fresh query from the whole current text and the current
                 // city, so a city change affects only later edits.
                 inputquery = new InputtipsQuery(s.toString(), city);

                // setCityLimit(true) keeps the returned tips inside the given city.
                inputquery.setCityLimit(true);
                inputTips = new Inputtips(DidianActivity.this, inputquery);
                inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                                                   @Override
                                                   public void onGetInputtips(List<Tip> list, int i) {
                                                       // Cleared and refilled on every response; tips
                                                       // without a point are skipped, so three tips with
                                                       // one lacking a point give two rows.
                                                       didianArrayList.clear();
                                                       for (int k = 0; k < list.size(); k++) {
                                                           if(list.get(k).getPoint()!=null){
                                                               // Coordinates become strings by concatenation, e.g.
                                                               // latitude 39.9 becomes "39.9"; the tip's name fills
                                                               // the last three constructor arguments.
                                                               didianArrayList.add(new Didian(list.get(k).getPoint().getLatitude() + "", list.get(k).getPoint().getLongitude() + "", list.get(k).getDistrict(), list.get(k).getName(), list.get(k).getName(), list.get(k).getName()));
                                                           }
                                                       }
                                                       // A new adapter and click listener are installed for
                                                       // each response, and both read the same
                                                       // didianArrayList.
                                                       dizhiAdapter = new DizhiAdapter(DidianActivity.this, didianArrayList,biaoshi);
                                                       dizhi.setAdapter(dizhiAdapter);
                                                       dizhi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                           @Override
                                                           public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                                               Intent intent = new Intent();
                                                               hideSoftMethod(didian);
                                                               // Any biaoshi other than "kaishi" is answered with
                                                               // result code 2 and the xiache extras.
                                                               if (biaoshi.equals("kaishi")) {
                                                                   intent.putExtra("shangche", didianArrayList.get(i).getPoiname());
                                                                   intent.putExtra("shangchelat", didianArrayList.get(i).getLat());
                                                                   intent.putExtra("shangchelng", didianArrayList.get(i).getLng());

                                                                   // The result is set before finish() so the caller
                                                                   // receives the code together with the extras.
                                                                   setResult(1, intent);
                                                                   finish();
                                                               } else {
                                                                   intent.putExtra("xiache", didianArrayList.get(i).getPoiname());
                                                                   intent.putExtra("xiachelat", didianArrayList.get(i).getLat());
                                                                   intent.putExtra("xiachelng", didianArrayList.get(i).getLng());
                                                                   setResult(2, intent);
                                                                   finish();

                                                               }
                                                           }
                                                       });
                                                   }
                                               }
                );

                // The request is asynchronous; the listener above runs once the tips arrive.
                inputTips.requestInputtipsAsyn();

            }
        });

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        App.getApplication().addActivity(this);
        Intent intent = getIntent();
        // citycz both limits the tip search and labels cityAdds.
        city=intent.getStringExtra("citycz");
        cityAdds.setText(city);
        biaoshi = intent.getStringExtra("biaoshi");
        fangshi=intent.getStringExtra("fangshi");
        // Only "kaishi" and "xiache" set a hint. The biaoshi extra is expected to be present,
        // because equals is called on it directly.
        if(biaoshi.equals("kaishi")){
            didian.setHint("起点");
        }else if(biaoshi.equals("xiache")){
            didian.setHint("终点");
        }
        // dizhiLl is hidden for one Const.ZHIYE value and shown for the other; any other value
        // leaves its layout visibility unchanged.
        if(Const.ZHIYE.equals("出租车")){
            dizhiLl.setVisibility(View.GONE);
        }else if(Const.ZHIYE.equals("顺风车")){
            dizhiLl.setVisibility(View.VISIBLE);
        }

        // kua_city is optional; when it is absent, the city and label set above stay as they are.
        kua_city = intent.getStringExtra("kua_city");
        if (kua_city != null) {
            if (kua_city.equals("shinei")) {//同城
               city=intent.getStringExtra("citycz");
               cityAdds.setText(city);
               cityAdds.setClickable(false);
            } else if (kua_city.equals("kuacheng")) {//跨城
                city="";
                cityAdds.setText("全国");
                cityAdds.setClickable(true);
            }
        }
            // Loads the saved home and company addresses so the two rows can show and return them.
            init();


      }

    @OnClick({R.id.city_adds, R.id.d_home, R.id.d_company,R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.city_adds:
                // Request code 1023 is paired with result code 1022 in onActivityResult to read
                // the chosen city.
                startActivityForResult(new Intent(DidianActivity.this, CityPickerActivity.class), 1023);
                break;
            case R.id.d_home:
                Intent intent = new Intent();
                // While the home label still shows the text that init leaves when no address is
                // saved, a tap opens DizhiActivity with request code 1 instead of returning a
                // location.
                if (home.getText().toString().equals("请设置地址")) {
                    intent.setClass(DidianActivity.this, DizhiActivity.class);
                    intent.putExtra("biaoshi", "home");
                    intent.putExtra("citycz",Const.CITY);
                    startActivityForResult(intent, 1);
                } else {
                    // Same result contract as a list tap: code 1 with the shangche extras for
                    // "kaishi", code 2 with the xiache extras otherwise.
                    if (biaoshi.equals("kaishi")) {
                        intent.putExtra("shangche", home_address);
                        intent.putExtra("shangchelat", home_lat);
                        intent.putExtra("shangchelng", home_lng);
                        setResult(1, intent);
                        finish();
                    } else {
                        intent.putExtra("xiache", home_address);
                        intent.putExtra("xiachelat", home_lat);
                        intent.putExtra("xiachelng", home_lng);
                        setResult(2, intent);
                        finish();

                    }
                }
                break;
            case R.id.d_company:
                Intent intent2 = new Intent();

                if (com.getText().toString().equals("请设置地址")) {
                    intent2.setClass(DidianActivity.this, DizhiActivity.class);
                    intent2.putExtra("biaoshi", "company");
                    intent2.putExtra("citycz",Const.CITY);
                    // Request code 2 is used for the company address, and onActivityResult expects
                    // result code 2 back.
                    startActivityForResult(intent2, 2);
                } else {
                    if (biaoshi.equals("kaishi")) {
                        intent2.putExtra("shangche", company_address);
                        intent2.putExtra("shangchelat", company_lat);
                        intent2.putExtra("shangchelng", company_lng);
                        setResult(1, intent2);
                        finish();
                    } else {
                        intent2.putExtra("xiache", company_address);
                        intent2.putExtra("xiachelat", company_lat);
                        intent2.putExtra("xiachelng", company_lng);
                        setResult(2, intent2);
                        finish();

                    }
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Last known saved addresses and coordinates, filled by init and by DizhiActivity results.
     * Each upload sends all six, so the pair that was not edited is resent with its current
     * values.
     */
    private String home_address = "";
    private String company_address = "";
    private String home_lat = "";
    private String home_lng = "";
    private String company_lat = "";
    private String company_lng = "";
    /**
     * Parameter map shared by init and both upload paths; each clears it first so keys from an
     * earlier request do not carry into the next.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picked city replaces both the label and the city used by later tip queries.
        if (requestCode == 1023 && resultCode == 1022) {
            cityAdds.setText(data.getStringExtra("city"));
            city=data.getStringExtra("city");

        }
        // DizhiActivity answers request code 1 with result code 1 and the home extras.
        if (requestCode == 1 && resultCode == 1) {//home
            home_address = data.getStringExtra("home");
            home_lat = data.getStringExtra("home_lat");
            home_lng = data.getStringExtra("home_lng");

            map.clear();
            map.put("home_addr", home_address);//家的地址
            map.put("home_addr_lat", home_lat);//家纬度
            map.put("home_addr_lng", home_lng);//家经度
            map.put("com_addr", company_address);//公司地址
            map.put("com_addr_lat", company_lat);//公司地址纬度
            map.put("com_addr_lng", company_lng);//公司地址经度
            map.put("id", Const.USER_ID);//司机id
            // type is sent as 2 for both the home and the company update.
            map.put("type", 2);//设置类型
           Log.v("dizhi",map+"");
            try {
                String json1 = StringUtil.toJson(map);
                // The JSON is passed through AESCrypt's encrypt and sent as the single args
                // parameter, the same encoding init uses.
                String args = AESCrypt.getInstance().encrypt(json1);
               Log.v("dizhi",args);
                OkGo.<String>get("http://api.example/api.php/driver/set_home_com_address?")//
                        .tag(this)//
                        .params("args", args)//
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {


                                // The body is parsed as BaseBean; only its code and message are
                                // read.
                                BaseBean baseBean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                // On success init() re-fetches the details so the labels and
                                // fields match what the server stored; either way the server's
                                // message is shown.
                                if (baseBean.code == Const.OK) {
                                    toast(baseBean.message);
                                        init();
                                } else {
                                    toast(baseBean.message);
                                }

                            }


                        });

            } catch (Exception e) {
                // Failures while building or sending the request are printed and otherwise
                // ignored; the fields set above keep their new values.
                e.printStackTrace();

            }
        }
        // Mirror of the home branch for request and result code 2, reading the company extras
        // instead.
        if (requestCode == 2 && resultCode == 2) {//company
            company_address = data.getStringExtra("company");
            company_lat = data.getStringExtra("company_lat");
            company_lng = data.getStringExtra("company_lng");


            map.clear();
            map.put("com_addr", company_address);//公司地址
            map.put("com_addr_lat", company_lat);//公司地址纬度
            map.put("com_addr_lng", company_lng);//公司地址经度
            map.put("home_addr", home_address);//家的地址
            map.put("home_addr_lat", home_lat);//家纬度
            map.put("home_addr_lng", home_lng);//家经度
            map.put("id", Const.USER_ID);//司机id
            map.put("type", 2);//设置类型
            Log.v("dizhi",map+"");
            try {
                String json1 = StringUtil.toJson(map);

                String args = AESCrypt.getInstance().encrypt(json1);

                Log.v("dizhi",args);
                OkGo.<String>get("http://api.example/api.php/driver/set_home_com_address?")//
                        .tag(this)//
                        .params("args", args)//
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {


                                BaseBean baseBean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                if (baseBean.code == Const.OK) {
                                    toast(baseBean.message);
                                    init();
                                } else {
                                    toast(baseBean.message);
                                }

                            }


                        });

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Fetches the details for Const.USER_ID and copies the saved home and company addresses into
     * the fields and labels; it runs at startup and after each successful upload.
     */
    public void init() {


        map.clear();

        map.put("userid", Const.USER_ID);
        try {
            String json1 = StringUtil.toJson(map);


            String args = AESCrypt.getInstance().encrypt(json1);


            OkGo.<String>get("http://api.example/api.php/Driver/driver_details?")//
                    .tag(this)//
                    .params("args", args)//
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            UserBean userBean = JsonUtils.GsonToBean(response.body().toString(), UserBean.class);

                            // Fields change only when the response code equals Const.OK; otherwise
                            // the earlier values stay.
                            if (userBean.code == Const.OK) {

                                company_address = userBean.datas.com_addr;
                                company_lat = userBean.datas.com_addr_lat;
                                company_lng = userBean.datas.com_addr_lng;
                                home_address = userBean.datas.home_addr;
                                home_lat = userBean.datas.home_addr_lat;
                                home_lng = userBean.datas.home_addr_lng;
                                // An empty saved address leaves the label unchanged, so the row
                                // keeps its initial text and a tap opens DizhiActivity.
                                if (!userBean.datas.com_addr.equals("")) {
                                    com.setText(userBean.datas.com_addr);
                                }

                                if (!userBean.datas.home_addr.equals("")) {
                                    home.setText(userBean.datas.home_addr);
                                }

                            }

                        }


                    });


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Set from the kua_city extra in initThings; it becomes null when that extra is absent.
     */
    private String kua_city = "";


    /**
     * No presenter is created; the network calls are made directly in this class.
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }
}
