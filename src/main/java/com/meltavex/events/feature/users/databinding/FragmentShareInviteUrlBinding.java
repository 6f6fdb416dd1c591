/*
 * Base type for the share-invite screen binding. It holds the description text view, the link text
 * view and the QR image view, plus a bindable ShareInviteUrlViewModel field that subclasses fill
 * through setViewModel. The static inflate and bind factories all target
 * fragment_share_invite_url. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.meltavex.events.feature.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.users.R;
import com.meltavex.events.feature.users.member.platform.viewmodel.ShareInviteUrlViewModel;

public abstract class FragmentShareInviteUrlBinding extends ViewDataBinding {
    @NonNull
    public final TextView fragmentShareInviteLinkDescriptionTextView;
    @NonNull
    public final TextView fragmentShareInviteLinkLinkTextView;
    @NonNull
    public final ImageView fragmentShareInviteQrcodeImageView;
    /**
     * Protected so that a subclass's setViewModel can store the view model; getViewModel returns
     * null until one is set.
     */
    @Bindable
    protected ShareInviteUrlViewModel mViewModel;

    protected FragmentShareInviteUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fragmentShareInviteLinkDescriptionTextView, TextView fragmentShareInviteLinkLinkTextView,
            ImageView fragmentShareInviteQrcodeImageView) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentShareInviteLinkDescriptionTextView = fragmentShareInviteLinkDescriptionTextView;
        this.fragmentShareInviteLinkLinkTextView = fragmentShareInviteLinkLinkTextView;
        this.fragmentShareInviteQrcodeImageView = fragmentShareInviteQrcodeImageView;
    }

    public abstract void setViewModel(@Nullable ShareInviteUrlViewModel viewModel);

    @Nullable
    public ShareInviteUrlViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentShareInviteUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareInviteUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShareInviteUrlBinding>inflateInternal(inflater, R.layout.fragment_share_invite_url, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShareInviteUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareInviteUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied.
        return ViewDataBinding.<FragmentShareInviteUrlBinding>inflateInternal(inflater, R.layout.fragment_share_invite_url, null, false, component);
    }
    @NonNull
    public static FragmentShareInviteUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareInviteUrlBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view of fragment_share_invite_url and casts the result to this
        // type.
        return (FragmentShareInviteUrlBinding)bind(component, view, R.layout.fragment_share_invite_url);
    }
}
