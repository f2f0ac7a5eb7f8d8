package c.a

/**
 * Node registered on the job [j]; disposing it detaches it from the job's state.
 */
internal abstract class x0<out J : u0>(
    @JvmField val j: J
) : w(), g0, p0 {

    override fun a(): Boolean = true

    override fun i(): c1? = null

    override fun dispose() {
        val job = j as y0
        while (true) { // lock-free loop on job state
            val state = job.D()
            if (state !is x0<*>) { // not a node
                if (state is p0) { // may have a list
                    // Only a state holding a non-null list leads to v(); other non-node states end
                    // disposal here.
                    if (state.i() != null) v()
                }
                return
            }
            if (state !== this) return // different node -- not ours anymore
            // The swap succeeds only while the state is still this node; a concurrent change fails
            // it and the loop rereads.
            if (!y0.g_3.compareAndSet(job, state, z0.g)) continue // retry on failed CAS
            return
        }
    }
}
