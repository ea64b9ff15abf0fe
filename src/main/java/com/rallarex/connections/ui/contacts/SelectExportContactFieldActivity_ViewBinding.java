/*
 * Binds the export-field screen: the constructor assigns the field recycler to the activity and
 * sends debounced clicks on the export button to the activity's onClick, keeping that button only
 * so unbind can remove its listener.
 */
package com.rallarex.connections.ui.contacts;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class SelectExportContactFieldActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SelectExportContactFieldActivity target;

  public View btnExportContactView;

  @UiThread
  public SelectExportContactFieldActivity_ViewBinding(final SelectExportContactFieldActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_field, "field 'recyclerView'", RecyclerView.class);
    // The export button has no field on the activity, so the looked-up view is kept solely in
    // btnExportContactView.
    view = Utils.findRequiredView(source, R.id.btn_export_contact, "method 'onClick'");
    btnExportContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectExportContactFieldActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    btnExportContactView.setOnClickListener(null);
    btnExportContactView = null;

    super.unbind();
  }
}
