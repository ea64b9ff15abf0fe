/*
 * Lets the user set how long an invitation stays valid and sends the choice to the presenter.
 * initData reads the current time and type from the launching intent and fills two wheels: counts
 * 1 to 60, and the units minutes, hours and days. The wheels' selections are mirrored into the
 * time, type and timeUnit fields. A switch toggles a no-limit mode that hides the wheels, and the
 * confirm button then sends type 4 instead of the wheel's unit. The wheel listeners, the switch
 * and onClick all share these fields, so the submitted values are whatever the last interaction
 * left there.
 */
package com.rallarex.connections.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.QrcodeModel;
import com.rallarex.connections.widget.view.BgTextView;
import com.rallarex.connections.widget.view.WheelView;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.InviteTimeView;
import com.rallarex.connections.presenter.InviteTimePresenter;
import com.rallarex.connections.widget.view.ListWheelAdapter;
import com.rallarex.connections.widget.view.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class InviteVaildTimeActivity extends RxBaseActivity<InviteTimePresenter> implements InviteTimeView {


    @BindView(R.id.mOptvRight)
    public BgTextView bgWheel;
    /**
     * True while no time limit is chosen; onClick then submits type 4 and ignores the unit wheel.
     */
    public boolean permanent = false;
    @BindView(R.id.mLinearSetTime)
    public LinearLayout mLinearSetTime;
    @BindView(R.id.mGroupChooseTime)
    public Group mGroupChooseTime;
    @BindView(R.id.mSwitchTime)
    public ImageView mSwitchTime;
    @BindView(R.id.mTxtTime)
    public TextView mTxtTime;

    @BindView(R.id.mWvTime)
    public WheelView mWvTime;
    @BindView(R.id.mWvTimeType)
    public WheelView mWvTimeType;
    /**
     * Labels 1 to 60 for the count wheel; index i holds i + 1.
     */
    public List<String> timeValues;
    /**
     * Count sent to the presenter, kept equal to the count wheel's selection; initData overwrites
     * this default.
     */
    public int time = 1;
    /**
     * Unit code: 1 is minutes, 2 hours and 3 days, matching index + 1 in timeUnits. initData
     * overwrites this default.
     */
    public int type = 3;
    public List<String> timeUnits;
    /**
     * Suffix shown after the count in mTxtTime, kept in step with type.
     */
    public String timeUnit = "小时";
    public String inviteUuid;

    /**
     * Only the uuid is passed, so when started this way initData falls back to time 1 and type 1,
     * one minute.
     */
    public static void launch(Context context, String uuid) {
        Intent intent = new Intent(context, InviteVaildTimeActivity.class);
        intent.putExtra("uuid", uuid);
        context.startActivity(intent);
    }

    @Override
    public void initInject() {
        ActivityComponent.builder().activityModule(new ActivityModule(this)).appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_vaild_time;
    }


    @Override
    public void showQrCode(QrcodeModel qrcodeModel) {
        // The QR code model travels as a JSON string under the content extra, so the receiving
        // screen has to parse it back into the same model.
        Intent intent = new Intent(this, SellQrCodeActivity.class);
        intent.putExtra("content",new Gson().toJson(qrcodeModel));
        startActivity(intent);
    }



    @OnClick(R.id.mOptvSetOver)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mOptvSetOver:
                // type 4 marks an invitation without time limit
                int t = permanent?4:type;
                // Both values go as strings. With 5 days chosen this sends "5" and "3"; with the
                // switch on it sends "5" and "4", because time is sent even when there is no
                // limit.
                presenter.updateValidTime(inviteUuid,String.valueOf(time),String.valueOf(t));
                break;
        }
    }


    @Override
    public void initData() {
        setTitleText("邀请有效时长");
        time = getIntent().getIntExtra("time",1);
        // Defaults to 1 when the extra is absent, so the field initializer of 3 is not kept.
        type = getIntent().getIntExtra("type",1);
        // Any type other than 2 or 3, including 4, first maps to minutes; the type 4 branch below
        // then resets it to days.
        timeUnit = type == 2 ? "小时" : type == 3 ? "天" : "分钟";
        inviteUuid = getIntent().getStringExtra("uuid");
        if (type==4){
            permanent = true;
            mSwitchTime.setImageResource(R.mipmap.ic_open_switch);
            // a later switch back to a limited time starts from days
            type = 3;
            timeUnit = "天";
            bgWheel.setVisibility(View.GONE);
            mLinearSetTime.setVisibility(View.GONE);
            mTxtTime.setVisibility(View.GONE);
            mGroupChooseTime.setVisibility(View.GONE);
        } else {
            permanent = false;
            bgWheel.setVisibility(View.VISIBLE);
            mLinearSetTime.setVisibility(View.VISIBLE);
            mTxtTime.setVisibility(View.VISIBLE);
            mGroupChooseTime.setVisibility(View.VISIBLE);
        }
        mSwitchTime.setOnClickListener(this::onSwitchClick);
        ViewGroup.LayoutParams layoutParams = bgWheel.getLayoutParams();
        // bgWheel is sized to one row of the count wheel; the row height is read inside post so it
        // is taken once the wheel has been through layout.
        mWvTime.post(() -> {
            layoutParams.height =(int) mWvTime.getItemHeight();
            bgWheel.setLayoutParams(layoutParams);
        });
        mWvTime.setCyclic(false);
        mWvTimeType.setCyclic(false);

        mWvTime.setItemsVisibleCount(3);
        mWvTimeType.setItemsVisibleCount(3);
        mWvTime.setTextSize(16);
        mWvTimeType.setTextSizeOut(16);

        mWvTime.setLineSpacingMultiplier(2.8f);
        mWvTimeType.setLineSpacingMultiplier(2.3f);
        // Counts 1 to 60 as strings.
        timeValues = new ArrayList<>();
        for (int i = 1; i <= 60; i++) {
            timeValues.add(i + "");
        }
        // The order matters: indexes 0, 1 and 2 must line up with types 1, 2 and 3 for
        // setCurrentItem and the listener below.
        timeUnits = new ArrayList<>();
        timeUnits.add("分钟");
        timeUnits.add("小时");
        timeUnits.add("天");
        mWvTime.setAdapter(new ListWheelAdapter<String>(timeValues));
        mWvTimeType.setAdapter(new ListWheelAdapter<String>(timeUnits));

        // The index is the count minus one, so time must lie in 1 to 60; time 5 selects index 4.
        mWvTime.setCurrentItem(time-1);
        // type is 1 to 3 here because 4 was reset to 3 above; type 3 selects index 2, days.
        mWvTimeType.setCurrentItem(type-1);
        mWvTime.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                    // Reads the count back from the label instead of using i + 1; both give the
                    // same value for this list.
                    time = Integer.parseInt(timeValues.get(i));
                mTxtTime.setText(time + timeUnit);
            }
        });
        mWvTimeType.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // Maps the chosen label back to its type code by text, so these strings must match
                // the ones added to timeUnits.
                if (timeUnits.get(i).equals("分钟")) {
                    type = 1;
                    timeUnit = "分钟";
                } else if (timeUnits.get(i).equals("小时")) {
                    type = 2;
                    timeUnit = "小时";
                } else if (timeUnits.get(i).equals("天")) {
                    type = 3;
                    timeUnit = "天";
                }
                // Refreshes the label with the existing count and the new unit.
                mTxtTime.setText(time + timeUnit);
            }
        });

    }


    /**
     * Flips the no-limit mode and shows or hides the same four views that initData does. type and
     * time are left untouched, so turning the switch off again resumes the last wheel choice, or
     * days after a type 4 start.
     */
    private void onSwitchClick(View view) {
        permanent = !permanent;
        if (permanent) {
            mSwitchTime.setImageResource(R.mipmap.ic_open_switch);
        } else {
            mSwitchTime.setImageResource(R.mipmap.ic_close_switch);
        }
        if (permanent) {
            bgWheel.setVisibility(View.GONE);
            mLinearSetTime.setVisibility(View.GONE);
            mTxtTime.setVisibility(View.GONE);
            mGroupChooseTime.setVisibility(View.GONE);
        } else {
            bgWheel.setVisibility(View.VISIBLE);
            mLinearSetTime.setVisibility(View.VISIBLE);
            mTxtTime.setVisibility(View.VISIBLE);
            mGroupChooseTime.setVisibility(View.VISIBLE);
        }
    }
}
