/*
 * Runs Dagger injection before the framework's onCreate, then calls initContentView, which
 * inflates layoutId and which subclasses may override to inflate it differently. Two injected
 * dispatching injectors are exposed: one as the activity's androidInjector and the other as
 * viewInjector for ClientFactory.
 */
package app.activity

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import worker.ClientFactory

/**
 * Base activity that is injected through Dagger before its content view is set.
 */
abstract class InjectingActivity : AppCompatActivity(), HasAndroidInjector, ClientFactory {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected fields are set before super.onCreate and initContentView run, so code called
        // from either can already use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        initContentView()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls return the newest intent
        // instead of the one that started the activity.
        setIntent(intent)
    }

    protected open fun initContentView() {
        setContentView(layoutId)
    }

    @get:LayoutRes
    abstract val layoutId: Int

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    override fun viewInjector(): AndroidInjector<Any> {
        return viewDispatchingAndroidInjector
    }

}
