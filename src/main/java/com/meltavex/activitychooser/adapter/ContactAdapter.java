/*
 * Shows contacts in a RecyclerView with a checkbox on each row, and keeps the selection across
 * calls to setItems. Selection is held twice: in each item's isSelected flag and in a map keyed by
 * phone number. setItems rebuilds the flags from the map. A row click flips the flag, updates the
 * map and passes the listener a copy of all selected contacts.
 */
package com.meltavex.activitychooser.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meltavex.activitychooser.adapter.item.ContactItem;
import com.meltavex.activitychooser.adapter.viewholder.ContactViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactViewHolder> {

    private List<ContactItem> mContacts = new ArrayList<>();
    /**
     * Selected contacts keyed by phone number, so items sharing a number count as one selection
     * and a reloaded list keeps its checks.
     */
    private final HashMap<String, ContactItem> mSelectedContacts = new HashMap<>();
    private final OnContactInteractionListener mOnContactInteractionListener;

    public interface OnContactInteractionListener {
        void OnContactSelected(List<ContactItem> contacts);
    }

    public ContactAdapter(OnContactInteractionListener listener) {
        mOnContactInteractionListener = listener;
    }

    public void setItems(List<ContactItem> items) {
        mContacts.clear();
        mContacts.addAll(items);
        for (ContactItem item : mContacts) {
            // Restores each new item's check state from earlier selections, matched by phone
            // number.
            item.isSelected = mSelectedContacts.containsKey(item.phoneNumber);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mContacts.size();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ContactViewHolder.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        final ContactItem item = mContacts.get(position);

        holder.nameView.setText(item.name);
        holder.phoneNumberView.setText(item.phoneNumber);
        holder.iconView.setText(initIconInitials(item.name));
        holder.photoView.setImageURI(item.photoUri);
        holder.selectionView.setChecked(item.isSelected);

        // Each bind replaces the row's click handler, so a click always acts on the item the row
        // currently shows.
        holder.itemView.setOnClickListener(view -> {
            item.isSelected = !item.isSelected;
            holder.selectionView.setChecked(item.isSelected);
            select(item);
            // The listener gets a new list rather than the map's live values view.
            mOnContactInteractionListener.OnContactSelected(new ArrayList<>(mSelectedContacts.values()));
        });
    }

    private void select(ContactItem item) {
        if (item.isSelected) {
            mSelectedContacts.put(item.phoneNumber, item);
        } else {
            mSelectedContacts.remove(item.phoneNumber);
        }
    }

    /**
     * Takes the first letter of up to two space-separated words and skips empty words from
     * repeated spaces. For example "ada  lovelace byron" gives "AL"; null or empty text gives "".
     */
    private String initIconInitials(String text) {
        StringBuilder icon = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            for (String word : text.split(" ")) {
                if (icon.length() < 2) {
                    if (word.length() > 0) {
                        icon.append(word.charAt(0));
                    }
                } else {
                    break;
                }
            }
        }
        return icon.toString().toUpperCase();
    }
}
