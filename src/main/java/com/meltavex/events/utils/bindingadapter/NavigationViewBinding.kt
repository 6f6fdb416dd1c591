/*
 * Binding adapter that passes the bound onItemSelected listener straight to the NavigationView, so
 * menu item selections reach it; the attribute is required.
 */
package com.meltavex.events.utils.bindingadapter

import androidx.databinding.BindingAdapter
import com.google.android.material.navigation.NavigationView

@BindingAdapter(
    value = ["onItemSelected"],
    requireAll = true
)
fun onItemSelected(
    navigationView: NavigationView,
    listener: NavigationView.OnNavigationItemSelectedListener
) {
    navigationView.setNavigationItemSelectedListener(listener)
}
