/*
 * Flattens the parsed place tree into three parallel lists, indexed by province, by province and
 * city, and by all three, and hands them to the picker. The index getters turn the positions the
 * picker reports back into names.
 */
package com.melnoro.baseapp.base.view.widget;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * A province / city / district picker. The places come from assets/city.json; the picker itself is
 * built from the caller's Builder, whose listener gets the picked indexes.
 */
public class CityPickerView {
    private final List<String> mProvinces = new ArrayList<>();
    private final List<List<String>> mCities = new ArrayList<>();
    private final List<List<List<String>>> mAreas = new ArrayList<>();
    private final OptionsPickerView<String> mPicker;

    public CityPickerView(Context context, OptionsPickerView.Builder builder) {
        List<Province> provinces;
        // Read synchronously on the calling thread; try-with-resources closes the reader even when
        // parsing fails.
        try (Reader reader = new InputStreamReader(context.getAssets().open("city.json"), "UTF-8")) {
            provinces = new Gson().fromJson(reader, new TypeToken<List<Province>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("assets/city.json cannot be read", e);
        }
        // An empty file parses to null, and this loop then throws NullPointerException.
        for (Province province : provinces) {
            mProvinces.add(province.name);
            List<String> cities = new ArrayList<>();
            List<List<String>> areas = new ArrayList<>();
            for (City city : province.city) {
                cities.add(city.name);
                // The parsed area list itself goes in, not a copy.
                areas.add(city.area);
            }
            mCities.add(cities);
            mAreas.add(areas);
        }
        mPicker = builder.build();
        mPicker.setPicker(mProvinces, mCities, mAreas);
    }

    /**
     * Shows only two columns, province and city.
     */
    public void setProvinceAndCity() {
        // Replaces the three-level data set in the constructor with two levels.
        mPicker.setPicker(mProvinces, mCities);
    }

    public void show() {
        mPicker.show();
    }

    public String getProvince(int province) {
        return mProvinces.get(province);
    }

    public String getCity(int province, int city) {
        return mCities.get(province).get(city);
    }

    public String getArea(int province, int city, int area) {
        // Takes indexes as the picker reports them, e.g. (0, 1, 2) is the third area of the second
        // city of the first province; out-of-range indexes throw IndexOutOfBoundsException.
        return mAreas.get(province).get(city).get(area);
    }

    private static class Province {
        /**
         * Field names must match the JSON keys, because Gson maps fields by name.
         */
        String name;
        List<City> city;
    }

    private static class City {
        String name;
        List<String> area;
    }
}
