/*
 * Advanced settings screen with four on/off switches and two values set through dialogs, a push
 * interval and a contact count, all stored through PrefsHelper. setupViews loads each stored value
 * into the fields and labels, draws the switch icons with refreshCheckIcons and creates both
 * dialogs. onClick either flips a switch and saves it at once, or opens a dialog whose listener
 * saves the chosen value and updates its label. Some changes are also reported to AppAnalytics.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;

import com.rallarex.basisframe.http.AppAnalytics;
import app.util.PrefsHelper;
import app.dialog.ReminderCountDialog;
import app.dialog.TimeDialog;

/**
 * @desc 权限设置
 */
public class PermissionsActivity extends BaseActivity {

    @BindView(R.id.iv_check)
    public ImageView ivCheck;
    @BindView(R.id.iv_check_hide_mobile)
    public ImageView ivCheckHideMobile;
    @BindView(R.id.iv_check_copy)
    public ImageView ivCheckCopy;
    @BindView(R.id.iv_start_task_module)
    public ImageView ivStartTaskModule;

    @BindView(R.id.tv_times)
    public TextView tvTimes;
    @BindView(R.id.tv_contact_count_times)
    public TextView tvContactCountTimes;

    /**
     * Its listener saves the interval and its unit and rewrites tvTimes.
     */
    public TimeDialog timeDialog;
    /**
     * Its listener goes through setContactCount, so the preference, the analytics call and the
     * label stay together.
     */
    public ReminderCountDialog contactCountDialog;
    /**
     * These defaults are all overwritten from preferences in setupViews.
     */
    public boolean checkEnabled = false;
    public boolean hideMobileEnabled = false;
    public boolean copyEnabled = true;

    public boolean startTaskEnabled = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_permissions;
    }

    @Override
    public void setupViews() {
        setPageTitle("高级设置");
        // The check state is stored as an int, unlike the other three switches, which are
        // booleans.
        int check = PrefsHelper.getCheckState();
        hideMobileEnabled = PrefsHelper.isHideMobile();
        copyEnabled = PrefsHelper.isCopyEnabled();
        startTaskEnabled = PrefsHelper.isStartTaskModule();

        // Any non-zero stored value counts as on.
        if (check == 0) {
            checkEnabled = false;
        } else {
            checkEnabled = true;
        }

        int pushTime = PrefsHelper.getPushTime();
        int timeTag = PrefsHelper.getPushTimeUnit();
        // A stored time of -1 means no interval has been saved, and the label keeps the layout's
        // text. Unit 2 shows hours and any other unit shows days: a time of 3 shows "3小时" with
        // unit 2 and "3天" with unit 1.
        if (pushTime != -1) {
            tvTimes.setText(pushTime + (timeTag == 2 ? "小时" : "天"));
        }

        int contactCount = PrefsHelper.getContactCount();
        tvContactCountTimes.setText(getString(R.string.setting_contact_count, String.valueOf(contactCount)));

        // Must come after all four fields are loaded, because the icons are drawn only from the
        // fields.
        refreshCheckIcons();

        timeDialog = new TimeDialog(this);
        timeDialog.setOnTimeSelectedListener(new TimeDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int times, int tag) {
                tvTimes.setText(times + (tag == 2 ? "小时" : "天"));
                //保存推送时间
                PrefsHelper.setPushTime(times);
                PrefsHelper.setPushTimeUnit(tag);
                //打点
                AppAnalytics.getInstance().onPushTimeChanged(times + "", tag + "");
            }
        });
        contactCountDialog = new ReminderCountDialog(this);
        contactCountDialog.setOnCountSelectedListener(count -> setContactCount(count));
    }

    @OnClick({R.id.iv_check, R.id.iv_check_hide_mobile, R.id.iv_check_copy, R.id.iv_start_task_module,
            R.id.ll_reset_agreement, R.id.ll_contact_count})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ll_reset_agreement) {
            // After showing, the dialog is preset to the stored interval and unit, so it reopens
            // on the last saved choice.
            timeDialog.show();
            timeDialog.setTime(PrefsHelper.getPushTime(), PrefsHelper.getPushTimeUnit());
        } else if (i == R.id.iv_check) {
            // Each switch follows the same steps: flip the field, redraw only its own icon, then
            // save it at once. There is no separate save step.
            checkEnabled = !checkEnabled;
            if (checkEnabled) {
                ivCheck.setImageResource(R.drawable.ic_per_on);
            } else {
                ivCheck.setImageResource(R.drawable.ic_per_off);
            }
            // Written back as 1 or 0 to match the int that setupViews reads.
            PrefsHelper.setCheckState(checkEnabled ? 1 : 0);
            AppAnalytics.getInstance().onCheckChanged(checkEnabled ? 1 : 0);

        } else if (i == R.id.iv_check_hide_mobile) {
            hideMobileEnabled = !hideMobileEnabled;
            if (hideMobileEnabled) {
                ivCheckHideMobile.setImageResource(R.drawable.ic_per_on);
            } else {
                ivCheckHideMobile.setImageResource(R.drawable.ic_per_off);
            }
            PrefsHelper.setHideMobile(hideMobileEnabled);

        } else if (i == R.id.iv_check_copy) {
            copyEnabled = !copyEnabled;
            if (copyEnabled) {
                ivCheckCopy.setImageResource(R.drawable.ic_per_on);
            } else {
                ivCheckCopy.setImageResource(R.drawable.ic_per_off);
            }
            PrefsHelper.setCopyEnabled(copyEnabled);

        } else if (i == R.id.iv_start_task_module) {
            startTaskEnabled = !startTaskEnabled;
            if (startTaskEnabled) {
                ivStartTaskModule.setImageResource(R.drawable.ic_per_on);
            } else {
                ivStartTaskModule.setImageResource(R.drawable.ic_per_off);
            }
            PrefsHelper.setStartTaskModule(startTaskEnabled);

        } else if (i == R.id.ll_contact_count) {
            contactCountDialog.show();
            // The dialog is refreshed after it is shown so it reflects the current state each time
            // it opens.
            contactCountDialog.refresh();

        }
    }

    /**
     * Uses the same format string as setupViews, so the label looks the same after a change.
     */
    private void setContactCount(int contactCount) {
        // Saves the count first, then reports it, then rewrites the label.
        PrefsHelper.setContactCount(contactCount);
        AppAnalytics.getInstance().onContactCountChanged(contactCount);
        tvContactCountTimes.setText(getString(R.string.setting_contact_count, String.valueOf(contactCount)));
    }

    /**
     * Draws all four icons from the fields alone and writes nothing. The click handler redraws
     * single icons itself.
     */
    public final void refreshCheckIcons() {
        if (checkEnabled) {
            ivCheck.setImageResource(R.drawable.ic_per_on);
        } else {
            ivCheck.setImageResource(R.drawable.ic_per_off);
        }
        //隐藏手机号
        if (hideMobileEnabled) {
            ivCheckHideMobile.setImageResource(R.drawable.ic_per_on);
        } else {
            ivCheckHideMobile.setImageResource(R.drawable.ic_per_off);
        }
        //复制
        if (copyEnabled) {
            ivCheckCopy.setImageResource(R.drawable.ic_per_on);
        } else {
            ivCheckCopy.setImageResource(R.drawable.ic_per_off);
        }
        //启动任务模块
        if (startTaskEnabled) {
            ivStartTaskModule.setImageResource(R.drawable.ic_per_on);
        } else {
            ivStartTaskModule.setImageResource(R.drawable.ic_per_off);
        }
    }
}
