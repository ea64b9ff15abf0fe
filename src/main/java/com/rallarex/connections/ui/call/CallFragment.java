package com.rallarex.connections.ui.call;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.rallarex.basisframe.base.BaseFragment;
import com.rallarex.connections.R;
import com.rallarex.connections.ui.home.ContactRemindFragment;

import app.util.CallUtils;

/**
 * The call tab: the contact lists (ContactRemindFragment, as the call tab's list it shows T9
 * results while a number is typed) with the dial pad (DialPadFragment) over its bottom. Touching
 * the list hides the pad; the centre button of the tab bar shows it again or dials.
 */
public class CallFragment extends BaseFragment {
    private static final String TAG_LIST = "call_list";
    private static final String TAG_DIAL_PAD = "call_dial_pad";

    public ContactRemindFragment contactRemindFragment;
    public DialPadFragment dialPadFragment;
    /** The dial pad's input, as it last reported it. */
    public String dialInput = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_call;
    }

    @Override
    public void initView(View view) {
        FragmentManager fm = getChildFragmentManager();
        contactRemindFragment = (ContactRemindFragment) fm.findFragmentByTag(TAG_LIST);
        dialPadFragment = (DialPadFragment) fm.findFragmentByTag(TAG_DIAL_PAD);
        if (contactRemindFragment == null) {
            contactRemindFragment = new ContactRemindFragment();
            contactRemindFragment.setCurrentType(-1);
            dialPadFragment = new DialPadFragment();
            fm.beginTransaction()
                    .add(R.id.call_list_container, contactRemindFragment, TAG_LIST)
                    .add(R.id.call_dial_pad_container, dialPadFragment, TAG_DIAL_PAD)
                    .commit();
        }
    }

    /** True while the dial pad is hidden (the tab button then shows "call on"); false before it exists. */
    public boolean isCallOn() {
        return dialPadFragment != null && dialPadFragment.isHidden();
    }

    /** The tab button tapped again: shows a hidden pad, else dials the typed number. */
    public void refreshCall() {
        if (dialPadFragment != null && dialPadFragment.isAdded()) {
            dialPadFragment.dialCurrentInput();
        }
    }

    /** The pad's input changed: the list filters by it (an empty text shows the lists again). */
    public void updateDialInput(boolean isSearch, String text) {
        dialInput = text == null ? "" : text;
        if (contactRemindFragment != null && contactRemindFragment.isAdded()) {
            contactRemindFragment.filterContacts(isSearch, dialInput);
        }
    }

    public boolean isSearchEmpty() {
        return TextUtils.isEmpty(dialInput);
    }

    /** A contact row's call button. */
    public void dialContact(String mobile, String uuid, boolean isQuickData) {
        if (getActivity() != null && !TextUtils.isEmpty(mobile)) {
            CallUtils.callContact(getActivity(), mobile, uuid, false, isQuickData);
        }
    }

    /** The list was touched: the pad gets out of the way. */
    public void onListTouched() {
        if (dialPadFragment != null && dialPadFragment.isAdded() && !dialPadFragment.isHidden()) {
            getChildFragmentManager().beginTransaction().hide(dialPadFragment).commit();
        }
    }

    /** The pad is shown again; the list already follows its input, so nothing changes. */
    public void onDialPadShown() {
    }
}
