/*
 * Backs an event detail screen by holding the comment input, the reply target and the selected
 * file, and by exposing paged file, member and comment streams plus one-shot events for the view.
 * setArgs must run first, because it sets the file id that drives the comment stream and builds
 * the lateinit file and member flows. Submitting a comment turns mention spans into markup tags
 * and a mentions map, then sends it either as a reply or as a new comment. Use case results come
 * back through private callbacks that post errors and fire events.
 */
package app.eventdetail

import F8.AnalyticsManager
import F9.MentionSpan
import G8.TrackerEvent
import J9.EventStringIds
import L9.PreferencesManager
import M9.CommentRepository
import M9.EventRepository
import M9.FileRepository
import M9.MemberRepository
import M9.UserRepository
import N9.DeleteFilesUseCase
import N9.DownloadFilesUseCase
import W8.SingleLiveEvent
import adapter.FileItem
import adapter.MemberItem
import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.meltavex.events.domain.model.Comment
import com.meltavex.events.domain.model.EventFile
import app.toast.Toaster
import app.viewmodel.BaseViewModel
import kb.CommentStringIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import ma.AddCommentUseCase
import ma.DeleteCommentUseCase
import nb.EventDetailArgs
import adapter.CommentItem
import mapper.toCommentItem
import mapper.toFileItem
import mapper.toMemberItem
import tc.combineLatest
import tc.combineWith

