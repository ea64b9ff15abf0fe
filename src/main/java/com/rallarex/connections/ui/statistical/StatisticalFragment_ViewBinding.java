/*
 * Attaches a StatisticalFragment's view fields to the views found under a root view, wires five
 * clickable views to the fragment's single onClick, and undoes both on unbind. The constructor
 * looks up each view by id in source, checks its type and assigns it to the matching field on
 * target. A required lookup that finds nothing, or finds a view of the wrong type, fails at once
 * with an exception naming the field or method. The five clickable views are also kept in fields
 * of this binding so unbind can detach their listeners. unbind may run only once, after the
 * fragment's views are no longer used.
 */
package com.rallarex.connections.ui.statistical;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.github.mikephil.charting.charts.LineChart;
import com.rallarex.connections.widget.view.CustomBarChart;
import com.rallarex.connections.widget.view.LabelOvalView;

public class StatisticalFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public StatisticalFragment target;

  /**
   * Held only so unbind can remove the click listener set on this view; the number in the name
   * matches the id the view was found by.
   */
  public View view2131296546;

  public View view2131296960;

  public View view2131296925;

  public View view2131297018;

  public View view2131297026;

  @UiThread
  public StatisticalFragment_ViewBinding(final StatisticalFragment target, View source) {
    this.target = target;

    View view;
    target.mTxtfTitle = Utils.findRequiredViewAsType(source, 2131297861, "field 'mTxtfTitle'", TextView.class);
    target.lineChartContactsAdd = Utils.findRequiredViewAsType(source, 2131297071, "field 'lineChartContactsAdd'", LineChart.class);
    target.lineContactsContact = Utils.findRequiredViewAsType(source, 2131297072, "field 'lineContactsContact'", LineChart.class);
    target.recyclerTop5 = Utils.findRequiredViewAsType(source, 2131297395, "field 'recyclerTop5'", RecyclerView.class);
    target.recyclerNewAdd = Utils.findRequiredViewAsType(source, 2131297382, "field 'recyclerNewAdd'", RecyclerView.class);
    target.tvPeopleCount = Utils.findRequiredViewAsType(source, 2131297803, "field 'tvPeopleCount'", TextView.class);
    target.tvContactPeople = Utils.findRequiredViewAsType(source, 2131297683, "field 'tvContactPeople'", TextView.class);
    target.tvContactCount = Utils.findRequiredViewAsType(source, 2131297679, "field 'tvContactCount'", TextView.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, 2131297660, "field 'tvCallTime'", TextView.class);
    target.tvNewlyAdded = Utils.findRequiredViewAsType(source, 2131297783, "field 'tvNewlyAdded'", TextView.class);
    target.tvNeed = Utils.findRequiredViewAsType(source, 2131297780, "field 'tvNeed'", TextView.class);
    target.tvContacted = Utils.findRequiredViewAsType(source, 2131297685, "field 'tvContacted'", TextView.class);
    target.tvOverdue = Utils.findRequiredViewAsType(source, 2131297800, "field 'tvOverdue'", TextView.class);
    // This view is both stored in target.ivNewAdd and made clickable, so it is found once, cast to
    // ImageView separately, and reused for the listener.
    view = Utils.findRequiredView(source, 2131296925, "field 'ivNewAdd' and method 'onClick'");
    target.ivNewAdd = Utils.castView(view, 2131296925, "field 'ivNewAdd'", ImageView.class);
    view2131296925 = view;
    // Every listener forwards the clicked view to target.onClick, so the fragment tells the five
    // views apart by the view it receives. The debouncing base class drops further clicks until it
    // re-enables itself on a later pass of the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerLabel = Utils.findRequiredViewAsType(source, 2131297377, "field 'recyclerLabel'", RecyclerView.class);
    target.labelOvalView = Utils.findRequiredViewAsType(source, 2131297110, "field 'labelOvalView'", LabelOvalView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, 2131297692, "field 'tvCount'", TextView.class);
    target.mbarchart = Utils.findRequiredViewAsType(source, 2131297073, "field 'mbarchart'", CustomBarChart.class);
    target.llPoint = Utils.findRequiredViewAsType(source, 2131297097, "field 'llPoint'", LinearLayout.class);
    target.recyclerPoint = Utils.findRequiredViewAsType(source, 2131297387, "field 'recyclerPoint'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, 2131297133, "field 'mapView'", MapView.class);
    // The remaining four views have no field on the fragment and are looked up only to receive the
    // shared click listener.
    view = Utils.findRequiredView(source, 2131297018, "method 'onClick'");
    view2131297018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296960, "method 'onClick'");
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297026, "method 'onClick'");
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296546, "method 'onClick'");
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticalFragment target = this.target;
    // The first call nulled target, so a second unbind throws instead of running on released
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment outlive its view hierarchy without holding those
    // views.
    target.mTxtfTitle = null;
    target.lineChartContactsAdd = null;
    target.lineContactsContact = null;
    target.recyclerTop5 = null;
    target.recyclerNewAdd = null;
    target.tvPeopleCount = null;
    target.tvContactPeople = null;
    target.tvContactCount = null;
    target.tvCallTime = null;
    target.tvNewlyAdded = null;
    target.tvNeed = null;
    target.tvContacted = null;
    target.tvOverdue = null;
    target.ivNewAdd = null;
    target.recyclerLabel = null;
    target.labelOvalView = null;
    target.tvCount = null;
    target.mbarchart = null;
    target.llPoint = null;
    target.recyclerPoint = null;
    target.mapView = null;

    // Each listener reaches the fragment through target, so removing it breaks the link from the
    // views back to the fragment.
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
  }
}
