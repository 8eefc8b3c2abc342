/*
 * Binds the chart demo layout: a line chart from the MPAndroidChart library and a button, under a
 * LinearLayout root. inflate passes the inflated tree to bind. bind resolves the chart first, then
 * the button, and builds the binding only if both exist. Otherwise it throws, naming the missing
 * id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.ixsazo.ggzj.R;

public final class ActivityChartDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final Button mapButton;

  private ActivityChartDemoBinding(@NonNull LinearLayout rootView, @NonNull LineChart lineChart,
      @NonNull Button mapButton) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.mapButton = mapButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true the view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chart_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartDemoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lineChart;
      // The view at this id must be a LineChart or a subclass; any other chart type there causes a
      // ClassCastException.
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.mapButton;
      Button mapButton = rootView.findViewById(id);
      if (mapButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityChartDemoBinding((LinearLayout) rootView, lineChart, mapButton);
    }
    // Because the chart is checked first, if both views are absent the message names lineChart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
