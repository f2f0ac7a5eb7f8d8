package app.di.local.module;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;

/**
 * Has no provider methods: the one value the component takes from it is a static instance.
 */
@Module
@InstallIn(ApplicationComponent.class)
public final class AppModule {
}
