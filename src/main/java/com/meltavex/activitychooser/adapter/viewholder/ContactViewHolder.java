/*
 * Inflates the item_contact row layout and caches five views: a text icon, a photo, the name, the
 * phone number and a selection checkbox. ContactAdapter writes to these public fields on every
 * bind.
 */
package com.meltavex.activitychooser.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltavex.activitychooser.R;

public class ContactViewHolder extends RecyclerView.ViewHolder {

    public TextView iconView;
    public ImageView photoView;
    public TextView nameView;
    public TextView phoneNumberView;
    public CheckBox selectionView;

    public static ContactViewHolder newInstance(ViewGroup parent) {
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself;
        // the parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact, parent, false);
        return new ContactViewHolder(view);
    }

    /**
     * Views are looked up once here and reused each time the holder is rebound.
     */
    public ContactViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.item_contact_icon_text_view);
        photoView = itemView.findViewById(R.id.item_contact_photo_image_view);
        nameView = itemView.findViewById(R.id.item_contact_name_text_view);
        phoneNumberView = itemView.findViewById(R.id.item_contact_phone_number_text_view);
        selectionView = itemView.findViewById(R.id.item_contact_selection_check_box);
    }
}
