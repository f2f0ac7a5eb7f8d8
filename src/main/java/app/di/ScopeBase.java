package app.di;

import app.identity.MessagingServiceInjector;

import f.a.b.a;

/**
 * Base type that carries the messaging service injector interface.
 */
public abstract class ScopeBase implements MessagingServiceInjector, a {
}
