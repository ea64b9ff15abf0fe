package app.contact.sync;

import com.rallarex.connections.TestWorld;
import com.rallarex.connections.db.entity.ContactTb;

/** Shared setup of the import, export and sync tests: a worker thread for Room and app contacts. */
public final class ContactFiles extends TestWorld {
    /** A contact with a family and a given name, a company and one mobile number. */
    public static ContactTb contact(String uuid, String family, String given, String number, String company) {
        ContactTb contact = contact(uuid, family + given, number);
        contact.setFamily_name(family);
        contact.setGiven_name(given);
        contact.setCompany(company);
        return contact;
    }
}
