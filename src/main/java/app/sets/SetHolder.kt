package app.sets

import v0.w_2

// Holds a shared value whose default set is null
abstract class SetHolder {

    companion object  {

        /**
         * Created once with the companion object; later reads get this same instance.
         */
        private val sets = w_2.e(fun(): Set<Any?>? = null)

        /**
         * Returns that single shared instance, never a new one.
         */
        fun getSets() = sets

    }
}
