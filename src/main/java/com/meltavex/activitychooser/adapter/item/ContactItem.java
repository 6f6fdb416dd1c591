package com.meltavex.activitychooser.adapter.item;

import android.net.Uri;

/**
 * One phone number of a device contact, as listed by the invite screen; isSelected follows the
 * row's check box.
 */
public class ContactItem {

    public String name;
    public String phoneNumber;
    public Uri photoUri;
    public boolean isSelected;

    public ContactItem(String name, String phoneNumber, Uri photoUri) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.photoUri = photoUri;
    }
}
