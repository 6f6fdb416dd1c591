/*
 * Backs a file viewer screen for one event: it exposes paged files, comments for the file on
 * screen and members for mention autocomplete, and turns user actions into repository or use-case
 * calls. init must run first, since it stores the args and builds the file and member flows. Two
 * state flows drive paging: a new currentFileId swaps the comment stream, and a new memberName
 * swaps the member stream. Comment input, edit mode and panel visibility are LiveData combined
 * into derived state, and one-shot UI actions go out through SingleLiveEvent fields.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.viewmodel

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.core.platform.ui.span.MentionSpan
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.model.Comment
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.repository.CommentRepository
import com.meltavex.events.domain.repository.EventRepository
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.domain.repository.MemberRepository
import com.meltavex.events.domain.repository.UserRepository
import com.meltavex.events.domain.usecase.DeleteFiles
import com.meltavex.events.domain.usecase.DownloadFiles
import com.meltavex.events.feature.comments.domain.usecase.AddComment
import com.meltavex.events.feature.comments.domain.usecase.DeleteComment
import com.meltavex.events.feature.files_viewer.R
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivityArgs
import com.meltavex.events.feature.files_viewer.platform.ui.item.CommentAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.item.MentionMemberAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.item.ViewerAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.mapper.toCommentAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.mapper.toMemberAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.mapper.toViewerAdapterItem
import com.meltavex.events.utils.extension.combineWith
import com.meltavex.events.utils.extension.combineWithNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class ViewerViewModel(
    private val fileRepository: FileRepository,
    private val eventRepository: EventRepository,
    internal val commentRepository: CommentRepository,
    private val userRepository: UserRepository,
    internal val memberRepository: MemberRepository,
    private val deleteFiles: DeleteFiles,
    private val addComment: AddComment,
    private val deleteComment: DeleteComment,
    private val downloadFiles: DownloadFiles,
    private val analyticsManager: AnalyticsManager,
    internal val preferencesManager: PreferencesManager,
    internal val toaster: Toaster,
) : BaseViewModel() {

    /**
     * Set only by init; deleteFile reads args.event, so calling it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: ViewerActivityArgs

    /**
     * The state flow keeps only the latest file id. currentFileId.value is read by add and
     * delete, so a file id must have been sent first; init does that.
     */
    private val currentFileId = MutableStateFlow<String?>(null)
    /**
     * Starts as null, so the first member query runs with a null name. Being a StateFlow, setting
     * the same name twice in a row does not refetch.
     */
    private val memberName = MutableStateFlow<String?>(null)

    /**
     * Both flows are assigned in init, so the UI must not collect them before init has run.
     */
    lateinit var fileItems: Flow<PagingData<ViewerAdapterItem>>
    lateinit var memberItems: Flow<PagingData<MentionMemberAdapterItem>>

    /**
     * filterNotNull skips the initial null, and flatMapLatest cancels the previous file's comment
     * stream when the id changes. The lambda runs only during collection, after construction, so
     * onMenuCommentClickEvent, declared further down, is already set when it is read.
     */
    val commentItems: Flow<PagingData<CommentAdapterItem>> =
        currentFileId.filterNotNull().flatMapLatest { currentFileId ->
            commentRepository.getComments(currentFileId, PAGE_SIZE)
                .map { it.map { comment -> comment.toCommentAdapterItem(onMenuCommentClickEvent) } }
        }

    val loggedInUserAvatar: MutableLiveData<String?> = MutableLiveData()
    /**
     * Text of the comment input. It may be a SpannableStringBuilder carrying MentionSpans, which
     * onSendCommentClick rewrites in place.
     */
    val messageLiveData: MutableLiveData<CharSequence?> = MutableLiveData()
    /**
     * The user's choice to show the panel, true by default. hasComments below tracks whether there
     * is anything to show.
     */
    private val showComments = MutableLiveData<Boolean>(true)

    private val hasComments = MutableLiveData<Boolean>(false)

    val isFullScreen: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The panel is visible only when all three inputs agree. For example, shown true and
     * has-comments true but full screen true gives false. isFullScreen starts with no value.
     */
    val isCommentsVisible: LiveData<Boolean> = showComments.combineWithNotNull(hasComments) { showComments, hasComments ->
        showComments && hasComments
    }.combineWithNotNull(isFullScreen) { isCommentsVisible, isFullScreen ->
        isCommentsVisible && !isFullScreen
    }

    val hideSoftKeyboard = SingleLiveEvent<Unit>()
    val onMenuClickEvent: SingleLiveEvent<Pair<CommentAdapterItem, View>> = SingleLiveEvent()
    val onCommentDeleteClickEvent: SingleLiveEvent<Comment?> = SingleLiveEvent()
    val onMenuCommentClickEvent: SingleLiveEvent<Pair<CommentAdapterItem, View>> =
        SingleLiveEvent()
    val shareFileUrlEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val showMentionsAutocompletePopup: SingleLiveEvent<Unit> = SingleLiveEvent()
    val onFileDeletedSuccessEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Non-null while an existing comment is being edited; cleared after sending.
     */
    private val commentInEditMode = MutableLiveData<CommentAdapterItem?>()
    /**
     * Compares string forms, so both sides being null gives "null" == "null", which is true.
     * Editing "hi" and leaving the input at "hi" also gives true, which means nothing changed.
     */
    val canCancelCommentEditMode: LiveData<Boolean> = messageLiveData.combineWith(commentInEditMode) { message, editMessage ->
        return@combineWith "${message}" == "${editMessage?.message}"
    }

    fun init(args: ViewerActivityArgs) {
        this.args = args
        setCurrentFileId(args.fileId)
        fileItems =
            fileRepository.getFiles(args.event.id, PAGE_SIZE).map { it.map { file -> file.toViewerAdapterItem(toaster) } }
        // Members are reloaded for each new name, with the logged-in user filtered out so they
        // cannot mention themselves.
        memberItems = memberName.flatMapLatest { memberName ->
            memberRepository.getMembers(args.event.id, memberName, PAGE_SIZE).map {
                it.filter { it.user.id != preferencesManager.authorizedUserId }.map {
                    it.toMemberAdapterItem()
                }
            }
        }
        viewModelScope.safeLaunch {
            val user = userRepository.getLoggedInUser()
            loggedInUserAvatar.postValue(user.avatarUrl)
        }
    }

    fun setCurrentFileId(fileId: String) {
        currentFileId.value = fileId
    }

    fun queryMembers(memberName: String?) {
        this.memberName.value = memberName
    }

    /**
     * The toast is shown right after the download use case is invoked, without waiting for any
     * result.
     */
    fun downloadFile(file: EventFile) {
        downloadFiles.invoke(listOf(file))
        toaster.showToast(R.string.download_has_started)
    }

    fun shareFile(file: EventFile) {
        viewModelScope.safeLaunch {
            val shareUrl = fileRepository.createShareUrl(listOf(file))
            shareFileUrlEvent.postValue(shareUrl)
        }
    }

    fun setCover(file: EventFile) {
        viewModelScope.safeLaunch {
            // Uses the file's own event id rather than args.event.
            eventRepository.setCover(file.event.id, file.id)
            toaster.showToast(R.string.cover_successfully_changed)
        }
    }

    fun deleteFile(file: EventFile) {
        // Loading is hidden in both the failure and the success branch, so the indicator always
        // ends once the callback runs.
        showLoading()
        val params = DeleteFiles.Params(args.event, listOf(file))
        deleteFiles.invoke(params) { result ->
            result.onFailure {
                sendError(it)
                hideLoading()
            }
            result.onSuccess {
                onFileDeletedSuccessEvent.call()
                hideLoading()
            }
        }
    }

    fun onSendCommentClick() {
        val value = messageLiveData.value
        if (value.isNullOrEmpty()) {
            toaster.showToast(R.string.please_enter_comment)
        } else {
            // postValue is applied later on the main thread, so the value read below is still the
            // pre-send message.
            messageLiveData.postValue(null)
            hideSoftKeyboard.call()
            // If an edited comment was left unchanged, edit mode is simply dropped and no update
            // is sent.
            if (canCancelCommentEditMode.value!!) {
                commentInEditMode.postValue(null)
            } else {
                val mentions: MutableMap<String, String> = mutableMapOf()
                // Only a SpannableStringBuilder can carry mention spans; plain text is sent with
                // an empty mention map.
                if (value is SpannableStringBuilder) {

                    val spans = value.getSpans(0, value.length, MentionSpan::class.java)

                    // Replace each mention span with a <mention> tag holding the user id
                    spans.forEach {
                        // A repeated user id keeps the last name. For example, "Hi @Ann" with a
                        // span for id u1 becomes "Hi <mention>u1</mention>" with mentions {u1:
                        // Ann}.
                        mentions[it.userId] = it.userName

                        val start = value.getSpanStart(it)
                        val end = value.getSpanEnd(it)

                        // getSpanEnd returns -1 for a span that is no longer attached to the text,
                        // so such spans are not replaced.
                        if (end >= 0) {
                            value.replace(start, end, "<mention>${it.userId}</mention>")
                        }
                    }
                }

                // Non-null edit mode here means the text changed, so the existing comment is
                // updated instead of a new one being added.
                if (commentInEditMode.value != null) {
                    updateComment(
                        commentInEditMode.value!!.id,
                        value.toString(),
                        mentions
                    )
                    commentInEditMode.postValue(null)
                } else {
                    addComment(value.toString(), mentions)
                }
            }
        }
    }

    fun onCommentMentionClick() {
        showMentionsAutocompletePopup.call()
    }

    private fun addComment(message: String, mentions: Map<String, String>) {
        // Needs a file id set first. On success the panel is forced open and the add event is
        // tracked.
        addComment.invoke(AddComment.Params(currentFileId.value!!, message, mentions)) {
            it.onFailure {
                sendError(it)
            }
            it.onSuccess {
                showComments()
                analyticsManager.trackEvent(Events.addCommentEvent())
            }
        }
    }

    private fun updateComment(commentId: String, message: String, mentions: Map<String, String>) {
        viewModelScope.safeLaunch {
            commentRepository.updateComment(commentId, message, mentions)
        }
    }

    /**
     * The comment text is loaded into the input, so canCancelCommentEditMode is true until the
     * user changes it.
     */
    fun onEditCommentClick(commentItem: CommentAdapterItem) {
        commentInEditMode.postValue(commentItem)
        messageLiveData.postValue(commentItem.message)
    }

    fun onDeleteCommentClick(comment: Comment) {
        // Only hands the comment to the UI. Removal happens only when deleteComment is called.
        onCommentDeleteClickEvent.postValue(comment)
    }

    fun deleteComment(comment: Comment) {
        // Only failure is handled here; success triggers no state change in this class.
        deleteComment.invoke(DeleteComment.Params(currentFileId.value!!, comment.id)) {
            it.onFailure {
                sendError(it)
            }
        }
    }

    /**
     * Sets hasComments as well as showComments so the panel opens even when none were reported
     * before.
     */
    fun showComments() {
        hasComments.postValue(true)
        showComments.postValue(true)
        analyticsManager.trackEvent(Events.openCommentsEvent())
    }

    /**
     * Leaves hasComments untouched, so showing the panel again depends only on showComments.
     */
    fun hideComments() {
        showComments.postValue(false)
    }

    /**
     * The UI reports whether the loaded list is empty, which feeds isCommentsVisible.
     */
    fun hasComments(hasComments: Boolean) {
        this.hasComments.postValue(hasComments)
    }

    companion object {
        /**
         * Passed as the page size to every paged query in this class.
         */
        private const val PAGE_SIZE = Int.MAX_VALUE
    }
}
