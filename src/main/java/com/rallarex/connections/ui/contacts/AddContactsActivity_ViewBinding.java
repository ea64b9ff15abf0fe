/*
 * Wires every view field and click handler of AddContactsActivity to the views found under a
 * source root, and undoes that wiring on unbind. The constructor first lets
 * BaseActivity_ViewBinding bind its part. It then looks up each required view, casts it to the
 * field's type and stores it on the target. For clickable views it also keeps its own reference
 * and installs a debouncing listener that forwards to target.onClick. unbind reverses this: it
 * clears the target's fields, detaches the listeners it installed and only then calls the base
 * unbind, so the constructor must have completed before unbind runs, and unbind may run only once.
 */
package com.rallarex.connections.ui.contacts;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.rallarex.basisframe.base.BaseActivity_ViewBinding;

public class AddContactsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    public AddContactsActivity target;
    /**
     * Clickable views are kept here, separately from the target's fields, so unbind can still
     * remove their listeners after it has cleared those fields.
     */
    public View llGroupView;
    public View llLabelView;
    public View tvSaveView;
    public View ivHeadView;
    public View tvDeleteView;
    public View ivLabelRightView;
    /**
     * These five views get no field on the activity at all; they are looked up only to attach a
     * click listener and are reachable only through these references.
     */
    public View view2131297964;
    public View view2131296826;
    public View view2131296827;
    public View view2131296828;
    public View view2131296829;

    @UiThread
    public AddContactsActivity_ViewBinding(AddContactsActivity target, View source) {
        // Base class binding runs before any lookup below; unbind mirrors this by calling the base
        // unbind last.
        super(target, source);

        this.target = target;

        // Reused holder for each view that needs both a field and a listener, so the cast and the
        // listener apply to the same found instance.
        View view;
        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class; the quoted text names the field in that error message.
        target.etSurname = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.et_surname, "field 'etSurname'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.et_name, "field 'etName'", EditText.class);
        // Clickable views are found once with findRequiredView and cast separately; the
        // description names both the field and onClick because a missing view breaks both.
        view = Utils.findRequiredView(source, com.rallarex.connections.R.id.ll_group, "field 'llGroup' and method 'onClick'");
        target.llGroup = Utils.castView(view, com.rallarex.connections.R.id.ll_group, "field 'llGroup'", LinearLayout.class);
        llGroupView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
        // re-enable runs on the main thread, so rapid taps do not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All listeners here call the same target.onClick with the clicked view, so the
                // view's id is what identifies which control was tapped.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.rallarex.connections.R.id.ll_label, "field 'llLabel' and method 'onClick'");
        target.llLabel = Utils.castView(view, com.rallarex.connections.R.id.ll_label, "field 'llLabel'", LinearLayout.class);
        llLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that only need a field and no click handler are assigned directly and get no
        // holder field in this class.
        target.llDesire = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.ll_desire, "field 'llDesire'", LinearLayout.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.recyclerLabel = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.recycler_label, "field 'recyclerLabel'", RecyclerView.class);
        target.recyclerPhone = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.recycler_phone, "field 'recyclerPhone'", RecyclerView.class);
        target.recyclerBirthday = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.recycler_birthday, "field 'recyclerBirthday'", RecyclerView.class);
        target.recyclerDate = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.recycler_date, "field 'recyclerDate'", RecyclerView.class);
        target.recyclerEmail = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.recycler_email, "field 'recyclerEmail'", RecyclerView.class);
        target.recyclerAddress = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.recycler_address, "field 'recyclerAddress'", RecyclerView.class);
        target.groupImages = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.group_images, "field 'groupImages'", Group.class);
        target.recyclerImages = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.recycler_images, "field 'recyclerImages'", RecyclerView.class);
        target.recyclerWebsite = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.recycler_website, "field 'recyclerWebsite'", RecyclerView.class);
        target.recyclerMessage = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.recycler_message, "field 'recyclerMessage'", RecyclerView.class);
        target.recyclerSocial = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.recycler_social, "field 'recyclerSocial'", RecyclerView.class);
        target.groupRemarks = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.group_remarks, "field 'groupRemarks'", Group.class);
        target.swRemarks = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.sw_remarks, "field 'swRemarks'", SmartSwipeWrapper.class);
        target.groupCompanyBg = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.group_company_bg, "field 'groupCompanyBg'", Group.class);
        target.llCompany = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        target.swCompany = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.sw_company, "field 'swCompany'", SmartSwipeWrapper.class);
        // Bound as a plain View, so no cast or type check is done for this field.
        target.lineCompany = Utils.findRequiredView(source, com.rallarex.connections.R.id.line_company, "field 'lineCompany'");
        target.llDepartment = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.ll_department, "field 'llDepartment'", LinearLayout.class);
        target.swDepartment = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.sw_department, "field 'swDepartment'", SmartSwipeWrapper.class);
        target.lineDepartment = Utils.findRequiredView(source, com.rallarex.connections.R.id.line_department, "field 'lineDepartment'");
        target.llPosition = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.ll_position, "field 'llPosition'", LinearLayout.class);
        target.swPosition = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.sw_position, "field 'swPosition'", SmartSwipeWrapper.class);
        target.etCompany = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.et_company, "field 'etCompany'", EditText.class);
        target.etDepartment = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.et_department, "field 'etDepartment'", EditText.class);
        target.etPosition = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.et_position, "field 'etPosition'", EditText.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.et_remarks, "field 'etRemarks'", EditText.class);
        target.etDesire = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.et_desire, "field 'etDesire'", EditText.class);
        // Same found-then-cast pattern as the group and label rows, giving tvSave both a field and
        // a debounced listener.
        view = Utils.findRequiredView(source, com.rallarex.connections.R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, com.rallarex.connections.R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.rallarex.connections.R.id.iv_head, "field 'ivHead' and method 'onClick'");
        target.ivHead = Utils.castView(view, com.rallarex.connections.R.id.iv_head, "field 'ivHead'", ImageView.class);
        ivHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.rallarex.connections.R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, com.rallarex.connections.R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.rallarex.connections.R.id.iv_label_right, "field 'ivLabelRight' and method 'onClick'");
        target.ivLabelRight = Utils.castView(view, com.rallarex.connections.R.id.iv_label_right, "field 'ivLabelRight'", ImageView.class);
        ivLabelRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvEmptyLabel = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.tv_empty_label, "field 'tvEmptyLabel'", TextView.class);
        target.groupBg = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.group_bg, "field 'groupBg'", Group.class);
        target.lineGroup = Utils.findRequiredView(source, com.rallarex.connections.R.id.line_group, "field 'lineGroup'");
        target.lineLabel = Utils.findRequiredView(source, com.rallarex.connections.R.id.line_label, "field 'lineLabel'");
        target.ivInternalQrCode = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.iv_internal_qrCode, "field 'ivInternalQrCode'", ImageView.class);
        target.ivCustomQrCode = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.iv_custom_qrCode, "field 'ivCustomQrCode'", ImageView.class);
        target.ivUploadDelete = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.iv_upload_delete, "field 'ivUploadDelete'", ImageView.class);
        target.rbInternal = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.rb_internal, "field 'rbInternal'", RadioButton.class);
        target.rbCustomQrCode = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.rb_custom_qrCode, "field 'rbCustomQrCode'", RadioButton.class);
        target.clQrCode = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.cl_qrCode, "field 'clQrCode'", ConstraintLayout.class);
        // Looked up by a raw numeric id instead of an R.id constant, with no target field; the
        // lookup still throws if no view with this id exists under source.
        view = Utils.findRequiredView(source, 2131297964, "method 'onClick'");
        view2131297964 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern repeats for the next four numerically named views, each stored only so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, 2131296826, "method 'onClick'");
        view2131296826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296827, "method 'onClick'");
        view2131296827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296828, "method 'onClick'");
        view2131296828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296829, "method 'onClick'");
        view2131296829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the field resets below can still
        // reach the activity.
        AddContactsActivity target = this.target;
        // A second unbind finds target already null and fails here rather than touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the bound views; every field set
        // in the constructor is reset here.
        target.etSurname = null;
        target.etName = null;
        target.llGroup = null;
        target.llLabel = null;
        target.llDesire = null;
        target.tvGroupName = null;
        target.recyclerLabel = null;
        target.recyclerPhone = null;
        target.recyclerBirthday = null;
        target.recyclerDate = null;
        target.recyclerEmail = null;
        target.recyclerAddress = null;
        target.groupImages = null;
        target.recyclerImages = null;
        target.recyclerWebsite = null;
        target.recyclerMessage = null;
        target.recyclerSocial = null;
        target.groupRemarks = null;
        target.swRemarks = null;
        target.groupCompanyBg = null;
        target.llCompany = null;
        target.swCompany = null;
        target.lineCompany = null;
        target.llDepartment = null;
        target.swDepartment = null;
        target.lineDepartment = null;
        target.llPosition = null;
        target.swPosition = null;
        target.etCompany = null;
        target.etDepartment = null;
        target.etPosition = null;
        target.etRemarks = null;
        target.etDesire = null;
        target.tvSave = null;
        target.ivHead = null;
        target.tvDelete = null;
        target.ivLabelRight = null;
        target.tvEmptyLabel = null;
        target.groupBg = null;
        target.lineGroup = null;
        target.lineLabel = null;
        target.ivInternalQrCode = null;
        target.ivCustomQrCode = null;
        target.ivUploadDelete = null;
        target.rbInternal = null;
        target.rbCustomQrCode = null;
        target.clQrCode = null;

        // Each listener is an anonymous class that captures target, so detaching it stops the view
        // from holding the activity; these holders are not null-checked, so the constructor must
        // have completed.
        llGroupView.setOnClickListener(null);
        llGroupView = null;
        llLabelView.setOnClickListener(null);
        llLabelView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        ivLabelRightView.setOnClickListener(null);
        ivLabelRightView = null;
        view2131297964.setOnClickListener(null);
        view2131297964 = null;
        view2131296826.setOnClickListener(null);
        view2131296826 = null;
        view2131296827.setOnClickListener(null);
        view2131296827 = null;
        view2131296828.setOnClickListener(null);
        view2131296828 = null;
        view2131296829.setOnClickListener(null);
        view2131296829 = null;

        // Base bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
