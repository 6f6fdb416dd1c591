/*
 * Receives push messages, uses their data map to keep local events, files, comments, counters and
 * subscriptions in step with the server, and shows notifications for some of them. Each message is
 * routed by its "type" value to one handler. The handler reads the keys it needs on the calling
 * thread and then starts a GlobalScope coroutine on the IO dispatcher for repository and
 * notification work. All of these coroutines share one exception handler, which passes failures to
 * the injected error handler. Fields are injected in onCreate, so every callback depends on that
 * having run first.
 */
package com.meltavex.events.core.platform.service

import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import com.meltavex.events.base.domain.manager.ErrorHandlerManager
import app.json.MapJson
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.core.platform.util.addMentionSpans
import com.meltavex.events.domain.manager.NotificationManager
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.repository.AuthRepository
import com.meltavex.events.domain.repository.CommentRepository
import com.meltavex.events.domain.repository.EventRepository
import com.meltavex.events.domain.repository.FileOperationsRepository
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.domain.repository.FirebaseSubscriptionRepository
import com.meltavex.events.domain.repository.MemberRepository
import com.meltavex.events.domain.repository.NotificationsRepository
import com.meltavex.events.domain.repository.UserRepository
import com.meltavex.events.feature.auth.platform.navigation.AuthFlowCoordinator
import com.meltavex.events.feature.auth.platform.navigation.AuthFlowCoordinatorEvent
import com.meltavex.purchase.domain.repository.SubscriptionRepository
import dagger.android.AndroidInjection
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class FirebaseMessageListenerService : FirebaseMessagingService() {

    /**
     * Every injected field is lateinit and set only by AndroidInjection.inject in onCreate;
     * reading one before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var errorHandler: ErrorHandlerManager

    @Inject
    lateinit var fileRepository: FileRepository

    @Inject
    lateinit var eventRepository: EventRepository

    @Inject
    lateinit var fileOperationsRepository: FileOperationsRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var commentRepository: CommentRepository

    @Inject
    lateinit var preferenceManager: PreferencesManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var authFlowCoordinator: AuthFlowCoordinator

    @Inject
    lateinit var firebaseSubscriptionRepository: FirebaseSubscriptionRepository

    @Inject
    lateinit var notificationsRepository: NotificationsRepository

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var memberRepository: MemberRepository

    /**
     * Built during field initialization, before injection, which works because the handler reads
     * the service's errorHandler only when an exception actually arrives.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler(this)

    /**
     * Every launch in this class uses this context, so repository calls run on IO threads and
     * uncaught exceptions go to the shared handler rather than the default one.
     */
    private val serviceContext: CoroutineContext =
        Dispatchers.IO + exceptionHandler

    override fun onCreate() {
        // The service is injected before super.onCreate so that the injected fields exist before
        // the messaging base class starts delivering callbacks.
        AndroidInjection.inject(this)

        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Timber.d("onMessageReceived ${message.data}")

        dispatchMessage(message.data)
    }

    /**
     * The token is always saved in preferences, but it is sent to the backend only while an
     * authorized user id is stored.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        preferenceManager.fcmToken = token

        if (preferenceManager.authorizedUserId.isNotEmpty()) {
            GlobalScope.launch(serviceContext) { firebaseSubscriptionRepository.registerFcmToken(token) }
        }
    }

    /**
     * A missing or unrecognised type falls to the else branch and the message is dropped. Matching
     * is exact and case-sensitive. EventJoin and EventLeft share a handler, as do EventDeleted and
     * EventKick.
     */
    private fun dispatchMessage(data: Map<String, String>) = when (data[TYPE_PARAM]) {
        MSG_FILE_ADDED -> handleFileAdded(data)
        MSG_FILE_DELETED -> handleFileDeleted(data)
        MSG_COMMENT_ADDED -> handleCommentAdded(data)
        MSG_EVENT_JOIN, MSG_EVENT_LEFT -> handleEventJoin(data)
        MSG_EVENT_DELETED, MSG_EVENT_KICK -> handleEventDeleted(data)
        MSG_COMMENT_UPDATED -> handleCommentUpdated(data)
        MSG_COMMENT_DELETED -> handleCommentDeleted(data)
        MSG_UNSEEN_COUNT -> handleUnseenCount(data)
        MSG_VERIFICATION -> handleVerificationRequest(data)
        MSG_SUBSCRIPTION_DEACTIVATED -> handleSubscriptionDeactivated(data)
        MSG_SUBSCRIPTION_ACTIVATED -> handleSubscriptionActivated(data)
        MSG_COMMENT_MENTION -> handleCommentMention(data)
        MSG_DELETE -> handleAccountDeleted(data)
        else -> Unit
    }

    /**
     * Analytics is recorded before the refresh, so the purchase is counted even if
     * refreshUserProducts then fails.
     */
    private fun handleSubscriptionActivated(data: Map<String, String>) {
        GlobalScope.launch(serviceContext) {
            analyticsManager.trackEvent(Events.purchaseCompleteEvent())
            subscriptionRepository.refreshUserProducts()
        }
    }

    private fun handleSubscriptionDeactivated(data: Map<String, String>) {
        GlobalScope.launch(serviceContext) {
            subscriptionRepository.refreshUserProducts()
        }
    }

    /**
     * Only the user whose id matches the stored authorized id gets the count. Non-digit characters
     * are stripped first, so "12 new" becomes 12. getValue throws NoSuchElementException for a
     * missing key, and it runs here outside any coroutine.
     */
    private fun handleUnseenCount(data: Map<String, String>) {
        val userId = data.getValue(USER_ID_PARAM)

        if (userId == preferenceManager.authorizedUserId) {
            val count = data.getValue(COUNT_PARAM).filter { it.isDigit() }.toInt()

            notificationsRepository.setUnseenCount(count)
        }
    }

    /**
     * The join flag comes from the type key. For "EventLeft" it is false, so the event is
     * refreshed, the notification is shown with isJoin false, and no analytics event is sent.
     */
    private fun handleEventJoin(data: Map<String, String>) {
        val userId = data.getValue(USER_ID_PARAM)
        val eventId = data.getValue(EVENT_ID_PARAM)
        val eventName = data.getValue(EVENT_NAME_PARAM)
        val isEventJoin = data.getValue(TYPE_PARAM) == MSG_EVENT_JOIN

        GlobalScope.launch(serviceContext) {
            // A join counts one more member locally, while a leave fetches the event again.
            if (isEventJoin) eventRepository.incCounters(eventId = eventId, members = 1)
            else eventRepository.refreshEvent(eventId = eventId)

            // The user is fetched after the counter or refresh step, so a failure there skips the
            // notification.
            val user = userRepository.getUser(userId)

            notificationManager.showJoinOrLeftEventNotification(user = user, eventName = eventName, isJoin = isEventJoin)

            if (isEventJoin) {
                analyticsManager.trackEvent(Events.eventJoined(userId))
            }
        }
    }

    /**
     * Removes only the locally held copy of the file, identified by the message's fileId.
     */
    private fun handleFileDeleted(data: Map<String, String>) {
        val fileId = data.getValue(FILE_ID_PARAM)

        GlobalScope.launch(serviceContext) { fileRepository.deleteFileLocallySuspend(fileId = fileId) }
    }

    private fun handleAccountDeleted(data: Map<String, String>) {
        val userId = data.getValue(EVENT_ID_PARAM)

        GlobalScope.launch(serviceContext) {
            // The cached events and members are dropped so that they are read again from the server,
            // which has removed the account from them. Failures clearing the events are swallowed
            // so that the membership cleanup below still runs.
            try {
                eventRepository.clearCache()
            } catch (e: Throwable) {
                // do nothing
            }

            memberRepository.clearCache()
        }
    }

    /**
     * Also used for EventKick. Files are removed before the event. If deleteFilesLocally throws,
     * deleteEvent is skipped and the exception goes to the shared handler.
     */
    private fun handleEventDeleted(data: Map<String, String>) {
        val eventId = data.getValue(EVENT_ID_PARAM)

        GlobalScope.launch(serviceContext) {
            fileRepository.deleteFilesLocally(eventId)
            eventRepository.deleteEvent(eventId)
        }
    }

    /**
     * The mentions value is a JSON object parsed into a String-to-String map on the calling
     * thread, so a parse failure happens before any coroutine starts. Unlike the added path, the
     * text is stored without mention spans.
     */
    private fun handleCommentUpdated(data: Map<String, String>) {
        val commentId = data.getValue(COMMENT_ID_PARAM)
        val mentions = MapJson.fromJson<Map<String, String>>(data.getValue(MENTIONS_PARAM))
        val message = data.getValue(MESSAGE_PARAM)

        GlobalScope.launch(serviceContext) {
            commentRepository.updateComment(
                id = commentId,
                text = message,
                attachments = mentions,
                syncOnly = true,
            )
        }
    }

    /**
     * The file's comment count is lowered before the comment is removed, so a failing count update
     * leaves the comment in place.
     */
    private fun handleCommentDeleted(data: Map<String, String>) {
        val commentId = data.getValue(COMMENT_ID_PARAM)
        val fileId = data.getValue(FILE_ID_PARAM)

        GlobalScope.launch(serviceContext) {
            fileRepository.decreaseCommentsCount(fileId)
            commentRepository.deleteComment(id = commentId, syncOnly = true)
        }
    }

    /**
     * Only the exact value "picture" increments the photo counter. Any other fileType, including
     * unexpected ones, increments the video counter.
     */
    private fun handleFileAdded(data: Map<String, String>) {
        val eventId = data.getValue(EVENT_ID_PARAM)
        val fileId = data.getValue(FILE_ID_PARAM)
        val fileType = data.getValue(FILE_TYPE_PARAM)

        GlobalScope.launch(serviceContext) {
            when (fileType) {
                "picture" -> eventRepository.incCounters(eventId, photos = 1)
                else -> eventRepository.incCounters(eventId, videos = 1)
            }

            // The notification is built from the file returned for this event and file id, after
            // the counter update has completed.
            val file = fileRepository.getFile(eventId = eventId, fileId = fileId)

            notificationManager.showNewFileNotification(file)
        }
    }

    /**
     * User and event are looked up one after the other. Either lookup failing stops the
     * notification and routes the exception to the shared handler.
     */
    private fun handleCommentMention(data: Map<String, String>) {
        val userId = data.getValue(USER_ID_PARAM)
        val eventId = data.getValue(EVENT_ID_PARAM)
        val fileId = data.getValue(FILE_ID_PARAM)

        GlobalScope.launch(serviceContext) {
            val user = userRepository.getUser(userId)
            val event = eventRepository.getEvent(eventId)

            notificationManager.showCommentMentionNotification(user, event, fileId)
        }
    }

    /**
     * Every key, including mentions, must be present, or getValue throws before the coroutine is
     * launched.
     */
    private fun handleCommentAdded(data: Map<String, String>) {
        val userId = data.getValue(USER_ID_PARAM)
        val eventId = data.getValue(EVENT_ID_PARAM)
        val fileId = data.getValue(FILE_ID_PARAM)
        val commentId = data.getValue(COMMENT_ID_PARAM)
        val mentions = MapJson.fromJson<Map<String, String>>(data.getValue(MENTIONS_PARAM))
        // The message is run through addMentionSpans only when there are mentions. The result may
        // not be a plain String, which is why it is converted with toString for storage but passed
        // unchanged to the notification.
        val message = if (mentions.isNotEmpty()) addMentionSpans(
            message = data.getValue(MESSAGE_PARAM), mentions = mentions
        ) else data.getValue(MESSAGE_PARAM)

        // The user and event are loaded first because both the stored comment and the notification
        // need them. The comment is saved under the id from the message.
        GlobalScope.launch(serviceContext) {
            val user = userRepository.getUser(userId)
            val event = eventRepository.getEvent(eventId)

            fileRepository.getFile(eventId = eventId, fileId = fileId)

            commentRepository.addComment(
                fileId = fileId,
                user = user,
                text = message.toString(),
                attachments = mentions,
                localId = commentId,
            )

            notificationManager.showNewCommentNotification(
                user = user,
                event = event,
                fileId = fileId,
                text = message,
            )
        }
    }

    /**
     * verifyAccount returns the id of the now-authorized user, and that value replaces the stored
     * authorized id.
     */
    private fun handleVerificationRequest(data: Map<String, String>) {
        val verificationRequestId = data.getValue(VERIFICATION_ID_PARAM)

        // This is tracked synchronously before the token request, so it is counted even if
        // verifyAccount later fails.
        analyticsManager.trackEvent(Events.newAccountCreatedEvent())

        GlobalScope.launch(serviceContext) {
            val authorizedUserId = authRepository.verifyAccount(verificationRequestId)

            // The user id is saved before the coordinator event is sent, so whatever reacts to the
            // event can already read it.
            preferenceManager.authorizedUserId = authorizedUserId
            authFlowCoordinator.onEvent(AuthFlowCoordinatorEvent.Home)
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so coroutines launched with
     * serviceContext report their uncaught exceptions here instead of to the thread's default
     * handler.
     */
    private class CoroutineErrorHandler(
        private val service: FirebaseMessageListenerService
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            service.errorHandler.handle(exception)
        }
    }

    /**
     * The PARAM values are keys in the message's data map, and the MSG values are the accepted
     * contents of its "type" key.
     */
    companion object {
        private const val TYPE_PARAM = "type"
        private const val EVENT_ID_PARAM = "eventId"
        private const val COMMENT_ID_PARAM = "commentId"
        private const val MESSAGE_PARAM = "message"
        private const val MENTIONS_PARAM = "mentions"
        private const val USER_ID_PARAM = "userId"
        private const val FILE_ID_PARAM = "fileId"
        private const val EVENT_NAME_PARAM = "eventName"
        private const val VERIFICATION_ID_PARAM = "verificationRequestId"
        private const val FILE_TYPE_PARAM = "fileType"
        private const val COUNT_PARAM = "count"
        private const val MSG_COMMENT_ADDED = "CommentAdded"
        private const val MSG_COMMENT_UPDATED = "CommentUpdated"
        private const val MSG_FILE_ADDED = "FileAdded"
        private const val MSG_FILE_DELETED = "FileDeleted"
        private const val MSG_EVENT_JOIN = "EventJoin"
        private const val MSG_EVENT_LEFT = "EventLeft"
        private const val MSG_EVENT_DELETED = "EventDeleted"
        private const val MSG_EVENT_KICK = "EventKick"
        private const val MSG_COMMENT_DELETED = "CommentDeleted"
        private const val MSG_UNSEEN_COUNT = "UnseenCount"
        private const val MSG_VERIFICATION = "VerificationRequest"
        private const val MSG_SUBSCRIPTION_DEACTIVATED = "SubscriptionDeactivated"
        private const val MSG_SUBSCRIPTION_ACTIVATED = "SubscriptionActivated"
        private const val MSG_COMMENT_MENTION = "CommentMention"
        private const val MSG_DELETE = "AccountDeleted"
    }
}
