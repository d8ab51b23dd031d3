// Stands in for compose-ui's SessionMutex.Session (internal there): the job that holds the
// session and its value.
package app.sync;

import kotlinx.coroutines.Job;

public final class Ticket {
    public final Job job;
    public final Object value;

    public Ticket(Job job, Object value) {
        this.job = job;
        this.value = value;
    }
}
