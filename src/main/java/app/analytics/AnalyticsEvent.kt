/*
 * Holds one analytics event: a name, optional string parameters, category, label and integer
 * value, and the tracker numbers allowed to receive it.
 */
package app.analytics

data class AnalyticsEvent(
    val name: String,
    var params: Map<String, String>? = null,
    var category: String? = null,
    var label: String? = null,
    var eventValue: Int? = null,
    var allowedTrackers: List<Int> = defaultTrackers
) {

    companion object {
        private val defaultTrackers = listOf(1, 2)

        fun create(name: String, params: Map<String, String>?)
          = AnalyticsEvent(name, params)
    }
}
