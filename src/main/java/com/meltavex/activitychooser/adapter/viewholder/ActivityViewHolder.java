/*
 * Inflates the item_activity row layout and holds its icon and label views, so an adapter can fill
 * them on each bind without looking them up again.
 */
package com.meltavex.activitychooser.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltavex.activitychooser.R;

public class ActivityViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;
    public TextView labelView;

    public static ActivityViewHolder newInstance(ViewGroup parent) {
        // Passes the parent for layout params but does not attach the row, because RecyclerView
        // adds it itself.
        View view =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_activity, parent, false);
        return new ActivityViewHolder(view);
    }

    public ActivityViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.mac_item_activity_icon);
        labelView = itemView.findViewById(R.id.mac_item_activity_label);
    }
}
