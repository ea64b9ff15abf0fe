/*
 * Shows a three-tab contacts screen made of a contact list, groups and labels. It keeps one
 * instance of each child fragment and swaps them in a single container through the child fragment
 * manager. onClick records the chosen tab in currentTab, restyles the header with updateTabs and
 * switches fragments. The same currentTab later decides whether the header's extra button opens a
 * popup menu or an add screen. A "refreshData" event from LiveEventBus refreshes whichever child
 * is visible. initComponents must run before any click, because onClick and switchFragment use the
 * fragments and fragmentManager it creates.
 */
package com.rallarex.connections.ui.contacts;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.basisframe.base.BaseFragment;
import com.rallarex.connections.R;
import com.rallarex.connections.ui.contacts.fragment.GroupFragment;
import com.rallarex.connections.ui.contacts.fragment.LabelFragment;
import com.rallarex.connections.ui.contacts.fragment.MailListFragment;

import app.util.StatusBarUtils;
import app.util.DensityUtils;
import app.util.LogUtils;
import app.util.PermissionChecker;

import java.util.List;

/**
 * 通讯录
 */
public class ContactsFragment extends BaseFragment {

    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.tv_label)
    public TextView tvLabel;
    @BindView(R.id.tv_group)
    public TextView tvGroup;
    @BindView(R.id.tv_contact)
    public TextView tvContact;
    @BindView(R.id.view_contact)
    public View viewContact;
    @BindView(R.id.view_group)
    public View viewGroup;
    @BindView(R.id.view_label)
    public View viewLabel;

    /**
     * The child fragment manager, set in initComponents and null until then.
     */
    public FragmentManager fragmentManager;
    public MailListFragment mailListFragment;
    public GroupFragment groupFragment;
    public LabelFragment labelFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    public void onViewCreated(View view) {
        // Places tvContact below the status bar: the top margin is the status bar height plus
        // dp2px of 11. For example, 72 px plus 33 px gives a 105 px margin.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvContact.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dp2px(getContext(), 11);
        tvContact.setLayoutParams(layoutParams);
    }

    @Override
    public void initComponents() {
        mailListFragment = new MailListFragment();
        groupFragment = new GroupFragment();
        labelFragment = new LabelFragment();
        fragmentManager = getChildFragmentManager();
        // The contact list is shown first, which matches currentTab's starting value of 0.
        switchFragment(mailListFragment);
        // The observer is tied to this fragment's lifecycle. The String payload is only received,
        // and any event triggers refreshFragments.
        LiveEventBus.get("refreshData", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                LogUtils.d("refreshData--------");
                refreshFragments();
            }
        });
    }

    public void refreshFragments() {
        // isVisible is false for a hidden fragment or one not yet added, so a hidden tab is not
        // reloaded here. Each null check guards a child that initComponents has not yet created.
        if (mailListFragment != null && mailListFragment.isVisible()) {
            mailListFragment.updatePermissionState();
        }

        if (groupFragment != null && groupFragment.isVisible()) {
            groupFragment.reloadGroups();
        }

        if (labelFragment != null && labelFragment.isVisible()) {
            labelFragment.refreshLabels();
        }
    }


    @OnClick({R.id.iv_more, R.id.tv_contact, R.id.tv_group, R.id.tv_label})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_contact:
                // currentTab must be set here because the iv_more case reads it to choose its
                // action.
                currentTab = 0;
                updateTabs(true, false, false);
                // Skips the switch when this tab is already showing, which avoids redundant
                // transactions.
                if (!mailListFragment.isVisible())
                    switchFragment(mailListFragment);
                break;
            case R.id.tv_group:
                currentTab = 1;
                updateTabs(false, true, false);
                if (!groupFragment.isVisible())
                    switchFragment(groupFragment);
                break;
            case R.id.tv_label:
                currentTab = 2;
                if (!labelFragment.isVisible())
                    switchFragment(labelFragment);
                updateTabs(false, false, true);
                break;

            case R.id.iv_more:
                // Tab 0 opens the popup menu. Tabs 1 and 2 open an add screen with tag 0, but only
                // if PermissionChecker.check passes; otherwise the click does nothing here.
                if (currentTab == 0) {
                    showPopupMenu();
                } else if (currentTab == 1) {
                    if (PermissionChecker.check(getContext(), 1)) {
                        Intent intent = new Intent(getActivity(), AddGroupActivtiy.class);
                        intent.putExtra("tag", 0);
                        startActivity(intent);
                    }
                } else if (currentTab == 2) {
                    if (PermissionChecker.check(getContext(), 2)) {
                        Intent intent = new Intent(getActivity(), AddLabelActivity.class);
                        intent.putExtra("tag", 0);
                        startActivity(intent);
                    }
                }
                break;

        }
    }


    /**
     * Holds the popup last shown by showPopupMenu; addContact and batchContact dismiss it through
     * this field.
     */
    public PopupWindow popupWindow;
    /**
     * Index of the selected tab as set in onClick: 0 for contacts, 1 for groups and 2 for labels.
     */
    public int currentTab = 0;

    /**
     * 显示更多选项popupwindow
     */
    public final void showPopupMenu() {
        // Inflated with a null parent because the PopupWindow, not a parent layout, holds this
        // view.
        View contentView = getLayoutInflater().inflate(R.layout.popup_contacts_more, null);
        TextView add_contact = contentView.findViewById(R.id.tv_add_contacts);
        TextView batch_contact = contentView.findViewById(R.id.tv_more_group);

        add_contact.setOnClickListener(this::addContact);
        batch_contact.setOnClickListener(this::batchContact);

        // A new window is built on every call. The focusable flag, together with
        // setOutsideTouchable, lets a touch outside the popup dismiss it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // The negative x offset of 85 dp shifts the popup to the left of ivMore's left edge.
        popupWindow.showAsDropDown(ivMore, DensityUtils.dp2px(getActivity(), -85), 0);
    }

    private void addContact(View v) {
        Intent intent = new Intent(getActivity(), AddContactsActivity.class);
        // Passes type 0 to AddContactsActivity, and the popup is dismissed after the activity
        // starts.
        intent.putExtra("type", 0);
        startActivity(intent);
        popupWindow.dismiss();
    }


    private void batchContact(View v) {
        // Read before the permission check, so the list as it stands now, including any search
        // results, is what gets passed on.
        List<String> uuid = mailListFragment.getSearchedUuids();
        boolean isSearch = mailListFragment.isSearching();
        if (PermissionChecker.check(getContext(), 1)) {
            Intent intent = new Intent(getActivity(), BatchContactActivity.class);
            if (isSearch)
                intent.putExtra("isSearch", 1);
            else
                intent.putExtra("isSearch", 0);
            // The uuid list is sent as a JSON string, and isSearch is sent as the int 1 or 0.
            intent.putExtra("contactUuid", new Gson().toJson(uuid));
            startActivity(intent);
        }
        // Dismissed whether or not the permission check passed.
        popupWindow.dismiss();
    }


    public final void switchFragment(Fragment to) {
        // Each other fragment that is not hidden gets hidden in its own transaction. commit is
        // asynchronous, so these changes apply after this method returns.
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (!fragment.equals(to) && !fragment.isHidden()) {
                fragmentManager.beginTransaction().hide(fragment).commit();
            }
        }
        // A fragment that is already added is shown again with its state kept. On first use it is
        // added into R.id.content instead.
        if (to.isAdded())
            fragmentManager.beginTransaction().show(to).commit();
        else
            fragmentManager.beginTransaction().add(R.id.content, to).commit();
    }


    public final void updateTabs(boolean isContact, boolean isGroup, boolean isLabel) {
        // The header button shows the more icon on the contacts tab and the add icon on the
        // others, matching what iv_more does for each tab.
        if (isContact)
            ivMore.setImageResource(R.drawable.icon_more);
        else
            ivMore.setImageResource(R.drawable.icon_add);
        tvContact.setTextColor(isContact ? getResources().getColor(R.color.tab_text_selected) : getResources().getColor(R.color.tab_text_normal));
        tvGroup.setTextColor(isGroup ? getResources().getColor(R.color.tab_text_selected) : getResources().getColor(R.color.tab_text_normal));
        tvLabel.setTextColor(isLabel ? getResources().getColor(R.color.tab_text_selected) : getResources().getColor(R.color.tab_text_normal));

        // Only the selected tab's indicator view stays visible. GONE also removes the other two
        // from the layout.
        viewGroup.setVisibility(isGroup ? View.VISIBLE : View.GONE);
        viewContact.setVisibility(isContact ? View.VISIBLE : View.GONE);
        viewLabel.setVisibility(isLabel ? View.VISIBLE : View.GONE);
    }
}
