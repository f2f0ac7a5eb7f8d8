/*
 * Wraps an observer so that it gets a value only if it can atomically clear the event's pending
 * flag, so each value set reaches at most one wrapped observer.
 */
package app.core.livedata;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer {
  public final SingleLiveEvent event;

  public final Observer observer;

  public ObserverWrapper(SingleLiveEvent event, Observer observer) {
    this.event = event;
    this.observer = observer;
  }

  @Override
  public final void onChanged(Object input) {
    if(event.pending.compareAndSet(true, false)) {
      observer.onChanged(input);
    }
  }
}
