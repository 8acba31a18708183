package c.k.c.i

import c.k.b.DataStore

class PreferenceDataStore(private val delegate: DataStore<Preferences>) : DataStore<Preferences> by delegate {

    /**
     * transform must return a MutablePreferences; any other Preferences makes the cast throw
     * ClassCastException.
     */
    override suspend fun updateData(
        transform: suspend (t: Preferences) -> Preferences,
    ): Preferences = delegate.updateData {
        // Freeze the result so it can no longer be mutated once stored
        (transform(it) as MutablePreferences).apply { freeze() }
    }

}
