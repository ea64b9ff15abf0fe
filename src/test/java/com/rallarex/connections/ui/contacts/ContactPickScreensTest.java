package com.rallarex.connections.ui.contacts;

import static com.rallarex.connections.ui.contacts.ContactsScreens.intent;
import static com.rallarex.connections.ui.contacts.ContactsScreens.laidOut;
import static com.rallarex.connections.ui.contacts.ContactsScreens.row;
import static com.rallarex.connections.ui.contacts.ContactsScreens.start;
import static com.rallarex.connections.ui.contacts.ContactsScreens.tap;
import static com.rallarex.connections.ui.contacts.ContactsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.connections.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Finding and picking contacts (SelectContactActivity) and calling or texting one from its detail (ContactsDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class ContactPickScreensTest {
    private final ContactsScreens screens = new ContactsScreens();

    @Before
    public void setUp() throws Exception {
        screens.setUp();
        screens.addContact("c1", "张三", "13900001111", "13800138000");
        screens.addContact("c2", "李四", "13912345678");
        screens.addContact("c3", "王五", "13700007777");
    }

    @After
    public void tearDown() throws Exception {
        screens.tearDown();
    }

    /** The contact names the list shows, top to bottom (letter headers left out). */
    private static List<String> shownNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 1) {
                names.add(((TextView) row(list, i).findViewById(R.id.tv_name)).getText().toString());
            }
        }
        return names;
    }

    private static int positionOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 1
                    && name.contentEquals(((TextView) row(list, i).findViewById(R.id.tv_name)).getText())) {
                return i;
            }
        }
        throw new AssertionError("no row for " + name);
    }

    private static void search(SelectContactActivity screen, String text, List<String> expected) throws Exception {
        ((EditText) screen.findViewById(R.id.et_text)).setText(text);
        RecyclerView list = screen.findViewById(R.id.recycler_item);
        waitFor("search " + text + " shows " + expected, () -> shownNames(laidOut(list)).equals(expected));
    }

    @Test
    public void searchByNamePinyinInitialsAndNumber() throws Exception {
        SelectContactActivity screen = start(SelectContactActivity.class,
                intent(SelectContactActivity.class).putExtra("pageType", 0).putExtra("isShowSearch", true));
        RecyclerView list = screen.findViewById(R.id.recycler_item);
        waitFor("all contacts are listed, by letter",
                () -> shownNames(laidOut(list)).equals(Arrays.asList("李四", "王五", "张三")));

        search(screen, "张", Collections.singletonList("张三"));
        search(screen, "lisi", Collections.singletonList("李四"));
        search(screen, "ww", Collections.singletonList("王五"));
        search(screen, "138001", Collections.singletonList("张三"));
        search(screen, "赵", Collections.<String>emptyList());
        tap(screen.findViewById(R.id.iv_delete));
        waitFor("clearing the search lists everyone again",
                () -> shownNames(laidOut(list)).equals(Arrays.asList("李四", "王五", "张三")));
    }

    @Test
    public void pickContactsAndReturnThem() throws Exception {
        SelectContactActivity screen = start(SelectContactActivity.class,
                intent(SelectContactActivity.class).putExtra("pageType", 0).putExtra("isMultiSelect", true));
        RecyclerView list = screen.findViewById(R.id.recycler_item);
        waitFor("all contacts are listed", () -> shownNames(laidOut(list)).size() == 3);

        tap(row(list, positionOf(list, "张三")));
        tap(row(list, positionOf(list, "李四")));
        TextView confirm = screen.findViewById(R.id.tv_confirm);
        assertEquals("确定(2)", confirm.getText().toString());
        tap(confirm);

        assertTrue(screen.isFinishing());
        assertEquals(543, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Arrays.asList("c2", "c1"), result.getStringArrayListExtra("selectUuidList"));
        assertEquals("李四", result.getStringExtra("selectFirstName"));
    }

    @Test
    public void selectAllTogglesEveryContact() throws Exception {
        SelectContactActivity screen = start(SelectContactActivity.class,
                intent(SelectContactActivity.class).putExtra("pageType", 0).putExtra("isMultiSelect", true));
        RecyclerView list = screen.findViewById(R.id.recycler_item);
        waitFor("all contacts are listed", () -> shownNames(laidOut(list)).size() == 3);
        TextView all = screen.findViewById(R.id.tv_all);
        TextView confirm = screen.findViewById(R.id.tv_confirm);

        tap(all);
        assertEquals("确定(3)", confirm.getText().toString());
        assertEquals("全不选", all.getText().toString());
        tap(all);
        assertEquals("确定(0)", confirm.getText().toString());
        tap(confirm);
        assertTrue("nothing picked: confirm does nothing", !screen.isFinishing());
    }

    @Test
    public void callAndTextAContactFromItsDetail() throws Exception {
        ContactsDetailActivity screen = start(ContactsDetailActivity.class,
                intent(ContactsDetailActivity.class).putExtra("uuid", "c1"));
        RecyclerView phones = screen.findViewById(R.id.recycler_phone);
        waitFor("both numbers are shown", () -> phones.getAdapter().getItemCount() == 2);
        assertEquals("13900001111", ((TextView) row(phones, 0).findViewById(R.id.tv_content)).getText().toString());

        tap(row(phones, 1));
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertTrue(call.getAction(), Intent.ACTION_DIAL.equals(call.getAction()) || Intent.ACTION_CALL.equals(call.getAction()));
        assertEquals("tel:13800138000", call.getDataString());

        tap(row(phones, 0).findViewById(R.id.iv_msg));
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900001111", sms.getDataString());
    }
}
