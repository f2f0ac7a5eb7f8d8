package c.a

import c.a.a.b_2

internal abstract class i0 : z() {
    /** Use count: weak uses are counted in the upper 32 bits, the others in the lower bits. */
    var i_3 = 0L
        private set

    /** Set once a non-weak use was registered; allows [shutdown] when the count drops to zero. */
    var j = false

    /** Ring buffer of tasks run by [n0]; created on the first [j0]. */
    var k: b_2<e0<*>>? = null

    /** Adds one use of the given kind. */
    fun k0(weak: Boolean) {
        // Weak uses add 2^32 and others add 1; e.g. two weak and one other use give 0x2_00000001.
        i_3 += i0(weak)
        if (!weak) j = true
    }

    /** Removes one use of the given kind and shuts down when none are left. */
    fun h0(weak: Boolean) {
        i_3 -= i0(weak)
        // Shutdown needs a non-weak use to have been registered; a count that only ever held weak
        // uses never triggers it.
        if (i_3 <= 0L && j) shutdown()
    }

    /** Whether at least one weak use is registered. */
    fun l0(): Boolean = i_3 >= i0(weak = true)

    fun j0(task: e0<*>) {
        val queue = this.k ?: b_2<e0<*>>().also { this.k = it }
        // append at the tail of the ring buffer, doubling its size when it becomes full
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // The mask wraps the index only while the array length is a power of two, which doubling
        // keeps.
        queue.c = (tail + 1) and (elements.size - 1)
        val head = queue.b
        // Growing as soon as tail meets head keeps head == tail meaning empty, which n0 relies on.
        if (queue.c == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any?>(size shl 1)
            // Head to end goes first, then 0 to head, keeping order; e.g. length 8, head 3: slots
            // 3..7 land at 0..4, slots 0..2 at 5..7, and tail becomes 8.
            elements.copyInto(grown, startIndex = head)
            elements.copyInto(grown, size - head, endIndex = head)
            queue.a = grown
            queue.b = 0
            queue.c = size
        }
    }

    /**
     * Runs the next queued task, if any.
     * Returns 0 when a task was run, otherwise [Long.MAX_VALUE].
     */
    open fun m0(): Long {
        if (!n0()) return Long.MAX_VALUE
        return 0
    }

    /** Releases resources once no use is left. */
    open fun shutdown() {}

    fun i0(weak: Boolean): Long = if (weak) 0x00000001_00000000L else 0x00000000_00000001L

    companion object {
        const val h = 0
    }

    fun n0(): Boolean {
        val queue = this.k
        if (queue != null) {
            // take the element at the head of the ring buffer
            var task: e0<*>? = null
            val head = queue.b
            if (head != queue.c) {
                val elements = queue.a
                val element = elements[head]
                // Clearing the slot keeps the array from holding the task after it is taken.
                elements[head] = null
                queue.b = (head + 1) and (elements.size - 1)
                task = element as e0<*>
            }
            if (task != null) {
                task.run()
                return true
            }
        }
        return false
    }
}
