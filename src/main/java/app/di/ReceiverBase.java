package app.di;

import f.a.b.a;

/**
 * Includes AppInjector, the interface that CoffeeApplication.onCreate casts its component to.
 */
public abstract class ReceiverBase implements AppInjector, f.a.a.c.c.b_2.b_3, f.a.a.c.c.f_2.a, a {
}
