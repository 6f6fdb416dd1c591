/*
 * Binds each domain repository interface to one implementation class, so code that injects the
 * interface receives that implementation. @Binds adds no factory logic of its own: Dagger builds
 * the implementation through that class's own binding, which must exist in the graph, and hands it
 * out as the interface type. @Reusable lets Dagger cache and share an instance across injections
 * without promising that only one instance exists.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.data.repository.FirebaseSubscriptionRepositoryImpl;
import com.meltavex.events.domain.repository.AuthRepository;
import com.meltavex.events.domain.repository.CommentRepository;
import com.meltavex.events.domain.repository.EventRepository;
import com.meltavex.events.domain.repository.FileOperationsRepository;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.domain.repository.FirebaseSubscriptionRepository;
import com.meltavex.events.domain.repository.MemberRepository;
import com.meltavex.events.domain.repository.NotificationsRepository;
import com.meltavex.events.domain.repository.UserRepository;
import com.meltavex.events.feature.auth.data.repository.AuthRepositoryImpl;
import com.meltavex.events.feature.comments.data.repository.CommentRepositoryImpl;
import com.meltavex.events.feature.contact_support.data.repository.ContactSupportRepositoryImpl;
import com.meltavex.events.feature.contact_support.domain.repository.ContactSupportRepository;
import com.meltavex.events.feature.events.data.repository.EventRepositoryImpl;
import com.meltavex.events.feature.files.data.repository.FileOperationsRepositoryImpl;
import com.meltavex.events.feature.files.data.repository.FileRepositoryImpl;
import com.meltavex.events.feature.notification.data.repository.NotificationsRepositoryImpl;
import com.meltavex.events.feature.users.member.data.repository.MemberRepositoryImpl;
import com.meltavex.events.feature.users.profile.data.repository.UserRepositoryImpl;
import com.meltavex.purchase.data.repository.SubscriptionRepositoryImpl;
import com.meltavex.purchase.domain.repository.SubscriptionRepository;

import dagger.Binds;
import dagger.Module;
import dagger.Reusable;

@Module
public abstract class RepositoryModule {

    @Binds
    @Reusable
    public abstract UserRepository provideUserRepository(
            UserRepositoryImpl userRepositoryImpl);

    @Binds
    @Reusable
    public abstract CommentRepository provideCommentsRepository(
            CommentRepositoryImpl commentsRepositoryImpl);

    @Binds
    @Reusable
    public abstract ContactSupportRepository provideContactSupportRepository(
            ContactSupportRepositoryImpl contactSupportRepositoryImpl);

    @Binds
    @Reusable
    public abstract FileOperationsRepository provideFileOperationsRepository(
            FileOperationsRepositoryImpl fileOperationsRepository);

    @Binds
    @Reusable
    public abstract EventRepository provideEventRepository(
            EventRepositoryImpl eventRepositoryImpl);

    /**
     * Only the return and parameter types form the binding, so this binds AuthRepository to
     * AuthRepositoryImpl whatever the method is named.
     */
    @Binds
    @Reusable
    public abstract AuthRepository provideLoginRepository(
            AuthRepositoryImpl loginRepositoryImpl);

    @Binds
    @Reusable
    public abstract FileRepository provideFileRepository(
            FileRepositoryImpl fillRepositoryImpl);

    @Binds
    @Reusable
    public abstract MemberRepository provideMemberRepository(
            MemberRepositoryImpl memberRepositoryImpl);

    /**
     * The purchase-package repository is bound here too, so its implementation must be
     * constructible in any component that includes this module.
     */
    @Binds
    @Reusable
    public abstract SubscriptionRepository provideSubscriptionRepository(
            SubscriptionRepositoryImpl subscriptionRepositoryImpl);

    @Binds
    @Reusable
    public abstract NotificationsRepository provideNotificationsRepository(
            NotificationsRepositoryImpl notificationsRepositoryImpl);

    @Binds
    @Reusable
    public abstract FirebaseSubscriptionRepository provideFirebaseSubscriptionRepository(
            FirebaseSubscriptionRepositoryImpl firebaseSubscriptionRepository);
}
