package com.rallarex.connections.ui.mine;

import android.widget.EditText;

import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.R;
import com.rallarex.connections.contract.PersonalView;
import com.rallarex.connections.model.UserCardModel;
import com.rallarex.connections.presenter.PersonalPresenter;

import app.util.ToastUtils2;

/** The user's own card that others see: a signature and the company. */
public class PersonalActivity extends RxBaseActivity<PersonalPresenter> implements PersonalView {

    public EditText edtSignature;
    public EditText edtCompany;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    public void initInjector() {
        ActivityComponent.builder().activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public void initView() {
        setTitleText("我的资料");
        edtSignature = findViewById(R.id.edt_personal_signature);
        edtCompany = findViewById(R.id.edt_personal_company);
        findViewById(R.id.txt_personal_save).setOnClickListener(v -> presenter.saveCard(
                edtSignature.getText().toString().trim(), edtCompany.getText().toString().trim()));
        presenter.loadCard();
    }

    @Override
    public void showCard(UserCardModel card) {
        if (card != null) {
            edtSignature.setText(card.getContent());
            edtCompany.setText(card.getCompany());
        }
    }

    @Override
    public void onCardSaved() {
        ToastUtils2.show("保存成功");
        finish();
    }
}
