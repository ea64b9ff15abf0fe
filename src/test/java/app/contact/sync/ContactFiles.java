package app.contact.sync;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.model.db.ContactMobileModel;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared setup of the import, export and sync tests: a worker thread for Room and app contacts. */
public final class ContactFiles {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Room refuses the main thread, which is the test's thread. */
    public <T> T onWorker(Callable<T> work) throws Exception {
        return worker.submit(work).get();
    }

    public void close() throws Exception {
        onWorker(() -> {
            ContactDataBase.getInstance().close();
            ContactDataBase.getInstance().clearDataBase();
            return null;
        });
        worker.shutdown();
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }

    public static ContactTb contact(String uuid, String family, String given, String number, String company) {
        ContactTb contact = new ContactTb();
        contact.setContact_uuid(uuid);
        contact.setName(family + given);
        contact.setFamily_name(family);
        contact.setGiven_name(given);
        contact.setCompany(company);
        ContactMobileModel mobile = new ContactMobileModel();
        mobile.setUuid(uuid + "-m");
        mobile.setContact_uuid(uuid);
        mobile.setContent(number);
        contact.setMobile(new Gson().toJson(Collections.singletonList(mobile)));
        return contact;
    }
}
