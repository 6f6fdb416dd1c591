/*
 * Lists the device's phone contacts, lets the user filter them with a search field, and sends an
 * SMS invite to the contacts the adapter reports. onCreate reads the "shareText" and
 * "toolbarTitle" extras, builds the views, then runs searchContacts(""). That method checks
 * READ_CONTACTS, queries the phone rows with loadContacts and hands them to the adapter. The
 * adapter's callback feeds onContactsChanged, which refreshes the contacts field and the count
 * label that sendSms later reads. When permission has to be asked for, onRequestPermissionsResult
 * reruns the empty search once it is granted.
 */
package com.meltavex.activitychooser;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import com.meltavex.activitychooser.adapter.ContactAdapter;
import com.meltavex.activitychooser.adapter.item.ContactItem;
import com.meltavex.analytics_api.domain.event.Events;
import com.meltavex.analytics_impl.AnalyticsManagerImpl;

public class InviteContactsActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ContactAdapter adapter;
    /**
     * Holds the latest list the adapter passed to its callback, not the rows on screen. The list
     * is raw, so sendSms casts its elements to ContactItem.
     */
    private List contacts = new ArrayList();
    private Button sendButton;
    private TextView countText;
    private String shareText;
    private String toolbarTitle;

    /**
     * Returns true only if the permission is already granted. Otherwise it fires an asynchronous
     * request with code 100 and returns false, and the answer arrives in
     * onRequestPermissionsResult, which matches on that same code.
     */
    private boolean checkContactsPermission() {
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);
            return false;
        }
        return true;
    }

    /**
     * Builds one item per phone row, so a contact with two numbers appears twice, ordered by
     * display name. If the query throws, the error is logged and the items gathered so far are
     * returned.
     */
    private ArrayList loadContacts(final String filter) {
        final ArrayList users = new ArrayList();
        final String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        StringBuilder where = new StringBuilder();
        String[] whereArgs = null;
        // With filter "ann", both arguments become "%ann%", matching the name or the number. A
        // null or empty filter leaves the selection empty and the arguments null, so every phone
        // row is returned.
        if (filter != null && filter.length() > 0) {
            where.append(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            where.append(" LIKE ");
            where.append("?");
            where.append(" OR ");
            where.append(ContactsContract.CommonDataKinds.Phone.NUMBER);
            where.append(" LIKE ");
            where.append("?");
            whereArgs = new String[]{"%" + filter + "%", "%" + filter + "%"};
        }
        try {
            final Cursor cursor = this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, where.toString(), whereArgs, "display_name");
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // Column indexes 0 to 2 follow the order of the projection array.
                        final long id = cursor.getLong(0);
                        final String name = cursor.getString(1);
                        final String phoneNumber = cursor.getString(2);
                        Uri photoUri = null;
                        // The photo URI is derived from the contact id alone, without checking
                        // that a photo exists.
                        final Uri userUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
                        final Uri photoUriCandidate = Uri.withAppendedPath(userUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
                        photoUri = photoUriCandidate;
                        users.add(new ContactItem(name, phoneNumber, photoUri));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (final Exception e) {
            Log.e("getContactsFromDevice", "Can't load contacts from device");
        }
        return users;
    }

    private int getStatusBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int result;
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        } else {
            // Fallback of 24dp when the system dimension is missing. For example, a density of
            // 2.75 gives ceil(66.0) = 66 pixels.
            result = (int) Math.ceil(24 * resources.getDisplayMetrics().density);
        }
        return result;
    }

    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.contact_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Every change the adapter reports goes to onContactsChanged, which keeps the contacts
        // field and the count label in step.
        adapter = new ContactAdapter(newContacts -> onContactsChanged(newContacts));

        recyclerView.setAdapter(adapter);
    }

    private void setupSearchField() {
        final TextInputEditText searchField = findViewById(R.id.search_field);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reruns the full contacts query on each edit, on the UI thread. Without
                // permission, it asks for it again.
                searchContacts(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setupCountText() {
        countText = findViewById(R.id.count_text);
    }

    private void setupSendButton() {
        sendButton = findViewById(R.id.send_button);
        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onSendClicked(v);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (sendButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) sendButton.getLayoutParams();
                // The window draws under the system bars, so on API 28 and later the button gets a
                // fixed bottom margin of 150 pixels.
                p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, 150);
                sendButton.requestLayout();
            }
        }
    }

    private void setupWindow() {
        // Lets the window extend under the status and navigation bars, which is why setupToolbar
        // and setupSendButton add margins on API 28 and later.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    private void setupToolbar() {
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (null != myToolbar) {
            setSupportActionBar(myToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            myToolbar.setTitle(toolbarTitle);

            // Push the toolbar below the status bar, since the window draws under it
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (myToolbar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) myToolbar.getLayoutParams();
                    p.setMargins(p.leftMargin, getStatusBarHeight(), p.rightMargin, p.bottomMargin);
                    myToolbar.requestLayout();
                }
            }
        }
    }

    /**
     * The adapter is created before the search field's watcher is attached, so any text change
     * that calls searchContacts finds a non-null adapter.
     */
    private void initViews() {
        setupWindow();
        setupToolbar();
        setupCountText();
        setupRecyclerView();
        setupSendButton();
        setupSearchField();
    }

    private void onContactsChanged(List newContacts) {
        contacts.clear();
        contacts.addAll(newContacts);
        updateCountText();
    }

    private void onSendClicked(View v) {
        sendSms();
    }

    private void sendSms() {
        // With an empty list, only the "no contact selected" toast is shown and no analytics event
        // is sent.
        if (contacts.size() > 0) {
            AnalyticsManagerImpl.getInstance().trackEvent(Events.sendInviteToContacts());
            final StringBuilder sb = new StringBuilder();
            // Numbers "555" and "777" give "smsto:555;777;", each followed by a semicolon,
            // including the last.
            sb.append("smsto:");
            for (ContactItem contact : (List<ContactItem>) contacts) {
                sb.append(contact.phoneNumber);
                sb.append(";");
            }

            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(sb.toString())); //This ensures only SMS apps respond
            // shareText is null when the launching intent had no "shareText" extra.
            intent.putExtra("sms_body", shareText);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, R.string.mac_no_sms_app, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, R.string.mac_no_contact_selected, Toast.LENGTH_LONG).show();
        }
    }

    private void searchContacts(String filter) {
        if (checkContactsPermission()) {
            // This local list shadows the field. It only replaces the adapter's displayed rows,
            // and the field changes only through the adapter callback.
            final ArrayList contacts = loadContacts(filter);
            adapter.setItems(contacts);
        }
    }

    private void updateCountText() {
        if (null != countText) {
            // Fills the format string's placeholder with the size of the contacts field.
            countText.setText(String.format(getString(R.string.mac_selected_count_format), contacts.size()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_contacts);
        shareText = getIntent().getStringExtra("shareText");
        toolbarTitle = getIntent().getStringExtra("toolbarTitle");
        initViews();
        updateCountText();
        // First load of all phone rows. If permission is missing, this call triggers the request
        // instead.
        searchContacts("");
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100, the one used by checkContactsPermission, is handled.
        if (requestCode != 100) {
            // ignore it
        } else {
            // A single permission is requested, so only the first result is checked. An empty
            // result array counts as a denial.
            if (null != grantResults && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                searchContacts("");
            } else {
                AnalyticsManagerImpl.getInstance().trackEvent(Events.contactsPermDeniedEvent());
                Toast.makeText(this, "Until you grant the permission, we canot display the names", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
