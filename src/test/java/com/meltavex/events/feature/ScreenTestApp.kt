/*
 * Lets Robolectric screen tests inject activities and fragments without a Dagger component. A test
 * registers, per class, a lambda that fills an instance's fields. The app builds
 * DispatchingAndroidInjectors from that map whenever a screen asks for one, so registration must
 * come before the screen is created. waitUntil drives the paused main looper while background work
 * runs on real threads.
 */
package com.meltavex.events.feature

import android.app.Application
import android.os.Looper
import com.meltavex.events.base.domain.manager.ErrorHandlerManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

/**
 * The application of the screen tests: it injects activities and fragments with what each test
 * registers (through the screens' own MembersInjectors), the way the Dagger component would.
 */
class ScreenTestApp : Application(), HasAndroidInjector {
    /**
     * Keyed by class; registering the same class again replaces the earlier lambda.
     */
    private val injectors = mutableMapOf<Class<*>, (Any) -> Unit>()

    /** What the screens hand the error handler, in order. */
    val errors = mutableListOf<Throwable>()

    val errorHandler = object : ErrorHandlerManager {
        override fun handleError(error: Throwable) {
            errors += error
        }
    }

    /**
     * The cast is unchecked; it relies on the injector handing the lambda only instances of the
     * class it was registered under.
     */
    fun <T : Any> register(type: Class<T>, inject: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        injectors[type] = { inject(it as T) }
    }

    /**
     * Copies the current registrations at call time, wrapping each lambda as a Provider of a
     * Factory whose injector just calls it. The empty second map means nothing is looked up by
     * class name.
     */
    fun <T> dispatching(): DispatchingAndroidInjector<T> = DispatchingAndroidInjector_Factory.newInstance(
        injectors.mapValues { (_, inject) ->
            Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Any> { AndroidInjector { inject(it) } } }
        },
        emptyMap()
    )

    override fun androidInjector(): AndroidInjector<Any> = dispatching()
}

/** Runs the main looper until [condition] holds, while the IO work of the screens goes on. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // Each pass first runs every task due on the paused main looper, then checks. The deadline is
    // tested only after a failed check, so a condition met on the last pass still passes. The 20
    // ms sleep gives background threads time to progress.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}
