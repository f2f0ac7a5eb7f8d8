package kotlinx.coroutines.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

internal class UndispatchedContextCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    private val contextState = context.threadContextElements()

    /**
     * Passes each emitted value on to the original collector.
     */
    private val emitRef: suspend (T) -> Unit = {
        collector.emit(it)
    }

    /**
     * Runs the wrapped collector's emit in context without dispatching, reusing the thread-context
     * state computed once at construction.
     */
    override suspend fun emit(value: T) =
        withContextUndispatched(context, value, contextState, emitRef)
}
