/*
 * Keeps two parallel lists: rows for the text the ListView shows, and rowCities for the City
 * behind each row, with null for headers and for the location row. showRows rebuilds both from
 * scratch. It runs at start, when the single location fix arrives and when the presenter delivers
 * the list, so whichever of the two returns first, the other is merged in later. A click takes the
 * row's City, or for the location row a City matched by name, and returns it to the caller.
 */
package com.zy.qudadid.citypicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.zy.qudadid.R;
import com.zy.qudadid.citypicker.model.City;
import com.zy.qudadid.citypicker.model.LocateState;
import com.zy.qudadid.citypicker.utils.PinyinUtils;
import com.zy.qudadid.presenter.CityPickerPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.CityPickerView;
import com.zy.qudadid.ui.widget.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * City picker (started with request 1023): the located city, then the cities from the presenter
 * under their pinyin letters. A pick returns result 1022 with "city" (name) and "cityid" (area_id).
 */
public class CityPickerActivity extends ToolBarActivity<CityPickerPresenter> implements CityPickerView {

    @BindView(R.id.listview)
    ListView listview;

    /**
     * Starts as LOCATING, so row 1 shows the locating text until the listener reports.
     */
    private int locateState = LocateState.LOCATING;
    private String locateCity = "";
    private ArrayList<City> cities = new ArrayList<>();
    // One entry per row: a letter header has no city.
    private ArrayList<String> rows = new ArrayList<>();
    /**
     * Always the same size as rows, since showRows adds to both together.
     */
    private ArrayList<City> rowCities = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private AMapLocationClient locationClient;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected String provideTitle() {
        return "选择城市";
    }

    @Override
    public CityPickerPresenter createPresenter() {
        return new CityPickerPresenter(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                City city = rowCities.get(position);
                // The location row holds null, so it resolves only after a successful fix, via
                // findCity. While locating, after a failure and on header rows, city stays null
                // and the click does nothing.
                if (position == 1 && locateState == LocateState.SUCCESS) {
                    city = findCity(locateCity);
                }
                if (city != null) {
                    Intent intent = new Intent();
                    intent.putExtra("city", city.getName());
                    intent.putExtra("cityid", city.area_id);
                    setResult(1022, intent);
                    finish();
                }
            }
        });
        showRows();
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    locateState = LocateState.SUCCESS;
                    locateCity = aMapLocation.getCity();
                } else {
                    locateState = LocateState.FAILED;
                }
                // Stopping on the first callback, success or failure, means the screen locates
                // once each time it opens.
                locationClient.stopLocation();
                showRows();
            }
        });
        locationClient.startLocation();
        presenter.GetCityList();
    }

    public void success(ArrayList<City> list) {
        cities = list;
        // Sorting by pinyin keeps each letter's cities together, because showRows starts a header
        // only when the letter changes. Unsorted input would repeat letters. For example,
        // shanghai, beijing, baoding becomes baoding, beijing, shanghai: one header before the
        // first two and one before shanghai.
        Collections.sort(cities, new Comparator<City>() {
            @Override
            public int compare(City a, City b) {
                return a.getPinyin().compareTo(b.getPinyin());
            }
        });
        showRows();
    }

    /**
     * On failure the earlier cities stay and the list is not rebuilt.
     */
    public void error() {
        toast("城市列表获取失败");
    }

    /**
     * The located city as one of the list's (names may differ by a trailing 市), else by its name
     * alone with an empty id.
     */
    private City findCity(String name) {
        // The first match in pinyin order wins. For example, a fix of 北京市 matches a list entry 北京,
        // since 北京市 starts with 北京. The reverse test covers a list name longer than the located
        // one.
        for (City city : cities) {
            if (name.startsWith(city.getName()) || city.getName().startsWith(name)) {
                return city;
            }
        }
        // With no match, the located name is returned with area_id empty, so the caller still gets
        // a result.
        City city = new City(name, "");
        city.area_id = "";
        return city;
    }

    private void showRows() {
        rows.clear();
        rowCities.clear();
        // Rows 0 and 1 are fixed: a header and the location row, both with no City. So position 1
        // in the click handler always means the location row.
        rows.add(PinyinUtils.getFirstLetter("0"));
        rowCities.add(null);
        if (locateState == LocateState.SUCCESS) {
            rows.add(locateCity);
        } else if (locateState == LocateState.LOCATING) {
            rows.add("正在定位...");
        } else {
            rows.add("定位失败");
        }
        rowCities.add(null);
        // letter is the last header written, and a city whose first letter differs opens a new
        // header.
        String letter = "";
        for (City city : cities) {
            String first = PinyinUtils.getFirstLetter(city.getPinyin());
            if (!first.equals(letter)) {
                letter = first;
                rows.add(letter);
                rowCities.add(null);
            }
            rows.add(city.getName());
            rowCities.add(city);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client before the activity is torn down.
        locationClient.onDestroy();
        super.onDestroy();
    }
}
