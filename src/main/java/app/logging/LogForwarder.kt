/*
 * Forwards each logged message, unchanged, to a_2.a.b without filtering.
 */
package app.logging

import Qd.a_2
import app.livedata.MessageLogger

class LogForwarder : MessageLogger {

    override fun log(message: String) {
        a_2.a.b(message)
    }
}
