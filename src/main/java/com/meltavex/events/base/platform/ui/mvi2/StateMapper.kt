package com.meltavex.events.base.platform.ui.mvi2

/**
 * Converts held state into the form used for rendering.
 */
interface StateMapper<State, RenderState> {
    /**
     * Maps state to render state.
     * @param state to map
     * @return [RenderState]
     */
    fun mapToRenderState(state: State): RenderState
}
