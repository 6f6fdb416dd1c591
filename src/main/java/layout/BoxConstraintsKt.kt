package layout

import H0.h_2
import androidx.compose.foundation.layout.o_2
import i0.f_2

/**
 * Applies both size ranges held by [boxConstraints] to this modifier.
 */
fun h_2.applyBoxConstraints(boxConstraints: f_2): h_2 = this
    .h(
        o_2.o(
            this,
            boxConstraints.d(),
            boxConstraints.a()
        )
    )
    .h(
        o_2.i(
            this,
            boxConstraints.f(),
            boxConstraints.e()
        )
    )
