/* Stand-in for CityPicker (not served): a dialog listing the located city and the hot cities; tapping one hands it
 * to the listener, "重新定位" asks the listener to locate, cancel or back reports onCancel. */
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {

    private final Context context;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener onPickListener;

    private CityPicker(Context context) {
        this.context = context;
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.requireContext());
    }

    /** The dialog opens without animation either way. */
    public CityPicker enableAnimation(boolean enable) {
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities == null ? new ArrayList<>() : hotCities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    /**
     * A plain Dialog, not a fragment: it is not kept across a configuration change. It lists only
     * the located and hot cities, without the full city list, search or letter index of the
     * library's picker.
     */
    public void show() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnCancelListener(d -> {
            if (onPickListener != null) {
                onPickListener.onCancel();
            }
        });

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = row("取消", 16);
        cancel.setOnClickListener(v -> dialog.cancel());
        bar.addView(cancel);
        TextView title = row("选择城市", 16);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        List<City> cities = new ArrayList<>();
        list.addView(header("当前定位"));
        if (locatedCity != null) {
            cities.add(locatedCity);
            list.addView(cityRow(dialog, locatedCity, 0));
        }
        TextView locate = row("重新定位", 15);
        // Tapping only calls onLocate. The row never shows a locating state and cannot be updated,
        // as there is no locateComplete as in the library; a new located city needs a new show().
        locate.setOnClickListener(v -> {
            if (onPickListener != null) {
                onPickListener.onLocate();
            }
        });
        list.addView(locate);
        list.addView(header("热门城市"));
        for (HotCity city : hotCities) {
            list.addView(cityRow(dialog, city, cities.size()));
            cities.add(city);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }

    private TextView cityRow(Dialog dialog, City city, int position) {
        TextView view = row(city.getName(), 15);
        view.setOnClickListener(v -> {
            dialog.dismiss();
            if (onPickListener != null) {
                onPickListener.onPick(position, city);
            }
        });
        return view;
    }

    private TextView header(String text) {
        TextView view = row(text, 13);
        view.setTextColor(Color.GRAY);
        view.setBackgroundColor(0xFFF4F4F4);
        return view;
    }

    private TextView row(String text, int sp) {
        TextView view = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }
}
