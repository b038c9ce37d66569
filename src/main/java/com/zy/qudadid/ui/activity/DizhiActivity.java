/*
 * Lets the user pick a place by typing: each edit of the didian field sends an AMap input-tips
 * query limited to the current city, and the returned tips that carry a coordinate are shown in
 * the dizhi list. Tapping a row returns that place's name, latitude and longitude to the caller
 * and closes the screen. initThings must run first, since it reads city and biaoshi from the
 * launching Intent. biaoshi picks the hint, and it decides whether the result goes out under the
 * home keys with result code 1 or under the company keys with code 2. The city can be changed
 * through CityPickerActivity, and later queries use the new value.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.zy.qudadid.R;
import com.zy.qudadid.citypicker.CityPickerActivity;
import com.zy.qudadid.model.Didian;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.adapter.DizhiAdapter;
import com.zy.qudadid.ui.widget.App;

import java.util.ArrayList;
import java.util.List;

public class DizhiActivity extends BaseActivity {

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
    /**
     * Set from the "biaoshi" extra in initThings. "home" sends the result under the home keys with
     * code 1; any other value uses the company keys with code 2.
     */
    private String biaoshi = "";
    /**
     * Holds the usable tips from the latest response. It is cleared and refilled on each response
     * and read by position in the item click handler, so row i maps to element i.
     */
    ArrayList<Didian> didianArrayList = new ArrayList<>();
    /**
     * Limits each tips query to one city. It starts from the "citycz" extra and is replaced when
     * the city picker returns.
     */
    private String city = "";
    private String fangshi = "";
    //检索对象 地点输入的检索
    InputtipsQuery inputquery;
    //关键字提示 进行输入提示检索
    Inputtips inputTips;
    //地点输入提示适配器
    DizhiAdapter dizhiAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_didianliebiao;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {
        didian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A fresh query and Inputtips object are built on every text change, and
                // setCityLimit(true) keeps results inside city.
                inputquery = new InputtipsQuery(editable.toString(), city);
                inputquery.setCityLimit(true);
                inputTips = new Inputtips(DizhiActivity.this, inputquery);
                inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> list, int i) {
                        // Each response replaces the list rather than adding to it. Tips without a
                        // point are dropped because the result needs a latitude and longitude: if
                        // five tips come back and two lack points, three rows are shown.
                        didianArrayList.clear();
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getPoint() != null) {
                                didianArrayList.add(new Didian("" + list.get(j).getPoint().getLatitude(), "" + list.get(j).getPoint().getLongitude(), list.get(j).getDistrict(), list.get(j).getName(), list.get(j).getName(), list.get(j).getName()));
                            }
                        }
                        // A new adapter is set on every response, with biaoshi passed along with
                        // the filtered list.
                        dizhiAdapter = new DizhiAdapter(DizhiActivity.this, didianArrayList, biaoshi);
                        dizhi.setAdapter(dizhiAdapter);
                        dizhi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent = new Intent();
                                // Result codes 1 and 2 let the caller tell a home pick from a
                                // company pick. The lat and lng extras are the strings built from
                                // the tip's point above.
                                if (biaoshi.equals("home")) {
                                    intent.putExtra("home", didianArrayList.get(i).getPoiname());
                                    intent.putExtra("home_lat", didianArrayList.get(i).getLat());
                                    intent.putExtra("home_lng", didianArrayList.get(i).getLng());
                                    setResult(1, intent);
                                    finish();
                                } else {
                                    intent.putExtra("company", didianArrayList.get(i).getPoiname());
                                    intent.putExtra("company_lat", didianArrayList.get(i).getLat());
                                    intent.putExtra("company_lng", didianArrayList.get(i).getLng());
                                    setResult(2, intent);
                                    finish();
                                }
                            }
                        });
                    }
                });
                // The request runs asynchronously, so the list only changes when the listener
                // above is called back.
                inputTips.requestInputtipsAsyn();
            }
        });

    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Registers this activity with App through addActivity.
        App.getApplication().addActivity(this);
        Intent intent = getIntent();
        city = intent.getStringExtra("citycz");
        cityAdds.setText(city);
        biaoshi = intent.getStringExtra("biaoshi");
        fangshi = intent.getStringExtra("fangshi");
        // The dizhi_ll layout starts hidden.
        dizhiLl.setVisibility(View.GONE);
        // Only "home" and "company" set a hint; any other value keeps the hint from the layout.
        if (biaoshi.equals("home")) {
            didian.setHint("家");
        } else if (biaoshi.equals("company")) {
            didian.setHint("公司");
        }
    }


    @OnClick({R.id.city_adds, R.id.d_home, R.id.d_company, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city_adds:
                // Request code 1023 is the one onActivityResult matches.
                Intent intent = new Intent(this, CityPickerActivity.class);
                startActivityForResult(intent, 1023);
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a city picker result (request 1023 with result code 1022) is handled. The label and
        // the city field both take the returned "city" extra, so the next keystroke queries in the
        // new city.
        if (requestCode == 1023 && resultCode == 1022) {
            cityAdds.setText(data.getStringExtra("city"));
            city = data.getStringExtra("city");
        }
    }
}
