/*
 * Binds the map_view layout view into RegionSpreadActivity.mapView when constructed and clears
 * that field in unbind. Calling unbind a second time throws IllegalStateException, because the
 * target reference is nulled on the first call.
 */
package com.rallarex.connections.ui.statistical;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class RegionSpreadActivity_ViewBinding extends BaseActivity_ViewBinding {
  public RegionSpreadActivity target;

  @UiThread
  public RegionSpreadActivity_ViewBinding(RegionSpreadActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    RegionSpreadActivity target = this.target;
    // The target reference is nulled right after this check, which makes a repeat unbind fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;

    super.unbind();
  }
}
