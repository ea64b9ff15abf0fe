/*
 * Runs a dial pad screen: a three-column grid of keys supplied by the presenter, a phone-number
 * input, and a delete/add-contact group that is shown while there is input. Tapping a key appends
 * its numeral, plays a DTMF tone and passes the whole input to the parent CallFragment.
 * Long-pressing a key either opens the shortcut setting page or runs that key's shortcut action.
 * The presenter calls back through the DialPadView methods, and initDialPadView must have created
 * dialPadAdapter before showDialPadList arrives. Results from contact selection (request 345) and
 * shortcut setting (request 220) come back through onActivityResult.
 */
package com.rallarex.connections.ui.call;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallarex.basisframe.base.RxBaseFragment;
import com.rallarex.connections.R;
import com.rallarex.connections.model.AddContactDialogItemModel;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.DialPadModel;
import com.rallarex.connections.ui.MainActivity;
import com.rallarex.connections.ui.call.adapter.DialPadAdapter;
import com.rallarex.connections.ui.contacts.AddContactsActivity;
import com.rallarex.connections.ui.contacts.adapter.CommonDialogAdapter;
import com.rallarex.connections.ui.mine.simulation.SimulationMainActivity;
import com.luck.picture.lib.tools.ToastUtils;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.FragmentComponent;
import com.rallarex.basisframe.di.module.ViewModule;
import com.rallarex.connections.contract.DialPadView;
import com.rallarex.connections.presenter.DialPadPresenter;
import app.util.AppExecutors;
import app.util.ContactNavigator;
import app.util.PermissionChecker;
import app.util.TonePlayer;
import app.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class DialPadFragment
        extends RxBaseFragment<DialPadPresenter> implements DialPadView
{
    @BindView(R.id.tv_telephone)
    public TextView         tvInputPhone;
    @BindView(R.id.iv_delete)
    public ImageView        imDelete;
    @BindView(R.id.group)
    public Group            group;
    /**
     * Null until the first showDialPadList. The key handlers index it by adapter position, so it
     * must be the same list the adapter shows.
     */
    public List<DialPadModel> dialPadModels;
    public DialPadAdapter     dialPadAdapter;
    public TonePlayer         tonePlayer;
    /**
     * Built on the first showAddContactDialog and reused for every later call.
     */
    public CommonDialog       addContactDialog;
    
	@OnClick({R.id.iv_delete,R.id.iv_add_contact})
    public void onClick(View v){
	    switch (v.getId())
	    {
            case R.id.iv_delete:
                // Guards empty input, where the delete below would be called with start -1; with
                // "123" it deletes range 2..3 and leaves "12".
                if (tvInputPhone.length() - 1 < 0)
                    return;
                tvInputPhone.getEditableText().delete(tvInputPhone.length() - 1, tvInputPhone.length());
                // Reports the shortened text to the parent and hides the group once the input is
                // empty.
                updateInputVisibility();
                break;

            case R.id.iv_add_contact:
                if (TextUtils.isEmpty(tvInputPhone.getText().toString()))
                    return;
                presenter.addContact(tvInputPhone.getText().toString());
                break;

        }
    }
    
	@OnLongClick(R.id.iv_delete)
    public void onLongClick(View v){
        // A long press on delete wipes the whole input instead of one character.
        tvInputPhone.getEditableText().clear();
        updateInputVisibility();
    }
    
    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_dial_pad;
    }
    
    @Override
    public void initView()
    {
        // Builds the fragment's DI component with this fragment as the view, and injects it, which
        // supplies the presenter.
        FragmentComponent.builder()
                              .viewModule(new ViewModule(this))
                              .appComponent(ComponentFactory.appComponent())
                              .build()
                              .inject(this);
    }
    
    @Override
    public void showDialPadList(List<DialPadModel> dialPadModelList)
    {
        if (getActivity() == null)
        {
            return;
        }
        // The adapter is updated on the UI thread whatever thread called this. Nothing happens
        // once the fragment has lost its activity.
        getActivity().runOnUiThread(
                () -> refreshDialPadList(dialPadModelList)
        );
    }
    
    @Override
    public void appendInput(String numeral)
    {
        // Only shows the group; hiding it when the text becomes empty is left to
        // updateInputVisibility.
        tvInputPhone.append(numeral);
        if (!TextUtils.isEmpty(tvInputPhone.getText()))
        {
            group.setVisibility(View.VISIBLE);
        }

        if (getParentFragment() != null)
        {
            CallFragment fragment = (CallFragment) getParentFragment();
            fragment.updateDialInput(true,tvInputPhone.getText().toString());
        }

    }
    
    @Override
    public void showAddContactDialog(String phone)
    {
        if (getActivity() == null)
        {
            return;
        }
        if (addContactDialog == null)
        {
            // Item order matters: onAddDialogItemClick treats position 0 as "add new contact" and
            // position 1 as "add to existing contact".
            List<AddContactDialogItemModel> dataList = new ArrayList<>();
            AddContactDialogItemModel addNewModel = new AddContactDialogItemModel();
            addNewModel.setText(getString(R.string.dial_pad_add_new_contact));
            dataList.add(addNewModel);
            AddContactDialogItemModel addExistingModel = new AddContactDialogItemModel();
            addExistingModel.setText(getString(R.string.dial_pad_add_existing_contact));
            dataList.add(addExistingModel);
            CommonDialogAdapter commonDialogAdapter = new CommonDialogAdapter();
            commonDialogAdapter.setList(dataList);
            addContactDialog = new CommonDialog.CommonDialogBuilder()
                                               .setAdapter(commonDialogAdapter)
                                               .setColumns(2)
                                               .setCancelText(getString(R.string.cancel))
                                               .create(getActivity());
            commonDialogAdapter.setOnItemClickListener(
                        (adapter, view, position) -> onAddDialogItemClick(adapter, view, position)
            );
        }
        addContactDialog.show();
    }
    
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (getActivity() == null)
        {
            return;
        }
        if (getActivity() != null)
        {
            // The host activity is assumed to be MainActivity; it gets the hidden flag to update
            // its call button.
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.setCallButtonState(hidden);
        }
        // The parent is notified only when the pad becomes visible, not when it hides.
        if (!hidden && getParentFragment() != null)
        {
            CallFragment fragment = (CallFragment) getParentFragment();
            fragment.onDialPadShown();
        }
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        try
        {
            Thread.sleep(100);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        // The key list is reloaded on every resume, and it arrives later through showDialPadList.
        presenter.loadDialPad();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
        {
            return;
        }
        if (requestCode == 345)
        {
            // Only the first selected contact is used. It opens the add-contact page as type 1
            // with that contact's uuid; the dialog's "new contact" path uses type 0 with no uuid.
            ArrayList<ContactsModel> selectContactList = (ArrayList<ContactsModel>) data.getSerializableExtra(
                        "selectContactList");
            if (selectContactList != null && selectContactList.size() > 0)
            {
                openAddContactActivity(1,
                                       selectContactList.get(0).getContact_uuid());
            }
        }
        else if (requestCode == 220 &&
                 resultCode == 20001)
        {
            // A key configured on the shortcut setting page comes back under "shortcut_name" with
            // result code 20001.
            DialPadModel tmp = data.getParcelableExtra("shortcut_name");
            if (tmp == null || dialPadModels == null) {
                return;
            }
            // Copy the new shortcut onto the key with the same numeral
            for(int i = 0;i < dialPadModels.size();i++){
                if(tmp.getNumeral().equals(dialPadModels.get(i).getNumeral())){
                    dialPadModels.get(i).setType(tmp.getType());
                    dialPadModels.get(i).setUuid(tmp.getUuid());
                    dialPadModels.get(i).setPhone(tmp.getPhone());
                    dialPadModels.get(i).setName(tmp.getName());
                    dialPadModels.get(i).setLetter(tmp.getLetter());
                    // Only the changed key is redrawn, and the loop stops at the first key whose
                    // numeral matches.
                    dialPadAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }
    
    public void dialCurrentInput()
    {
        // When the pad is hidden, the first call only reveals it; a later call, with the pad
        // visible, dials the input and clears it.
        if (isHidden() && getParentFragment() != null)
        {
            getParentFragment().getChildFragmentManager().beginTransaction().show(this).commit();
        }
        else
        {
            // An empty input is ignored by dialNumberWithFlag, but clearInput still runs.
            dialNumber(tvInputPhone.getText().toString(), null);
            clearInput();
        }
    }
    @Override
    public void initTonePlayer()
    {
        if (getActivity() == null)
        {
            return;
        }

        // One player is kept, and init replaces its tone generator. It needs the activity as its
        // context.
        if (tonePlayer == null) {
            tonePlayer= new TonePlayer();
        }
        tonePlayer.init(getActivity());

    }
    
    public void clearInput()
    {
        tvInputPhone.setText("");
        updateInputVisibility();
    }
    
    public void dialNumber(String number, String uuid)
    {
        // Plain dialing always passes false for the flag.
        dialNumberWithFlag(number, uuid, false);
    }
    
    public void dialNumberWithFlag(String number, String uuid, boolean fixCanCallInit)
    {
        if (TextUtils.isEmpty(number))
        {
            return;
        }
        presenter.dial(number, uuid, fixCanCallInit);
    }

    public CharSequence getInputText()
    {
        return tvInputPhone.getText();
    }

    public final void openAddContactActivity(int type, String uuid)
    {
        Intent intent = new Intent(getActivity(), AddContactsActivity.class);
        // The add-contact page receives the current input as "phone", plus the type and the uuid,
        // which may be null.
        intent.putExtra("phone", tvInputPhone.getText().toString());
        intent.putExtra("type", type);
        intent.putExtra("uuid", uuid);
        startActivity(intent);
    }

    public final void updateInputVisibility()
    {
        if (getParentFragment() != null)
        {
            CallFragment fragment = (CallFragment) getParentFragment();
            fragment.updateDialInput(true,tvInputPhone.getText().toString());
        }
        if (TextUtils.isEmpty(tvInputPhone.getText()))
        {
            group.setVisibility(View.GONE);
        }

    }
    private void refreshDialPadList(List<DialPadModel> dialPadModelList)
    {
        // Keeps the same list reference that the adapter holds, so onActivityResult can edit
        // models in place and refresh them by index.
        this.dialPadModels = dialPadModelList;
        dialPadAdapter.setList(dialPadModelList);
    }

    private void onAddDialogItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        String phone = tvInputPhone.getText().toString();
        // If the input was emptied while the dialog was open, a choice does nothing and the dialog
        // stays open.
        if (TextUtils.isEmpty(phone))
        {
            return;
        }

        switch (position)
        {
            case 0:
                openAddContactActivity(0, null);
                addContactDialog.dismiss();
                break;

            case 1:
                ContactNavigator.startSelectContacts(this,null);
                addContactDialog.dismiss();
                break;
            default:
                break;
        }
    }
    private void onKeyItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        // tonePlayer must already exist (see initTonePlayer). Digits play their own value, "*"
        // plays 10, "#" plays 11, and any other numeral is appended with no tone.
        appendInput(dialPadModels.get(position).getNumeral());
        switch (dialPadModels.get(position).getNumeral())
        {
            case "1":
                tonePlayer.play(1);
                break;
            case "2":
                tonePlayer.play(2);
                break;
            case "3":
                tonePlayer.play(3);
                break;
            case "4":
                tonePlayer.play(4);
                break;
            case "5":
                tonePlayer.play(5);
                break;
            case "6":
                tonePlayer.play(6);
                break;
            case "7":
                tonePlayer.play(7);
                break;
            case "8":
                tonePlayer.play(8);
                break;
            case "9":
                tonePlayer.play(9);
                break;
            case "0":
                tonePlayer.play(0);
                break;
            case "*":
                tonePlayer.play(10);
                break;
            case "#":
                tonePlayer.play(11);
                break;
            default:
                break;
        }

    }
    private boolean onShortcutItemLongClick(BaseQuickAdapter adapter, View view, int position)
    {
        // When permission check 7 fails nothing runs, but the long press is still consumed.
        if (!PermissionChecker.checkPermission(getContext(), 7))
        {
            return true;
        }

        // A key without a shortcut opens the shortcut setting page
        if (dialPadModels.get(position).getType() == null && getContext() != null)
        {
            DialPadShortcutSettingActivity.startFromFragment(this, 220,
                                                             dialPadModels.get(position));
            return true;
        }

        // Unknown types fall to default and open the setting page, as keys with no shortcut do.
        switch (dialPadModels.get(position).getType())
        {
            case "fastCall": {
                if (getContext() == null) {
                    return true;
                }
                // The phone lookup runs on the disk executor, so dialShortcut, and the dialNumber
                // it may call, run off the UI thread.
                AppExecutors.getInstance().diskExecutor().execute(() -> dialShortcut(position));
                break;
            }
            case "virtualCall":
                startActivity(new Intent(getActivity(), SimulationMainActivity.class));
                break;
            case "phoneQuery":
                presenter.queryPhone();
                break;
            case "copyPhone":
                presenter.copyPhone(tvInputPhone.getText().toString());
                break;
            case "pastePhone":
                presenter.pastePhone();
                break;
            case "addKey":
                // Called directly, so "+" is added without a key tone.
                appendInput("+");
                break;
            case "addContact":
                presenter.addContact(tvInputPhone.getText().toString());
                break;
            default:
                DialPadShortcutSettingActivity.startFromFragment(this, 220,
                                                                 dialPadModels.get(position));
                break;
        }
        // Each branch that gets here returns true, so a long press never also fires the item
        // click.
        return true;
    }
    private void dialShortcut(int position)
    {
        // If no phone is found, the toast appears only when the key's own phone is also empty;
        // otherwise nothing is shown.
        String phone = presenter.getShortcutPhone(dialPadModels.get(position));

        if (TextUtils.isEmpty(phone))
        {
            if (getActivity() == null)
            {
                return;
            }

            String content = dialPadModels.get(position).getPhone();
            // Toasts must be shown on the UI thread, so the call is posted there from the executor
            // thread.
            getActivity().runOnUiThread(() -> showNoPhoneToast(content));
        }
        else
        {
            dialNumber(phone, dialPadModels.get(position).getUuid());
        }
    }
    private void showNoPhoneToast(String content)
    {
        if(TextUtils.isEmpty(content)){
            ToastUtils.s(getActivity(), "此联系人无号码");
        }
    }
    @Override
    public void initDialPadView(View view)
    {
        if (getContext() == null)
        {
            return;
        }
        // If the fragment has no context, none of this runs and dialPadAdapter stays null.
        RecyclerView rvShortcuts = view.findViewById(R.id.rv_dial_shortcuts);
        GridLayoutManager dialPadLayoutManager = new GridLayoutManager(view.getContext(), 3);
        rvShortcuts.setLayoutManager(dialPadLayoutManager);
        dialPadAdapter = new DialPadAdapter();
        rvShortcuts.setAdapter(dialPadAdapter);

        dialPadAdapter.setOnItemClickListener((adapter, view1, position)
                        -> onKeyItemClick(adapter, view1, position));

        dialPadAdapter.setOnItemLongClickListener((adapter, view1, position)
                        -> onShortcutItemLongClick(adapter, view1, position));
    }
}
