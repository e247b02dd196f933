/*
 * Builds SharedPrefImpl objects for Dagger around a SharedPreferences instance taken from a
 * provider.
 */
package tr.com.privolix.arabee.utilities.sharedpreferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefImpl_Factory implements Factory<SharedPrefImpl> {
	private final Provider<SharedPreferences> preferencesProvider;

	public SharedPrefImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public SharedPrefImpl get() {
		// Resolves the SharedPreferences provider on each call and wraps the result in a new
		// SharedPrefImpl. Every call therefore returns a distinct wrapper, even if the preferences
		// object is shared.
		return newInstance(preferencesProvider.get());
	}

	public static SharedPrefImpl_Factory create(
			Provider<SharedPreferences> preferencesProvider) {
		return new SharedPrefImpl_Factory(preferencesProvider);
	}

	public static SharedPrefImpl newInstance(SharedPreferences preferences) {
		return new SharedPrefImpl(preferences);
	}
}
