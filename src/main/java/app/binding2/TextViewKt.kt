/*
 * Renders HTML into a TextView with clickable links; null HTML leaves the view unchanged.
 */
package app.binding2

import android.text.method.LinkMovementMethod
import android.widget.TextView
import util.parseHtml

fun setLinkedText(textView: TextView, html: String?) {
    if (html != null) {
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = parseHtml(html)
    }
}
