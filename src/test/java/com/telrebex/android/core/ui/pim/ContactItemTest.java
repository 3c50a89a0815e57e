/*
 * Checks, under Robolectric, that a note set on the first contact of a ContactListImpl and then
 * committed is stored as one data row owned by raw contact 7. A stub content provider is
 * registered under the contacts authority. It answers every query with a single row and records
 * every inserted set of values in a static list. The test clears that list first and then reads
 * from it which raw contact and which column received the text.
 */
package com.telrebex.android.core.ui.pim;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.application.toolkit.ui.platform.pim.IPIMItem;
import com.telrebex.application.toolkit.ui.platform.pim.PIMConstants;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A field set on a contact of the list and committed is written to that contact's raw contact.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidClient.class)
public class ContactItemTest
{
    /** A contacts store with one raw contact, 7, aggregated into contact 3. */
    public static class Contacts extends ContentProvider
    {
        /**
         * Static, so the test can read what the provider instance created by Robolectric received.
         * The provider only appends to it, so the test must clear it before acting.
         */
        static final List<ContentValues> inserted = new ArrayList<ContentValues>();

        public boolean onCreate()
        {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
        {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++)
            {
                // Uri, selection and arguments are ignored. Every requested column reads 7 except
                // the raw contacts' contact id column, which reads 3. For example, the projection
                // {CONTACT_ID, _ID} gives the row {3, 7}.
                row[i] = ContactsContract.RawContacts.CONTACT_ID.equals(projection[i]) ? 3 : 7;
            }
            cursor.addRow(row);
            return cursor;
        }

        public Uri insert(Uri uri, ContentValues values)
        {
            inserted.add(values);
            // The returned uri gets an id of 100 plus the number of inserts so far, so the first
            // insert returns an id of 101.
            return ContentUris.withAppendedId(uri, 100 + inserted.size());
        }

        public String getType(Uri uri)
        {
            return null;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
        {
            return 0;
        }

        public int delete(Uri uri, String selection, String[] selectionArgs)
        {
            return 0;
        }
    }

    @Test
    public void fieldOfListedContactGoesToItsRawContact() throws Exception
    {
        // Registered before the list is built, so the contacts queries it makes reach the stub.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Contacts.inserted.clear();
        IPIMItem contact = new ContactListImpl("contacts").items().getNextItem();

        contact.setString(PIMConstants.NOTE, "call back");
        contact.commit();

        assertEquals(1, Contacts.inserted.size());
        // The row's owner is 7 and not 3, so the note goes to the raw contact and not to the
        // aggregated contact id.
        assertEquals(7L, (long)Contacts.inserted.get(0).getAsLong(ContactsContract.Data.RAW_CONTACT_ID));
        // The text lands in the generic data1 column of the Data table.
        assertEquals("call back", Contacts.inserted.get(0).getAsString("data1"));
    }
}
