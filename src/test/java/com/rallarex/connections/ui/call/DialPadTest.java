package com.rallarex.connections.ui.call;

import static com.rallarex.connections.ui.home.ScreenTestSupport.contact;
import static com.rallarex.connections.ui.home.ScreenTestSupport.drainStarted;
import static com.rallarex.connections.ui.home.ScreenTestSupport.find;
import static com.rallarex.connections.ui.home.ScreenTestSupport.row;
import static com.rallarex.connections.ui.home.ScreenTestSupport.settle;
import static com.rallarex.connections.ui.home.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.connections.R;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.DialPadModel;
import com.rallarex.connections.ui.MainActivity;
import com.rallarex.connections.ui.home.ContactRemindFragment;
import com.rallarex.connections.ui.home.ScreenTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/** The call tab's dial pad inside the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DialPadTest {
    private ScreenTestSupport app;
    private MainActivity activity;
    private DialPadFragment pad;

    @Before
    public void setUp() throws Exception {
        app = new ScreenTestSupport();
        app.add(contact("c1", "张三", "13900001111"), contact("c2", "李四", "13912345678"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the dial pad's keys", () -> activity.callFragment.dialPadFragment != null
                && activity.callFragment.dialPadFragment.dialPadModels != null);
        pad = activity.callFragment.dialPadFragment;
    }

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    static View key(RecyclerView keys, List<DialPadModel> models, String numeral) {
        for (int i = 0; i < models.size(); i++) {
            if (numeral.equals(models.get(i).getNumeral())) {
                return row(keys, i);
            }
        }
        throw new AssertionError("no key " + numeral);
    }

    private View key(String numeral) {
        return key(pad.getView().findViewById(R.id.rv_dial_shortcuts), pad.dialPadModels, numeral);
    }

    private void press(String numeral) throws Exception {
        key(numeral).performClick();
        settle();
    }

    private void type(String digits) throws Exception {
        for (char c : digits.toCharArray()) {
            press(String.valueOf(c));
        }
    }

    private String input() {
        return pad.tvInputPhone.getText().toString();
    }

    private List<String> shownNames() {
        ContactRemindFragment list = activity.callFragment.contactRemindFragment;
        List<String> names = new ArrayList<>();
        RecyclerView rv = list.rvContact;
        if (rv.getAdapter() != list.dialPadAdapter) {
            return names;
        }
        for (int i = 0; i < list.dialPadAdapter.getData().size(); i++) {
            names.add(((TextView) row(rv, i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void typingDigitsShowsTheContactsWhoseT9KeysMatch() throws Exception {
        press("5");
        press("4");

        assertEquals("54", input());
        waitFor("the T9 matches", () -> !shownNames().isEmpty());
        List<String> names = shownNames();
        assertTrue(names.toString(), names.get(0).contains("李四"));
        assertEquals(1, names.size());
    }

    @Test
    public void theT9MatchesStayAfterACallToOneOfThemEnds() throws Exception {
        ScreenTestSupport.useCallService();
        type("54");
        waitFor("the T9 matches", () -> shownNames().size() == 1);
        List<String> matches = shownNames();

        row(activity.callFragment.contactRemindFragment.rvContact, 0).findViewById(R.id.ll_contact_right).performClick();
        settle();
        ScreenTestSupport.callEnds("13912345678");
        waitFor("the call's record", () -> {
            try {
                return app.onWorker(() -> new DBSelectTool().selectLastContactTime("c2")) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        settle();

        assertEquals("54", input());
        assertEquals(matches, shownNames());
    }

    @Test
    public void deleteRemovesTheLastDigitAndLongPressClearsTheInput() throws Exception {
        type("1380");

        pad.imDelete.performClick();
        settle();
        assertEquals("138", input());

        pad.imDelete.performLongClick();
        settle();
        assertEquals("", input());
        assertEquals(View.GONE, pad.group.getVisibility());
    }

    @Test
    public void callButtonCallsTheTypedNumber() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        type("13912345678");
        drainStarted(activity);

        activity.findViewById(R.id.img_call_bg).performClick();
        settle();

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912345678", call.getDataString());
        assertEquals("the input is cleared after dialling", "", input());
    }

    @Test
    public void addButtonOpensTheNewContactFormWithTheTypedNumber() throws Exception {
        type("13655556666");
        drainStarted(activity);

        pad.getView().findViewById(R.id.iv_add_contact).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView choices = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        row(choices, 0).performClick();
        settle();

        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.rallarex.connections.ui.contacts.AddContactsActivity", form.getComponent().getClassName());
        assertEquals("13655556666", form.getStringExtra("phone"));
        assertEquals(0, form.getIntExtra("type", -1));
    }

    @Test
    public void keyShortcutsAreForVipOnly() throws Exception {
        type("138");
        drainStarted(activity);

        key("9").performLongClick();
        settle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.rallarex.connections.ui.mine.BuyVIPActivity", next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("showType", -1));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue("nothing is copied", !clipboard.hasPrimaryClip()
                || !"138".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void vipCopiesAndPastesTheNumberThroughTheKeyShortcuts() throws Exception {
        PrefsHelper.setVipType(4);
        type("138");

        key("9").performLongClick();   // copyPhone by default
        settle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("138", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        pad.imDelete.performLongClick();
        settle();
        key("#").performLongClick();   // pastePhone by default
        settle();
        assertEquals("138", input());
    }
}
