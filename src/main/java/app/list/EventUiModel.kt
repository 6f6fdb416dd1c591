/*
 * Base for list row models: subclasses supply a view type and a binding variable id, while this
 * class keeps a payload, an id and two optional click targets.
 */
package app.list

import app.livedata.SingleLiveEvent

abstract class EventUiModel {

    abstract fun getViewType(): Int

    // Data binding variable id the model is bound to
    abstract fun getPosition(): Int

    fun getFallback() = fallback

    fun getId() = id

    open fun getData() = fallback

    /**
     * Does nothing when no listener is set; with a listener the payload must be non-null or this
     * throws.
     */
    fun dispatchClick() {
        clickListener?.invoke(fallback!!)
    }

    /**
     * Posts the payload to the event, or the model itself when there is no payload; throws if no
     * event is attached.
     */
    open fun onItemClick2() {
        requireNotNull(clickEvent) { "onItemClick() can't be called if onClickEvent is empty" }

        if (fallback != null) {
            clickEvent!!.value = fallback
        } else {
            clickEvent!!.value = this
        }
    }

    fun setData(data: Any?) {
        this.fallback = data
    }

    fun setId(id: Long) {
        this.id = id
    }

    fun setClickListener(listener: ((Any) -> Unit)?) {
        this.clickListener = listener
    }

    fun setClickEvent(event: SingleLiveEvent<Any>?) {
        clickEvent = event
    }

    private var fallback: Any? = null
    private var id: Long = -1
    private var data: Any? = null
    private var clickEvent: SingleLiveEvent<Any>? = null
    private var clickListener: ((Any) -> Unit)? = null
}
