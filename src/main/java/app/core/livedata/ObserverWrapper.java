package app.core.livedata;

import lib.live.ValueObserver;

public final class ObserverWrapper implements ValueObserver {
  public final SingleLiveEvent event;

  public final ValueObserver observer;

  public ObserverWrapper(SingleLiveEvent event, ValueObserver observer) {
    this.event = event;
    this.observer = observer;
  }

  @Override
  public final void onValue(Object input) {
    SingleLiveEvent event = this.event;
    ValueObserver observer = this.observer;
    // Clearing the flag atomically lets only the first wrapper deliver a value; later calls skip
    // until the next setValue.
    if(event.pending.compareAndSet(true, false)) {
      observer.onValue(input);
    }
  }
}