class EventDetailViewModel(
    private val fileRepository: FileRepository,
    private val eventRepository: EventRepository,
    private val commentRepository: CommentRepository,
    private val userRepository: UserRepository,
    private val memberRepository: MemberRepository,
    private val deleteFiles: DeleteFilesUseCase,
    private val addComment: AddCommentUseCase,
    private val deleteComment: DeleteCommentUseCase,
    private val downloadFiles: DownloadFilesUseCase,
    private val analyticsManager: AnalyticsManager,
    private val preferencesManager: PreferencesManager,
    private val toaster: Toaster
) : BaseViewModel() {

    /**
     * Set only by setArgs; deleteFile reads it, so calling that earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: EventDetailArgs

    private val isLoading = MutableLiveData(true)
    private val isUploading = MutableLiveData(false)
    private val isProcessing = MutableLiveData(false)

    val inputText = MutableLiveData<CharSequence?>()
    val avatarUrl = MutableLiveData<String?>()

    private val replyTarget = MutableLiveData<CommentItem?>()

    val inputClearedEvent = SingleLiveEvent<Unit>()
    val commentEditEvent = SingleLiveEvent<Comment>()
    val commentPostedEvent = SingleLiveEvent<Unit>()

    val fileSelectedEvent = SingleLiveEvent<EventFile>()
    val fileUrlEvent = SingleLiveEvent<String>()
    val fileDownloadEvent = SingleLiveEvent<Unit>()
    val fileDeleteResultEvent = SingleLiveEvent<Unit>()

    private val fileIdState = MutableStateFlow<String?>(null)
    /**
     * Emits nothing until a file id is set, because of filterNotNull. flatMapLatest cancels the
     * previous file's comment paging when the id changes, so only the latest file's comments reach
     * the collector.
     */
    val commentSearchResults = fileIdState
        .filterNotNull()
        .flatMapLatest { fileId ->
            commentRepository.getComments(fileId, Int.MAX_VALUE)
                .map { pagingData ->
                    pagingData.map { comment -> comment.toCommentItem(fileSelectedEvent) }
                }
        }

    private val fileSelection = MutableStateFlow<EventFile?>(null)
    /**
     * Is true only when a file is selected, that file has isUploaded set, and no processing is
     * running; with no selection it is false.
     */
    val fileActionState = fileSelection.asLiveData()
        .combineLatest(isProcessing) { file, processing -> file?.isUploaded == true && !processing }

    val uploadEnabledState = isLoading
        .combineLatest(isUploading) { isLoading, isUploading -> isLoading && isUploading }
        .combineLatest(isProcessing) { enabled, processing -> enabled && !processing }

    private val searchQuery = MutableStateFlow<String?>(null)

    /**
     * Both flows are assigned in setArgs, so collecting them before that call throws.
     */
    lateinit var fileItems: Flow<PagingData<FileItem>>
    lateinit var memberItems: Flow<PagingData<MemberItem>>

    val canSend = inputText.combineWith(replyTarget) { comment, replyTarget ->
        comment.toString() == replyTarget?.message.toString()
    }

    /**
     * Order matters here: the file id is set first so that commentSearchResults starts loading,
     * and then the flows that need args.event.id are built.
     */
    fun setArgs(args: EventDetailArgs) {
        this.args = args
        setFileId(args.fileId)

        fileItems = fileRepository.getFiles(args.event.id, Int.MAX_VALUE)
            .map { pagingData -> pagingData.map { file -> file.toFileItem(toaster) } }

        // searchQuery starts as null, so the first search uses a null query; every new query
        // restarts the member paging through flatMapLatest.
        memberItems = searchQuery
            .flatMapLatest { query ->
                memberRepository.searchMembers(args.event.id, query, Int.MAX_VALUE)
                    .map { pagingData ->
                        pagingData
                            .filter { member ->
                                val member = member.user
                                // The current user id is read for each item, so the signed-in user
                                // is left out of the member list.
                                val user = preferencesManager.userId
                                member.id != user
                            }
                            .map { member -> member.toMemberItem() }
                    }
            }

        // Fills avatarUrl from the current user once per setArgs call.
        viewModelScope.launchSafely {
            val user = userRepository.getCurrentUser()
            avatarUrl.value = user.avatarUrl
        }
    }

    fun triggerDownload() {
        fileDownloadEvent.call()
    }

    fun editComment(comment: Comment) {
        commentEditEvent.value = comment
    }

    fun selectReply(commentItem: CommentItem) {
        replyTarget.value = commentItem
        inputText.value = commentItem.message
    }

    /**
     * An empty or null input shows a toast and leaves all state unchanged. Any other input is
     * cleared from the field before it is sent, but the local text variable still refers to the
     * same object.
     */
    fun submitComment() {
        val text = inputText.value
        if (text.isNullOrEmpty()) {
            toaster.show(CommentStringIds.EMPTY_COMMENT)
        } else {
            // For example, a reply target with message "hi" and input "hi" are unchanged, so the
            // reply target is dropped and nothing is sent.
            val unchanged = text.toString() == replyTarget.value?.message.toString()
            inputText.value = null
            inputClearedEvent.call()

            // Reply text left unchanged: only drop the reply target
            if (unchanged) {
                replyTarget.value = null
            } else {
                // Keyed by span name, so two mentions with the same name keep only the last
                // userId.
                val mentions = mutableMapOf<String, String?>()
                if (text is SpannableStringBuilder) {
                    val spannable = text
                    // Replace each mention span with a markup tag
                    spannable.getSpans(0, spannable.length, MentionSpan::class.java).forEach { span ->
                        mentions[span.name] = span.userId
                        val start = spannable.getSpanStart(span)
                        val end = spannable.getSpanEnd(span)
                        // getSpanEnd returns -1 for a span that is no longer attached, so such
                        // spans are skipped instead of being replaced at a bad range.
                        if (end >= 0) {
                            spannable.replace(start, end, "<mention>${span.name}</mention>")
                        }
                    }
                }

                // A reply goes through the repository in a coroutine and clears the target. A
                // plain comment goes through the use case, and its result reaches onCommentSent.
                val replyTarget = replyTarget.value
                if (replyTarget != null) {
                    sendReplyComment(replyTarget.id, text.toString(), mentions)
                    this.replyTarget.value = null
                } else {
                    sendComment(text.toString(), mentions)
                }
            }
        }
    }

    fun setSearchQuery(query: String?) {
        this.searchQuery.value = query
    }

    /**
     * The toast is shown only after the repository call returns.
     */
    fun removeFileFromEvent(file: EventFile) {
        viewModelScope.launchSafely {
            eventRepository.removeFileFromEvent(file.event.id, file.id)
            toaster.show(EventStringIds.FILE_DELETED)
        }
    }

    fun selectFile(file: EventFile) {
        fileSelection.value = file
    }

    fun getProcessing() = isProcessing

    fun setUploading(uploading: Boolean) {
        isUploading.value = uploading
    }

    fun stopLoading() {
        isLoading.value = false
    }

    fun setFileId(fileId: String) {
        fileIdState.value = fileId
    }

    fun uploadFile(file: EventFile) {
        viewModelScope.launchSafely {
            val fileUrl = fileRepository.upload(listOf(file))
            fileUrlEvent.value = fileUrl
        }
    }

    fun onUploadFinished() {
        isUploading.value = true
        isLoading.value = true
        analyticsManager.track(TrackerEvent.uploadFinished())
    }

    /**
     * Needs a file id from setFileId or setArgs; if it is still null, the !! throws.
     */
    fun deleteComment(comment: Comment) {
        deleteComment.execute(
            DeleteCommentUseCase.Params(fileIdState.value!!, comment.id),
            ::onCommentDeleted
        )
    }

    fun deleteFile(file: EventFile) {
        // Pairs with the hideLoading calls in onFileDeleted, which run on both the failure and the
        // success path.
        showLoading()
        deleteFiles.execute(
            DeleteFilesUseCase.Params(args.event, listOf(file)),
            ::onFileDeleted
        )
    }

    fun downloadFile(file: EventFile) {
        downloadFiles.execute(listOf(file))
        // The toast is shown as soon as execute returns and does not wait for a result, since no
        // callback is passed.
        toaster.show(EventStringIds.FILE_DOWNLOAD_STARTED)
    }

    private fun sendComment(text: String, mentions: Map<String, String?>) {
        // Like deleteComment, this requires fileIdState to be non-null.
        addComment.execute(
            AddCommentUseCase.Params(fileIdState.value!!, text, mentions),
            ::onCommentSent
        )
    }

    private fun sendReplyComment(replyId: String, text: String, mentions: Map<String, String?>) {
        viewModelScope.launchSafely {
            commentRepository.sendReply(replyId, text, mentions)
        }
    }

    /**
     * Errors are posted first. Only on success does it call onUploadFinished and track the posted
     * comment.
     */
    private fun onCommentSent(result: Result<Unit>) {
        result.exceptionOrNull()?.also(::postError)

        if (result.isSuccess) {
            onUploadFinished()
            analyticsManager.track(TrackerEvent.commentPosted())
        }
    }

    private fun onFileDeleted(result: Result<Unit>) {
        result.exceptionOrNull()?.also { throwable ->
            postError(throwable)
            hideLoading()
        }

        if (result.isSuccess) {
            fileDeleteResultEvent.call()
            hideLoading()
        }
    }

    private fun onCommentDeleted(result: Result<Unit>) {
        // Only failures are handled here; a successful delete raises no event.
        result.exceptionOrNull()?.also(::postError)
    }

    companion object
}
